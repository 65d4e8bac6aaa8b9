/*
 * Drives a single chat screen. It pages message history backward by send time and converts server
 * items into text, link or image messages. It also looks up friend and store details, connects to
 * the IM server on entry, and sends typed text as either a link or a text message. An image upload
 * runs in stages: compression, then reading the image bounds on an io thread, then building a
 * multipart part on the main thread. Results go to the view given to setView, which therefore
 * needs to be set before requests are made.
 */
package com.evnevo.happygo.module.chat.mvp.presenter;

import android.graphics.BitmapFactory;
import android.util.Pair;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.MessageListItem;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.bean.ImageMessage;
import com.evnevo.happygo.module.chat.bean.LinkMessage;
import com.evnevo.happygo.module.chat.bean.TextMessage;
import com.evnevo.happygo.module.chat.ims.IMSClientBootstrap;
import com.evnevo.happygo.module.chat.ims.MessageProcessor;
import com.evnevo.happygo.module.chat.ims.MessageType;
import com.evnevo.happygo.module.chat.mvp.contract.ChatContract;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.utils.MemberHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChatPresenter implements ChatContract.Presenter {

    private static final String TAG = "ChatPresenter";
    private static final int PAGE_SIZE = 50;
    private ChatContract.View view;
    /**
     * Send time of the oldest message loaded so far. It is the cursor for the next, older page,
     * and 0 after a refresh.
     */
    private long lastSendTime;
    /**
     * Becomes true when a page comes back null or shorter than PAGE_SIZE, and blocks load-more
     * calls until a refresh.
     */
    private boolean isReachEnd;

    private final WebServiceModel webServiceModel = WebServiceModel.getInstance();

    @Override
    public void setView(ChatContract.View view) {
        this.view = view;
    }

    /**
     * Turns server items into typed messages by body msgType: 1 gives a text message, 2 a link
     * carrying the body's target, 3 an image carrying width and height. Other types are skipped,
     * so the result can be shorter than the input. Each message keeps the status from the item's
     * note. Null or empty input returns null rather than an empty list.
     */
    private List<ContentMessage> convert(List<MessageListItem> messages) {
        if (messages == null || messages.isEmpty()) return null;

        List<ContentMessage> list = new ArrayList<>(messages.size());
        for (MessageListItem item : messages) {
            MessageListItem.MsgBodyEntity body = item.getMsgBody();

            String id = body.getMsgId();
            long sender = body.getSender();
            long receiver = body.getReceiver();
            long time = body.getSendTime();
            String content = body.getContent();
            int status = item.getMsgNote().getStatus();

            // Every converted message is tagged SINGLE_CHAT, whatever kind of chat the screen
            // shows.
            MessageType msgType = MessageType.SINGLE_CHAT;
            switch (body.getMsgType()) {

                case 1:
                    TextMessage textMessage = new TextMessage(id, msgType, sender, receiver, time, content);
                    textMessage.status = status;
                    list.add(textMessage);
                    break;

                case 2:
                    String target = body.getTarget();
                    LinkMessage linkMessage = new LinkMessage(id, msgType, target, sender, receiver, time, content);
                    linkMessage.status = status;
                    list.add(linkMessage);
                    break;

                case 3:
                    int width = body.getWidth();
                    int height = body.getHeight();
                    ImageMessage imageMessage = new ImageMessage(id, msgType, width, height, sender, receiver, time, content);
                    imageMessage.status = status;
                    list.add(imageMessage);
                    break;
            }
        }
        return list;
    }

    @Override
    public void enterChat() {
        // Entering a chat connects the member to the IM server, unless already connected.
        IMSClientBootstrap.getInstance().init(MemberHelper.getUID(), MemberHelper.getToken());
    }

    @Override
    public void getFriendInfo(String id) {
        webServiceModel.getFriendInfo(id)
                .compose(WebServiceModel.newCommonTransformer())
                .subscribe(WebServiceModel.newCommonObserver(new HttpCallback<ResultResponse<FriendsResponse>>() {
                    @Override
                    public void onSuccess(ResultResponse<FriendsResponse> result) {
                        FriendsResponse data = result.getData();
                        if (data != null) {
                            view.onFriendInfoGet(data);
                        } else {
                            // A successful response without data is reported to the view as a
                            // failure carrying "data is null".
                            view.onFriendInfoFail("data is null");
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        view.onFriendInfoFail(errMsg);
                    }
                }));
    }

    @Override
    public void getMessageList(boolean isRefresh) {
        // A load-more after the last page returns without a request; a refresh always goes ahead.
        if (!isRefresh && isReachEnd) {
            return;
        }

        if (isRefresh){
            lastSendTime = 0;
            isReachEnd = false;
        }

        // Pages go from the newest message back; each asks for the messages sent before the
        // oldest one already loaded.
        webServiceModel.getMessageList(view.getReceiverId(), PAGE_SIZE, lastSendTime)
                .compose(WebServiceModel.newCommonTransformer())
                .subscribe(WebServiceModel.newCommonObserver(new HttpCallback<ResultResponse<List<MessageListItem>>>() {
                    @Override
                    public void onSuccess(ResultResponse<List<MessageListItem>> result) {
                        List<MessageListItem> data = result.getData();
                        // A null page or a short one ends paging: 30 items against PAGE_SIZE 50
                        // sets isReachEnd, while exactly 50 leaves another request possible.
                        if (data == null || data.size() < PAGE_SIZE) {
                            isReachEnd = true;
                        }
                        if (data != null && !data.isEmpty()) {
                            // The last item's send time becomes the cursor for the next request.
                            // An empty page leaves the cursor unchanged.
                            lastSendTime = data.get(data.size() - 1).getMsgBody().getSendTime();
                        }
                        // Because convert returns null for a missing or empty page, the view can
                        // receive null here.
                        view.onMessageListGet(convert(data));
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        view.onMessageListFail(errMsg);
                    }
                }));
    }

    /**
     * Group chat when the view reports one, otherwise single chat; newly sent messages are tagged
     * with this type.
     */
    public MessageType getMsgType() {
        return view.isGroupChat() ? MessageType.GROUP_CHAT : MessageType.SINGLE_CHAT;
    }

    @Override
    public void getStoreInfo(String id) {
        // Fetches the whole subscribe list with an empty filter and searches it locally. id is a
        // group id, optionally followed by a dot and a branch id.
        WebServiceModel.getInstance().getSubscribeList("", new HttpCallback<ResultResponse<List<SubscribeListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SubscribeListResponse>> result) {
                List<SubscribeListResponse> list = result.getData();
                if (list != null && list.size() > 0) {
                    // "12.3" gives group 12 and branch 3. "12" gives group 12 and no branch. A
                    // split into more than two parts also leaves the branch null.
                    String[] split = id.split("\\.");
                    String groupId = split[0];
                    String branchId = null;
                    if (split.length == 2) branchId = split[1];

                    for (SubscribeListResponse item : list) {
                        String tmpGroupId = item.getGroupId();
                        String tmpBranchId = item.getBranchId();
                        // An item without a branch matches on group id alone, so the first such
                        // item with group 12 is returned even for "12.3". An item with a branch
                        // needs both ids to be equal.
                        if (tmpBranchId == null) {
                            if (groupId.equals(tmpGroupId)) {
                                view.onStoreInfoGet(item);
                                return;
                            }
                        } else {
                            if (groupId.equals(tmpGroupId) && tmpBranchId.equals(branchId)) {
                                view.onStoreInfoGet(item);
                                return;
                            }
                        }
                    }
                    // Both outcomes, no match and an empty or null list, are reported as a
                    // successful lookup with null, not through onStoreInfoFail.
                    view.onStoreInfoGet(null);
                } else {
                    view.onStoreInfoGet(null);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                view.onStoreInfoFail(errMsg);
            }
        });
    }

    @Override
    public void sendTextMsg(String content) {
        boolean isUrl = content.trim().matches("^((https|http)?:\\/\\/)[^\\s]+");
        long receiverId = view.getReceiverId();
        // A random UUID becomes the message id, since the message is created here before the
        // server has seen it.
        String uuid = UUID.randomUUID().toString();
        MessageType msgType = getMsgType();
        long now = System.currentTimeMillis();
        long imUserId = HappyGoApplication.getInstance().getImUserId();
        ContentMessage msg;
        if (isUrl) {
            // Links sent from here carry an empty target, unlike links from history, which carry
            // the server's target.
            msg = new LinkMessage(uuid, msgType, "", imUserId, receiverId, now, content);

        } else {
            msg = new TextMessage(uuid, msgType, imUserId, receiverId, now, content);
        }
        // The view gets the message before MessageProcessor.sendMsg is called.
        view.onNewMsgGen(msg);

        MessageProcessor.getInstance().sendMsg(msg);
    }

    @Override
    public void uploadFile(File file) {
        // Compresses the picture with Luban into Constans.CHAT_IMAGE_DIR; ignoreBy(100) sets the
        // size threshold in kilobytes below which files are left uncompressed.
        Luban.with(HappyGoApplication.getInstance())
                .load(file)
                .ignoreBy(100)
                .setTargetDir(Constans.CHAT_IMAGE_DIR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File file) {
                        LogUtil.info(TAG, "picture compress success");
                        // The compressed output file, not the original, continues down the
                        // pipeline; this parameter shadows the method's argument.
                        onCompressSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors reach the view as upload failures carrying the
                        // exception's message, which may be null.
                        view.onImageUploadFail(e.getMessage());
                    }
                })
                .launch();
    }

    /**
     * Reads the compressed image's pixel size off the main thread, then continues on the main
     * thread with the size and the file paired together.
     */
    private void onCompressSuccess(final File file) {
        Observable.just(file)
                .map(new Function<File, Pair<Pair<Integer, Integer>, File>>() {
                    @Override
                    public Pair<Pair<Integer, Integer>, File> apply(File file) throws Exception {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile only fills outWidth and
                        // outHeight and allocates no pixels; for a file it cannot decode, both are
                        // -1.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int outHeight = options.outHeight;
                        int outWidth = options.outWidth;

                        // The outer pair is (width, height) followed by the file, for example
                        // ((1080, 1920), file); the width comes first even though the height is
                        // read first.
                        return new Pair<>(new Pair<>(outWidth, outHeight), file);
                    }
                      }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<Pair<Integer, Integer>, File>>() {
                    @Override
                    public void accept(Pair<Pair<Integer, Integer>, File> pair) throws Exception {
                        onImageSizeInfoGet(pair);
                    }
                });
    }

    private void onImageSizeInfoGet(Pair<Pair<Integer, Integer>, File> pair) {

        File file = pair.second;
        String name = file.getName();
        MultipartBody.Part.createFormData(name, name, RequestBody.create(MediaType.get("image/*"), file));
    }
}
