/*
 * Read-only access to a value; WritableState adds the setter.
 */
package app.state;

/**
 * 可读状态接口。
 */
public interface ReadableState {
    Object getValue();
}
