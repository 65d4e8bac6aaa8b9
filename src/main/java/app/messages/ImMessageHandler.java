/*
 * Handles each decoded Config read from the network according to its Kind, then passes it on down
 * the pipeline. A CONNECT_ACK finishes the handshake. On success it stores the server-given user
 * id, resends every message still awaiting acknowledgement, starts the heartbeat and stops
 * reconnect attempts. On CANCEL it only reports the server's reason. MESSAGE, MESSAGE_ACK and
 * READED go to the client's dispatcher.
 */
package app.messages;

import android.text.TextUtils;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.event.ImEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.utils.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import app.messages.ConfigProto.Config;
import app.messages.ConfigProto.Result;
import app.messages.ConfigProto.Kind;
import app.messages.ConfigProto.ResultCode;
import com.googlecode.protobuf.format.JsonFormat;

/**
 * 用來從網路讀取消息的訪問者
 * 
 */
public class ImMessageHandler extends ChannelInboundHandlerAdapter {

    private ImClient client;
    
    public ImMessageHandler(ImClient client) {
        this.client = client;
    }
    
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // The cast assumes an earlier decoder has already turned the bytes into a Config; any
        // other object throws ClassCastException.
        Config message = (Config) msg;
        
        LogUtil.d("DEMO_IM", "receive message " + JsonFormat.printToString(message));
        
        Kind kind = message.getKind();
        switch (kind) {
            case CONNECT_ACK:
            
                // 判斷是否成功
                Result optRespond = message.getConnectAck().getResponse();
                ResultCode resultCode = optRespond.getStatus();//得到返回
                // On CANCEL the break skips storing the user id, resending, the heartbeat and the
                // reconnect cancel. An empty detail posts no event.
                if (ResultCode.CANCEL == resultCode) {//表示返回結果失敗
                	String failResultFromServer =optRespond.getDetail();//得到失敗的原因
                	if(!TextUtils.isEmpty(failResultFromServer)) {
                		RxBus.getInstance().post(new ImEvent(failResultFromServer));//把失敗的原因給ImEvent 實體對象
                	}
                    break;
                }
                
                //獲取返回的user_id
                long userId = message.getConnectAck().getUserId();
                HappyGoApplication.getInstance().setImUserId(userId);
                
                // 重發所有待確認的訊息
                client.getResendManager().resendAll();
                
                client.startHeartbeat(client.getPingMsg());
                
                // Because the CANCEL path breaks before this line, a refused connection leaves any
                // pending reconnect in place.
                client.cancelReconnect();
                
                break;
            // These three kinds reach the dispatcher's sink. Every other kind, such as PING or
            // PONG, is only forwarded below.
            case MESSAGE:
            case MESSAGE_ACK:
            case READED:
                client.getMsgDispatcher().dispatch(message);
                break;
            default:
        }
        // Passed on to TcpReadHandler, which hands every message to the client's message handler.
        ctx.fireChannelRead(msg);

    }

}
