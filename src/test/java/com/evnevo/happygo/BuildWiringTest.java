/*
 * Inflates a platform list-row layout in the app's context, sets the app's name string on it and
 * checks that the same string comes back. It then checks that a child LogTag's full label is its
 * parent's label and its own, joined by a dot, and that a BarcodeType constant round-trips through
 * valueOf.
 */
package com.evnevo.happygo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;



import com.zxing.BarcodeType;

import io.privonor.logger.LogTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's wiring: aapt's R and resources package under Robolectric, Java and Kotlin classes of the project. */
@RunWith(HostTestRunner.class)
public class BuildWiringTest {

    @Test
    public void resourcesJavaAndKotlinClassesWorkTogether() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout is the platform's own, so only R.string.app_name has to come from the app's
        // resources.
        TextView view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        view.setText(R.string.app_name);
        assertEquals(context.getString(R.string.app_name), view.getText().toString());
        assertEquals("SDK.Network", new LogTag("Network", new LogTag("SDK", null)).getFullLabel());
        assertEquals(BarcodeType.ALL, BarcodeType.valueOf("ALL"));
    }
}
