/*
 * OperationHandler implementation declaring nothing beyond what the interface provides.
 */
package app.signals;

public final class PlainHandler implements OperationHandler {
}
