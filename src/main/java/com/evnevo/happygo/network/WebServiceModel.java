/*
 * Every backend request the app makes goes through one lazily created instance of this class. The
 * constructor builds a single Retrofit stack on BuildConfig.DOMAIN, using the shared OkHttp
 * timeouts, Gson parsing and RxJava2 adapters. It then clones that stack onto the IM base URL for
 * the chat queries. Each call method builds a fresh header map from the device values and the
 * current member token, and gets an Observable from the matching APIService method. It either
 * returns that Observable unsubscribed or passes it to request, which runs it on an IO thread and
 * hands the result to a KObserver wrapping the caller's callback on the main thread.
 */
package com.evnevo.happygo.network;

import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.ActivityTypeListResponse;
import com.evnevo.happygo.bean.AllShareOperationBean;
import com.evnevo.happygo.bean.AllShareVo;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.bean.AllStoreResponse;
import com.evnevo.happygo.bean.AreaResponse;
import com.evnevo.happygo.bean.AutoDonationListItem;
import com.evnevo.happygo.bean.AutoDonationOrganization;
import com.evnevo.happygo.bean.BindMemberResponse;
import com.evnevo.happygo.bean.BirthdayGiftRegisteredResponse;
import com.evnevo.happygo.bean.CancelBarcodeResponse;
import com.evnevo.happygo.bean.CancelVoucherSubResponse;
import com.evnevo.happygo.bean.CardCenterResponse;
import com.evnevo.happygo.bean.CardInfoPageResponse;
import com.evnevo.happygo.bean.ChangePasswordResponse;
import com.evnevo.happygo.bean.ChannelListResponse;
import com.evnevo.happygo.bean.ChannelMerchantListResponse;
import com.evnevo.happygo.bean.ChannelProductListResponse;
import com.evnevo.happygo.bean.ChannelStoreListResponse;
import com.evnevo.happygo.bean.ChannelsResponse;
import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.bean.ChatUnreadItem;
import com.evnevo.happygo.bean.CheckRocidResponse;
import com.evnevo.happygo.bean.ClauseInfoResponse;
import com.evnevo.happygo.bean.CollectPoint;
import com.evnevo.happygo.bean.CollectPointGift;
import com.evnevo.happygo.bean.CollectingPointAction;
import com.evnevo.happygo.bean.ConfigGlobalBean;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceCheckAgreeTermsResponse;
import com.evnevo.happygo.bean.EinvoiceGetPageResponse;
import com.evnevo.happygo.bean.EinvoicePeriodSummaryResponse;
import com.evnevo.happygo.bean.EinvoiceScanInfo;
import com.evnevo.happygo.bean.EinvoiceStatusResponse;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.ExchangProductTypeResponse;
import com.evnevo.happygo.bean.ExchangeProductDetailResponse;
import com.evnevo.happygo.bean.ExchangeProductListResponse;
import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.bean.ExpirydatePointResponse;
import com.evnevo.happygo.bean.FontCardHistoryItemVo;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.GameRecordResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.GiftBoxResponse;
import com.evnevo.happygo.bean.GivePrizeItem;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HappyGoPayResponse;
import com.evnevo.happygo.bean.HealthPointResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.bean.InactiveCardResponse;
import com.evnevo.happygo.bean.IndexImageResponse;
import com.evnevo.happygo.bean.InviteCodeResponse;
import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.Login02Response;
import com.evnevo.happygo.bean.Login03Response;
import com.evnevo.happygo.bean.Login04Response;
import com.evnevo.happygo.bean.Login05Response;
import com.evnevo.happygo.bean.Login06Response;
import com.evnevo.happygo.bean.Login07Response;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.MapCity;
import com.evnevo.happygo.bean.MemberEligibleResponse;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.MerchantActivityDetailResponse;
import com.evnevo.happygo.bean.MerchantActivityResponse;
import com.evnevo.happygo.bean.MerchantArtPropertyListResponse;
import com.evnevo.happygo.bean.MerchantDetailRespond;
import com.evnevo.happygo.bean.MerchantListResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.bean.MessageListItem;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.bean.MyBarcodeTradeResponse;
import com.evnevo.happygo.bean.OCardGetPageResponse;
import com.evnevo.happygo.bean.OpenAndTxnHistoryResponse;
import com.evnevo.happygo.bean.PersonalMsgResponse;
import com.evnevo.happygo.bean.PointExpireResponse;
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.bean.PostRedeemResponse;
import com.evnevo.happygo.bean.ProductRecommendResponse;
import com.evnevo.happygo.bean.PunchCardHistoryResponse;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.PushSettingResponse;
import com.evnevo.happygo.bean.QuickSearchResponse;
import com.evnevo.happygo.bean.RadiusResponse;
import com.evnevo.happygo.bean.RandomListResponse;
import com.evnevo.happygo.bean.RefundMediaResponse;
import com.evnevo.happygo.bean.RefundResponse;
import com.evnevo.happygo.bean.RegisterOTPSMSResponse;
import com.evnevo.happygo.bean.ReportTypeResponse;
import com.evnevo.happygo.bean.MenuBarResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.addRxResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.bean.SelPhoneTypeResponse;
import com.evnevo.happygo.bean.SubscribeKeyword;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.bean.SuggestProductListResponse;
import com.evnevo.happygo.bean.TaboolaPageResponse;
import com.evnevo.happygo.bean.TermsResponse;
import com.evnevo.happygo.bean.ThemedMerchantRecommendResponse;
import com.evnevo.happygo.bean.TicketFilterResponse;
import com.evnevo.happygo.bean.TicketListResponse;
import com.evnevo.happygo.bean.TitleTextsResponse;
import com.evnevo.happygo.bean.TncResponse;
import com.evnevo.happygo.bean.Trans2snsResponse;
import com.evnevo.happygo.bean.UploadImageResponse;
import com.evnevo.happygo.bean.VersionUpdateResponse;
import com.evnevo.happygo.bean.ViewShowCardInfoResponse;
import com.evnevo.happygo.bean.VoteHistoryResponse;
import com.evnevo.happygo.bean.VoucherCountResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.bean.VoucherSubListResponse;
import com.evnevo.happygo.bean.WalkHistoryResponse;
import com.evnevo.happygo.bean.WeatherResponse;
import com.evnevo.happygo.bean.WeatherSwitchResponse;
import com.evnevo.happygo.bean.checkTermsResponse;
import com.evnevo.happygo.bean.claimSnsVoucherResponse;
import com.evnevo.happygo.bean.getDonateRcptTypeResponse;
import com.evnevo.happygo.bean.snsVoucherInfoResponse;
import com.evnevo.happygo.module.channel.card.DocomoCardInfo;
import com.evnevo.happygo.module.channel.card.DocomoPointReference;
import com.evnevo.happygo.module.fcm.PushResponse;
import com.evnevo.happygo.BuildConfig;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.module.coupon.CouponsType;
import com.evnevo.happygo.utils.MemberHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend calls: each method sends the matching APIService request with the app's headers and
 * reports the reply to its callback on the main thread (KObserver: success when code is 1, auth
 * expired on the session codes, failure with the server message otherwise).
 */
public class WebServiceModel {
    /**
     * Set only by getInstance, and only when it is still null, so after the first call the same
     * pair of service proxies serves every request for the life of the process.
     */
    private static WebServiceModel instance;

    /**
     * Proxy for the main API on BuildConfig.DOMAIN. Every method in this class except getChatList,
     * getChatUnreadCount and getMessageList sends its request through this field.
     */
    private final APIService mService;
    /** The IM API (BuildConfig.IM_API_URL): the chat's conversation list, unread counts and history. */
    private final APIService mImService;

