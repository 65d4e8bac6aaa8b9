/*
 * Keeps one ResendTimer per unacknowledged message in a concurrent map, keyed by the message id
 * inside its ack id. addResendTimer adds a timer, and resendAll fires every timer at once;
 * ImMessageHandler calls it after a successful CONNECT_ACK. removeResendTimer removes and cancels
 * a timer, and ResendTimer itself calls it when it gives up or finds the client closed.
 */
package app.messages;

import com.evnevo.happygo.utils.LogUtil;

import app.messages.ConfigProto.Config;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.util.internal.StringUtil;

/**
 * 以訊息 id 管理每則訊息的重發定時器
 */
public class ResendManager {

    private Map timers = new ConcurrentHashMap();
    private ImClientConfig config;
    
    public ResendManager(ImClientConfig config) {
        this.config = config;
    }
    
    public void addResendTimer(Config message) {
        
        // Messages without getAckId are never tracked or resent.
        if (message == null || !message.hasAckId()) {
            return;
        }
        
        config.getClientReceivedReportMsgType();
        config.getHandshakeMsg();
             
        String id = message.getAckId().getMsgId();
        
        // A duplicate id keeps its existing timer, so adding the same message again restarts
        // neither its schedule nor its retry count.
        if (!timers.containsKey(id)) {
            ResendTimer timer = new ResendTimer(config, message);
            timers.put(id, timer);
        }
        
        LogUtil.d("DEMO_IM", "加入訊息超發送超時管理器，message=" + message + "\t當前管理器訊息數：" + timers.size());
    }
    
    public synchronized void resendAll() {
        // Iteration over the ConcurrentHashMap is weakly consistent, so a timer added or removed
        // during the loop may or may not be resent. resend does not change any retry count.
        Set<Map.Entry> entries = timers.entrySet();
        
        for(Map.Entry entry: entries) {
            ((ResendTimer)entry.getValue()).resend();
        }
    }
    
    public void removeResendTimer(String id) {
        
        if(StringUtil.isNullOrEmpty(id)) {
            return;
        }
        
        // An unknown id finds no timer, so nothing is cancelled and the log shows message=null.
        ResendTimer timer = (ResendTimer) timers.remove(id);
        Config message = null;
        if(timer != null) {
            message = timer.getMessage();
            timer.cancel();
        }
        
        LogUtil.d("DEMO_IM", "從發送訊息管理器移除訊息，message=" + message);
    }
}
