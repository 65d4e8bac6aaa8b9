/*
 * Casts each decoded message to Config, logs acknowledgements and passes every message to the
 * connection's message handler. When the channel goes inactive or reports an exception, it closes
 * the channel and clears the connected flag, unless the connection already reports closed.
 */
package app.messages;

import com.evnevo.happygo.utils.LogUtil;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class TcpReadHandler extends ChannelInboundHandlerAdapter {

    private ImClient connection;

    public TcpReadHandler(ImClient connection) {
        this.connection = connection;
    }


    /**
     * Returns early when the connection is already closed. Otherwise it closes both the channel
     * and the context, then clears the connected flag even when the channel is null.
     */
    private void closeConnection(ChannelHandlerContext ctx) {
        if (connection.isClosed()) {
            return;
        }
        Channel  channel = ctx.channel();
        if(channel!=null){
            channel.close();
            ctx.close();
        }
        connection.setConnected(false);

    }

    @Override
    public  void channelRead(ChannelHandlerContext ctx, Object msg) {
        // The cast relies on ProtobufDecoder having parsed the frame into a Config; any other
        // object here throws ClassCastException.
        ConfigProto.Config message = (ConfigProto.Config) msg;
        if(message.getKind() == ConfigProto.Kind.MESSAGE_ACK){
            LogUtil.d("APP_IM", "收到回答");
        }
        connection.getMessageHandler().handle(message);
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Forwards the inactive event down the pipeline before cleaning up.
        super.channelInactive(ctx);
        LogUtil.e("APP_IM", "TCPReadHandler channelInactive()");
        closeConnection(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Forwards the cause down the pipeline, then closes the connection.
        super.exceptionCaught(ctx, cause);
        LogUtil.e("APP_IM", "TCPReadHandler exceptionCaught()");
        closeConnection(ctx);
    }

}
