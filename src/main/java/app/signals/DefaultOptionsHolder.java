/*
 * Holds one DefaultOptions instance created when the class is initialized.
 */
package app.signals;

public abstract class DefaultOptionsHolder {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
