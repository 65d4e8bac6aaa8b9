package idle;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.ChannelPromise;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;


/**
 * Triggers an {@link IdleStateEvent} when a channel has not performed
 * read, write, or both operation for a while.
 */
public class IdleStateHandler extends ChannelDuplexHandler {

	/**
	 * A positive timeout below 1 ms is raised to it; e.g. 500 microseconds becomes 1,000,000 ns.
	 */
	private static final long MIN_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(1);

	// Shared listener that records the time of every completed write.
	private final ChannelFutureListener writeListener = new ChannelFutureListener() {
		@Override
		public void operationComplete(ChannelFuture future) {
			markWritten(future);
		}

		// Runs on every completed write; re-arming both first flags makes the next writer or all
		// idle event count as first again.
		public void markWritten(ChannelFuture result) {
			lastWriteTime = ticksInNanos();
			firstWriterIdle = true;
			firstAllIdle = true;
		}
	};

	private final boolean observeOutput;
	private final long readerIdleNanos;
	private final long writerIdleNanos;
	private final long allIdleNanos;

	private ScheduledFuture readerIdleFuture;
	private ScheduledFuture writerIdleFuture;
	private ScheduledFuture allIdleFuture;

	private boolean reading;

	/**
	 * Both hold System.nanoTime readings and are only ever compared by difference.
	 */
	private long lastReadTime;
	private long lastWriteTime;

	private boolean firstReaderIdle = true;
	private boolean firstWriterIdle = true;
	private boolean firstAllIdle = true;

	private byte state; // 0 - none, 1 - initialized, 2 - destroyed

	/**
	 * Snapshot for hasOutputChanged, compared and overwritten on each check.
	 */
	private long lastChangeCheckWriteTime;
	private int lastChangeCheckHash;
	private long lastChangeCheckValue;

	/**
	 * Creates a new instance firing {@link IdleStateEvent}s.
	 *
	 * @param readerIdleTime
	 *            an {@link IdleStateEvent} whose state is
	 *            {@link IdleState#READER_IDLE} will be triggered when no read was
	 *            performed for the specified period of time. Specify {@code 0} to
	 *            disable.
	 * @param writerIdleTime
	 *            an {@link IdleStateEvent} whose state is
	 *            {@link IdleState#WRITER_IDLE} will be triggered when no write was
	 *            performed for the specified period of time. Specify {@code 0} to
	 *            disable.
	 * @param allIdleTime
	 *            an {@link IdleStateEvent} whose state is
	 *            {@link IdleState#ALL_IDLE} will be triggered when neither read
	 *            nor write was performed for the specified period of time.
	 *            Specify {@code 0} to disable.
	 * @param unit
	 *            the {@link TimeUnit} of {@code readerIdleTime},
	 *            {@code writerIdleTime}, and {@code allIdleTime}
	 */
	public IdleStateHandler(long readerIdleTime, long writerIdleTime, long allIdleTime, TimeUnit unit) {
		this(false, readerIdleTime, writerIdleTime, allIdleTime, unit);
	}

