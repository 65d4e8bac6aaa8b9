package app.state;

/**
 * 状态的策略。
 */
public enum StatePolicy {
}
