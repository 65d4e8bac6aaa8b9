/*
 * Turns each outgoing protobuf Config into a frame made of a fixed 2-byte marker, a 4-byte
 * big-endian body length and the serialized body. A single instance is handed to every pipeline,
 * so the class keeps no per-channel state.
 */
package app.messages;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * 编码
 */
// One instance serves every channel (getInstance), so Netty must be told it is sharable.
@ChannelHandler.Sharable
public class PacketEncoder extends MessageToByteEncoder<ConfigProto.Config> {


    private static PacketEncoder INSTANCE = new PacketEncoder();

    private PacketEncoder() {
    }

    public static PacketEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ConfigProto.Config msg, ByteBuf out) {
        encodeFrame(ctx, msg, out);
    }

    /**
     * For example, a 10-byte message produces 16 bytes: marker, length 10, then the body. An empty
     * message produces only the 6-byte header, with length 0.
     */
    protected void encodeFrame(ChannelHandlerContext ctx, ConfigProto.Config msg, ByteBuf out) {
        final byte[] array = msg.toByteArray();
        final int length = array.length;

        // 头部: 2字节魔数 + 4字节长度
        out.ensureWritable(length + 6);
        // 写入魔数
        out.writeShort(19128);
        // 写入内容长度
        out.writeInt(length);
        // 写入内容
        if (length > 0) {
            out.writeBytes(array);
        }
    }
}
