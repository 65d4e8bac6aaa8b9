/*
 * Singleton EqualityPolicy; the private constructor leaves INSTANCE as the only object.
 */
package app.state;

/**
 * 永远不相等的策略。
 */
final class NeverEqualPolicy implements EqualityPolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    private NeverEqualPolicy() {}

    @Override
    public String toString() {
        return "NeverEqualPolicy";
    }
}
