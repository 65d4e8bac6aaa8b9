/*
 * Reacts to idle events from the pipeline. A read timeout makes the client reconnect. A write
 * timeout queues a ping on the client's second thread pool. PingTask runs there, off the channel's
 * event loop, and sends the client's ping message only while the channel is still active.
 */
package app.messages;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import idle.IdleState;
import idle.IdleStateEvent;

/**
 * 處理空閒事件的訪問者
 * 
 */
public class IdleEventHandler extends ChannelInboundHandlerAdapter {

    private ImClient client;
    
    private PingTask pingTask;
    
    public IdleEventHandler(ImClient client) {
        this.client = client;
    }
    
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The event goes on down the pipeline first, so later handlers still see it before this
        // handler acts on it.
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent)evt).getState();
            
            switch (state) {
            case READER_IDLE:
                // No read within the reader timeout is taken as a lost connection.
                client.reconnect(false);
                break;
            case WRITER_IDLE:
                // One PingTask is built on the first writer-idle event and then reused, so it
                // keeps the context it was first given.
                if(pingTask == null) {
                    pingTask = new PingTask(ctx);
                }
                client.getThreadPoolManager().executeSecond(pingTask);
                break;
            default:
                // ignore
            }
        }
    }
    
    private class PingTask implements Runnable {

        private ChannelHandlerContext context;
        
        public PingTask(ChannelHandlerContext ctx) {
            this.context = ctx;
        }
        
        @Override
        public void run() {
            
            // No ping is sent when the channel is no longer active.
            if (!context.channel().isActive()) {
                return;
            }
            
            ConfigProto.MessageId pingMsg = client.getPingMsg();
            // When the client has no ping message, this writer-idle period sends nothing.
            if (pingMsg != null)
            	client.sendMsg(pingMsg, false);
            
        }
        
    }
}