    /**
     * Private, so getInstance is the only way to get an instance. Retrofit's reflective proxy
     * creation for both services therefore runs once rather than on each request.
     */
    private WebServiceModel() {
        // The client, converter and call adapter set here become the defaults that the IM service
        // inherits below. A base URL that has a path must end in a slash, or Retrofit rejects it
        // with IllegalArgumentException when build runs.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.DOMAIN)
                .client(OKHttpClientBuilderHelper.getBuilder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit.create returns a dynamic proxy whose methods turn each APIService annotation
        // into an HTTP call. Creating the proxy is cheap, but parsing each method is done lazily
        // on its first use and then reused.
        mService = retrofit.create(APIService.class);
        // newBuilder copies the OkHttp client and the added Gson and RxJava2 factories and
        // replaces only the base URL. Chat calls therefore get the same 30-second timeouts and
        // JSON parsing as the main API, without a second connection pool.
        mImService = retrofit.newBuilder().baseUrl(BuildConfig.IM_API_URL).build().create(APIService.class);
    }

    /**
     * Synchronized so that two threads reaching this at once can't both see null and build two
     * Retrofit stacks. The lock is taken on every call, not only the first, which costs little
     * because the body is a null check.
     */
    public static synchronized WebServiceModel getInstance() {
        if (instance == null) {
            instance = new WebServiceModel();
        }
        return instance;
    }

    /**
     * Public so that callers of the Observable-returning methods (getFriendInfo and the three chat
     * queries) can apply the same threading as request does. The transformer is generic, so one
     * call such as newCommonTransformer() fits whatever element type the Observable carries.
     */
    public static <T> ObservableTransformer<T, T> newCommonTransformer() {
        // RxJava2CallAdapterFactory.create() yields observables that run the HTTP call on
        // whichever thread subscribes. subscribeOn(Schedulers.io()) is therefore what keeps
        // network I/O off the main thread, where Android would throw NetworkOnMainThreadException.
        // observeOn then moves delivery back to the main thread so callbacks can update views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each request gets its own KObserver, so two concurrent requests sharing one callback still
     * have separate observers and subscriptions.
     */
    public static <T> KObserver<T> newCommonObserver(HttpCallback<T> callback) {
        return new KObserver<>(callback);
    }

    /**
     * Built new for every request. A token stored after login, or a changed GPS or advertising id,
     * is picked up by the next call without rebuilding either service proxy. Because getHeaders()
     * runs as an argument expression, the values are read when the public method is called, not
     * when its Observable is later subscribed.
     */
    private static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("deviceType", Constans.DEVICE_TYPE);
        headers.put("deviceToken", Constans.DEVICE_TOKEN);
        headers.put("deviceUUID", Constans.DEVICE_UUID);
        // The only per-member value in the map. It is read from MemberHelper on each call, so a
        // request made before login carries whatever getToken returns at that moment, and one made
        // after logout stops carrying the old token.
        headers.put("token", MemberHelper.getToken());
        headers.put("adId", Constans.deviceAdid);
        headers.put("gps", Constans.currentGPS);
        return headers;
    }

    /**
     * Subscribes at once, so the HTTP call is queued on the IO scheduler before the calling method
     * returns. The Observable is not handed back, so the callback is the only channel through
     * which the caller learns the result or the failure.
     */
    private static <T> void request(Observable<T> observable, HttpCallback<T> callback) {
        // compose must come before subscribe. Subscribing first would start the call on the
        // caller's thread without the IO and main-thread switches.
        observable.compose(newCommonTransformer()).subscribe(newCommonObserver(callback));
    }

    /**
     * Unlike the callback methods, this returns the Observable without subscribing. Nothing is
     * sent until the caller subscribes, and without newCommonTransformer the call runs on the
     * subscribing thread. The headers are fixed now, at this call, even if the subscription
     * happens much later.
     */
    public Observable<ResultResponse<FriendsResponse>> getFriendInfo(String rocid) {
        return mService.getFriendInfo(getHeaders(), rocid);
    }

    /**
     * Sent through mImService to the IM base URL rather than the main API. count and startIndex
     * are passed through unchanged, so the caller keeps track of paging, for example asking
     * startIndex 20 with count 20 for a third page of twenty.
     */
    public Observable<ResultResponse<List<ChatListItem>>> getChatList(int count, int startIndex) {
        return mImService.getChatList(getHeaders(), count, startIndex);
    }

    /**
     * Takes no parameters beyond the shared headers; the member is identified only by the token
     * inside the header map.
     */
    public Observable<ResultResponse<List<ChatUnreadItem>>> getChatUnreadCount() {
        return mImService.getChatUnreadCount(getHeaders());
    }

    /**
     * imId and queryTime are longs forwarded unchanged in the order imId, count, queryTime. Note
     * that getChatList instead puts count before startIndex, so the two are not interchangeable at
     * call sites.
     */
    public Observable<ResultResponse<List<MessageListItem>>> getMessageList(long imId, int count, long queryTime) {
        return mImService.getMessageList(getHeaders(), imId, count, queryTime);
    }

    /**
     * Takes the callback last, while many methods here take it first. Check each signature when
     * wiring a new call, since the compiler catches a misplaced callback but not two swapped
     * Strings.
     */
    public void addCardInfo(RequestBody body, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.addCardInfo(getHeaders(), body), callback);
    }

    /**
     * hotWordId is a long passed straight to the service. The callback is typed for a String
     * payload, so whatever the server puts in the data field arrives as text.
     */
    public void addHotWordSubscribe(long hotWordId, HttpCallback<ResultResponse<String>> callback) {
        request(mService.addHotWordSubscribe(getHeaders(), hotWordId), callback);
    }

