/*
 * Frames each outgoing data packet for Netty as a 2-byte marker, a 4-byte body length and the
 * serialized body. One shared instance serves every pipeline because the encoder keeps no
 * per-channel state.
 */
package evladex.common.data;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

@ChannelHandler.Sharable
public class PacketToByteEncoder extends MessageToByteEncoder<Packet.DataPacket> {
    private static PacketToByteEncoder inst = new PacketToByteEncoder();

    private PacketToByteEncoder() { }

    public static PacketToByteEncoder getInst() {
        return inst;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Packet.DataPacket message, ByteBuf out) throws Exception {
        byte[] body = message.toByteArray();
        // The length field counts only the body, so a 10-byte body yields 16 bytes on the wire.
        int length = body.length;

        // 2字节包头标志 + 4字节长度信息
        out.ensureWritable(length + 6);

        // 先写入2个字节的包头标志
        out.writeShort(19128);

        // 再写入4个字节的长度信息
        out.writeInt(length);

        // 如果有包体，就写包体内容
        if (length > 0) {
            out.writeBytes(body);
        }
    }
}
