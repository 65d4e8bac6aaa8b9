/*
 * Each instance is a java.util.Timer with its own background thread. It resends one message once
 * per resend interval until it is cancelled. Its task counts attempts. Once the configured resend
 * count is exceeded, it dispatches a failure notice, removes itself from the ResendManager and
 * closes the client. ResendManager.resendAll also calls resend() directly, and that call does not
 * touch the counter.
 */
package app.messages;

import com.evnevo.happygo.utils.LogUtil;

import app.messages.ConfigProto.Config;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用於重發訊息的定時器
 * 
 */
public class ResendTimer extends Timer {

    private ImClientConfig config;
    private int retryCount;
    private ResendTask resendTask;
    private Config message;
    
    /**
     * The interval serves as both the initial delay and the period, so the first scheduled resend
     * comes one full interval after construction.
     */
    public ResendTimer(ImClientConfig config, Config message) {
        this.config = config;
        this.message = message;
        
        this.resendTask = new ResendTask();
        
        // 設置定時任務
        schedule(
                resendTask, 
                config.getResendInterval(),
                config.getResendInterval());
    }
    
    /**
     * 取消任務
     */
    @Override
    public void cancel() {
        
        // Cancelling the task and then the Timer stops future runs and ends the timer thread.
        // Nulling the task makes a repeat call skip this step.
        if (resendTask != null) {
            resendTask.cancel();
            resendTask = null;
        }
        
        super.cancel();
    }

    /**
     * 返回此timer對應的訊息
     * @return
     */
    public Config getMessage() {
        return message;
    }
    
    /**
     * 僅僅執行一次重發，不更新計數器或狀態
     */
    public void resend() {
        LogUtil.d("DEMO_IM", "正在重發訊息，message=" + message);
        config.sendMsg(message, false);
    }
    
    /**
     * 定時器任務，用來發送訊息
     *
     */
    private class ResendTask extends TimerTask {

        @Override
        public void run() {
            
            // When the client is already closed, the timer removes itself, which cancels it,
            // without counting an attempt.
            if (config.isClosed()) {
                if (config.getResendManager() != null) {
                    config.getResendManager().removeResendTimer(message.getAckId().getMsgId());
                }
                return;
            }
            
            retryCount++;
            
            // With a resend count of 3, runs one to three resend the message. The fourth run, at
            // retryCount 4, takes this branch.
            if (retryCount > config.getResendCount()) {
                
                try {
                    ConfigProto.Config.Builder builder = ConfigProto.Config.newBuilder();
                    
                    // The failure is reported as a Config with no Kind whose Connect user id holds
                    // the message id.
                    ConfigProto.Connect.Builder customerOffBuilder = ConfigProto.Connect.newBuilder();

                    customerOffBuilder.setUserId(message.getAckId().getMsgId());
                    builder.setConnect(customerOffBuilder.build());
                    
                    config.getMsgDispatcher().dispatch(builder.build());
                    
                } finally {
                    // The finally block removes and cancels this timer and closes the client even
                    // if dispatching the failure throws.
                    config.getResendManager().removeResendTimer(message.getAckId().getMsgId());
                    
                    config.close();
                    retryCount = 0;
                }

            } else {
                resend();
            }
        }
    }
}
