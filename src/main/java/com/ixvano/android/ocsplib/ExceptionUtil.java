package com.ixvano.android.ocsplib;

/**
 * Looks through an exception's chain of causes.
 */
class ExceptionUtil {
    /**
     * @return true when e or one of its causes is an instance of type
     */
    static boolean containsCause(Throwable e, Class<? extends Throwable> type) {
        for (Throwable t = e; t != null; t = (t.getCause() == t) ? null : t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}
