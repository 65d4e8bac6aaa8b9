/*
 * Holds one SharedState instance created when the class is initialized.
 */
package app.signals;

public abstract class SharedStateHolder {
    public static final SharedState INSTANCE = new SharedState();
}
