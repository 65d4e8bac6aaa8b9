/*
 * Handles decoded DataPacket replies from the server. A CONNECT_ACK either reports a cancellation
 * through an app event or, on success, records the user id and starts heartbeats. MESSAGE,
 * MESSAGE_ACK and READED packets go to the client's dispatcher, and other commands are only
 * logged.
 */
package evladex.common.data;

import android.text.TextUtils;

import com.googlecode.protobuf.format.JsonFormat;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.event.ImEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.utils.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class LoginAuthRespHandler extends ChannelInboundHandlerAdapter {
    private NettyTcpClient imsClient;

    public LoginAuthRespHandler(NettyTcpClient client) {
        this.imsClient = client;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Cast without a check, so an earlier handler in the pipeline must already have decoded
        // incoming data into DataPacket objects.
        Packet.DataPacket response = (Packet.DataPacket) msg;
        LogUtil.d("MTEL_IM", "receive message "+ JsonFormat.printToString(response));
        Packet.Command command = response.getCommand();
        switch (command) {
            case CONNECT_ACK:
                Packet.MsgResult result = response.getConnectAck().getResult();
                Packet.AckStatus status = result.getStatus();
                // A CANCEL status posts its description only when the description is non-empty;
                // any other status is treated as a successful login.
                if (Packet.AckStatus.CANCEL == status) {
                    String description = result.getDescription();
                    if(!TextUtils.isEmpty(description)){
                        RxBus.getInstance().post(new ImEvent(description));
                    }
                } else { // 通知心跳
                    HappyGoApplication.getInstance().setImUserId(response.getConnectAck().getUserId());
                    // Timeout tracking is reset first, then one ping is sent at once, before the
                    // idle-driven heartbeat handler is installed.
                    imsClient.getMsgTimeoutTimerManager().onResetConnected();
                    imsClient.sendMsg(imsClient.getHeartbeatMsg());
                    imsClient.addHeartbeatHandler();
                }
                break;
            case MESSAGE:
            case MESSAGE_ACK:
            case READED:
                imsClient.getMsgDispatcher().receivedMsg(response);
                break;
            default:
                break;
        }
    }
}
