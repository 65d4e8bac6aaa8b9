package standin.im;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.messages.ConfigProto;
import app.messages.ConfigProto.Config;
import app.messages.ConfigProto.Kind;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.util.AttributeKey;

/**
 * Stands in for the chat's IM server (BuildConfig.IM_URL, port 9900), on loopback, data in memory.
 * Frames: 2-byte magic 19128, 4-byte length, a ConfigProto.Config. It answers CONNECT with
 * CONNECT_ACK and the member's IM user id (the member is named by the handshake's nickname; a
 * numeric nickname is taken as the id, a member's UID gets the id that the backend stand-in's
 * member/im/id gives), relays MESSAGE to the receiver if connected (an offline member finds it
 * in the IM API's lists, where a chat loads its history) and acknowledges it to the sender with
 * MESSAGE_ACK, passes READED on to the sender of the read messages, and answers PING with PONG.
 * Each relayed message is kept, as a Map of plain JDK values, in the list under the system property
 * MESSAGES (READED marks it read); the backend stand-in answers the IM API's message lists from it.
 * A system property, because Robolectric may load the two stand-ins in different class loaders.
 * Start: java -cp target/classes:<deps> standin.im.ImStandInServer [port]; the app reaches it
 * when its IM host name is mapped to 127.0.0.1 (e.g. -Djdk.net.hosts.file).
 */
public class ImStandInServer {

    private static final AttributeKey<Long> USER_ID = AttributeKey.valueOf("imUserId");

    /** The system property that holds the relayed messages: a List of Map<String, Object>. */
    public static final String MESSAGES = "standin.im.messages";

    private final int port;
    private final Map<Long, Channel> online = new ConcurrentHashMap<>();
    private final Map<String, Long> senders = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> relayed = Collections.synchronizedList(new ArrayList<>());
    private EventLoopGroup group;
    private Channel serverChannel;

    public ImStandInServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        ImStandInServer server = new ImStandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 9900).start();
        System.out.println("IM stand-in listening on " + standin.backend.BackendServer.ADDRESS + ":" + server.port);
        server.serverChannel.closeFuture().sync();
    }

    public ImStandInServer start() throws InterruptedException {
        System.getProperties().put(MESSAGES, relayed);
        group = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 2, 4, 0, 6),
                                new ProtobufDecoder(Config.getDefaultInstance()), new FrameEncoder(), new Handler());
                    }
                }).bind(standin.backend.BackendServer.ADDRESS, port).sync().channel();
        return this;
    }

    public void stop() {
        if (serverChannel != null) serverChannel.close().syncUninterruptibly();
        for (Channel ch : online.values()) ch.close();
        if (group != null) group.shutdownGracefully().syncUninterruptibly();
    }

    /** The IM user id that the member with this handshake nickname gets. */
    public long userIdOf(String member) {
        try {
            return Long.parseLong(member);
        } catch (NumberFormatException e) {
            return Math.abs(member.hashCode());
        }
    }

    private void deliver(long receiver, Config message) {
        Channel ch = online.get(receiver);
        if (ch != null && ch.isActive()) {
            ch.writeAndFlush(message);
        }
    }

    private class Handler extends SimpleChannelInboundHandler<Config> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Config msg) {
            Channel ch = ctx.channel();
            switch (msg.getKind()) {
                case CONNECT: {
                    String member = msg.getConnect().getNickname();
                    ConfigProto.Result.Builder result = ConfigProto.Result.newBuilder();
                    ConfigProto.ConnectAck.Builder ack = ConfigProto.ConnectAck.newBuilder();
                    if (member.isEmpty()) {
                        result.setStatus(ConfigProto.ResultCode.CANCEL).setDetail("not signed in");
                    } else {
                        long id = userIdOf(member);
                        ch.attr(USER_ID).set(id);
                        online.put(id, ch);
                        ack.setUserId(id);
                    }
                    ch.writeAndFlush(Config.newBuilder().setKind(Kind.CONNECT_ACK).setConnectAck(ack.setResponse(result)).build());
                    break;
                }
                case MESSAGE: {
                    ConfigProto.MessageAck.Builder acked = ConfigProto.MessageAck.newBuilder();
                    long now = System.currentTimeMillis();
                    Long from = ch.attr(USER_ID).get();
                    for (ConfigProto.ChatMessage sent : msg.getMessage().getItemsList()) {
                        // the sender is the member of this connection (the app may have written -1 before CONNECT_ACK)
                        ConfigProto.ChatMessage item = from == null ? sent : sent.toBuilder().setSender(from).build();
                        senders.put(item.getId(), item.getSender());
                        acked.addItems(ConfigProto.Result.newBuilder().setId(item.getId()).setTimestamp(now));
                        relayed.add(record(item, now));
                        deliver(item.getReceiver(), Config.newBuilder().setKind(Kind.MESSAGE)
                                .setMessage(ConfigProto.Messages.newBuilder().addItems(item.toBuilder().setCreatedAt(now))).build());
                    }
                    Config.Builder ack = Config.newBuilder().setKind(Kind.MESSAGE_ACK).setMessageAck(acked);
                    if (msg.hasAckId()) ack.setAckId(msg.getAckId());
                    ch.writeAndFlush(ack.build());
                    break;
                }
                case READED: {
                    for (String id : msg.getReaded().getIdsList()) {
                        synchronized (relayed) {
                            relayed.stream().filter(m -> id.equals(m.get("msgId"))).forEach(m -> m.put("status", 4));
                        }
                        Long sender = senders.get(id);
                        if (sender != null) {
                            deliver(sender, Config.newBuilder().setKind(Kind.READED)
                                    .setReaded(ConfigProto.Readed.newBuilder().addIds(id)).build());
                        }
                    }
                    break;
                }
                case PING:
                    ch.writeAndFlush(Config.newBuilder().setKind(Kind.PONG).setPong(ConfigProto.Pong.getDefaultInstance()).build());
                    break;
                case DISCONNECT:
                    ch.writeAndFlush(Config.newBuilder().setKind(Kind.DISCONNECT_ACK).build()).addListener(f -> ch.close());
                    break;
                default:
                    // MESSAGE_ACK from a receiver only confirms delivery
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Long id = ctx.channel().attr(USER_ID).get();
            if (id != null) online.remove(id, ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /** A relayed message under the field names of the backend's message lists; status 3 sent, 4 read. */
    private static Map<String, Object> record(ConfigProto.ChatMessage item, long now) {
        Map<String, Object> m = new ConcurrentHashMap<>();
        m.put("msgId", item.getId());
        m.put("sender", item.getSender());
        m.put("receiver", item.getReceiver());
        m.put("msgType", item.getKindValue());
        m.put("content", item.getContent());
        m.put("target", item.getTarget());
        m.put("width", item.getWidth());
        m.put("height", item.getHeight());
        m.put("sendTime", now);
        m.put("status", 3);
        return m;
    }

    private static class FrameEncoder extends MessageToByteEncoder<Config> {
        @Override
        protected void encode(ChannelHandlerContext ctx, Config msg, ByteBuf out) {
            byte[] body = msg.toByteArray();
            out.writeShort(19128).writeInt(body.length).writeBytes(body);
        }
    }
}
