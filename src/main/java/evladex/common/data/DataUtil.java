/*
 * Converts between the DataPacket envelope and the per-command payload messages it carries.
 * getData reads the command field and returns the matching payload, while getPacket does the
 * reverse, wrapping a payload in a new DataPacket whose command matches the payload's type. Both
 * methods use the same fourteen command and payload pairs, so a command added to one chain must
 * also be added to the other for a payload to survive the round trip.
 */
package evladex.common.data;

import com.google.protobuf.Message;

public class DataUtil {
    /**
     * Returns the payload as a generic protobuf Message, so callers must cast it to the concrete
     * type they expect for the command.
     */
    public static Message getData(Packet.DataPacket packet) {
        // Defaults to the packet itself, so a command outside the fourteen handled values gives
        // back the whole envelope rather than null.
        Message msg = packet;
        // The command is read once and compared by identity, which for enum constants matches
        // exactly as equals would.
        Packet.Command command = packet.getCommand();
        // Only the command decides which getter runs; if that payload field was never set, the
        // protobuf getter returns the payload's default instance rather than null.
        if(command == Packet.Command.CONNECT){
            msg = packet.getConnect();
        }else if(command == Packet.Command.CONNECT_ACK){
            msg = packet.getConnectAck();
        }else if(command == Packet.Command.DISCONNECT){
            msg = packet.getDisconnect();
        }else if(command == Packet.Command.DISCONNECT_ACK){
            msg = packet.getDisconnectAck();
        }else if(command == Packet.Command.ROUTE){
            msg = packet.getRoute();
        }else if(command == Packet.Command.ROUTE_ACK){
            msg = packet.getRouteAck();
        }else if(command == Packet.Command.MESSAGE){
            msg = packet.getMessage();
        }else if(command == Packet.Command.MESSAGE_ACK){
            msg = packet.getMessageAck();
        }else if(command == Packet.Command.READED){
            msg = packet.getReaded();
        }else if(command == Packet.Command.READED_ACK){
            msg = packet.getReadedAck();
        }else if(command == Packet.Command.DELETED){
            msg = packet.getDeleted();
        }else if(command == Packet.Command.DELETED_ACK){
            msg = packet.getDeletedAck();
        }else if(command == Packet.Command.PING){
            msg = packet.getPing();
        }else if(command == Packet.Command.PONG){
            msg = packet.getPong();
        }
        return msg;
    }

    /**
     * Accepts any object and wraps it according to its runtime type; a DataPacket is returned
     * unchanged, so calling this on an already wrapped message never nests it.
     */
    public static Packet.DataPacket getPacket(Object msg) {
        if (msg instanceof Packet.DataPacket) {
            return (Packet.DataPacket) msg;
        } else if (msg instanceof Packet.Connect) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.CONNECT)
                    .setConnect(((Packet.Connect) msg))
                    .build();
        } else if (msg instanceof Packet.ConnectAck) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.CONNECT_ACK)
                    .setConnectAck(((Packet.ConnectAck) msg))
                    .build();
        } else if (msg instanceof Packet.Disconnect) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.DISCONNECT)
                    .setDisconnect(((Packet.Disconnect) msg))
                    .build();
        } else if (msg instanceof Packet.DisconnectAck) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.DISCONNECT_ACK)
                    .setDisconnectAck(((Packet.DisconnectAck) msg))
                    .build();
        } else if (msg instanceof Packet.Route) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.ROUTE)
                    .setRoute(((Packet.Route) msg))
                    .build();
        } else if (msg instanceof Packet.RouteAck) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.ROUTE_ACK)
                    .setRouteAck(((Packet.RouteAck) msg))
                    .build();
        } else if (msg instanceof Packet.Message) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.MESSAGE)
                    .setMessage(((Packet.Message) msg))
                    .build();
        } else if (msg instanceof Packet.MessageAck) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.MESSAGE_ACK)
                    .setMessageAck(((Packet.MessageAck) msg))
                    .build();
        } else if (msg instanceof Packet.Readed) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.READED)
                    .setReaded(((Packet.Readed) msg))
                    .build();
        } else if (msg instanceof Packet.ReadedAck) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.READED_ACK)
                    .setReadedAck(((Packet.ReadedAck) msg))
                    .build();
        } else if (msg instanceof Packet.Deleted) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.DELETED)
                    .setDeleted(((Packet.Deleted) msg))
                    .build();
        }else if (msg instanceof Packet.DeletedAck) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.DELETED_ACK)
                    .setDeletedAck(((Packet.DeletedAck) msg))
                    .build();
        } else if (msg instanceof Packet.Ping) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.PING)
                    .setPing(((Packet.Ping) msg))
                    .build();
        }else if (msg instanceof Packet.Pong) {
            return Packet.DataPacket.newBuilder()
                    .setCommand(Packet.Command.PONG)
                    .setPong(((Packet.Pong) msg))
                    .build();
        }else {
            // Null, or any type not matched above, yields an empty DataPacket with no payload and
            // the command left at its protobuf default, instead of throwing.
            return Packet.DataPacket.newBuilder().build();
        }
    }
}
