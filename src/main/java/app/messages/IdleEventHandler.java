package app.messages;

import g8.m_2;
import g8.p_2;
import idle.IdleState;
import idle.IdleStateEvent;

/**
 * 處理空閒事件的訪問者
 * 
 */
public class IdleEventHandler extends p_2 {

    private ImClient client;
    
    private PingTask pingTask;
    
    public IdleEventHandler(ImClient client) {
        this.client = client;
    }
    
    @Override
    public void E(m_2 ctx, Object evt) {
        // The event is passed on before it is handled here.
        super.E(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent)evt).getState();
            
            switch (state) {
            case READER_IDLE:
                client.reconnect(false);
                break;
            case WRITER_IDLE:
                // Created once with the first ctx and reused for every later writer idle event.
                if(pingTask == null) {
                    pingTask = new PingTask(ctx);
                }
                // Runs on the second pool, not on the thread that fired the event.
                client.getThreadPoolManager().executeSecond(pingTask);
                break;
            default:
                // ignore
            }
        }
    }
    
    private class PingTask implements Runnable {

        private m_2 context;
        
        public PingTask(m_2 ctx) {
            this.context = ctx;
        }
        
        @Override
        public void run() {
            
            // No ping is sent when context.b().d() is false.
            if (!context.b().d()) {
                return;
            }
            
            ConfigProto.NameResponse pingMsg = client.getPingMsg();
            if (pingMsg != null)
            	client.sendMsg(pingMsg, false);
            
        }
        
    }
}
