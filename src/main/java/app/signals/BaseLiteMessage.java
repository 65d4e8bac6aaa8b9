/*
 * Abstract message base whose only job is to pass null to the LiteMessageBase constructor.
 */
package app.signals;

public abstract class BaseLiteMessage extends LiteMessageBase implements LiteMessage {
    public static final int defaultValue = 0;

    protected BaseLiteMessage() {
        super(null);
    }
}
