/*
 * SignalResult subclass adding no members.
 */
package app.signals;

public final class StubSignalResult extends SignalResult {
}
