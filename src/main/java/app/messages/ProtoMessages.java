/*
 * Wraps a single protocol payload in the Config envelope the pipeline carries. It sets the Kind
 * that matches the payload's type, so receivers such as ImMessageHandler can switch on getKind. A
 * Config passed in comes back unchanged, so callers can hand either a bare payload or a finished
 * envelope to the same path.
 */
package app.messages;

/**
 * 協議訊息轉換幫助類，用於將各類協議訊息包裝為 Config 對象
 */
public abstract class ProtoMessages {

	/**
	 * Tests the argument against each payload type in turn. The first match builds a new Config
	 * whose Kind and payload field come from that branch.
	 */
	public static ConfigProto.Config toProto(Object messageBase) {

		ConfigProto.Config message;

		// Returning an existing Config as is keeps the method idempotent: toProto(toProto(x))
		// gives the same envelope as toProto(x).
		if (messageBase instanceof ConfigProto.Config) {
			message = (ConfigProto.Config) messageBase;
		} else if (messageBase instanceof ConfigProto.Connect) {
			// Each payload type maps to exactly one Kind and setter, e.g. Connect to CONNECT via
			// setConnect and Disconnect to DISCONNECT via setDisconnect.
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.CONNECT)
					.setConnect((ConfigProto.Connect) messageBase).build();
		} else if (messageBase instanceof ConfigProto.ConnectAck) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.CONNECT_ACK)
					.setConnectAck((ConfigProto.ConnectAck) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Disconnect) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DISCONNECT)
					.setDisconnect((ConfigProto.Disconnect) messageBase).build();
		} else if (messageBase instanceof ConfigProto.DisconnectAck) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DISCONNECT_ACK)
					.setDisconnectAck((ConfigProto.DisconnectAck) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Route) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.ROUTE)
					.setRoute((ConfigProto.Route) messageBase).build();
		} else if (messageBase instanceof ConfigProto.RouteAck) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.ROUTE_ACK)
					.setRouteAck((ConfigProto.RouteAck) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Messages) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
					.setMessage((ConfigProto.Messages) messageBase).build();
		} else if (messageBase instanceof ConfigProto.MessageAck) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE_ACK)
					.setMessageAck((ConfigProto.MessageAck) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Readed) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.READED)
					.setReaded((ConfigProto.Readed) messageBase).build();
		} else if (messageBase instanceof ConfigProto.ReadedAck) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.READED_ACK)
					.setReadedAck((ConfigProto.ReadedAck) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Deleted) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DELETED)
					.setDeleted((ConfigProto.Deleted) messageBase).build();
		} else if (messageBase instanceof ConfigProto.DeletedAck) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DELETED_ACK)
					.setDeletedAck((ConfigProto.DeletedAck) messageBase).build();
		} else if (messageBase instanceof ConfigProto.MessageId) {
			// MessageId maps to PING and Pong to PONG.
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.PING)
					.setPing((ConfigProto.MessageId) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Pong) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.PONG)
					.setPong((ConfigProto.Pong) messageBase).build();
		} else {
			// A null argument falls through to here, because instanceof is false for null, and so
			// does any unlisted type. Both yield an empty Config with no fields set rather than an
			// exception.
			message = ConfigProto.Config.newBuilder().build();
		}

		// The result is never null, because every branch assigns either a built Config or a
		// non-null cast argument.
		return message;
	}

}
