/*
 * Takes no arguments and returns nothing, so any state must come from the implementer.
 */
package app.signals;

/**
 * 回调接口。
 */
public interface Callback {
    void run();
}
