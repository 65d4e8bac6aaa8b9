/*
 * Runs the chat screens against an IM test server on port 9900 and a reset backend. Other members
 * are played by Peer, a bare socket client that writes and reads length-prefixed protobuf frames.
 * Each test sets up a login, opens MainActivity through a chat push (openFromPush), then reaches
 * ChatActivity and checks rows, unread dots, acks, read receipts and taps. Screens opened through
 * open are kept in a shared list and closed newest first after each test, before the app's IM
 * client and the server shut down. waitFor polls a condition while advancing both real time and
 * the looper clock.
 */
package com.evnevo.happygo.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.BuildConfig;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.chat.ims.IMSClientBootstrap;
import com.evnevo.happygo.module.chat.ui.activity.ChatActivity;
import com.evnevo.happygo.module.chat.ui.activity.ConversationsFragment;
import com.evnevo.happygo.module.chat.ui.activity.PreviewImageActivity;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.messages.ConfigProto;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.backend.BackendServer;
import standin.im.ImStandInServer;

/** Job 57: the conversation list from a chat push, and a chat with a member over the IM stand-in. */
@RunWith(HostTestRunner.class)
public class ChatJobTest {

    /**
     * A new server is started for each test in startServer and stopped in stopServer; tests ask it
     * for the numeric IM id it maps a member UID to.
     */
    private ImStandInServer server;