    /**
     * The RequestBody is forwarded as built, so its media type and JSON content are set entirely
     * by the caller; this method adds only the headers.
     */
    public void addOCardInfo(RequestBody body, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.addOCardInfo(getHeaders(), body), callback);
    }

    /**
     * No arguments besides the headers, so the server can act only on what the token and device
     * fields identify.
     */
    public void addViewShowCardInfo(HttpCallback<ResultResponse<Object>> callback) {
        request(mService.addViewShowCardInfo(getHeaders()), callback);
    }

    /**
     * keywords is a single String. Any joining of several words into one value has to happen
     * before this call.
     */
    public void addWordToSubscribe(String keywords, HttpCallback<ResultResponse<String>> callback) {
        request(mService.addWordToSubscribe(getHeaders(), keywords), callback);
    }

    /**
     * code and version are forwarded in that order, the same order getClauseInfo uses. A clause
     * fetched with one pair can be agreed to by passing the same two values here.
     */
    public void agreeClause(String code, String version, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.agreeClause(getHeaders(), code, version), callback);
    }

    /**
     * Callback first, body second, which is the reverse of addCardInfo. The body is forwarded
     * untouched.
     */
    public void applyOperation(HttpCallback<ResultResponse<Object>> callback, RequestBody friendApplyOperationBody) {
        request(mService.applyOperation(getHeaders(), friendApplyOperationBody), callback);
    }

    /**
     * The CollectPoint object is passed to the service as is, and the Gson converter on the
     * Retrofit stack turns it into JSON if the service declares it as a body.
     */
    public void awardCollectingPointCard(CollectPoint collectPoint, HttpCallback<ResultResponse<CollectPointGift>> callback) {
        request(mService.awardCollectingPointCard(getHeaders(), collectPoint), callback);
    }

    /**
     * Eight Strings are forwarded positionally in the same order they arrive. Swapping two of them
     * at a call site still compiles but sends the values under the wrong fields.
     */
    public void bindMember(HttpCallback<ResultResponse<BindMemberResponse>> callback, String idNo, String name, String birthday, String mobile, String email, String address, String pic, String nickname) {
        request(mService.bindMember(getHeaders(), idNo, name, birthday, mobile, email, address, pic, nickname), callback);
    }

    /**
     * Forwards to the service's cancelAutoDonate. The uuid selects the entry and cancelReson is
     * passed through as the reason text.
     */
    public void cancelAuDonate(String uuid, String cancelReson, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.cancelAutoDonate(getHeaders(), uuid, cancelReson), callback);
    }

    /**
     * The barcode String is the only argument after the headers.
     */
    public void cancelBarcode(HttpCallback<ResultResponse<CancelBarcodeResponse>> callback, String barcode) {
        request(mService.cancelBarcode(getHeaders(), barcode), callback);
    }

    public void cancelVoucherSub(String id, HttpCallback<ResultResponse<CancelVoucherSubResponse>> callback) {
        request(mService.cancelVoucherSub(getHeaders(), id), callback);
    }

    /**
     * oldPwd and nwdPwd are forwarded in that order, so a caller that swaps them sends the new
     * password as the old one.
     */
    public void changePassword(HttpCallback<ResultResponse<ChangePasswordResponse>> callback, String oldPwd, String nwdPwd) {
        request(mService.changePassword(getHeaders(), oldPwd, nwdPwd), callback);
    }

    /**
     * The reply is typed as a List, so an empty data list means nothing was returned rather than a
     * failed request.
     */
    public void checkInactive(HttpCallback<ResultResponse<List<InactiveCardResponse>>> callback) {
        request(mService.checkInactive(getHeaders()), callback);
    }

    /**
     * caseId and otpCode travel together. caseId identifies which OTP request is being answered,
     * so it must come from the same flow that sent the code.
     */
    public void checkOTP(String caseId, String otpCode, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.checkOTP(getHeaders(), caseId, otpCode), callback);
    }

    /**
     * The reply is typed as a String map, so any fields the server returns are read by key on the
     * caller's side.
     */
    public void checkPwdByToken(HttpCallback<ResultResponse<Map<String, String>>> callback, String pwd) {
        request(mService.checkPwdByToken(getHeaders(), pwd), callback);
    }

    public void checkReAgreeTerms(HttpCallback<ResultResponse<EinvoiceCheckAgreeTermsResponse>> callback) {
        request(mService.checkReAgreeTerms(getHeaders()), callback);
    }

    /**
     * rocid is forwarded as a String, with no trimming or format check in this method.
     */
    public void checkRocid(HttpCallback<ResultResponse<CheckRocidResponse>> callback, String rocid) {
        request(mService.checkRocid(getHeaders(), rocid), callback);
    }

    public void checkTerms(HttpCallback<ResultResponse<checkTermsResponse>> callback, String type) {
        request(mService.checkTerms(getHeaders(), type), callback);
    }

    /**
     * snsVlid is the same identifier getSnsVoucherInfo takes. A caller can look a voucher up there
     * and then claim it here with the same value.
     */
    public void claimSnsVoucher(String snsVlid, HttpCallback<ResultResponse<claimSnsVoucherResponse>> callback) {
        request(mService.claimSnsVoucher(getHeaders(), snsVlid), callback);
    }

    /**
     * reportArea comes before reportId both here and in the service call, and both are plain
     * Strings.
     */
    public void clickStatistics(HttpCallback<ResultResponse<Object>> callback, String reportArea, String reportId) {
        request(mService.clickStatistics(getHeaders(), reportArea, reportId), callback);
    }

    /**
     * The HashMap is forwarded as the payload exactly as given. Its keys and value types are
     * decided by the caller, and Gson serialises whatever is in it.
     */
    public void collectingPoint(HashMap<String, Object> requestBody, HttpCallback<ResultResponse<CollectingPointAction>> callback) {
        request(mService.collectingPoint(getHeaders(), requestBody), callback);
    }

    /**
     * themeId and recordId are the same pair of longs that getAllShareList, rewardShare and
     * shareBack take, so one shared entry can be addressed by all four.
     */
    public void complaintShare(long themeId, long recordId, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.complaintShare(getHeaders(), themeId, recordId), callback);
    }

    /**
     * pointNum travels as a String, so any number formatting or range check must be done before
     * calling. hgPoint2DPoint below takes the same shape in the other direction.
     */
    public void dPoint2HgPoint(HttpCallback<ResultResponse<Object>> callback, String pointNum) {
        request(mService.dPoint2HgPoint(getHeaders(), pointNum), callback);
    }

    /**
     * No arguments beyond the headers; the account affected is the one the token in getHeaders
     * identifies.
     */
    public void deleteAccount(HttpCallback<ResultResponse<Object>> callback) {
        request(mService.deleteAccount(getHeaders()), callback);
    }

    /**
     * The callback is typed for a single SubscribeKeyword rather than a list.
     */
    public void deleteSubscribe(long keywordId, HttpCallback<ResultResponse<SubscribeKeyword>> callback) {
        request(mService.deleteSubscribe(getHeaders(), keywordId), callback);
    }

    /**
     * Callback first, body second. The caller builds the body.
     */
    public void donationPoint(HttpCallback<ResultResponse<Object>> callback, RequestBody body) {
        request(mService.donationPoint(getHeaders(), body), callback);
    }

    public void findMerchantEvent(HttpCallback<ResultResponse<MyBarcodeFindEventResponse>> callback, String storeId) {
        request(mService.findMerchantEvent(getHeaders(), storeId), callback);
    }

    public void friendApply(HttpCallback<ResultResponse<Object>> callback, RequestBody friendApplyBody) {
        request(mService.friendApply(getHeaders(), friendApplyBody), callback);
    }

    public void friendOperation(HttpCallback<ResultResponse<Object>> callback, RequestBody friendOperationBody) {
        request(mService.friendOperation(getHeaders(), friendOperationBody), callback);
    }

    /**
     * position is a String forwarded unchanged to pick which advertised products come back.
     */
    public void getADProductList(String position, HttpCallback<ResultResponse<List<ADProductsResponse>>> callback) {
        request(mService.getADProductList(getHeaders(), position), callback);
    }

    public void getActivityCheck(HttpCallback<ResultResponse<Object>> callback, String activityId) {
        request(mService.getActivityCheck(getHeaders(), activityId), callback);
    }

    public void getActivityDetail(HttpCallback<ResultResponse<ActivityResponse>> callback, String activityId) {
        request(mService.getActivityDetail(getHeaders(), activityId), callback);
    }

    public void getActivityTypeList(HttpCallback<ResultResponse<ArrayList<ActivityTypeListResponse>>> callback) {
        request(mService.getActivityTypeList(getHeaders()), callback);
    }

    /**
     * Seven values are forwarded in the same order they arrive: count, startIndex, themeId,
     * recordId, pointNum, targetUnionId, orderBy. pointNum is the only int among them.
     */
    public void getAllShareList(long count, long startIndex, long themeId, long recordId, int pointNum, String targetUnionId, String orderBy, HttpCallback<ResultResponse<AllShareVo>> callback) {
        request(mService.getAllShareList(getHeaders(), count, startIndex, themeId, recordId, pointNum, targetUnionId, orderBy), callback);
    }

    /**
     * This overload sends no filters. The three-argument overload below takes keyword and imType
     * and expects a List of AllStoreResponse instead of an ArrayList of AllStoreListResponse.
     */
    public void getAllStoreList(HttpCallback<ResultResponse<ArrayList<AllStoreListResponse>>> callback) {
        request(mService.getAllStoreList(getHeaders()), callback);
    }

    public void getAllStoreList(String keyword, String imType, HttpCallback<ResultResponse<List<AllStoreResponse>>> callback) {
        request(mService.getAllStoreList(getHeaders(), keyword, imType), callback);
    }

    public void getArea(HttpCallback<ResultResponse<List<AreaResponse>>> callback) {
        request(mService.getArea(getHeaders()), callback);
    }

    /**
     * The public name getAutoDonate forwards to the service's getDonateList.
     */
    public void getAutoDonate(HttpCallback<ResultResponse<List<AutoDonationListItem>>> callback) {
        request(mService.getDonateList(getHeaders()), callback);
    }

    public void getBindingStatus(HttpCallback<ResultResponse<EinvoiceStatusResponse>> callback) {
        request(mService.getBindingStatus(getHeaders()), callback);
    }

    public void getBirthdayGiftRegistered(HttpCallback<ResultResponse<BirthdayGiftRegisteredResponse>> callback) {
        request(mService.getBirthdayGiftRegistered(getHeaders()), callback);
    }

    public void getCardInfoPage(HttpCallback<ResultResponse<CardInfoPageResponse>> callback, String code) {
        request(mService.getCardInfoPage(getHeaders(), code), callback);
    }

    public void getCardList(HttpCallback<ResultResponse<CardCenterResponse>> callback) {
        request(mService.getCardList(getHeaders()), callback);
    }

    public void getCardTncResponse(HttpCallback<ResultResponse<TncResponse>> callback) {
        // Always passes null for the service's second argument, and no overload lets a caller
        // supply that value.
        request(mService.getCardTncResponse(getHeaders(), null), callback);
    }

    public void getChannelDetail(HttpCallback<ResultResponse<ChannelListResponse>> callback, String channelId) {
        request(mService.getChannelDetail(getHeaders(), channelId), callback);
    }

    public void getChannelList(HttpCallback<ResultResponse<List<ChannelListResponse>>> callback) {
        request(mService.getChannelList(getHeaders()), callback);
    }

    public void getChannelMerchantActivityList(HttpCallback<ResultResponse<List<ChannelMerchantListResponse>>> callback, String channelId) {
        request(mService.getChannelMerchantActivityList(getHeaders(), channelId), callback);
    }

    public void getChannelMerchantList(HttpCallback<ResultResponse<List<ChannelStoreListResponse>>> callback, String channelId) {
        request(mService.getChannelMerchantList(getHeaders(), channelId), callback);
    }

    public void getChannelProductList(HttpCallback<ResultResponse<List<ChannelProductListResponse>>> callback, String channelId) {
        request(mService.getChannelProductList(getHeaders(), channelId), callback);
    }

    /**
     * type and channelId are forwarded in that order.
     */
    public void getChannels(HttpCallback<ResultResponse<List<ChannelsResponse>>> callback, String type, String channelId) {
        request(mService.getChannels(getHeaders(), type, channelId), callback);
    }

    /**
     * hgPid, authcKey and isSupBiometric are the same three Strings that getHGPayHomePage and
     * getHGPayTradePage take. isSupBiometric is a String here, not a boolean.
     */
    public void getCheckPwdPage(String hgPid, String authcKey, String isSupBiometric, HttpCallback<ResultResponse<HappyGoPayResponse>> callback) {
        request(mService.getCheckPwdPage(getHeaders(), hgPid, authcKey, isSupBiometric), callback);
    }

    public void getClauseInfo(String code, String version, HttpCallback<ResultResponse<ClauseInfoResponse>> callback) {
        request(mService.getClauseInfo(getHeaders(), code, version), callback);
    }

    /**
     * id and recordId are both longs, so swapping them compiles. The order must match the
     * service's parameters.
     */
    public void getCollectingPointCardDetail(long id, long recordId, HttpCallback<ResultResponse<CollectPoint>> callback) {
        request(mService.getCollectingPointCardDetail(getHeaders(), id, recordId), callback);
    }

    /**
     * This method and getMyCollectingPointCardList take startIndex before count, the reverse of
     * getChatList.
     */
    public void getCollectingPointCardList(int startIndex, int count, HttpCallback<ResultResponse<List<CollectPoint>>> callback) {
        request(mService.getCollectingPointCardList(getHeaders(), startIndex, count), callback);
    }

    public void getConfigGlobalData(HttpCallback<ResultResponse<ConfigGlobalBean>> callback) {
        request(mService.getConfigGlobalData(getHeaders()), callback);
    }

    /**
     * The reply is an untyped String-to-Object map. Gson fills numbers in it as Double, so callers
     * reading numeric values need to convert them.
     */
    public void getConfigSwitch(String type, HttpCallback<ResultResponse<Map<String, Object>>> callback) {
        request(mService.getConfigSwitch(getHeaders(), type), callback);
    }

    public void getContentPolicy(HttpCallback<ResultResponse<Map<String, String>>> callback, int code) {
        request(mService.getContentPolicy(getHeaders(), code), callback);
    }

    /**
     * Converts the int with String.valueOf and reuses the service's getExchangeBanner. For
     * example, getCooperativeTask(cb, 3) sends the same request as getExchangeBanner("3", cb).
     */
    public void getCooperativeTask(HttpCallback<ResultResponse<List<HomeADServiceResponse>>> callback, int type) {
        request(mService.getExchangeBanner(getHeaders(), String.valueOf(type)), callback);
    }

    public void getCumulativeActList(HttpCallback<ResultResponse<ArrayList<CumulativeActListResponse>>> callback, String area) {
        request(mService.getCumulativeActList(getHeaders(), area), callback);
    }

    public void getDonateRcptType(HttpCallback<ResultResponse<getDonateRcptTypeResponse>> callback) {
        request(mService.getDonateRcptType(getHeaders()), callback);
    }

    public void getDonationDetail(String sn, HttpCallback<ResultResponse<LoveDonationResponse>> callback) {
        request(mService.getDonationDetail(getHeaders(), sn), callback);
    }

    /**
     * startIndex, count and keyWord are forwarded in that order. A null keyWord is passed on as
     * null rather than replaced with an empty string.
     */
    public void getDonationList(int startIndex, int count, String keyWord, HttpCallback<ResultResponse<List<LoveDonationResponse>>> callback) {
        request(mService.getDonationList(getHeaders(), startIndex, count, keyWord), callback);
    }

    public void getEinvoicePage(HttpCallback<ResultResponse<EinvoiceGetPageResponse>> callback, String code) {
        request(mService.getEinvoicePage(getHeaders(), code), callback);
    }

    public void getEinvoiceStatus(HttpCallback<ResultResponse<EinvoicePeriodSummaryResponse>> callback) {
        request(mService.getEinvoiceStatus(getHeaders()), callback);
    }

    public void getEventListUrl(HttpCallback<ResultResponse<EventListUrlResponse>> callback) {
        request(mService.getEventListUrl(getHeaders()), callback);
    }

    public void getExchangeBanner(String bannerType, HttpCallback<ResultResponse<List<HomeADServiceResponse>>> callback) {
        request(mService.getExchangeBanner(getHeaders(), bannerType), callback);
    }

    /**
     * The params map is forwarded unchanged, so the filter keys must match what
     * getExchangeProductList receives for the count to describe the same list.
     */
    public void getExchangeProductCount(HttpCallback<ResultResponse<Integer>> callback, Map<String, String> params) {
        request(mService.getExchangeProductCount(getHeaders(), params), callback);
    }

    public void getExchangeProductDetail(HttpCallback<ResultResponse<ExchangeProductDetailResponse>> callback, String productId) {
        request(mService.getExchangeProductDetail(getHeaders(), productId), callback);
    }

    public void getExchangeProductList(HttpCallback<ResultResponse<List<ExchangeProductListResponse>>> callback, Map<String, String> params) {
        request(mService.getExchangeProductList(getHeaders(), params), callback);
    }

    public void getExchangeProductType(HttpCallback<ResultResponse<List<ExchangProductTypeResponse>>> callback) {
        request(mService.getExchangeProductType(getHeaders()), callback);
    }

    public void getExchangeRandomList(HttpCallback<ResultResponse<List<RandomListResponse>>> callback) {
        request(mService.getExchangeRandomList(getHeaders()), callback);
    }

    /**
     * exchangeType, count and isHome are forwarded in order. isHome is an int rather than a
     * boolean, so the caller picks the exact value sent.
     */
    public void getExchangeTopList(HttpCallback<ResultResponse<List<ExchangeTopListResponse>>> callback, String exchangeType, int count, int isHome) {
        request(mService.getExchangeTopList(getHeaders(), exchangeType, count, isHome), callback);
    }

    public void getExpirydatePoint(HttpCallback<ResultResponse<ExpirydatePointResponse>> callback) {
        request(mService.getExpirydatePoint(getHeaders()), callback);
    }

    public void getFeatureLink(HttpCallback<ResultResponse<Object>> callback, String groupId, String branchId, String featureTag) {
        request(mService.getFeatureLink(getHeaders(), groupId, branchId, featureTag), callback);
    }

    public void getFriendInviteList(HttpCallback<ResultResponse<FriendInviteResult>> callback, int type, String mobile) {
        request(mService.getFriendInviteList(getHeaders(), type, mobile), callback);
    }

    public void getFriendsList(HttpCallback<ResultResponse<List<FriendsResponse>>> callback, int type) {
        request(mService.getFriendsList(getHeaders(), type), callback);
    }

    /**
     * This two-argument getGg leaves count and startIndex out of the call entirely rather than
     * sending defaults. The four-argument overload below adds them in the order count, startIndex.
     */
    public void getGg(HttpCallback<ResultResponse<List<GgResponse>>> callback, int type) {
        request(mService.getGg(getHeaders(), type), callback);
    }

    public void getGg(HttpCallback<ResultResponse<List<GgResponse>>> callback, int type, int count, int startIndex) {
        request(mService.getGg(getHeaders(), type, count, startIndex), callback);
    }

    public void getGiftBoxList(int count, int startIndex, String keyword, HttpCallback<ResultResponse<List<GiftBoxResponse>>> callback) {
        // Takes count, startIndex, keyword but passes keyword, count, startIndex to the service.
        // Keep the two orders in step when editing either side, since count and startIndex are
        // both ints and a swap compiles.
        request(mService.getGiftBoxList(getHeaders(), keyword, count, startIndex), callback);
    }

    public void getHGPayHomePage(String hgPid, String authcKey, String isSupBiometric, HttpCallback<ResultResponse<HGPayCommonResponse>> callback) {
        request(mService.getHGPayHomePage(getHeaders(), hgPid, authcKey, isSupBiometric), callback);
    }

    /**
     * dataInfo is the only value beyond the three HGPay identifiers shared with getHGPayHomePage.
     */
    public void getHGPayTradePage(String hgPid, String authcKey, String isSupBiometric, String dataInfo, HttpCallback<ResultResponse<HGPayCommonResponse>> callback) {
        request(mService.getHGPayTradePage(getHeaders(), hgPid, authcKey, isSupBiometric, dataInfo), callback);
    }

    public void getHealthPoint(HttpCallback<ResultResponse<HealthPointResponse>> callback) {
        request(mService.getHealthPoint(getHeaders()), callback);
    }

    public void getHgPId(HttpCallback<ResultResponse<HgPIdResponse>> callback) {
        // Forwards to the service's getHgPid; the public name differs only in case.
        request(mService.getHgPid(getHeaders()), callback);
    }

    public void getHomeAD(HttpCallback<ResultResponse<List<HomeADServiceResponse>>> callback) {
        // The public name getHomeAD forwards to the service's getHomeADService.
        request(mService.getHomeADService(getHeaders()), callback);
    }

    public void getHomeADChoiceness(HttpCallback<ResultResponse<List<HomeADServiceResponse>>> callback) {
        request(mService.getHomeADChoiceness(getHeaders()), callback);
    }

    public void getHomeTaskList(HttpCallback<ResultResponse<ArrayList<HomeTaskBean>>> callback, int limitType, int count) {
        // Always inserts 0 between limitType and count. For example, getHomeTaskList(cb, 2, 5)
        // sends getTaskList(headers, 2, 0, 5). getTaskList below sends exactly the same request.
        request(mService.getTaskList(getHeaders(), limitType, 0, count), callback);
    }

    public void getIndexImageBg(HttpCallback<ResultResponse<IndexImageResponse>> callback) {
        request(mService.getIndexImageBg(getHeaders()), callback);
    }

    public void getInviteCode(HttpCallback<ResultResponse<InviteCodeResponse>> callback) {
        request(mService.getInviteCode(getHeaders()), callback);
    }

    public void getInvoiceStatusList(HttpCallback<ResultResponse<List<TicketFilterResponse>>> callback) {
        request(mService.getInvoiceStatusList(getHeaders()), callback);
    }

    public void getInvoiceTypeList(HttpCallback<ResultResponse<List<TicketFilterResponse>>> callback) {
        request(mService.getInvoiceTypeList(getHeaders()), callback);
    }

    public void getJoinRecord(HttpCallback<ResultResponse<List<GameRecordResponse>>> callback) {
        // The public getJoinRecord forwards to the service's joinRecord, with no arguments beyond
        // the headers.
        request(mService.joinRecord(getHeaders()), callback);
    }

    public void getLocationHistory(HttpCallback<ResultResponse<PunchCardHistoryResponse>> callback, String activityId) {
        request(mService.getLocationHistory(getHeaders(), activityId), callback);
    }

    public void getMPosHistory(HttpCallback<ResultResponse<RefundResponse>> callback, String storeId, String authorizeCode) {
        // storeId and authorizeCode are forwarded in that order. The reply type RefundResponse is
        // shared with nothing else in this class.
        request(mService.getMPosHistory(getHeaders(), storeId, authorizeCode), callback);
    }

    public void getMapCity(HttpCallback<ResultResponse<List<MapCity>>> callback) {
        request(mService.getMapCity(getHeaders()), callback);
    }

    public void getMechantDetail(HttpCallback<ResultResponse<MerchantDetailRespond>> callback, Map<String, String> params) {
        // Forwards the caller's params map to the service's getMerchantDetail; which keys identify
        // the merchant is up to the caller.
        request(mService.getMerchantDetail(getHeaders(), params), callback);
    }

    public void getMemberCardDPointReference(HttpCallback<ResultResponse<DocomoPointReference>> callback, String dptNumber) {
        request(mService.getMemberCardDPointReference(getHeaders(), dptNumber), callback);
    }

    public void getMemberCardInfo(HttpCallback<ResultResponse<DocomoCardInfo>> callback) {
        request(mService.getMemberCardInfo(getHeaders()), callback);
    }

    public void getMemberGradeInfo(HttpCallback<ResultResponse<MemberGradeInfoResponse>> callback) {
        request(mService.getMemberGradeInfo(getHeaders()), callback);
    }

    public void getMemberInfo(HttpCallback<ResultResponse<MemberInfoResponse>> callback) {
        request(mService.getMemberInfo(getHeaders()), callback);
    }

    public void getMemberPoint(HttpCallback<ResultResponse<MemberPointResponse>> callback) {
        request(mService.getMemberPoint(getHeaders()), callback);
    }

    public void getMenuBar(HttpCallback<ResultResponse<ArrayList<MenuBarResponse>>> callback) {
        request(mService.getMenuBar(getHeaders()), callback);
    }

    public void getMerchantActivityCount(HttpCallback<ResultResponse<Map<String, String>>> callback, Map<String, String> params) {
        request(mService.getMerchantActivityCount(getHeaders(), params), callback);
    }

    public void getMerchantActivityDetail(HttpCallback<ResultResponse<MerchantActivityDetailResponse>> callback, String activityId, String prizePoolId, boolean isDeeplink) {
        // isDeeplink is sent as a boolean alongside activityId and prizePoolId, so the same detail
        // request can report how it was reached.
        request(mService.getMerchantActivityDetail(getHeaders(), activityId, prizePoolId, isDeeplink), callback);
    }

    public void getMerchantActivityList(HttpCallback<ResultResponse<List<MerchantActivityResponse>>> callback, String typeIds, String merchantIds, long count, long startIndex, String keyword, String sortField) {
        // count and startIndex are longs here, unlike the int paging of the collecting-point
        // lists. keyword and sortField are forwarded as given, including null.
        request(mService.getMerchantActivityList(getHeaders(), typeIds, merchantIds, count, startIndex, keyword, sortField), callback);
    }

    public void getMerchantActivityPropertyList(HttpCallback<ResultResponse<List<MerchantArtPropertyListResponse>>> callback, String propType) {
        request(mService.getMerchantActivityPropertyList(getHeaders(), propType), callback);
    }

    public void getMerchantCount(HttpCallback<ResultResponse<Integer>> callback, String lon, String lat, String contractStrategys, String types, String merchantIds, String areas, int sortField) {
        // lon and lat are Strings, so the caller controls their decimal formatting. sortField is
        // the only int among the seven filters.
        request(mService.getMerchantCount(getHeaders(), lon, lat, contractStrategys, types, merchantIds, areas, sortField), callback);
    }

    public void getMerchantHotList(HttpCallback<ResultResponse<List<MerchantActivityResponse>>> callback, String typeIds, String merchantIds, long count, long startIndex, String keyword, String sortField, String respType) {
        // Same six filters as getMerchantActivityList plus respType, forwarded in identical order.
        request(mService.getMerchantHotList(getHeaders(), typeIds, merchantIds, count, startIndex, keyword, sortField, respType), callback);
    }

    public void getMerchantHotSearchList(HttpCallback<ResultResponse<List<SearchResponse>>> callback, String type) {
        request(mService.getMerchantHotSearchList(getHeaders(), type), callback);
    }

    public void getMerchantList(HttpCallback<ResultResponse<List<MerchantListResponse>>> callback, Map<String, String> params) {
        request(mService.getMerchantList(getHeaders(), params), callback);
    }

    public void getMerchantTopList(HttpCallback<ResultResponse<List<MerchantTopListResponse>>> callback) {
        request(mService.getMerchantTopList(getHeaders()), callback);
    }

    public void getMerchantType(HttpCallback<ResultResponse<List<MerchantTypeResponse>>> callback) {
        request(mService.getMerchantType(getHeaders()), callback);
    }

    public void getMyCollectingPointCardList(int startIndex, int count, HttpCallback<ResultResponse<List<CollectPoint>>> callback) {
        request(mService.getMyCollectingPointCardList(getHeaders(), startIndex, count), callback);
    }

    public void getMyKeywords(HttpCallback<ResultResponse<List<SubscribeKeyword>>> callback) {
        request(mService.getMyKeywords(getHeaders()), callback);
    }

    public void getMyMenuBar(HttpCallback<ResultResponse<ArrayList<HomeADServiceResponse>>> callback) {
        request(mService.getMyMenuBar(getHeaders()), callback);
    }

    public void getOCardPage(HttpCallback<ResultResponse<OCardGetPageResponse>> callback) {
        request(mService.getOCardPage(getHeaders()), callback);
    }

    public void getOpenAndTxnHistory(HttpCallback<ResultResponse<OpenAndTxnHistoryResponse>> callback) {
        request(mService.getOpenAndTxnHistory(getHeaders()), callback);
    }

    public void getOrgList(String giveType, HttpCallback<ResultResponse<List<AutoDonationOrganization>>> callback) {
        request(mService.getOrgList(getHeaders(), giveType), callback);
    }

    public void getPersonalMsg(HttpCallback<ResultResponse<List<PersonalMsgResponse>>> callback) {
        request(mService.getPersonalMsg(getHeaders()), callback);
    }

    public void getPointRecord(HttpCallback<ResultResponse<ArrayList<PointRecordResponse>>> callback, int type) {
        // type is an int forwarded as is, and the reply is an ArrayList.
        request(mService.getPointRecord(getHeaders(), type), callback);
    }

    public void getProductRecommendation(HttpCallback<ResultResponse<List<ProductRecommendResponse>>> callback, String ddimUid, String pointsBalance, int count) {
        // pointsBalance is sent as a String, so the caller decides its formatting before the
        // recommendation request.
        request(mService.getProductRecommendation(getHeaders(), ddimUid, pointsBalance, count), callback);
    }

    public void getPushInfoList(HttpCallback<ResultResponse<PushResponse>> callback, String pushId, String lastUpdateTime, String appVersion) {
        // pushId, lastUpdateTime and appVersion are all Strings forwarded in that order.
        request(mService.getPushInfoList(getHeaders(), pushId, lastUpdateTime, appVersion), callback);
    }

    public void getPushPreference(HttpCallback<ResultResponse<PushSettingResponse>> callback) {
        request(mService.getPushPreference(getHeaders()), callback);
    }

    public void getQuickSearch(HttpCallback<ResultResponse<List<QuickSearchResponse>>> callback, String propType) {
        request(mService.getQuickSearch(getHeaders(), propType), callback);
    }

    public void getRaduis(HttpCallback<ResultResponse<RadiusResponse>> callback) {
        // Forwards to the service method of the same name, with no arguments beyond the headers.
        request(mService.getRaduis(getHeaders()), callback);
    }

    public void getRealPointExpire(HttpCallback<ResultResponse<PointExpireResponse>> callback) {
        request(mService.getRealPointExpire(getHeaders()), callback);
    }

    public void getRedirectUrl(HttpCallback<ResultResponse<Object>> callback, String type, String id) {
        request(mService.getRedirectUrl(getHeaders(), type, id), callback);
    }

    public void getReportType(HttpCallback<ResultResponse<List<ReportTypeResponse>>> callback) {
        // The public getReportType forwards to the service's getReportTypeList.
        request(mService.getReportTypeList(getHeaders()), callback);
    }

    public void getSelMemberResponse(HttpCallback<ResultResponse<SelMemberResponse>> callback, String idNo) {
        request(mService.getSelMemberResponse(getHeaders(), idNo), callback);
    }

    public void getSnsVoucherInfo(String snsVlid, HttpCallback<ResultResponse<snsVoucherInfoResponse>> callback) {
        request(mService.getSnsVoucherInfo(getHeaders(), snsVlid), callback);
    }

    public void getSubscribeList(String name, HttpCallback<ResultResponse<List<SubscribeListResponse>>> callback) {
        request(mService.getSubscribeList(getHeaders(), name), callback);
    }

    public void getSuggestProductList(HttpCallback<ResultResponse<List<SuggestProductListResponse>>> callback, int sortField, int userPoint) {
        request(mService.getSuggestProductList(getHeaders(), sortField, userPoint), callback);
    }

    public void getTaboolaPage(HttpCallback<ResultResponse<ArrayList<TaboolaPageResponse>>> callback, String pageId) {
        request(mService.getTaboolaPage(getHeaders(), pageId), callback);
    }

    public void getTaskList(HttpCallback<ResultResponse<ArrayList<HomeTaskBean>>> callback, int limitType, int count) {
        // Identical request to getHomeTaskList: the 0 is inserted between limitType and count here
        // too.
        request(mService.getTaskList(getHeaders(), limitType, 0, count), callback);
    }

    public void getTerms(HttpCallback<ResultResponse<TermsResponse>> callback, String type) {
        request(mService.getTerms(getHeaders(), type), callback);
    }

    public void getThemeList(long count, long startIndex, HttpCallback<ResultResponse<ArrayList<ActivityResponse>>> callback) {
        // count comes before startIndex, both as longs.
        request(mService.getThemeList(getHeaders(), count, startIndex), callback);
    }

    public void getThemedMerchantRecommend(HttpCallback<ResultResponse<List<ThemedMerchantRecommendResponse>>> callback) {
        request(mService.getThemedMerchantRecommend(getHeaders()), callback);
    }

    public void getTicketList(HttpCallback<ResultResponse<List<TicketListResponse>>> callback, String invoiceStatus, String prizeType) {
        // invoiceStatus and prizeType are forwarded in order. The filter values offered to users
        // come from getInvoiceStatusList and getInvoiceTypeList.
        request(mService.getTicketList(getHeaders(), invoiceStatus, prizeType), callback);
    }

    public void getTitleTexts(HttpCallback<ResultResponse<TitleTextsResponse>> callback) {
        request(mService.getTitleTexts(getHeaders()), callback);
    }

    public void getTokenByDeviceId(HttpCallback<ResultResponse<Map<String, String>>> callback) {
        request(mService.getTokenByDeviceId(getHeaders()), callback);
    }

    public void getVersionUpdateInfo(HttpCallback<ResultResponse<VersionUpdateResponse>> callback, String version) {
        // Forwards to the service's checkVersionUpdate; version is whatever String the caller
        // passes.
        request(mService.checkVersionUpdate(getHeaders(), version), callback);
    }

    public void getViewShowCardInfo(HttpCallback<ResultResponse<ViewShowCardInfoResponse>> callback) {
        request(mService.getViewShowCardInfo(getHeaders()), callback);
    }

    public void getVoteHistory(String activityId, HttpCallback<ResultResponse<VoteHistoryResponse>> callback) {
        request(mService.getVoteHistory(getHeaders(), activityId), callback);
    }

    public void addRx(HttpCallback<ResultResponse<addRxResponse>> callback, String couponNo) {
        request(mService.addRx(getHeaders(), couponNo), callback);
    }

    public void getVoucherCount(HttpCallback<ResultResponse<VoucherCountResponse>> callback) {
        // Always asks for CouponsType.VOUCHER.getType(), so this method can't count any other
        // coupon type.
        request(mService.getVoucherCount(getHeaders(), CouponsType.VOUCHER.getType()), callback);
    }

    public void getVoucherList(HttpCallback<ResultResponse<List<VoucherListResponse>>> callback, long count, long startIndex, String keyword, String topType, String type) {
        // Delegates with a null limitCode. The overload below is the same call with limitCode
        // supplied by the caller.
        request(mService.getVoucherList(getHeaders(), count, startIndex, keyword, topType, type, null), callback);
    }

    public void getVoucherList(HttpCallback<ResultResponse<List<VoucherListResponse>>> callback, long count, long startIndex, String keyword, String topType, String type, String limitCode) {
        request(mService.getVoucherList(getHeaders(), count, startIndex, keyword, topType, type, limitCode), callback);
    }

    public void getVoucherSubList(HttpCallback<ResultResponse<List<VoucherSubListResponse>>> callback) {
        request(mService.getVoucherSubList(getHeaders()), callback);
    }

    public void getWalkHistory(HttpCallback<ResultResponse<WalkHistoryResponse>> callback, String activityId) {
        request(mService.getWalkHistory(getHeaders(), activityId), callback);
    }

    public void getWeather(HttpCallback<ResultResponse<WeatherResponse>> callback, String postCode) {
        request(mService.getWeather(getHeaders(), postCode), callback);
    }

    public void getWeatherSwitch(HttpCallback<ResultResponse<WeatherSwitchResponse>> callback) {
        request(mService.getWeatherSwitch(getHeaders()), callback);
    }

    public void getWordCardHistory(String activityId, HttpCallback<ResultResponse<List<FontCardHistoryItemVo>>> callback) {
        request(mService.getWordCardHistory(getHeaders(), activityId), callback);
    }

    public void givePrize(String prizePoolId, RequestBody body, HttpCallback<ResultResponse<GivePrizeItem>> callback) {
        // Takes prizePoolId before the body but passes the body first to the service.
        request(mService.givePrize(getHeaders(), body, prizePoolId), callback);
    }

    public void guidePageList(String viewPage, HttpCallback<ResultResponse<List<GuideResponse>>> callback) {
        request(mService.guidePageList(getHeaders(), viewPage), callback);
    }

    public void guidePageView(String pageGuideId, HttpCallback<ResultResponse<Object>> callback) {
        // The public guidePageView forwards to the service's pageGuideView. pageGuideId is
        // presumably one of the ids returned by guidePageList.
        request(mService.pageGuideView(getHeaders(), pageGuideId), callback);
    }

    public void hgPoint2DPoint(HttpCallback<ResultResponse<Object>> callback, String pointNum) {
        request(mService.hgPoint2DPoint(getHeaders(), pointNum), callback);
    }

    public void inputInviteCode(HttpCallback<ResultResponse<InviteCodeResponse>> callback, String invitationCode, String groupCode) {
        // invitationCode and groupCode are forwarded in order. The callback type matches
        // getInviteCode, so the same response model covers reading and entering a code.
        request(mService.inputInviteCode(getHeaders(), invitationCode, groupCode), callback);
    }

    public void isMemberEligible(HttpCallback<ResultResponse<MemberEligibleResponse>> callback, String actId) {
        request(mService.isMemberEligible(getHeaders(), actId), callback);
    }

    public void login01(HttpCallback<ResultResponse<Login01Response>> callback, String mobile) {
        // The login steps are separate calls. Each takes only what its service method needs, and
        // later steps receive a transaction id from the caller.
        request(mService.login01(getHeaders(), mobile), callback);
    }

    public void login02(HttpCallback<ResultResponse<Login02Response>> callback, String pwd, String trandsId) {
        request(mService.login02(getHeaders(), pwd, trandsId), callback);
    }

    public void login03(HttpCallback<ResultResponse<Login03Response>> callback, String transId, String rocid, String birthday) {
        request(mService.login03(getHeaders(), transId, rocid, birthday), callback);
    }

    public void login04(HttpCallback<ResultResponse<Login04Response>> callback, String transId, String rePwd, String email) {
        request(mService.login04(getHeaders(), transId, rePwd, email), callback);
    }

    public void login05(HttpCallback<ResultResponse<Login05Response>> callback, String transId, String rocid, String birthday) {
        request(mService.login05(getHeaders(), transId, rocid, birthday), callback);
    }

    public void login06(HttpCallback<ResultResponse<Login06Response>> callback, String transId) {
        request(mService.login06(getHeaders(), transId), callback);
    }

    public void login07(HttpCallback<ResultResponse<Login07Response>> callback, String transId, String caseId, String otpNo) {
        request(mService.login07(getHeaders(), transId, caseId, otpNo), callback);
    }

    public void login12(HttpCallback<ResultResponse<Login07Response>> callback) {
        // MemberHelper.getToken() is read twice: once inside getHeaders and once as an explicit
        // argument. The same token therefore goes out both in the header map and as its own
        // parameter.
        request((Observable) mService.login12(getHeaders(), MemberHelper.getToken()), callback);
    }

    public void mPosRefund(HttpCallback<ResultResponse<Object>> callback, String mPosId) {
        request(mService.mPosRefund(getHeaders(), mPosId), callback);
    }

    public void modifyVoucherStatus(HttpCallback<ResultResponse<Object>> callback, String uuid) {
        // Always sends 1 as the second value alongside uuid, and no parameter lets a caller send a
        // different one.
        request(mService.modifyVoucherStatus(getHeaders(), uuid, 1), callback);
    }

    public void mposTrade(HttpCallback<ResultResponse<MyBarcodeTradeResponse>> callback, Map<String, Object> params) {
        // The params map holds Objects, so Gson serialises each value by its runtime type.
        request(mService.mposTrade(getHeaders(), params), callback);
    }

    public void postOpenData(RequestBody body, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.postOpenData(getHeaders(), body), callback);
    }

    public void postRedeem(HttpCallback<ResultResponse<PostRedeemResponse>> callback, RequestBody body) {
        request(mService.postRedeem(getHeaders(), body), callback);
    }

    public void punchCard(HttpCallback<ResultResponse<PunchCardResponse>> callback, String activityId, String lat, String lon, ArrayList<String> longitudeAndLatitude) {
        // lat and lon are single Strings while longitudeAndLatitude is a list. All three are
        // forwarded unchanged, so the list's element format is the caller's choice.
        request(mService.punchCard(getHeaders(), activityId, lat, lon, longitudeAndLatitude), callback);
    }

    public void pushShareMoreGame(long activityId, String shareImage, HttpCallback<ResultResponse<PunchCardResponse>> callback) {
        // The same PunchCardResponse callback type is used by pushStepMoreGame and pushWishGame,
        // so the three game submissions share one reply model.
        request(mService.pushShareMoreGame(getHeaders(), activityId, shareImage), callback);
    }

    public void pushStepMoreGame(String activityId, String walkNum, String walkHisId1, String walkHisId2, HttpCallback<ResultResponse<PunchCardResponse>> callback) {
        request(mService.pushStepMoreGame(getHeaders(), activityId, walkNum, walkHisId1, walkHisId2), callback);
    }

    public void pushWishGame(long activityId, String wishImage, String wishContent, HttpCallback<ResultResponse<PunchCardResponse>> callback) {
        // Takes wishImage before wishContent but passes wishContent first to the service. Both are
        // Strings, so swapping them at either end compiles silently.
        request(mService.pushWishGame(getHeaders(), activityId, wishContent, wishImage), callback);
    }

    public void reAgreeTerms(HttpCallback<ResultResponse<Object>> callback, String answer) {
        request(mService.reAgreeTerms(getHeaders(), answer), callback);
    }

    public void realRecord(String storeId, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.realRecord(getHeaders(), storeId), callback);
    }

    public void rechangeCoupon(HttpCallback<ResultResponse<Object>> callback, String voucherUUID, String toRocid) {
        request(mService.rechangeCoupon(getHeaders(), voucherUUID, toRocid), callback);
    }

    public void refundMedia(RequestBody body, HttpCallback<ResultResponse<RefundMediaResponse>> callback) {
        request(mService.refundMedia(getHeaders(), body), callback);
    }

    public void resetHGPayPwd(String hgPid, HttpCallback<ResultResponse<HGPayCommonResponse>> callback) {
        request(mService.resetHGPayPwd(getHeaders(), hgPid), callback);
    }

    public void rewardShare(long themeId, long recordId, int pointNum, HttpCallback<ResultResponse<AllShareOperationBean>> callback) {
        // pointNum is the only int among the values and sits after the themeId and recordId pair.
        request(mService.rewardShare(getHeaders(), themeId, recordId, pointNum), callback);
    }

    public void rewardSpecialShop(HttpCallback<ResultResponse<Object>> callback, RequestBody body) {
        request(mService.rewardSpecialShop(getHeaders(), body), callback);
    }

    public void scanEinvoiceInfo(String invInfo, HttpCallback<ResultResponse<EinvoiceScanInfo>> callback) {
        request(mService.scanEinvoiceInfo(getHeaders(), invInfo), callback);
    }

    public void searchKeywords(SearchResponse searchBody, HttpCallback<ResultResponse<List<SearchResponse>>> callback) {
        request(mService.searchKeywords(getHeaders(), searchBody), callback);
    }

    public void searchStoreList(HttpCallback<ResultResponse<ArrayList<AllStoreListResponse.MerchantsBean>>> callback, String keyword) {
        // The reply is a list of the nested AllStoreListResponse.MerchantsBean, not the outer
        // AllStoreListResponse that getAllStoreList returns.
        request(mService.searchStoreList(getHeaders(), keyword), callback);
    }

    public void selPhoneType(String idNo, String birthday, HttpCallback<ResultResponse<SelPhoneTypeResponse>> callback) {
        // The public selPhoneType forwards to the service's selMPphoneType with idNo and birthday.
        request(mService.selMPphoneType(getHeaders(), idNo, birthday), callback);
    }

    public void selectionTerms(HttpCallback<ResultResponse<Object>> callback, RequestBody body) {
        request(mService.selectionTerms(getHeaders(), body), callback);
    }

    public void sendOtpSms(String rocid, String mobile, boolean updateMember, HttpCallback<ResultResponse<RegisterOTPSMSResponse>> callback) {
        // updateMember is forwarded as a boolean. sendOtpSms4NewRegister below has the same shape
        // but targets the service's sendOtp4NewRegister.
        request(mService.sendOtpSms(getHeaders(), rocid, mobile, updateMember), callback);
    }

    public void sendOtpSms4NewRegister(String rocid, String mobile, boolean updateMember, HttpCallback<ResultResponse<RegisterOTPSMSResponse>> callback) {
        request(mService.sendOtp4NewRegister(getHeaders(), rocid, mobile, updateMember), callback);
    }

    public void setAutoDonate(String giveType, String giveSn, String givePoint, HttpCallback<ResultResponse<Object>> callback) {
        // giveType, giveSn and givePoint are all Strings. givePoint's number formatting is left to
        // the caller.
        request(mService.setAutoDonate(getHeaders(), giveType, giveSn, givePoint), callback);
    }

    public void setDonateRcptType(HttpCallback<ResultResponse<Object>> callback, String type, String mailAddr) {
        request(mService.setDonateRcptType(getHeaders(), type, mailAddr), callback);
    }

    public void setMenuList(HttpCallback<ResultResponse<Object>> callback, RequestBody requestBody) {
        request(mService.setMenuList(getHeaders(), requestBody), callback);
    }

    public void setPassWord(String rocid, String mobile, String pwd, String email, HttpCallback<ResultResponse<Login02Response>> callback) {
        // Forwards to the service's setNewPwd, and the callback is typed for Login02Response.
        request(mService.setNewPwd(getHeaders(), rocid, mobile, pwd, email), callback);
    }

    public void setPushPreference(String systemPref, String campaignPref, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.setPushPreference(getHeaders(), systemPref, campaignPref), callback);
    }

    public void shareBack(long themeId, long recordId, String targetUnionId, HttpCallback<ResultResponse<AllShareOperationBean>> callback) {
        // targetUnionId is a String alongside the themeId and recordId pair, the same three that
        // getAllShareList accepts.
        request(mService.shareBack(getHeaders(), themeId, recordId, targetUnionId), callback);
    }

    public void showEinvoiceBarCode(String barcode, HttpCallback<ResultResponse<EinvoiceBarcodeResponse>> callback) {
        request(mService.showEinvoiceBarCode(getHeaders(), barcode), callback);
    }

    public void trans2sns(String voucherUUID, HttpCallback<ResultResponse<Trans2snsResponse>> callback) {
        request(mService.trans2sns(getHeaders(), voucherUUID), callback);
    }

    public void transferPoint(HttpCallback<ResultResponse<Object>> callback, RequestBody body, JSONObject json) {
        request(mService.transferPoint(getHeaders(), body), callback);
    }

    public void unSubscribe(String groupId, String branchId, HttpCallback<ResultResponse<SubscribeListResponse>> callback) {
        request(mService.unSubscribe(getHeaders(), groupId, branchId), callback);
    }

    public void upLoadThemeFile(long activityId, MultipartBody.Part file, HttpCallback<ResultResponse<UploadImageResponse>> callback) {
        // The MultipartBody.Part is forwarded as built, so the caller sets its form field name,
        // file name and media type.
        request(mService.upLoadThemeFile(getHeaders(), activityId, file), callback);
    }

    public void updateCardCenter(RequestBody body, HttpCallback<ResultResponse<Object>> callback) {
        request(mService.updateCardCenter(getHeaders(), body), callback);
    }

    public void updatePushUserprofile(HttpCallback<ResultResponse<Map<String, String>>> callback, String adid, String appVersion, String phoneModel, String osVersion, int isNotificationEnabled) {
        // isNotificationEnabled is an int rather than a boolean, so the caller chooses the exact
        // value sent.
        request(mService.updatePushUserprofile(getHeaders(), adid, appVersion, phoneModel, osVersion, isNotificationEnabled), callback);
    }

    public void updateRedeemFlagSwitch(HttpCallback<ResultResponse<Object>> callback, int redeemFlag) {
        // redeemFlag is an int forwarded as is.
        request(mService.updateRedeemFlagSwitch(getHeaders(), redeemFlag), callback);
    }

    public void updateWeatherSwitch(HttpCallback<ResultResponse<Object>> callback, RequestBody body) {
        request(mService.updateWeatherSwitch(getHeaders(), body), callback);
    }

    public void uploadMemberModify(HttpCallback<ResultResponse<Object>> callback, RequestBody body) {
        request(mService.uploadMemberModify(getHeaders(), body), callback);
    }

    public void uw3016(HttpCallback<ResultResponse<Object>> callback, String email, String password) {
        // Credentials go in the call's arguments, not the header map, which carries only the token
        // and device fields.
        request(mService.uw3016(getHeaders(), email, password), callback);
    }

    public void uw3017(HttpCallback<ResultResponse<Object>> callback, String email) {
        request(mService.uw3017(getHeaders(), email), callback);
    }

    public void uw3020(HttpCallback<ResultResponse<Map<String, Object>>> callback, String password, String name) {
        // password comes before name, the reverse of how many forms collect them. The reply is an
        // untyped String-to-Object map.
        request(mService.uw3020(getHeaders(), password, name), callback);
    }

    public void uw3032(HttpCallback<ResultResponse<Object>> callback) {
        request(mService.uw3032(getHeaders()), callback);
    }

    public void voucherRechange(String voucherUUID, String toRocid, HttpCallback<ResultResponse<Object>> callback) {
        // Takes voucherUUID and toRocid in the same order as rechangeCoupon, so the two build the
        // same argument shape against different service methods.
        request(mService.voucherRechange(getHeaders(), voucherUUID, toRocid), callback);
    }

    public void walkOrg(String activityId, String walkHisId1, String walkHisId2, HttpCallback<ResultResponse<Object>> callback) {
        // The public walkOrg forwards to the service's walk_org. activityId and both walk history
        // ids are forwarded in the same order they arrive.
        request(mService.walk_org(getHeaders(), activityId, walkHisId1, walkHisId2), callback);
    }

    public void writeOffVoucher(HttpCallback<ResultResponse<Object>> callback, String context) {
        // context is one String forwarded unchanged as the only argument beyond the headers.
        request(mService.writeOffVoucher(getHeaders(), context), callback);
    }
}
