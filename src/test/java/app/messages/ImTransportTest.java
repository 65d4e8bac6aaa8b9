/*
 * Tests ImClient over a real loopback socket, with the test acting as the server peer. Each test
 * starts with setup connecting the client and checking its handshake. Frames are written and read
 * in the same 2-byte magic, 4-byte length, body layout the client uses. Anything the client hands
 * back to the app lands in the dispatched queue through Sink, so tests poll it with a timeout. The
 * resend tests rely on Sink's interval of 300 ms and count of 2.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;

/** The IM transport against a bare socket peer: frames both ways, and resend until the ack. */
@RunWith(HostTestRunner.class)
public class ImTransportTest {

    private ServerSocket server;
    private Socket peer;
    /**
     * Every Config the client dispatches to the app is queued here in arrival order.
     */
    private final BlockingQueue<ConfigProto.Config> dispatched = new LinkedBlockingQueue<>();

    @Before
    public void connect() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // client.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // The host list is JSON with one entry pointing at this server's port, and init starts the
        // client's connection.
        ImClient.getInstance().init("[{\"host\":\"127.0.0.1\",\"port\":" + server.getLocalPort() + "}]", new Sink(), null);
        // Both timeouts make a client that never connects or never writes fail the test after 5 s
        // instead of hanging it.
        server.setSoTimeout(5000);
        peer = server.accept();
        peer.setSoTimeout(5000);
        // The first frame must be the handshake, and its nickname "7" comes from
        // Sink.getHandshakeMsg.
        ConfigProto.Config handshake = read();
        assertEquals(ConfigProto.Kind.CONNECT, handshake.getKind());
        assertEquals("7", handshake.getConnect().getNickname());
    }

    @After
    public void close() throws IOException {
        // The client is closed before the sockets so every test starts from a fresh connection.
        ImClient.getInstance().close();
        peer.close();
        server.close();
    }

    @Test
    public void framesAreCutByTheirLengthField() throws Exception {
        // One frame arriving in two reads is decoded once, whole.
        byte[] frame = frame(19128, message("a", "hello"));
        DataOutputStream out = new DataOutputStream(peer.getOutputStream());
        // The first 5 bytes are the 2-byte magic and 3 of the 4 length bytes, so the length field
        // itself is split across reads.
        out.write(frame, 0, 5);
        out.flush();
        // The pause makes the two halves very likely to arrive as separate reads.
        Thread.sleep(200);
        out.write(frame, 5, frame.length - 5);
        out.flush();
        // poll waits up to 5 s, and a null result fails the test with a NullPointerException.
        assertEquals("hello", dispatched.poll(5, TimeUnit.SECONDS).getMessage().getItems(0).getContent());

        // The magic is not checked: a frame with another magic is still read by its length, and
        // the frame after it stays in step.
        out.write(frame(0x1234, message("b", "odd magic")));
        out.write(frame(19128, message("c", "next")));
        out.flush();
        assertEquals("odd magic", dispatched.poll(5, TimeUnit.SECONDS).getMessage().getItems(0).getContent());
        assertEquals("next", dispatched.poll(5, TimeUnit.SECONDS).getMessage().getItems(0).getContent());
    }

    @Test
    public void unackedMessageIsResentThenReportedAndTheClientCloses() throws Exception {
        // Passing true marks the message for tracking, so it is resent until acked.
        ImClient.getInstance().sendMsg(tracked("m1"), true);
        // first send plus getResendCount() (2) resends, one interval apart
        for (int i = 0; i < 3; i++) {
            // Each copy carries the same message id, which the assertion checks for all three.
            assertEquals("m1", read().getAckId().getMsgId());
        }
        ConfigProto.Config failure = dispatched.poll(5, TimeUnit.SECONDS);
        // The failure report reuses the Connect field to carry the id of the message that was
        // never acked.
        assertEquals("m1", failure.getConnect().getUserId());
        // closed right after the report; the peer sees the connection end
        assertEquals(-1, peer.getInputStream().read());
        assertTrue(ImClient.getInstance().isClosed());
    }

    @Test
    public void ackedMessageIsNotResent() throws Exception {
        ImClient.getInstance().sendMsg(tracked("m2"), true);
        assertEquals("m2", read().getAckId().getMsgId());
        write(ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE_ACK)
                .setAckId(ConfigProto.MessageId.newBuilder().setMsgId("m2")).build());
        // The ack is passed on to the app as well, which this poll consumes.
        assertEquals(ConfigProto.Kind.MESSAGE_ACK, dispatched.poll(5, TimeUnit.SECONDS).getKind());
        // 800 ms covers more than two 300 ms resend intervals, so a resend would arrive before
        // this read times out.
        peer.setSoTimeout(800);
        try {
            read();
            throw new AssertionError("resent after its ack");
        } catch (SocketTimeoutException expected) {
            // nothing more was sent
        }
        // A non-waiting poll: the ack was taken above, and no failure report follows it.
        assertNull(dispatched.poll());
    }

    private static ConfigProto.Config message(String id, String text) {
        return ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
                .setMessage(ConfigProto.Messages.newBuilder().addItems(
                        ConfigProto.ChatMessage.newBuilder().setId(id).setKind(ConfigProto.ContentType.TEXT).setContent(text)))
                .build();
    }

    private static ConfigProto.Config tracked(String id) {
        // The ack id equals the message id, and that id is what the resend and failure checks
        // match on.
        return message(id, "text").toBuilder().setAckId(ConfigProto.MessageId.newBuilder().setMsgId(id)).build();
    }

    private static byte[] frame(int magic, ConfigProto.Config config) {
        byte[] body = config.toByteArray();
        // A 10-byte body gives a 16-byte frame, and ByteBuffer writes both header fields
        // big-endian.
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(6 + body.length);
        buf.putShort((short) magic).putInt(body.length).put(body);
        return buf.array();
    }

    private void write(ConfigProto.Config config) throws IOException {
        peer.getOutputStream().write(frame(19128, config));
        peer.getOutputStream().flush();
    }

    private ConfigProto.Config read() throws IOException {
        DataInputStream in = new DataInputStream(peer.getInputStream());
        // Every frame the client sends must start with magic 19128, unlike the frames the client
        // accepts.
        assertEquals(19128, in.readUnsignedShort());
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return ConfigProto.Config.parseFrom(body);
    }

    private class Sink implements MessageSink {
        @Override public void dispatchMsg(ConfigProto.Config config) { dispatched.add(config); }
        @Override public boolean isNetworkAvailable() { return true; }
        @Override public ConfigProto.Connect getHandshakeMsg() { return ConfigProto.Connect.newBuilder().setNickname("7").build(); }
        @Override public ConfigProto.MessageId getHeartbeatMsg() { return ConfigProto.MessageId.getDefaultInstance(); }
        /**
         * The zero values are not used by these tests, while the resend interval (300 ms) and
         * count (2) set the resend timing checked above.
         */
        @Override public int getClientReceivedReportMsgType() { return 0; }
        @Override public int getConnectTimeout() { return 0; }
        @Override public int getReconnectInterval() { return 0; }
        @Override public int getResendInterval() { return 300; }
        @Override public int getResendCount() { return 2; }
        @Override public int getForegroundHeartbeatInterval() { return 0; }
    }
}
