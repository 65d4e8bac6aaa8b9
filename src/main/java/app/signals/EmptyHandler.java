/*
 * SignalHandler implementation declaring nothing beyond what the interface provides.
 */
package app.signals;

public final class EmptyHandler implements SignalHandler {
}