	/**
	 * Creates a new instance firing {@link IdleStateEvent}s.
	 *
	 * @param observeOutput
	 *            whether or not pending output should be taken into
	 *            consideration when assessing write idleness. The default is
	 *            {@code false}.
	 * @param readerIdleTime
	 *            an {@link IdleStateEvent} whose state is
	 *            {@link IdleState#READER_IDLE} will be triggered when no read was
	 *            performed for the specified period of time. Specify {@code 0} to
	 *            disable.
	 * @param writerIdleTime
	 *            an {@link IdleStateEvent} whose state is
	 *            {@link IdleState#WRITER_IDLE} will be triggered when no write was
	 *            performed for the specified period of time. Specify {@code 0} to
	 *            disable.
	 * @param allIdleTime
	 *            an {@link IdleStateEvent} whose state is
	 *            {@link IdleState#ALL_IDLE} will be triggered when neither read
	 *            nor write was performed for the specified period of time.
	 *            Specify {@code 0} to disable.
	 * @param unit
	 *            the {@link TimeUnit} of {@code readerIdleTime},
	 *            {@code writerIdleTime}, and {@code allIdleTime}
	 */
	public IdleStateHandler(boolean observeOutput, long readerIdleTime, long writerIdleTime, long allIdleTime,
			TimeUnit unit) {

		if (unit == null) {
			throw new NullPointerException("unit");
		}

		this.observeOutput = observeOutput;

		// Zero or negative disables that timer and no task is ever scheduled for it. A value too
		// large for nanoseconds saturates at Long.MAX_VALUE in toNanos.
		if (readerIdleTime <= 0) {
			readerIdleNanos = 0;
		} else {
			readerIdleNanos = Math.max(unit.toNanos(readerIdleTime), MIN_TIMEOUT_NANOS);
		}
		if (writerIdleTime <= 0) {
			writerIdleNanos = 0;
		} else {
			writerIdleNanos = Math.max(unit.toNanos(writerIdleTime), MIN_TIMEOUT_NANOS);
		}
		if (allIdleTime <= 0) {
			allIdleNanos = 0;
		} else {
			allIdleNanos = Math.max(unit.toNanos(allIdleTime), MIN_TIMEOUT_NANOS);
		}
	}

