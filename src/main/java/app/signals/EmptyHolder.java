/*
 * Holds one EmptyValue instance created when the class is initialized.
 */
package app.signals;

public abstract class EmptyHolder {
    public static final EmptyValue EMPTY = new EmptyValue();
}
