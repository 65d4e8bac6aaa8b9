package idle;

import io.netty.util.internal.ObjectUtil;

/**
 * A user event triggered by {@link IdleStateHandler} when a channel is
 * idle.
 */
public class IdleStateEvent {

	/**
	 * One shared instance per state and first flag; the handler hands out these instead of new
	 * events.
	 */
	public static final IdleStateEvent READER_IDLE_FIRST = new IdleStateEvent(IdleState.READER_IDLE, true);

	public static final IdleStateEvent READER_IDLE = new IdleStateEvent(IdleState.READER_IDLE, false);

	public static final IdleStateEvent WRITER_IDLE_FIRST = new IdleStateEvent(IdleState.WRITER_IDLE, true);

	public static final IdleStateEvent WRITER_IDLE = new IdleStateEvent(IdleState.WRITER_IDLE, false);

	public static final IdleStateEvent ALL_IDLE_FIRST = new IdleStateEvent(IdleState.ALL_IDLE, true);

	public static final IdleStateEvent ALL_IDLE = new IdleStateEvent(IdleState.ALL_IDLE, false);

	private final IdleState state;

	/**
	 * True for the first event since the matching activity was last seen.
	 */
	private final boolean first;

	protected IdleStateEvent(IdleState state, boolean first) {
		this.state = ObjectUtil.checkNotNull(state, "state");
		this.first = first;
	}

	/**
	 * Returns a {@link IdleState} which caused this event to be triggered.
	 */
	public IdleState getState() {
		return state;
	}

}
