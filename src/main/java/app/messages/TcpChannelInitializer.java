/*
 * Builds each new socket's pipeline. Inbound bytes are logged, cut into frames by the length
 * field, parsed into Config and passed to the two message handlers in turn. Outbound Config
 * messages go through the shared encoder.
 */
package app.messages;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;

public class TcpChannelInitializer extends ChannelInitializer<SocketChannel> {

    /**
     * This one client object is handed to both handlers of every channel this initializer sets up.
     */
    private ImClient connection;

    public TcpChannelInitializer(ImClient connection) {
        this.connection = connection;
    }

    @Override
    protected void initChannel(SocketChannel channelHandle) {
        ChannelPipeline pipeline = channelHandle.pipeline();
        //日志
        pipeline.addLast(new LoggingHandler(LogLevel.INFO));
        /**
         * 帧解码
         *  Integer.MAX_VALUE  消息中长度字段允许的最大值
         *   2  长度字段偏移
         *   4  长度字段长度
         *   0  长度调整
         *   6  跳过前6字节的头部（魔数+长度字段）
         */
        pipeline.addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 2, 4, 0, 6));
        // The frame decoder has already stripped the 6-byte header, so this decoder sees only the
        // body bytes that PacketEncoder wrote. That only works while both sides agree on the
        // layout: length at offset 2, 4 bytes long.
        pipeline.addLast("pkgDecoder", new ProtobufDecoder(ConfigProto.Config.getDefaultInstance()));
        pipeline.addLast("pkgEncoder", PacketEncoder.getInstance());
        // Each channel gets fresh handler instances, unlike the shared encoder. ImMessageHandler
        // sees inbound events before TcpReadHandler, which is added last.
        pipeline.addLast(ImMessageHandler.class.getSimpleName(), new ImMessageHandler(connection));
        pipeline.addLast(TcpReadHandler.class.getSimpleName(), new TcpReadHandler(connection));

    }
}
