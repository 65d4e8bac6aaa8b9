/*
 * Forwards received packets to a single replaceable listener; packets that arrive while no
 * listener is set are dropped.
 */
package evladex.common.data;

import evladex.common.data.listener.OnEventListener;

public class MsgDispatcher {
    private OnEventListener mOnEventListener;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.mOnEventListener = onEventListener;
    }

    public void receivedMsg(Packet.DataPacket msg) {
        if (mOnEventListener == null) {
            return;
        }
        mOnEventListener.dispatchMsg(msg);//接收通知消息
    }
}
