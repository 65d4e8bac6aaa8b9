/*
 * Empty abstract class with no fields or methods; subclasses supply everything.
 */
package app.signals;

public abstract class AbstractDataHolder {
}
