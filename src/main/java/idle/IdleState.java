package idle;

/**
 * An <tt>IdleState</tt> which is used to represent the current state of
 * an {@link IdleStateHandler}.
 */
public enum IdleState {
	/**
	 * Represents the READER_IDLE state.
	 */
	READER_IDLE,
	/**
	 * Represents the WRITER_IDLE state.
	 */
	WRITER_IDLE,
	/**
	 * Represents the ALL_IDLE state.
	 */
	ALL_IDLE
}
