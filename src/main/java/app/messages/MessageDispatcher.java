/*
 * Forwards each dispatched Config to the one sink set through setSink, and drops messages while no
 * sink is set.
 */
package app.messages;

/**
 * 將訊息轉交給設定的接收者
 * 
 */
public class MessageDispatcher {

	private MessageSink sink;

	public void dispatch(ConfigProto.Config message) {

		if (sink == null) {
			return;
		}

		sink.dispatchMsg(message);
	}

	public void setSink(MessageSink sink) {
		this.sink = sink;
	}

}
