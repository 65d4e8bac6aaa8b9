/*
 * Callback receiving a context together with visibility and focus flags.
 */
package app.signals;

import android.content.Context;

public interface ContextSignalListener {
    void onStateChanged(Context context, boolean isVisible, boolean isFocused);
}
