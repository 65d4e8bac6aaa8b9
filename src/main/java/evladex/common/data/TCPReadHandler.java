/*
 * Receives decoded packets on a TCP client channel and hands each one to the client's message
 * dispatcher. When the channel goes inactive or an exception reaches this handler, it closes the
 * channel and asks the client to reset its connection.
 */
package evladex.common.data;

import com.evnevo.happygo.utils.LogUtil;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class TCPReadHandler extends ChannelInboundHandlerAdapter {

    private NettyTcpClient imsClient;

    public TCPReadHandler(NettyTcpClient tcpClient) {
        imsClient = tcpClient;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        LogUtil.e("MTEL_IM", "TCPReadHandler channelInactive()");
        startNewConnect(ctx);
    }

    /**
     * Returns at once while the client reports a reconnect in progress, so a second trigger does
     * not start another reset.
     */
    private void startNewConnect(ChannelHandlerContext ctx) {
        if (imsClient.isReconnecting()) {
            return;
        }

        Channel channel = ctx.channel();
        if (channel != null) {
            channel.close();
            ctx.close();
        }

        imsClient.resetConnect(false);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
        LogUtil.e("MTEL_IM", "TCPReadHandler exceptionCaught()");
        startNewConnect(ctx);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The cast relies on an earlier pipeline stage having decoded the bytes into a DataPacket,
        // and any other message type throws.
        Packet.DataPacket dataPacket = (Packet.DataPacket) msg;
        if (dataPacket.getCommand() == Packet.Command.MESSAGE_ACK) {
            LogUtil.d("MTEL_IM", "收到回答");
        }
        imsClient.getMsgDispatcher().receivedMsg(dataPacket);
    }
}
