package com.evnevo.happygo.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.evnevo.happygo.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every ViewBinding class of this package inflates its layout and finds all the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflateTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] sources = new File("src/main/java/com/evnevo/happygo/databinding").listFiles();
        // The package joins the build (build/not-compiled.txt) once the view classes it names compile.
        assumeTrue("databinding is not in the build yet", classExists("com.evnevo.happygo.databinding.ActivityLoginBinding"));
        List<String> failures = new ArrayList<>();
        for (File source : sources) {
            String name = ViewBindingInflateTest.class.getPackage().getName() + "."
                    + source.getName().replace(".java", "");
            try {
                Object binding = Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (binding == null) {
                    failures.add(name + ": null");
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(sources.length + " bindings, failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