    /** The screens a test opened, closed after it: a screen left open would still take the next test's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        ConfigHelper.setFirstTimeOpen(false);
        // Backend state is reset so one test's login or data does not carry into the next.
        BackendServer.reset();
        // start returns the server itself, so the field holds a running server on the port that
        // Peer connects to.
        server = new ImStandInServer(9900).start();
    }

    @After
    public void stopServer() {
        // Closed newest first, so a screen opened on top, such as ChatActivity, goes before the
        // MainActivity under it; the list is static, so clearing it keeps controllers from piling
        // up across tests.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).close();
        opened.clear();
        // The app's IM client is closed before the server stops, so the next test starts without a
        // connection left over from this one.
        IMSClientBootstrap.getInstance().close();
        server.stop();
    }

    @Test
    public void chatPushOpensTheConversationList() {
        MemberHelper.setLogin(true);
        // 2002 is the IM id sent as imuid in the push; find searches nested fragment managers for
        // the list.
        ConversationsFragment list = find(openFromPush(2002).getSupportFragmentManager());
        assertNotNull(list);
        // type 1 in the push selects the friends' tab
        CheckedTextView friends = list.getView().findViewById(R.id.rb_my_friends);
        assertTrue(friends.isChecked());
        assertTrue(ConversationsFragment.isIn());
        // the tabs read 商店 (tab 0) and 好友 (tab 1); a tap on 商店 selects the stores' tab
        assertEquals("好友", friends.getText().toString());
        CheckedTextView stores = list.getView().findViewById(R.id.rb_stores);
        assertEquals("商店", stores.getText().toString());
        com.evnevo.happygo.module.JobRig.tap(stores);
        assertTrue(stores.isChecked() && !friends.isChecked());
    }

    @Test
    public void aReceivedMessageIsListedAsUnreadAndItsChatLoadsTheHistory() throws Exception {
        // Logs in over HTTP through the backend's two sso steps, so MemberHelper holds a UID and
        // token that the IM server can map.
        logIn("0912345678", "abc12345");
        // The IM server maps the logged-in UID to the numeric id that incoming messages must carry
        // as receiver.
        long me = server.userIdOf(MemberHelper.getUID());
        // the other seeded member writes from their own client
        Peer mei = new Peer("100000002");
        // The message is sent while no screen is open, so the conversation list opened later must
        // show it without a live delivery.
        mei.write(ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
                .setMessage(ConfigProto.Messages.newBuilder().addItems(ConfigProto.ChatMessage.newBuilder()
                        .setId("m1").setKind(ConfigProto.ContentType.TEXT).setSender(mei.id).setReceiver(me)
                        .setContent("hello"))).build());
        // Waiting for MESSAGE_ACK before closing makes sure the server took the message before the
        // socket goes away.
        assertEquals(ConfigProto.Kind.MESSAGE_ACK, mei.read().getKind());
        mei.close();

        MainActivity main = openFromPush(mei.id);
        ConversationsFragment list = find(main.getSupportFragmentManager());
        RecyclerView rows = list.getView().findViewById(R.id.rvChatList);
        // Both the adapter count and a laid-out child are waited on, because the adapter can hold
        // the row before the list has a view for it, and getChildAt(0) needs the view.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && laidOut(rows).getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("陳美玲", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("hello", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread_dot).getVisibility());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tv_dot_friend).getVisibility());
        // no unread store chat: no dot on 商店
        assertEquals(View.GONE, list.getView().findViewById(R.id.tv_dot_store).getVisibility());

        // Tapping the row starts ChatActivity from MainActivity; the started intent is read from
        // MainActivity's shadow and built through open, so the chat is closed after the test.
        com.evnevo.happygo.module.JobRig.tap(row);
        ChatActivity chat = open(ChatActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        waitFor(() -> messages.getAdapter().getItemCount() == 1 && laidOut(messages).getChildCount() == 1);
        assertEquals("hello", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        // the floating date (filled by DateItemDecoration as the list draws) stands over the top of the list
        Rect dateArea = new Rect(), listArea = new Rect();
        assertTrue(chat.findViewById(R.id.ft_view).getGlobalVisibleRect(dateArea) && messages.getGlobalVisibleRect(listArea)
                && listArea.contains(dateArea) && dateArea.top == listArea.top);
    }

    /** A tapped chat notification (push mode 7) opens MainActivity with the push. */
    private static MainActivity openFromPush(long imuid) {
        // Push mode 7 with this activityid JSON carries the chat target: imuid is the other side's
        // IM id, hguid is left empty, and type 1 picks the friends' tab, as the first test checks.
        PushDetails push = new PushDetails();
        push.setPushmode("7");
        push.setActivityid("{\"imuid\":" + imuid + ",\"hguid\":\"\",\"type\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isPush", true).putExtra("pushDetails", push);
        MainActivity main = open(MainActivity.class, intent);
        // One second of looper clock lets MainActivity handle the push and add its fragments
        // before the caller searches for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the screen to resumed and visible; the controller is kept so stopServer can
        // close the screen.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs the member in through the stand-in's login steps and keeps the session as the app does. */
    private static void logIn(String mobile, String password) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String api = BuildConfig.DOMAIN;
        // Step one answers with a transId for the mobile number; step two sends the password with
        // that transId and answers with uid and token. A reply without a data object throws
        // JSONException out of the test.
        JSONObject step1 = new JSONObject(http.newCall(new Request.Builder().url(api + "sso/isso_o_01?mobile=" + mobile).build())
                .execute().body().string()).getJSONObject("data");
        JSONObject step2 = new JSONObject(http.newCall(new Request.Builder()
                .url(api + "sso/isso_o_02?pwd=" + password + "&transId=" + step1.getString("transId")).build())
                .execute().body().string()).getJSONObject("data");
        // The session is saved through MemberHelper, so the app's HTTP calls and IM client run as
        // this member.
        MemberHelper.setUID(step2.getString("uid"));
        MemberHelper.setToken(step2.getString("token"));
        MemberHelper.setLogin(true);
    }

