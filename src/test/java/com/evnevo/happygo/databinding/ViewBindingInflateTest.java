/*
 * Builds a class name from each source file in the databinding package's source folder and skips
 * names that do not load. For each class that loads, it calls the static inflate(LayoutInflater)
 * through reflection, with an inflater themed like the app and hosted by a started
 * FragmentActivity. Failures are collected rather than thrown, so one run reports every broken
 * binding with its cause. When no binding class loads, the test is skipped rather than failed.
 */
package com.evnevo.happygo.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;

import com.evnevo.happygo.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Every ViewBinding class of this package inflates its layout and finds all the views it binds. */
@RunWith(HostTestRunner.class)
public class ViewBindingInflateTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // inflated in an activity, as the app does: a layout holding a <fragment> needs one
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The theme wrapper gives inflation the app's theme, so attributes the layouts take from
        // the theme resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(host.get(), R.style.AppTheme));
        // The path is relative to the working directory, so the test reads the sources from the
        // module root.
        File[] sources = new File("src/main/java/com/evnevo/happygo/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        // Bindings listed in build/not-compiled.txt are not on the class path.
        int inBuild = 0;
        for (File source : sources) {
            // For example, a file FooBinding.java gives com.evnevo.happygo.databinding.FooBinding.
            String name = ViewBindingInflateTest.class.getPackage().getName() + "."
                    + source.getName().replace(".java", "");
            if (!classExists(name)) {
                continue;
            }
            inBuild++;
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                failures.add(name + ": " + e);
            }
        }
        // The host activity is closed before the assertions, so it is closed whether or not they
        // pass.
        host.close();
        // assumeTrue marks the test as skipped, not passed, when inBuild stays at 0.
        assumeTrue("no binding is in the build yet", inBuild > 0);
        assertTrue(inBuild + " bindings, failed:\n" + String.join("\n", failures), failures.isEmpty());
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
