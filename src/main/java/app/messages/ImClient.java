/*
 * Keeps one shared TCP connection to the first reachable server in a configured list. init parses
 * the list, builds a Netty bootstrap and starts a connect loop on the thread pool. The loop tries
 * each server in order and sends the handshake on success; otherwise it waits the reconnect
 * interval and tries again while the network is up. setConnected(false) restarts the loop, and
 * startHeartbeat adds idle handlers to the live channel. sendMsg converts payloads to Config and
 * can register them with the resend manager, whose timers MessageHandler clears on acks; close
 * stops everything until the next init.
 */
package app.messages;

import com.evnevo.happygo.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import idle.IdleStateHandler;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * IM客戶端：連線到伺服器、握手、空閒時發送心跳、斷線重連、發送訊息並在未收到確認時重發
 */
public class ImClient implements ImClientConfig {

    private static final String TAG = "APP_IM";

    // 訊息接收者給 0 時使用的預設值
    private static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    /**
     * All values are milliseconds except the count; the getters test for greater than 0, so a sink
     * value of 0 or -5 both give 8000 ms here.
     */
    private static final int DEFAULT_RECONNECT_INTERVAL = 8 * 1000;
    private static final int DEFAULT_RESEND_INTERVAL = 8 * 1000;
    private static final int DEFAULT_RESEND_COUNT = 3;
    /**
     * With this default, startHeartbeat passes 180000 ms and 60000 ms to IdleStateHandler.
     */
    private static final int DEFAULT_HEARTBEAT_INTERVAL = 60 * 1000;

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach the
     * client.
     */
    private static final ImClient INSTANCE = new ImClient();

    /**
     * Each entry is {host, port as text}, kept in try order; connectServer parses the port back to
     * an int.
     */
    private final List<String[]> servers = new ArrayList<>();
    private final MessageDispatcher msgDispatcher = new MessageDispatcher();
    private final ThreadPoolManager threadPoolManager = new ThreadPoolManager();
    /**
     * Inner-class instance bound to this client; it uses resendManager, so it needs init to have
     * run.
     */
    private final MessageHandler messageHandler = new MessageHandler();

    /**
     * Set by init and read by every tuning getter, so those getters, including getConnectTimeout
     * inside init, need it set first.
     */
    private MessageSink sink;
    private ConnectStatusListener statusListener;
    private ResendManager resendManager;
    private EventLoopGroup loopGroup;
    private Bootstrap bootstrap;
    /**
     * Volatile and copied to a local before use, so a concurrent closeChannel that nulls it cannot
     * break a check followed by a use.
     */
    private volatile Channel channel;
    /**
     * Starts true, so nothing connects before init, and the close() that init runs first does
     * nothing on the first call.
     */
    private volatile boolean closed = true;
    /**
     * Allows one connect loop at a time; clearing it through cancelReconnect or close makes a
     * running loop exit at its next check.
     */
    private volatile boolean reconnecting;
    private volatile boolean connected;

    private ImClient() {
    }

    public static ImClient getInstance() {
        return INSTANCE;
    }

    /**
     * serverUrls is a JSON list of {"host", "port"} as in BuildConfig.IM_URL; the servers are
     * tried in that order.
     */
    public synchronized void init(String serverUrls, MessageSink sink, ConnectStatusListener statusListener) {
        // Releases the previous channel, event loop group and pools before new ones are built;
        // close is synchronized on the same reentrant lock.
        close();
        servers.clear();
        try {
            // A JSONException, such as a port that is not an int, stops parsing at the bad entry:
            // servers added before it are kept, and with none every round fails until close.
            JSONArray array = new JSONArray(serverUrls);
            for (int i = 0; i < array.length(); i++) {
                JSONObject server = array.getJSONObject(i);
                servers.add(new String[]{server.getString("host"), String.valueOf(server.getInt("port"))});
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "IM伺服器地址錯誤：" + serverUrls);
        }
        // The sink must be set before the bootstrap reads getConnectTimeout below and before the
        // loop uses it.
        this.sink = sink;
        this.statusListener = statusListener;
        msgDispatcher.setSink(sink);
        // A new resend manager for each init, so entries from an earlier session are not in it.
        resendManager = new ResendManager(this);
        loopGroup = new NioEventLoopGroup(2);
        bootstrap = new Bootstrap()
                .group(loopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, getConnectTimeout())
                .handler(new TcpChannelInitializer(this));
        // Must come before reconnect(true), which returns at once while closed is true.
        closed = false;
        reconnect(true);
    }

