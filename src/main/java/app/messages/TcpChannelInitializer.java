package app.messages;

import g8.d_2;
import g8.q_2;
import g8.x_2;
import k8.g_2;
import m8.a_2;
import m8.b_2;

public class TcpChannelInitializer extends q_2 {

    private ImClient connection;

    public TcpChannelInitializer(ImClient connection) {
        this.connection = connection;
    }

    @Override
    protected void d(d_2 channelHandle) {
        x_2 pipeline = channelHandle.m();
        //日志
        pipeline.M(new b_2(a_2.INFO));
        /**
         * 帧解码
         *  Integer.MAX_VALUE  消息中长度字段允许的最大值
         *   2  长度字段偏移
         *   4  长度字段长度
         *   0  长度调整
         *   6  跳过前6字节的头部（魔数+长度字段）
         */
        pipeline.M(new g_2(Integer.MAX_VALUE, 2, 4, 0, 6));
        pipeline.S("pkgDecoder", new l8.a_2(ConfigProto.Config.getDefaultInstance()));
        pipeline.S("pkgEncoder", PacketEncoder.getInstance());
        pipeline.S(ImMessageHandler.class.getSimpleName(), new ImMessageHandler(connection));
        pipeline.S(TcpReadHandler.class.getSimpleName(), new TcpReadHandler(connection));

    }
}
