/*
 * Adds a setter to ReadableState, so holders of this type can both read and replace the value.
 */
package app.state;

/**
 * 可写状态接口。
 */
public interface WritableState extends ReadableState {
    void setValue(Object value);
}