    /**
     * Starts connecting on the first pool unless a connect is already running; a reconnect waits
     * the reconnect interval first.
     */
    public synchronized void reconnect(final boolean isFirst) {
        // Repeated calls while a loop runs, for example several setConnected(false) calls, start
        // no second loop.
        if (closed || reconnecting) {
            return;
        }
        // Set under the lock before the task is queued, so a concurrent call already sees it.
        reconnecting = true;
        threadPoolManager.executeFirst(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first connect starts at once; a reconnect waits first, 8000 ms by
                    // default.
                    if (!isFirst) {
                        Thread.sleep(getReconnectInterval());
                    }
                    while (!closed && reconnecting) {
                        if (sink.isNetworkAvailable()) {
                            onConnecting();
                            // Drops any old channel so that at most one is held when the new
                            // connect succeeds.
                            closeChannel();
                            if (connectServer()) {
                                onConnected();
                                break;
                            }
                            onConnectFailed();
                        }
                        // Example: three unreachable servers that each reach the 10000 ms connect
                        // timeout take up to 30000 ms, then 8000 ms pass before the next round.
                        Thread.sleep(getReconnectInterval());
                    }
                } catch (InterruptedException e) {
                    // closed while waiting
                } finally {
                    // Cleared on success, on exit and on interruption, so a later reconnect can
                    // start a new loop.
                    reconnecting = false;
                }
            }
        });
    }

    /**
     * Returns true at the first server that connects. It returns false when all fail, when the
     * list is empty, or when close happens between attempts.
     */
    private boolean connectServer() {
        for (String[] server : servers) {
            if (closed) {
                return false;
            }
            // Blocks the pool thread until the connect completes or the connect timeout expires.
            ChannelFuture future = bootstrap.connect(server[0], Integer.parseInt(server[1])).awaitUninterruptibly();
            if (future.isSuccess()) {
                // The channel must be set before sendMsg, which reads it and drops the message
                // when it is null.
                channel = future.channel();
                connected = true;
                // 握手，伺服器以 CONNECT_ACK 回覆
                sendMsg(getHandshakeMsg(), false);
                return true;
            }
            LogUtil.e(TAG, "連線失敗 " + server[0] + ":" + server[1]);
        }
        return false;
    }

    private void onConnecting() {
        if (statusListener != null) statusListener.onConnecting();
    }

    private void onConnected() {
        if (statusListener != null) statusListener.onConnected();
    }

    private void onConnectFailed() {
        if (statusListener != null) statusListener.onConnectFailed();
    }

    /**
     * Nulls the field before closing the old channel, so other threads stop picking it up first.
     */
    private void closeChannel() {
        Channel ch = channel;
        channel = null;
        connected = false;
        if (ch != null) {
            ch.close();
        }
    }

    /**
     * Only clears the flag: a sleeping loop exits after its sleep, and one that is already
     * connecting can still finish that round.
     */
    public void cancelReconnect() {
        reconnecting = false;
    }

    /**
     * Sends a ping now and then lets the idle handlers ping whenever nothing was written for the
     * heartbeat interval, and reconnect when nothing was read for three intervals.
     */
    public void startHeartbeat(ConfigProto.MessageId pingMsg) {
        Channel ch = channel;
        if (ch == null) {
            return;
        }
        if (pingMsg != null) {
            sendMsg(pingMsg, false);
        }
        int interval = sink.getForegroundHeartbeatInterval();
        if (interval <= 0) {
            interval = DEFAULT_HEARTBEAT_INTERVAL;
        }
        ChannelPipeline pipeline = ch.pipeline();
        String idleName = IdleStateHandler.class.getSimpleName();
        String eventName = IdleEventHandler.class.getSimpleName();
        // Removes the earlier pair first so repeated calls replace it, because Netty rejects a
        // second handler under a name already in the pipeline.
        if (pipeline.get(idleName) != null) {
            pipeline.remove(idleName);
            pipeline.remove(eventName);
        }
        // Both handlers go in front of the handler named after ImMessageHandler, which must
        // already be in the pipeline.
        String before = ImMessageHandler.class.getSimpleName();
        // interval * 3L multiplies in long; for example, 30000 ms passes 90000 ms and 30000 ms.
        pipeline.addBefore(before, idleName, new IdleStateHandler(interval * 3L, interval, 0, TimeUnit.MILLISECONDS));
        pipeline.addBefore(before, eventName, new IdleEventHandler(this));
    }

    @Override
    public void sendMsg(Object msg, boolean isJoinResendManager) {
        ConfigProto.Config message = ProtoMessages.toProto(msg);
        // Registration happens before the connection check, so a message sent while offline is
        // still handed to the resend manager.
        if (isJoinResendManager && resendManager != null) {
            resendManager.addResendTimer(message);
        }
        Channel ch = channel;
        // When closed or without an active channel, the message is only logged, and no error
        // reaches the caller.
        if (closed || ch == null || !ch.isActive()) {
            LogUtil.e(TAG, "未連線，訊息未發送");
            return;
        }
        ch.writeAndFlush(message);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        // A lost connection starts the loop after the reconnect interval, unless a loop is already
        // running or the client is closed.
        if (!connected) {
            reconnect(false);
        }
    }

    @Override
    public synchronized void close() {
        // Later calls return at once until init reopens the client.
        if (closed) {
            return;
        }
        // Set first so that the loop and connectServer see it and stop before the channel and
        // group go away.
        closed = true;
        reconnecting = false;
        closeChannel();
        if (loopGroup != null) {
            loopGroup.shutdownGracefully();
            loopGroup = null;
        }
        threadPoolManager.shutdownAll();
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    public ConfigProto.MessageId getPingMsg() {
        return sink.getHeartbeatMsg();
    }

    @Override
    public ConfigProto.Connect getHandshakeMsg() {
        return sink.getHandshakeMsg();
    }

    @Override
    public int getClientReceivedReportMsgType() {
        return sink.getClientReceivedReportMsgType();
    }

    public int getConnectTimeout() {
        int timeout = sink.getConnectTimeout();
        // For example, a sink value of 5000 gives 5000, and 0 or -1 gives 10000.
        return timeout > 0 ? timeout : DEFAULT_CONNECT_TIMEOUT;
    }

    public int getReconnectInterval() {
        int interval = sink.getReconnectInterval();
        return interval > 0 ? interval : DEFAULT_RECONNECT_INTERVAL;
    }

    @Override
    public int getResendInterval() {
        int interval = sink.getResendInterval();
        return interval > 0 ? interval : DEFAULT_RESEND_INTERVAL;
    }

    @Override
    public int getResendCount() {
        int count = sink.getResendCount();
        // Because 0 selects the default of 3, a sink cannot ask for zero resends this way.
        return count > 0 ? count : DEFAULT_RESEND_COUNT;
    }

    @Override
    public MessageDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    @Override
    public ResendManager getResendManager() {
        return resendManager;
    }

    public ThreadPoolManager getThreadPoolManager() {
        return threadPoolManager;
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    /**
     * 處理 TcpReadHandler 收到的訊息：伺服器確認的訊息不再重發
     */
    public class MessageHandler {

        /**
         * Only MESSAGE_ACK with an ack id stops a resend, keyed by that id's msgId; other kinds
         * pass through untouched.
         */
        public void handle(ConfigProto.Config message) {
            if (message.getKind() == ConfigProto.Kind.MESSAGE_ACK && message.hasAckId()) {
                resendManager.removeResendTimer(message.getAckId().getMsgId());
            }
        }
    }
}