    @Test
    public void textGoesToTheMemberIsAcknowledgedAndTheReplyIsShown() throws Exception {
        // The session is set directly with no HTTP login; the IM server still maps the UID
        // member-a to an id.
        MemberHelper.setLogin(true);
        MemberHelper.setToken("token");
        MemberHelper.setUID("member-a");
        long me = server.userIdOf("member-a");
        // A numeric UID is taken as the IM id itself, so this socket is the partner of the chat
        // opened below with id 2002.
        Peer friend = new Peer("2002");

        // as a row of the conversation list opens it
        MainActivity main = openFromPush(2002);
        // The chat is started with 2002 as its partner, then built from the intent that
        // MainActivity started.
        ChatActivity.start(main, true, 1, false, "2002", 2002, "Friend", null);
        ChatActivity chat = open(ChatActivity.class, shadowOf(main).getNextStartedActivity());
        // Waits until the app's IM client has connected and learned its own id, so the send below
        // goes out over a live connection.
        waitFor(() -> HappyGoApplication.getInstance().getImUserId() == me);

        EditText input = chat.findViewById(R.id.et_input);
        com.evnevo.happygo.module.JobRig.type(input, "hi");
        // The message row is added as soon as the send action runs, before any ack, so the count
        // is checked without waiting.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        assertEquals(1, messages.getAdapter().getItemCount());

        // The first frame the friend receives must be the relayed message; Peer.read blocks for at
        // most the 5-second socket timeout.
        ConfigProto.ChatMessage relayed = friend.read().getMessage().getItems(0);
        assertEquals("hi", relayed.getContent());
        assertEquals(me, relayed.getSender());
        // the server's MESSAGE_ACK puts the sent mark on the row
        waitFor(() -> {
            View row = laidOut(messages).getLayoutManager().findViewByPosition(0);
            // Index 2 of the relative compound drawables is the end drawable, where the sent mark
            // appears.
            return row != null && ((TextView) row.findViewById(R.id.tv_time)).getCompoundDrawablesRelative()[2] != null;
        });

        friend.write(ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
                .setMessage(ConfigProto.Messages.newBuilder().addItems(ConfigProto.ChatMessage.newBuilder()
                        .setId("f1").setKind(ConfigProto.ContentType.TEXT).setSender(2002).setReceiver(me)
                        .setContent("hello"))).build());
        // Two rows: the sent text and the incoming reply.
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // Position 0 holds the newest message, so the reply that came after the sent text is at
        // the top.
        View row = laidOut(messages).getLayoutManager().findViewByPosition(0);
        assertEquals("hello", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        // the friend's, on the friend's side (start), not as the member's own
        assertEquals(Gravity.START, ((LinearLayout.LayoutParams) row.findViewById(R.id.cl_msg_container).getLayoutParams()).gravity);
        friend.close();
    }

    /** A reply that comes while its chat is open in front is marked read for the friend. */
    @Test
    public void aReplyToTheOpenChatIsMarkedReadForTheFriend() throws Exception {
        MemberHelper.setLogin(true);
        MemberHelper.setToken("token");
        MemberHelper.setUID("member-a");
        long me = server.userIdOf("member-a");
        Peer friend = new Peer("2002");
        MainActivity main = openFromPush(2002);
        ChatActivity.start(main, true, 1, false, "2002", 2002, "Friend", null);
        open(ChatActivity.class, shadowOf(main).getNextStartedActivity());
        // opened.get(0) is the MainActivity controller from openFromPush, the first screen this
        // test opened.
        opened.get(0).pause().stop(); // the chat covers the conversation list, as on a device
        waitFor(() -> HappyGoApplication.getInstance().getImUserId() == me);

        friend.write(ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
                .setMessage(ConfigProto.Messages.newBuilder().addItems(ConfigProto.ChatMessage.newBuilder()
                        .setId("f1").setKind(ConfigProto.ContentType.TEXT).setSender(2002).setReceiver(me)
                        .setContent("hello"))).build());
        // The server acks the friend's send first, and the next frame the friend receives is the
        // read receipt for f1 from the open chat.
        assertEquals(ConfigProto.Kind.MESSAGE_ACK, friend.read().getKind());
        ConfigProto.Config read = friend.read();
        assertEquals(ConfigProto.Kind.READED, read.getKind());
        assertEquals(List.of("f1"), read.getReaded().getIdsList());
        friend.close();
    }

    /** A picture from the member, with a text sent after it, still opens as that picture when tapped. */
    @Test
    public void aReceivedPictureOpensAfterATextIsSent() throws Exception {
        MemberHelper.setLogin(true);
        MemberHelper.setToken("token");
        MemberHelper.setUID("member-a");
        long me = server.userIdOf("member-a");
        Peer friend = new Peer("2002");
        MainActivity main = openFromPush(2002);
        ChatActivity.start(main, true, 1, false, "2002", 2002, "Friend", null);
        ChatActivity chat = open(ChatActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> HappyGoApplication.getInstance().getImUserId() == me);

        // The picture arrives before any text is sent, so once the text is sent it sits at
        // position 1, behind the newer row.
        friend.write(ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.MESSAGE)
                .setMessage(ConfigProto.Messages.newBuilder().addItems(ConfigProto.ChatMessage.newBuilder()
                        .setId("p1").setKind(ConfigProto.ContentType.IMAGE).setSender(2002).setReceiver(me)
                        .setContent("https://img.example/p1.png").setWidth(400).setHeight(300))).build());
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        waitFor(() -> messages.getAdapter().getItemCount() == 1 && laidOut(messages).getChildCount() == 1);
        EditText input = chat.findViewById(R.id.et_input);
        com.evnevo.happygo.module.JobRig.type(input, "hi");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Two laid-out children: the picture and the sent text.
        waitFor(() -> laidOut(messages).getChildCount() == 2);

        // the list is laid out by hand (see laidOut), so the picture is tapped where it lies
        assertTrue(messages.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv).performClick());
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the picture's URL, which shows the tapped row still maps to the
        // picture and not to the newer text.
        assertEquals("https://img.example/p1.png", preview.getStringExtra("url"));
        friend.close();
    }

    /**
     * Depth-first search over a manager's fragments and each one's child manager, returning the
     * first match, or null if none exists at any depth.
     */
    private static ConversationsFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ConversationsFragment) return (ConversationsFragment) f;
            ConversationsFragment child = find(f.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    /** The list laid out at a phone's size, as JobRig.row does: in the screens' shared frame it gets no height on this host. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 1920 specs give the list a size so it lays out and binds rows; without
        // them its child count stays at zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds of real time and of looper time; the
        // condition is checked first, so one that already holds returns with no wait.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // real time for the socket and HTTP threads, clock time for the main looper's frames (layout)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked again after the loop, so a timeout fails here with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /** Another member's client, on a bare socket. */
    private static class Peer {
        private final Socket socket;
        final long id;

        /** Connects as the member with this UID (a number is taken as the IM id itself). */
        Peer(String member) throws IOException {
            // The 5000 ms read timeout makes a missing frame fail the test instead of hanging it.
            socket = new Socket(standin.backend.BackendServer.ADDRESS, 9900);
            socket.setSoTimeout(5000);
            // Connects with the member string as nickname; the CONNECT_ACK reply carries the IM id
            // the server assigns, which is kept in id.
            write(ConfigProto.Config.newBuilder().setKind(ConfigProto.Kind.CONNECT)
                    .setConnect(ConfigProto.Connect.newBuilder().setNickname(member)).build());
            id = read().getConnectAck().getUserId();
        }

        void write(ConfigProto.Config config) throws IOException {
            byte[] body = config.toByteArray();
            // Each frame is a two-byte header value, a four-byte big-endian body length and then
            // the protobuf body, sent in one write.
            socket.getOutputStream().write(ByteBuffer.allocate(6 + body.length).putShort((short) 19128).putInt(body.length).put(body).array());
        }

        ConfigProto.Config read() throws IOException {
            // DataInputStream keeps no buffer of its own, so wrapping the socket stream anew on
            // each call loses no bytes between frames.
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The header value is read past and not checked.
            in.readUnsignedShort();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            return ConfigProto.Config.parseFrom(body);
        }

        void close() throws IOException {
            socket.close();
        }
    }
}
