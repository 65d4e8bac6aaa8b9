/*
 * Hands out the shared NeverEqualPolicy singleton and creates one SnapshotStateHolder at class
 * load.
 */
package app.state;

/**
 * 状态工厂。
 */
public abstract class StateFactory {
    private static final SnapshotStateHolder HOLDER = new SnapshotStateHolder();

    public static final EqualityPolicy neverEqualPolicy() {
        return NeverEqualPolicy.INSTANCE;
    }
}
