package app.state;

/**
 * 状态值的相等策略。
 */
public interface EqualityPolicy {
}
