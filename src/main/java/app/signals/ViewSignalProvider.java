/*
 * Collects signals as y_2 results, either plainly, with a context, or for a click or view inside
 * an activity; input events arrive separately through onInputEvent.
 */
package app.signals;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.common.util.concurrent.y_2;

public interface ViewSignalProvider {
    void onInputEvent(InputEvent inputEvent);

    y_2 collect();

    y_2 collectForClick(Context context, String str, View view, Activity activity);

    y_2 collectForView(Context context, String str, View view, Activity activity);

    y_2 collectWithContext(Context context);

    String getSignalType();
}
