package app.messages;

import com.evnevo.happygo.utils.LogUtil;

import g8.m_2;
import g8.p_2;
import g8.w_2;

public class TcpReadHandler extends p_2 {

    private ImClient connection;

    public TcpReadHandler(ImClient connection) {
        this.connection = connection;
    }


    private void closeConnection(m_2 ctx) {
        if (connection.isClosed()) {
            return;
        }
        w_2  channel = ctx.b();
        if(channel!=null){
            channel.close();
            ctx.close();
        }
        connection.setConnected(false);

    }

    @Override
    public  void V(m_2 ctx, Object msg) {
        ConfigProto.Config msg1 = (ConfigProto.Config) msg;
        if(msg1.getKind() == ConfigProto.Kind.MESSAGE_ACK){
            LogUtil.d("APP_IM", "收到回答");
        }
        connection.getMessageHandler().handle(msg1);
    }


    @Override
    public void Y(m_2 ctx) {
        super.Y(ctx);
        LogUtil.e("APP_IM", "TCPReadHandler channelInactive()");
        closeConnection(ctx);
    }

    @Override
    public void g(m_2 ctx, Throwable cause) {
        super.g(ctx, cause);
        LogUtil.e("APP_IM", "TCPReadHandler exceptionCaught()");
        closeConnection(ctx);
    }

}