	/**
	 * Returns {@code true} if output was observed to change since the last
	 * check, in which case no idle event is fired (only for non-first events).
	 */
	private boolean hasOutputChanged(ChannelHandlerContext ctx, boolean first) {
		// Pending output counts as activity only with observeOutput; otherwise this always returns
		// false.
		if (observeOutput) {

			// A write completed since the last check.
			if (lastChangeCheckWriteTime != lastWriteTime) {
				// The snapshot is updated even for a first event, but a first event is never
				// suppressed.
				lastChangeCheckWriteTime = lastWriteTime;
				if (!first) {
					return true;
				}
			}

			// The outbound buffer may be absent, so check for null.
			ChannelOutboundBuffer out = ctx.channel().unsafe().outboundBuffer();
			if (out != null) {
				// A different identity hash of out.current() or a different out.totalPendingWriteBytes() count is treated as
				// a change.
				int messageHash = System.identityHashCode(out.current());
				long pendingWrittenBytes = out.totalPendingWriteBytes();

				if (messageHash != lastChangeCheckHash || pendingWrittenBytes != lastChangeCheckValue) {
					lastChangeCheckHash = messageHash;
					lastChangeCheckValue = pendingWrittenBytes;
					if (!first) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Seeds the snapshot at initialization so the first comparison has a baseline.
	 */
	private void updateLastChangeCheck(ChannelHandlerContext ctx) {
		if (observeOutput) {
			ChannelOutboundBuffer out = ctx.channel().unsafe().outboundBuffer();
			if (out != null) {
				lastChangeCheckHash = System.identityHashCode(out.current());
				lastChangeCheckValue = out.totalPendingWriteBytes();
			}
		}
	}

	/**
	 * Starts the idle timers; does nothing once initialized or destroyed.
	 */
	private void initialize(ChannelHandlerContext ctx) {
		// Avoid the case where destroy() is called before scheduling timeouts.
		switch (state) {
		case 1:
		case 2:
			return;
		}

		// Set before scheduling so repeated calls from several callbacks return at once and timers
		// start only once.
		state = 1;

		updateLastChangeCheck(ctx);

		// Both times start at now, so each timer's first run a full period later sees only
		// activity since initialization.
		lastWriteTime = lastReadTime = ticksInNanos();
		if (readerIdleNanos > 0) {
			readerIdleFuture = schedule(ctx, new ReaderIdleTask(ctx), readerIdleNanos, TimeUnit.NANOSECONDS);
		}
		if (writerIdleNanos > 0) {
			writerIdleFuture = schedule(ctx, new WriterIdleTask(ctx), writerIdleNanos, TimeUnit.NANOSECONDS);
		}
		if (allIdleNanos > 0) {
			allIdleFuture = schedule(ctx, new AllIdleTask(ctx), allIdleNanos, TimeUnit.NANOSECONDS);
		}
	}

	ScheduledFuture schedule(ChannelHandlerContext ctx, Runnable task, long delay, TimeUnit unit) {
		return ctx.executor().schedule(task, delay, unit);
	}

	/**
	 * Cancels all idle timers.
	 */
	private void destroy() {
		// Setting state to 2 first means a later initialize does nothing, even if destroy ran
		// before any timer was scheduled.
		state = 2;

		if (readerIdleFuture != null) {
			// cancel(false) lets a task that is already running finish.
			readerIdleFuture.cancel(false);
			readerIdleFuture = null;
		}
		if (writerIdleFuture != null) {
			writerIdleFuture.cancel(false);
			writerIdleFuture = null;
		}
		if (allIdleFuture != null) {
			allIdleFuture.cancel(false);
			allIdleFuture = null;
		}
	}

	/**
	 * Returns the {@link IdleStateEvent}.
	 */
	protected IdleStateEvent newIdleStateEvent(IdleState state, boolean first) {
		// Returns shared constants, so no event is allocated per timeout; an override can supply
		// other events.
		switch (state) {
		case ALL_IDLE:
			return first ? IdleStateEvent.ALL_IDLE_FIRST : IdleStateEvent.ALL_IDLE;
		case READER_IDLE:
			return first ? IdleStateEvent.READER_IDLE_FIRST : IdleStateEvent.READER_IDLE;
		case WRITER_IDLE:
			return first ? IdleStateEvent.WRITER_IDLE_FIRST : IdleStateEvent.WRITER_IDLE;
		default:
			throw new IllegalArgumentException("Unhandled: state=" + state + ", first=" + first);
		}
	}

	// Initializes when the handler is added to an active, registered channel.
	@Override
	public void handlerAdded(ChannelHandlerContext ctx) {
		if (ctx.channel().isActive() && ctx.channel().isRegistered()) {
			initialize(ctx);
		}

	}

	// Initializes on registration if the channel is already active.
	@Override
	public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
		if (ctx.channel().isActive()) {
			initialize(ctx);
		}
		super.channelRegistered(ctx);
	}

	@Override
	public void handlerRemoved(ChannelHandlerContext ctx) {
		destroy();
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		// The state check ignores repeated calls, so timers start at most once.
		initialize(ctx);
		super.channelActive(ctx);
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		// Timers are cancelled before the call is passed on.
		destroy();
		super.channelInactive(ctx);
	}

	/**
	 * Returns the current time in nanoseconds.
	 */
	long ticksInNanos() {
		// Only differences between readings are meaningful, since nanoTime has no fixed origin.
		return System.nanoTime();
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		// While reading is true the reader and all timers never count as idle; the first flags
		// reset so the next idle event is reported first.
		if (readerIdleNanos > 0 || allIdleNanos > 0) {
			reading = true;
			firstAllIdle = true;
			firstReaderIdle = true;
		}
		ctx.fireChannelRead(msg);

	}

	@Override
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
		// Allow writing with void promise if handler is only configured for
		// read timeout events.
		if (writerIdleNanos > 0 || allIdleNanos > 0) {
			// The listener is added to the future ctx.write returns, so lastWriteTime moves only when
			// a write completes.
			ctx.write(msg, promise.unvoid()).addListener(writeListener);
		} else {
			ctx.write(msg, promise);
		}
	}

	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) {
		// lastReadTime is stamped once when the read batch ends, not per message.
		if ((readerIdleNanos > 0 || allIdleNanos > 0) && reading) {
			lastReadTime = ticksInNanos();
			reading = false;
		}
		ctx.fireChannelReadComplete();
	}

	/**
	 * Fires an {@link IdleStateEvent}.
	 */
	protected void channelIdle(ChannelHandlerContext ctx, IdleStateEvent event) {
		ctx.fireUserEventTriggered(event);
	}

	private abstract static class AbstractIdleTask implements Runnable {

		private final ChannelHandlerContext ctx;

		AbstractIdleTask(ChannelHandlerContext ctx) {
			this.ctx = ctx;
		}

		@Override
		public void run() {
			// Once ctx.channel().isOpen() returns false the task returns without rescheduling, ending
			// its timer chain.
			if (!ctx.channel().isOpen()) {
				return;
			}

			runTask(ctx);
		}

		protected abstract void runTask(ChannelHandlerContext ctx);
	}

	private final class ReaderIdleTask extends AbstractIdleTask {

		ReaderIdleTask(ChannelHandlerContext ctx) {
			super(ctx);
		}

		@Override
		protected void runTask(ChannelHandlerContext ctx) {
			// During a read the full period is used; otherwise e.g. a 5 s period with the last
			// read 3 s ago gives 2 s.
			long nextDelay = readerIdleNanos;
			if (!reading) {
				nextDelay -= ticksInNanos() - lastReadTime;
			}

			if (nextDelay <= 0) {
				// Reader is idle - set a new timeout and notify the callback.
				readerIdleFuture = schedule(ctx, this, readerIdleNanos, TimeUnit.NANOSECONDS);

				boolean first = firstReaderIdle;
				// Only a new read in channelRead sets this back to true.
				firstReaderIdle = false;

				try {
					IdleStateEvent event = newIdleStateEvent(IdleState.READER_IDLE, first);
					channelIdle(ctx, event);
				} catch (Throwable t) {
					ctx.fireExceptionCaught(t);
				}
			} else {
				// Read occurred before the timeout - set a new timeout with
				// shorter delay.
				readerIdleFuture = schedule(ctx, this, nextDelay, TimeUnit.NANOSECONDS);
			}
		}
	}

	private final class WriterIdleTask extends AbstractIdleTask {

		WriterIdleTask(ChannelHandlerContext ctx) {
			super(ctx);
		}

		@Override
		protected void runTask(ChannelHandlerContext ctx) {
			long lastWriteTime = IdleStateHandler.this.lastWriteTime;
			// An ongoing write does not extend the period; e.g. a 4 s period with a write 1 s ago
			// gives 3 s.
			long nextDelay = writerIdleNanos - (ticksInNanos() - lastWriteTime);
			if (nextDelay <= 0) {
				// Writer is idle - set a new timeout and notify the callback.
				writerIdleFuture = schedule(ctx, this, writerIdleNanos, TimeUnit.NANOSECONDS);

				boolean first = firstWriterIdle;
				firstWriterIdle = false;

				try {
					// Skips only this event; the next timer is already scheduled above.
					if (hasOutputChanged(ctx, first)) {
						return;
					}

					IdleStateEvent event = newIdleStateEvent(IdleState.WRITER_IDLE, first);
					channelIdle(ctx, event);
				} catch (Throwable t) {
					ctx.fireExceptionCaught(t);
				}
			} else {
				// Write occurred before the timeout - set a new timeout with
				// shorter delay.
				writerIdleFuture = schedule(ctx, this, nextDelay, TimeUnit.NANOSECONDS);
			}
		}
	}

	private final class AllIdleTask extends AbstractIdleTask {

		AllIdleTask(ChannelHandlerContext ctx) {
			super(ctx);
		}

		@Override
		protected void runTask(ChannelHandlerContext ctx) {
			long nextDelay = allIdleNanos;
			if (!reading) {
				// Measured from the later of last read and write; e.g. 10 s period, read 7 s ago,
				// write 2 s ago gives 8 s.
				nextDelay -= ticksInNanos() - Math.max(lastReadTime, lastWriteTime);
			}
			if (nextDelay <= 0) {
				// Both reader and writer are idle - set a new timeout and
				// notify the callback.
				allIdleFuture = schedule(ctx, this, allIdleNanos, TimeUnit.NANOSECONDS);

				boolean first = firstAllIdle;
				firstAllIdle = false;

				try {
					if (hasOutputChanged(ctx, first)) {
						return;
					}

					IdleStateEvent event = newIdleStateEvent(IdleState.ALL_IDLE, first);
					channelIdle(ctx, event);
				} catch (Throwable t) {
					ctx.fireExceptionCaught(t);
				}
			} else {
				// Either read or write occurred before the timeout - set a new
				// timeout with shorter delay.
				allIdleFuture = schedule(ctx, this, nextDelay, TimeUnit.NANOSECONDS);
			}
		}
	}

}
