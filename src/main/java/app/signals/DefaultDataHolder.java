/*
 * Holds one DefaultData instance created when the class is initialized.
 */
package app.signals;

public abstract class DefaultDataHolder {
    public static final DefaultData INSTANCE = new DefaultData();
}
