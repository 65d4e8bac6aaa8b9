/*
 * Reacts to Netty idle-state events on the client channel. After a read-idle period it asks the
 * client to reset the connection, and after a write-idle period it submits a task to the client's
 * loop group that sends the client's ping message.
 */
package evladex.common.data;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class HeartbeatHandler extends ChannelInboundHandlerAdapter {
    private HeartbeatTask heartbeatTask;
    private NettyTcpClient imsClient;

    public HeartbeatHandler(NettyTcpClient client) {
        this.imsClient = client;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();
            switch (state) {
                case READER_IDLE://读取操作，在规定时间没有读-重置连接
                    imsClient.resetConnect(false);
                    break;
                case WRITER_IDLE://写入操作
                    // Created on the first writer-idle event and reused for later events, bound to
                    // the context of that first event.
                    if (heartbeatTask == null) {
                        heartbeatTask = new HeartbeatTask(ctx);
                    }

                    imsClient.getLoopGroup().execWorkTask(heartbeatTask);
                    break;
                case ALL_IDLE:
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 通道活跃时发送心跳消息
     */
    private class HeartbeatTask implements Runnable {

        private ChannelHandlerContext ctx;

        public HeartbeatTask(ChannelHandlerContext ctx) {
            this.ctx = ctx;
        }

        @Override
        public void run() {
            // Nothing is sent if the channel has gone inactive by the time the task runs, or if
            // the client returns no ping message.
            if (ctx.channel().isActive()) {
                Packet.Ping heartbeatMsg = imsClient.getHeartbeatMsg();
                if (heartbeatMsg != null) {
                    imsClient.sendMsg(heartbeatMsg,false);
                }
            }
        }
    }
}
