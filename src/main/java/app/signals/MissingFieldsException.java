/*
 * Unchecked exception with a fixed message, so it can be thrown without throws clauses.
 */
package app.signals;

/**
 * 消息缺少必填字段时抛出的异常。
 */
public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
