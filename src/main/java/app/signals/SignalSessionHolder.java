/*
 * Exposes a Session on top of SessionSource.
 */
package app.signals;

public interface SignalSessionHolder extends SessionSource {
    Session getSession();
}
