/*
 * Runs a one-to-one chat screen. It reads the receiver's details from the intent built by start
 * and shows messages in a reversed list. The list is fed by ChatPresenter callbacks and by
 * CEventCenter events, and text is sent through the presenter when the keyboard's send action
 * fires. Images take a longer path: camera or gallery, Luban compression, a bounds-only decode off
 * the main thread, a multipart OkHttp upload, and finally an ImageMessage sent through
 * MessageProcessor and inserted locally. The field type picks the store path (0) or the friend
 * path (anything else) for info loading, analytics, avatar clicks and the back target. pickingFile
 * keeps onStart from re-entering the chat while a picker result is pending.
 */
package com.evnevo.happygo.module.chat.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.bean.UploadImageResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.friends.ConvenientStoreDetailToFragmentActivity;
import com.evnevo.happygo.module.account.friends.FriendDetailActivity;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.bean.ImageMessage;
import com.evnevo.happygo.module.chat.event.CEventCenter;
import com.evnevo.happygo.module.chat.event.I_CEventListener;
import com.evnevo.happygo.module.chat.ims.MessageProcessor;
import com.evnevo.happygo.module.chat.mvp.contract.ChatContract;
import com.evnevo.happygo.module.chat.mvp.presenter.ChatPresenter;
import com.evnevo.happygo.module.chat.ui.adapter.ChatMessageAdapter;
import com.evnevo.happygo.module.fcm.MyFirebaseMessagingService;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.FileUtils;
import com.evnevo.happygo.utils.KeyboardUtils;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SoftKeyBoardListener;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.DateItemDecoration;
import com.evnevo.happygo.view.FloatingTextView;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class ChatActivity extends BaseActivity implements ChatContract.View, I_CEventListener {

    /**
     * Created and bound to this view in init; showChatInfo, refresh, onStart and the upload
     * callback all call it, so they rely on init having run first.
     */
    private ChatPresenter presenter;

    private static final String TAG = "ChatActivity";

    /**
     * Intent extra keys that start writes and init reads back; the two sides must stay in step.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_FROM = "from";
    private static final String KEY_IS_STORE = "is_store";

    /**
     * Values stored under KEY_FROM. Only FROM_CHAT_LIST changes behaviour, by setting back2List;
     * FROM_UNSPECIFIED is the default when the extra is absent.
     */
    private static final int FROM_UNSPECIFIED = 0;
    private static final int FROM_CHAT_LIST = 1;
    private static final int FROM_SINGLE_CHAT = 2;

    private static final String KEY_RECEIVER_ID = "RECEIVER_ID";
    private static final String KEY_RECEIVER_NAME = "RECEIVER_NAME";
    private static final String KEY_AVATAR = "AVATAR";
    private static final String KEY_ROCID = "ROCID";
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result, and that
     * mark which results clear pickingFile.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    private static final int REQUEST_CODE_PICK_PHOTO = 2;

    /**
     * Registered in onCreate and unregistered in onDestroy. onCEvent switches on these same
     * strings, so a new event needs both an entry here and a case there.
     */
    private static final String[] EVENTS = {
            "chat_single_message", "chat_group_message",
            "MESSAGE_SEND", "MESSAGE_READ"
    };

    /**
     * Passed to DateItemDecoration in init, which uses it while the list scrolls.
     */
    @BindView(R.id.ft_view)
    FloatingTextView ftv;

    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.iv_avatar)
    PureCircleImageView ivAvatar;

    @BindView(R.id.tv_name)
    ShowTextView tvName;

    @BindView(R.id.ll_input)
    LinearLayout llInput;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.fl_chat_bottom)
    FrameLayout flChatBottom;

    /**
     * Built in init with the image-click handler; every message change goes through it (update,
     * add, insert, markMessageSend, markMessageRead).
     */
    private ChatMessageAdapter chatMessageAdapter;

    private String receiverName;
    private long receiverId;
    private String avatar;
    /**
     * Defaults to 1 when the extra is missing. The value 0 selects store info, ZoneStore events,
     * the store detail page and conversation tab 0; any other value takes the friend path and tab
     * 1.
     */
    private int type;
    /**
     * Set just before the camera is launched so onActivityResult knows which file the camera
     * wrote.
     */
    private File capture;

    /**
     * True only when start was called with list set; then both the back icon and the hardware back
     * key open the conversation list instead of a plain back.
     */
    private boolean back2List = false;
    private boolean isStore;
    private String rocid;
    /**
     * Filled by onStoreInfoGet and onFriendInfoGet; onIvAvatarClicked hands them to the detail
     * pages.
     */
    private SubscribeListResponse subscribeListResponse;
    private FriendsResponse friendsResponse;
    /**
     * 软键盘弹出时是否已滚动到最新消息
     */
    private boolean isToBottom = false;

    @BindView(R.id.fl_content)
    View flContent;
    /**
     * Source page sent with the friend-chat analytics events; store events use a fixed string
     * instead.
     */
    private String sourcePage = "FriendChat_FriendChat";
    private ImageView ivNorm;

    /**
     * Set to true right before the camera or gallery is launched, and cleared in onActivityResult
     * for those two request codes. The platform calls onStart before onActivityResult on return,
     * so onStart still sees true and skips presenter.enterChat.
     */
    boolean pickingFile = false;

    /**
     * Tells the messaging service which receiver is on screen; start passes the receiver id and
     * onDestroy passes 0 to clear it.
     */
    private static void disablePush(long id) {
        MyFirebaseMessagingService.setCurrentReceiver(id);
    }

    private void hideLoadingIfCan() {
        hideProgressDialog();
    }

    /**
     * Scrolls first because the layout is reversed: position 0 is drawn at the bottom, so the view
     * is at the newest end when the message is added.
     */
    private void insertNewMsg(ContentMessage message) {
        scroll2firstItem();
        chatMessageAdapter.add(message);
    }

    /**
     * Maps type 0 to tab 0 and every other type to tab 1, asks for a ConversationsFragment through
     * an OpenFragmentEvent, then finishes this screen.
     */
    private void jump2List() {
        int tabIndex = type == 0 ? 0 : 1;
        OpenFragmentEvent oe = new OpenFragmentEvent(ConversationsFragment.newInstance(tabIndex), "single_task");
        postEvent(oe);
        finish();
    }

    /**
     * Reads only the image bounds on an io thread, so no pixels are allocated, then delivers
     * ((width, height), file) on the main thread to onImageSizeInfoGet.
     */
    private void onCompressSuccess(File tmp) {
        //（压缩成功后调用，返回压缩后的图片宽、高）
        Observable.just(tmp).map(new Function<File, Pair<Pair<Integer, Integer>, File>>() {
            @Override
            public Pair<Pair<Integer, Integer>, File> apply(File file) throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                // outWidth and outHeight.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;
                // Width comes first: a 1080 by 1920 image gives the pair (1080, 1920), and
                // ImageMessage receives size.first, then size.second.
                return new Pair<>(new Pair<>(imageWidth, imageHeight), file);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<Pair<Integer, Integer>, File>>() {
                    @Override
                    public void accept(Pair<Pair<Integer, Integer>, File> pairFilePair) throws Exception {

                        onImageSizeInfoGet(pairFilePair);
                    }
                });
    }

    /**
     * Posts the compressed file as a multipart form with device and session headers,
     * asynchronously. OkHttp runs the callbacks on a background thread, so every UI effect goes
     * through runOnUiThread or ImageUploadFail.
     */
    private void onImageSizeInfoGet(final Pair<Pair<Integer, Integer>, File> sizePair) {
        File file = sizePair.second;
        String fileName = file.getName();

        MultipartBody.Builder body =
                new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // The compressed file's own name serves as both the form field name and the filename.
        body.addFormDataPart(fileName, fileName, RequestBody.create(MediaType.get("image/*"), file));

        Request request =
                new Request.Builder()
                .url("https://upload.example/hgImAPI/upload/file_upload2")
                .post(body.build())
                .addHeader("deviceType", "Android")
                .addHeader("deviceToken", Constans.DEVICE_TOKEN)
                .addHeader("deviceUUID", Constans.DEVICE_UUID)
                .addHeader("token", MemberHelper.getToken())
                .addHeader("adId", Constans.deviceAdid)
                .addHeader("gps", Constans.currentGPS)
                .build();
        // A new client is built for each upload; no client is shared with the rest of the class.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG,e.getMessage());
                ImageUploadFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can only be read once, so it is taken as a string before parsing.
                String sss = response.body().string();
                try {
                    // A parse failure or a null body lands in the catch below and shows the
                    // failure toast.
                    ResultResponse imageUpLoadResponse = new Gson().fromJson(sss, new TypeToken<ResultResponse<UploadImageResponse>>() {}.getType());
                    // Code 1 is success. 21001 and 21002 clear the logged-in member and ask for a
                    // login. Any other code is treated as an upload failure.
                    switch (imageUpLoadResponse.getCode()) {
                        case 1:
                            UploadImageResponse data = (UploadImageResponse) imageUpLoadResponse.getData();
                            if (data != null){
                                String srcUrl = data.srcUrl;
                                // The message id is generated on the client as a random UUID, so
                                // each upload yields a distinct id.
                                String msgId = UUID.randomUUID().toString();
                                Pair<Integer, Integer> size = sizePair.first;
                                // The sender is the current user's IM id; this is the same value
                                // the image-click handler compares against to label own messages.
                                long sender = HappyGoApplication.getInstance().getImUserId();
                                ImageMessage message =
                                        new ImageMessage(msgId, presenter.getMsgType(), size.first, size.second,
                                                sender, receiverId, System.currentTimeMillis(), srcUrl);
                                // Sending, inserting into the adapter and hiding the dialog happen
                                // together on the UI thread, because the adapter and the dialog
                                // touch views.
                                Runnable run = new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MessageProcessor.getInstance().sendMsg(message);
                                            insertNewMsg(message);
                                            hideProgressDialog();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                runOnUiThread(run);
                            }else {
                                ImageUploadFail();
                            }
                            break;
                        case 21001:
                        case 21002:
                            // The login event is posted only when a member was logged in and
                            // clearing their info succeeded.
                            if (MemberHelper.isLogin()) {
                                if (MemberHelper.clearCurMemberInfo()) {
                                    RxBus.getInstance().post(new LoginEvent(LoginEvent.LoginType.GoToLogin));
                                }
                            }
                            break;
                        default:
                            ImageUploadFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ImageUploadFail();
                }
            }
        });
    }

    /**
     * Passes true for the initial load; the scroll listener's onLoadMore passes false to fetch
     * further pages.
     */
    private void refresh() {
        presenter.getMessageList(true);
    }

    private void scroll2firstItem() {
        rvMsg.scrollToPosition(0);
    }

    /**
     * Calls disablePush before the intent is sent, so notifications for this receiver are already
     * suppressed while the screen opens. The list flag is encoded as FROM_CHAT_LIST or
     * FROM_SINGLE_CHAT.
     */
    public static void start(Context context, boolean list, int type, boolean isStore, String rocid, long receiverId, String receiverName, String avatar) {
        disablePush(receiverId);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IS_STORE, isStore);

        intent.putExtra(KEY_FROM, list ? FROM_CHAT_LIST : FROM_SINGLE_CHAT);
        intent.putExtra(KEY_RECEIVER_ID, receiverId);
        intent.putExtra(KEY_RECEIVER_NAME, receiverName);
        intent.putExtra(KEY_AVATAR, avatar);
        intent.putExtra(KEY_ROCID, rocid);
        context.startActivity(intent);
    }

    /**
     * Safe to call from background threads such as the OkHttp and Luban callbacks, because it
     * posts the dialog dismissal and the toast to the UI thread.
     */
    public void ImageUploadFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                Toast.makeText(context,"圖片上傳失敗，請檢查網路",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected View addBigTopBar() {
        // No large top bar is used; addTopBar supplies the custom chat bar instead.
        return null;
    }

    @Override
    protected View addTopBar() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so its root layout params are not applied here.
        return inflater.inflate(R.layout.custom_chat_bar, null);
    }

    @Override
    protected boolean enableImmersiveMode() {
        return false;
    }

    @Override
    public long getReceiverId() {
        return receiverId;
    }

    @Override
    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Reads the extras with defaults (type 1, receiver id -1, null strings), then wires the send
     * action, the reversed list, the adapter, paging, the presenter and the keyboard listener. The
     * presenter must exist before showChatInfo and refresh run, because both call it.
     */
    @Override
    public void init() {
        super.init();
        setISNeedHolderView(false);
        Intent intent = getIntent();
        type = intent.getIntExtra(KEY_TYPE, 1);
        back2List = intent.getIntExtra(KEY_FROM, FROM_UNSPECIFIED) == FROM_CHAT_LIST;
        isStore = intent.getBooleanExtra(KEY_IS_STORE,  false);
        rocid = intent.getStringExtra(KEY_ROCID);
        receiverId = intent.getLongExtra(KEY_RECEIVER_ID, -1);
        receiverName = intent.getStringExtra(KEY_RECEIVER_NAME);
        avatar = intent.getStringExtra(KEY_AVATAR);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Returning true consumes it even for blank
                // input, and any other action returns false so default handling continues.
                if (EditorInfo.IME_ACTION_SEND == actionId) {
                    //发送
                    Editable text = etInput.getText();
                    // Empty or whitespace-only text is dropped without sending, and the field is
                    // left unchanged.
                    if (text.length() == 0) {
                        return true;
                    }

                    String content = text.toString();
                    if (content.trim().length() == 0) {
                        return true;
                    }

                    // Builds the analytics payload carrying the message text; a failed put is only
                    // logged and sending continues.
                    JSONObject eventJson = new JSONObject();
                    try {
                        eventJson.put("content", content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    presenter.sendTextMsg(content);

                    // Type 1 records a friend-chat event and type 0 a store event; any other type
                    // sends the message without an event.
                    if (type == 1) {
                        AmazonEventHelper.getInstance(context).saveRecorder("FC_0_10",sourcePage, eventJson.toString());
                    } else if (type == 0) {
                        AmazonEventHelper.getInstance(context).saveRecorder("ZS_0_10","ZoneStore_ZoneStore", eventJson.toString());
                    }
                    // Cleared only after a successful send call, so dropped blank input stays in
                    // the box.
                    text.clear();
                    return true;
                }
                return false;
            }
        });
        rvMsg.addItemDecoration(new DateItemDecoration(ftv));
        // With reverseLayout set, position 0 sits at the bottom, which is why every scroll to the
        // newest message targets position 0.
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        rvMsg.setLayoutManager(llm);
        // Casts the view to ImageView and the message to ImageMessage, so this listener expects
        // only image items. Own messages are labelled "你"; others get receiverName, record a
        // detail event with the sender id, and open the preview with the send time formatted to
        // the minute.
        chatMessageAdapter = new ChatMessageAdapter(new ChatMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ContentMessage message) {
                ivNorm = (ImageView)view;
                String content = ((ImageMessage)message).content;
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String name;
                if (message.sender == HappyGoApplication.getInstance().getImUserId()) {
                    name = "你";
                } else {
                    name = receiverName;
                }

                if (!name.equals("你")){
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id",message.sender);
                        object.put("name",receiverName);
                        AmazonEventHelper.getInstance(context).saveRecorder("FC_2_FriendDetail","FriendChat_FriendChat",object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                PreviewImageActivity.start(ChatActivity.this, content, name, sdf.format(new Date(message.sendTime)), type);
            }
        });
        rvMsg.setAdapter(chatMessageAdapter);

        // Each time the scroll listener asks for more, the next page is requested with
        // getMessageList(false).
        rvMsg.addOnScrollListener(new EndLessOnScrollListener(llm) {
            @Override
            public void onLoadMore(int currentPageNum) {
                presenter.getMessageList(false);
            }
        });

        presenter = new ChatPresenter();
        presenter.setView(this);
        showChatInfo(receiverName, avatar, rocid);
        // Shown after showChatInfo, whose own hideLoadingIfCan ran earlier, so the dialog stays up
        // until a list or info callback hides it.
        showProgressDialog();
        refresh();

        // isToBottom ensures that only the first show after a hide scrolls to the newest message;
        // a hide scrolls again and re-arms the flag.
        new SoftKeyBoardListener(this).observeInputlayout(etInput, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (rvMsg != null && !isToBottom) {
                    scroll2firstItem();
                    isToBottom = true;
                }
            }

            @Override
            public void keyBoardHide() {
                if (rvMsg != null && isToBottom) {
                    scroll2firstItem();
                    isToBottom = false;
                }
            }
        });
    }

    @Override
    public boolean isChannelMute() {
        return true;
    }

    @Override
    public boolean isGroupChat() {
        return false;
    }

    /**
     * pickingFile is cleared for both request codes whatever the result, so a cancel also
     * re-enables enterChat. Only RESULT_OK uploads: the camera uses capture, and the gallery
     * resolves the picked uri to a path through FileUtils.getDataColumn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        if (requestCode == REQUEST_CODE_TAKE_PHOTO || requestCode == REQUEST_CODE_PICK_PHOTO) {
            pickingFile = false;
        }

        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                file = capture;
                uploadFile(file);
            } else if (requestCode == REQUEST_CODE_PICK_PHOTO) {
                Uri originalUri = data.getData();
                String realPath = FileUtils.getDataColumn(this, originalUri, null, null);
                file = new File(realPath);
                uploadFile(file);
            }
        }
    }

    @Override
    public void onCEvent(String what, final int arg1, final int arg2, final Object data) {
        ivBack.post(() -> {
            switch (what) {
                case "chat_single_message": {
                    chatMessageAdapter.insert((List) data);
                    break;
                }
                // Group messages are registered but ignored, since this screen reports itself as a
                // single chat.
                case "chat_group_message": {
                    break;
                }
                case "MESSAGE_SEND": {
                    chatMessageAdapter.markMessageSend((List) data);
                    break;
                }
                case "MESSAGE_READ": {
                    chatMessageAdapter.markMessageRead((List) data);
                    break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate and is undone in onDestroy, so events only reach
        // this activity while it exists.
        CEventCenter.registerEventListener(this, EVENTS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing 0 clears the current receiver so pushes for this contact are shown again.
        disablePush(0);
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    @Override
    public void onFriendInfoFail(String msg) {
        hideLoadingIfCan();
    }

    /**
     * Status "0" shows the input bar. Any other status hides input and shows a tip: "1" says
     * blocked, "3" says reported, "2" and "4" leave the tip blank, and "" or any unknown value
     * says the user was deleted.
     */
    @Override
    public void onFriendInfoGet(FriendsResponse response) {
        friendsResponse = response;
        String status = response.getStatus();

        if ("0".equals(status)) {
            tvTip.setVisibility(View.GONE);
            llInput.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            llInput.setVisibility(View.GONE);
            // Starts empty so that the "2" and "4" cases show a visible but blank tip.
            String msg = "";
            switch (status) {
                case "2":
                case "4":
                    break;
                case "":
                default:
                    msg = "該用戶已刪除";
                    break;
                case "1":
                    msg = "該用戶已封鎖";
                    break;
                case "3":
                    msg = "該用戶已檢舉";
                    break;
            }
            tvTip.setText(msg);
        }

        hideLoadingIfCan();
    }

    @Override
    public void onImageUploadFail(String msg) {
        hideProgressDialog();
        Toast.makeText(context,"圖片上傳失敗，請檢查網路",Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onImageUploadSuccess() {
        hideProgressDialog();
    }

    @OnClick(R.id.iv_avatar)
    public void onIvAvatarClicked() {
        if (type == 0) {
            // 跳转店家详情页
            if (subscribeListResponse == null) {
                return;
            }
            AmazonEventHelper.getInstance(context).saveRecorder("ZS_2_ZoneDetail","ZoneStore_ZoneStore","");
            Bundle bundle =new Bundle();
            bundle.putParcelable("data", subscribeListResponse);
            ConvenientStoreDetailToFragmentActivity.throughChat = true;
            ConvenientStoreDetailToFragmentActivity.startActivity(this, bundle);
        } else {
            // 跳转用户详情页
            Bundle bundle=new Bundle();
            bundle.putParcelable("data", friendsResponse);
            bundle.putBoolean("isFromIm", true);
            FriendDetailActivity.startActivity(ChatActivity.this,bundle);
        }
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        AmazonEventHelper.getInstance(context).back();
        if (back2List) {
            jump2List();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && back2List) {
            jump2List();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMessageListFail(String msg) {
        hideLoadingIfCan();
    }

    @Override
    public void onMessageListGet(List<ContentMessage> messages) {
        hideLoadingIfCan();
        if (messages == null) {
            return;
        }
        chatMessageAdapter.update(messages);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refresh();
    }

    @Override
    public void onNewMsgGen(ContentMessage msg) {
        insertNewMsg(msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (pickingFile) {
            return;
        }
        presenter.enterChat();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onStoreInfoFail(String msg) {
        hideLoadingIfCan();
    }

    @Override
    public void onStoreInfoGet(SubscribeListResponse response) {
        if (response != null) {
            tvTip.setVisibility(View.GONE);
            llInput.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            llInput.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.INVISIBLE);
            tvTip.setText("已取消追蹤");
        }

        subscribeListResponse = response;

        hideLoadingIfCan();
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View ivAdd) {
        KeyboardUtils.closeKeyboard(this);
        final String dirPath = Constans.CHAT_IMAGE_DIR;
        File tmpDir = new File(dirPath);
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }

        if (type == 1) {
            AmazonEventHelper.getInstance(context).saveRecorder("FC_2_Picture",sourcePage,"");
        } else if (type == 0) {
            AmazonEventHelper.getInstance(context).saveRecorder("ZS_2_Picture","ZoneStore_ZoneStore","");
        }

        // The popup's positions 0 and 1 map to the camera and gallery branches, so the order of
        // the resource array must match.
        List<String> list = new ArrayList<String>(2);
        list.addAll(Arrays.asList(getResources().getStringArray(R.array.GLMessageSelectionList)));
        BottomPopUpView bottomPopUpView = new BottomPopUpView(this, list, ivAdd, "");
        bottomPopUpView.setClickerListener(new BottomPopUpView.BottomPopClickListener() {
            @Override
            public void contentClick(int position) {
                try {
                    if (position == 0) {
                        Activity activity = ChatActivity.this;
                        String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        Nammu.askForPermission(ChatActivity.this, perms, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {
                                pickingFile = true;
                                //拍照
                                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 调用系统相机
                                // The file is named after the current epoch milliseconds with a
                                // .jpg suffix, inside the chat image directory.
                                capture = new File(dirPath, String.format("%d.jpg", System.currentTimeMillis())); // 用当前时间给取得的图片命名
                                // The camera receives a FileProvider uri under the package name
                                // plus ".provider", and writes the full image into capture.
                                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                                activity,
                                                getPackageName() + ".provider", capture));
                                startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO); // 启动一个带有返回值的Activity
                            }

                            public void permissionRefused() {
                                CommonUtil.tmpToast(activity, "permissionRefused");
                            }
                        });
                    } else if (position == 1) {
                        Activity activity = ChatActivity.this;
                        Nammu.askForPermission(ChatActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {
                                // Set before the gallery starts so that onStart on return skips
                                // enterChat.
                                pickingFile = true;
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
                            }

                            public void permissionRefused() {
                                CommonUtil.tmpToast(activity, "permissionRefused");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_single_chat;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    /**
     * Shows the name and avatar, using the store or user placeholder according to isStore, then
     * asks the presenter for store info when type is 0 and for friend info otherwise, both keyed
     * by roc.
     */
    public void showChatInfo(String receiverName, String avatar, String roc) {
        tvName.setText(receiverName);

        ((RequestBuilder) Glide.with(this)
                .load(avatar)
                .placeholder(isStore ? R.mipmap.icon_circle_store_default_avatar : R.mipmap.icon_circle_default_avatar))
                .into(ivAvatar);

        hideLoadingIfCan();
        if (type == 0) {
            presenter.getStoreInfo(roc);
        } else {
            presenter.getFriendInfo(roc);
        }
    }

    /**
     * Compresses with Luban into the chat image directory; images under the ignoreBy threshold of
     * 100 KB are passed through uncompressed. Success continues in onCompressSuccess, and an error
     * shows the upload-failure toast through ImageUploadFail.
     */
    public void uploadFile(File file) {
        Luban.with(HappyGoApplication.getInstance())
                .load(file)
                .ignoreBy(100)
                .setTargetDir(Constans.CHAT_IMAGE_DIR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File tmp) {
                        LogUtil.info(TAG, "picture compress success");
                        onCompressSuccess(tmp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, e.getMessage());
                        ImageUploadFail();
                    }
                }).launch();
    }
}
