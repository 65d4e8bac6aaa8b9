package app.messages;

/**
 * 協議訊息轉換幫助類，用於將各類協議訊息包裝為 Config 對象
 */
public abstract class ProtoMessages {

	/**
	 * Wraps a payload in a Config with the Kind fixed for its type; a Config passed in is returned
	 * unchanged.
	 */
	public static ConfigProto.Config toProto(Object messageBase) {

		ConfigProto.Config message;

		if (messageBase instanceof ConfigProto.Config) {
			message = (ConfigProto.Config) messageBase;
		} else if (messageBase instanceof ConfigProto.Color2) {
			// Each payload type maps to exactly one Kind and setter, e.g. Color2 to CONNECT via
			// setColor and Format to DISCONNECT via setPadding.
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.CONNECT)
					.setColor((ConfigProto.Color2) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Border) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.CONNECT_ACK)
					.setBorder((ConfigProto.Border) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Format) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DISCONNECT)
					.setPadding((ConfigProto.Format) messageBase).build();
		} else if (messageBase instanceof ConfigProto.ContainerMessage) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DISCONNECT_ACK)
					.setMargin((ConfigProto.ContainerMessage) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Cursor2) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.ROUTE)
					.setSize((ConfigProto.Cursor2) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Margin) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.ROUTE_ACK)
					.setPosition((ConfigProto.Margin) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Background) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
					.setBackground((ConfigProto.Background) messageBase).build();
		} else if (messageBase instanceof ConfigProto.FontStyle) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE_ACK)
					.setFontStyle((ConfigProto.FontStyle) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Alignment) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.READED)
					.setAlignment((ConfigProto.Alignment) messageBase).build();
		} else if (messageBase instanceof ConfigProto.RepeatedItems) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.READED_ACK)
					.setVisibility((ConfigProto.RepeatedItems) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Gradient) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DELETED)
					.setGradient((ConfigProto.Gradient) messageBase).build();
		} else if (messageBase instanceof ConfigProto.ItemList) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.DELETED_ACK)
					.setShadowEffect((ConfigProto.ItemList) messageBase).build();
		} else if (messageBase instanceof ConfigProto.NameResponse) {
			// NameResponse maps to PING and Animation2 to PONG.
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.PING)
					.setTransform((ConfigProto.NameResponse) messageBase).build();
		} else if (messageBase instanceof ConfigProto.Animation2) {
			message = ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.PONG)
					.setAnimation((ConfigProto.Animation2) messageBase).build();
		} else {
			// Null or any other type gives an empty Config with no Kind or payload, not an
			// exception.
			message = ConfigProto.Config.newBuilder().build();
		}

		return message;
	}

}
