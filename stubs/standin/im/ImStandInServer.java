package standin.im;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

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
 * numeric nickname is taken as the id, others get the next free id), relays MESSAGE to the receiver
 * (held until the receiver connects) and acknowledges it to the sender with MESSAGE_ACK, passes
 * READED on to the sender of the read messages, and answers PING with PONG.
 * Start: java -cp target/classes:<deps> standin.im.ImStandInServer [port]; the app reaches it
 * when its IM host name is mapped to 127.0.0.1 (e.g. -Djdk.net.hosts.file).
 */
public class ImStandInServer {

    private static final AttributeKey<Long> USER_ID = AttributeKey.valueOf("imUserId");

    private final int port;
    private final Map<String, Long> ids = new ConcurrentHashMap<>();
    private final Map<Long, Channel> online = new ConcurrentHashMap<>();
    private final Map<Long, List<Config>> pending = new ConcurrentHashMap<>();
    private final Map<String, Long> senders = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);
    private EventLoopGroup group;
    private Channel serverChannel;

    public ImStandInServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        ImStandInServer server = new ImStandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 9900).start();
        System.out.println("IM stand-in listening on 127.0.0.1:" + server.port);
        server.serverChannel.closeFuture().sync();
    }

    public ImStandInServer start() throws InterruptedException {
        group = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 2, 4, 0, 6),
                                new ProtobufDecoder(Config.getDefaultInstance()), new FrameEncoder(), new Handler());
                    }
                }).bind("127.0.0.1", port).sync().channel();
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
            return ids.computeIfAbsent(member, m -> nextId.getAndIncrement());
        }
    }

    private void deliver(long receiver, Config message) {
        Channel ch = online.get(receiver);
        if (ch != null && ch.isActive()) {
            ch.writeAndFlush(message);
        } else {
            pending.computeIfAbsent(receiver, r -> new ArrayList<>()).add(message);
        }
    }

    private class Handler extends SimpleChannelInboundHandler<Config> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Config msg) {
            Channel ch = ctx.channel();
            switch (msg.getKind()) {
                case CONNECT: {
                    String member = msg.getColor().getNickname();
                    ConfigProto.ItemEntry.Builder result = ConfigProto.ItemEntry.newBuilder();
                    ConfigProto.Border.Builder ack = ConfigProto.Border.newBuilder();
                    if (member.isEmpty()) {
                        result.setStatus(ConfigProto.ResultCode.CANCEL).setDetail("not signed in");
                    } else {
                        long id = userIdOf(member);
                        ch.attr(USER_ID).set(id);
                        online.put(id, ch);
                        ack.setUserId(id);
                    }
                    ch.writeAndFlush(Config.newBuilder().setKind(Kind.CONNECT_ACK).setBorder(ack.setResponse(result)).build());
                    Long id = ch.attr(USER_ID).get();
                    List<Config> waiting = id == null ? null : pending.remove(id);
                    if (waiting != null) waiting.forEach(ch::writeAndFlush);
                    break;
                }
                case MESSAGE: {
                    ConfigProto.FontStyle.Builder acked = ConfigProto.FontStyle.newBuilder();
                    long now = System.currentTimeMillis();
                    for (ConfigProto.LabelItem item : msg.getBackground().getItemsList()) {
                        senders.put(item.getName(), item.getStartTime());
                        acked.addItems(ConfigProto.ItemEntry.newBuilder().setName(item.getName()).setTimestamp(now));
                        deliver(item.getEndTime(), Config.newBuilder().setKind(Kind.MESSAGE)
                                .setBackground(ConfigProto.Background.newBuilder().addItems(item.toBuilder().setCreatedAt(now))).build());
                    }
                    Config.Builder ack = Config.newBuilder().setKind(Kind.MESSAGE_ACK).setFontStyle(acked);
                    if (msg.hasFieldEleven()) ack.setFieldEleven(msg.getFieldEleven());
                    ch.writeAndFlush(ack.build());
                    break;
                }
                case READED: {
                    for (String id : msg.getAlignment().getIdsList()) {
                        Long sender = senders.get(id);
                        if (sender != null) {
                            deliver(sender, Config.newBuilder().setKind(Kind.READED)
                                    .setAlignment(ConfigProto.Alignment.newBuilder().addIds(id)).build());
                        }
                    }
                    break;
                }
                case PING:
                    ch.writeAndFlush(Config.newBuilder().setKind(Kind.PONG).setAnimation(ConfigProto.Animation2.getDefaultInstance()).build());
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

    private static class FrameEncoder extends MessageToByteEncoder<Config> {
        @Override
        protected void encode(ChannelHandlerContext ctx, Config msg, ByteBuf out) {
            byte[] body = msg.toByteArray();
            out.writeShort(19128).writeInt(body.length).writeBytes(body);
        }
    }
}
