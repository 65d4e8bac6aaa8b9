package app.messages;

import f8.j_2;
import g8.m_2;
import k8.h_2;

/**
 * 编码
 */
public class PacketEncoder extends h_2 {


    private static PacketEncoder INSTANCE = new PacketEncoder();

    private PacketEncoder() {
    }

    public static PacketEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    protected void e(m_2 ctx, Object msg, j_2 out) {
        encodeFrame(ctx, (ConfigProto.Config) msg, out);
    }

    protected void encodeFrame(m_2 ctx, ConfigProto.Config msg, j_2 out) {
        final byte[] array = msg.toByteArray();
        final int length = array.length;

        // 头部: 2字节魔数 + 4字节长度
        out.C(length + 6);
        // 写入魔数
        out.Z0(19128);
        // 写入内容长度
        out.Y0(length);
        // 写入内容
        if (length > 0) {
            out.X0(array);
        }
    }
}
