/*
 * Declares the HTTP endpoints the app calls through Retrofit, each returning an RxJava Observable
 * that emits one ResultResponse wrapping the typed payload for that endpoint. Every method takes a
 * header map first, which Retrofit adds to that one request only, followed by path, query, body or
 * multipart arguments that build the URL and payload relative to the base URL of the Retrofit
 * instance that implements this interface. The Observables are cold, so no request goes out until
 * subscription, and each new subscription sends the request again. Several paths are reached by
 * more than one method with different parameter sets, so the method chosen decides which
 * parameters are sent.
 */
package com.evnevo.happygo.network;

import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.bean.AccessResponse;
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
import com.evnevo.happygo.bean.DeliveryAddress;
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
import com.evnevo.happygo.bean.ImIdResponse;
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
import com.evnevo.happygo.bean.Login11Response;
import com.evnevo.happygo.bean.Login12Response;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.MapCity;
import com.evnevo.happygo.bean.MemberEligibleResponse;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.MenuBarResponse;
import com.evnevo.happygo.bean.MenuResponse;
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
import com.evnevo.happygo.bean.NoReadMsgResponse;
import com.evnevo.happygo.bean.NoticeResponse;
import com.evnevo.happygo.bean.NoticeSettingResponse;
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
import com.evnevo.happygo.bean.ResultResponse;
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
import com.evnevo.happygo.bean.addRxResponse;
import com.evnevo.happygo.bean.checkTermsResponse;
import com.evnevo.happygo.bean.claimSnsVoucherResponse;
import com.evnevo.happygo.bean.getDonateRcptTypeResponse;
import com.evnevo.happygo.bean.snsVoucherInfoResponse;
import com.evnevo.happygo.module.channel.card.DocomoCardInfo;
import com.evnevo.happygo.module.channel.card.DocomoPointReference;
import com.evnevo.happygo.module.fcm.PushResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * API
 */

public interface APIService {

    /**
     * Sends the mobile number as the only query parameter; if mobile is null, Retrofit leaves the
     * parameter out of the URL and the request still goes out.
     */
    @GET("sso/isso_o_01")
    Observable<ResultResponse<Login01Response>> login01(@HeaderMap Map<String, String> headers, @Query("mobile") String mobile);

    /**
     * The Java argument trandsId is sent under the query name transId, which is the name login03
     * through login07 also use for the value they pass.
     */
    @GET("sso/isso_o_02")
    Observable<ResultResponse<Login02Response>> login02(@HeaderMap Map<String, String> headers, @Query("pwd") String pwd, @Query("transId") String trandsId);

    /**
     * Sends transId, rocid and birthday as query parameters in that order, for example
     * sso/isso_o_03?transId=t&rocid=r&birthday=b; any null argument is dropped from the URL.
     */
    @GET("sso/isso_o_03")
    Observable<ResultResponse<Login03Response>> login03(@HeaderMap Map<String, String> headers, @Query("transId") String transId,
                                                        @Query("rocid") String rocid, @Query("birthday") String birthday);

    /**
     * Takes the same transId as the other numbered calls, plus rePwd and email; a null email
     * simply drops that parameter from the request.
     */
    @GET("sso/isso_o_04")
    Observable<ResultResponse<Login04Response>> login04(@HeaderMap Map<String, String> headers, @Query("transId") String transId,
                                                        @Query("rePwd") String rePwd, @Query("email") String email);

    /**
     * Has exactly the same parameter list as login03 but targets isso_o_05, so the two calls
     * differ only in path and payload type.
     */
    @GET("sso/isso_o_05")
    Observable<ResultResponse<Login05Response>> login05(@HeaderMap Map<String, String> headers, @Query("transId") String transId,
                                                        @Query("rocid") String rocid, @Query("birthday") String birthday);

    /**
     * Carries only transId besides the headers, so calling it with a null transId sends a bare
     * sso/isso_o_06 request.
     */
    @GET("sso/isso_o_06")
    Observable<ResultResponse<Login06Response>> login06(@HeaderMap Map<String, String> headers, @Query("transId") String transId);

    /**
     * Adds caseId and otpNo next to transId; checkOTP further down sends caseId with a differently
     * named otpCode parameter instead.
     */
    @GET("sso/isso_o_07")
    Observable<ResultResponse<Login07Response>> login07(@HeaderMap Map<String, String> headers, @Query("transId") String transId,
                                                        @Query("caseId") String caseId, @Query("otpNo") String otpNo);

    /**
     * Unlike login03 and login05, this call sends rocid and birthday without any transId.
     */
    @GET("sso/isso_o_11")
    Observable<ResultResponse<Login11Response>> login11(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid,
                                                        @Query("birthday") String birthday);

    /**
     * Sends only a token query parameter; the payload type Login12Response is used by no other
     * method here.
     */
    @GET("sso/isso_o_12")
    Observable<ResultResponse<Login12Response>> login12(@HeaderMap Map<String, String> headers, @Query("token") String token);

    /**
     * Reads the menu list from the v2 path; getMenuBar uses v3 with a different element type, so
     * the two are not interchangeable.
     */
    @GET("menus/v2")
    Observable<ResultResponse<ArrayList<MenuResponse>>> getMenuList(@HeaderMap Map<String, String> headers);

    /**
     * Returns the user's menu items using the same element type, HomeADServiceResponse, as the ad
     * icon calls.
     */
    @GET("menus/my")
    Observable<ResultResponse<ArrayList<HomeADServiceResponse>>> getMyMenuBar(@HeaderMap Map<String, String> headers);

    /**
     * The v3 menu path, parsed into MenuBarResponse items rather than the MenuResponse items that
     * getMenuList returns.
     */
    @GET("menus/v3")
    Observable<ResultResponse<ArrayList<MenuBarResponse>>> getMenuBar(@HeaderMap Map<String, String> headers);

    /**
     * PUT sends the RequestBody unchanged with whatever content type the caller gave it; the
     * Object payload means callers read nothing typed from the reply.
     */
    @PUT("menu")
    Observable<ResultResponse<Object>> setMenuList(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * Two-argument overload of getGg: only the type query is sent, so count and startIndex are
     * left to the server.
     */
    @GET("ad/type")
    Observable<ResultResponse<List<GgResponse>>> getGg(@HeaderMap Map<String, String> headers, @Query("type") int type);

    /**
     * Paged overload of getGg; being ints, count and startIndex are always present in the URL, for
     * example ad/type?type=1&count=10&startIndex=0.
     */
    @GET("ad/type")
    Observable<ResultResponse<List<GgResponse>>> getGg(@HeaderMap Map<String, String> headers, @Query("type") int type, @Query("count") int count, @Query("startIndex") int startIndex);

    /**
     * Calls ad/icon with no query parameters, while getExchangeBanner calls the same path with a
     * type query and the same element type.
     */
    @GET("ad/icon")
    Observable<ResultResponse<List<HomeADServiceResponse>>> getHomeADService(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET whose payload is a single HealthPointResponse object rather than a list.
     */
    @GET("home/healthPoint")
    Observable<ResultResponse<HealthPointResponse>> getHealthPoint(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET that returns a list of HomeADServiceResponse, the same element type as
     * getHomeADService.
     */
    @GET("ad/choiceness")
    Observable<ResultResponse<List<HomeADServiceResponse>>> getHomeADChoiceness(@HeaderMap Map<String, String> headers);

    /**
     * The position string picks which products come back; a null position is omitted from the
     * query.
     */
    @GET("ad/products")
    Observable<ResultResponse<List<ADProductsResponse>>> getADProductList(@HeaderMap Map<String, String> headers, @Query("position") String position);

    /**
     * Header-only GET listing the exchange product types as a List of ExchangProductTypeResponse.
     */
    @GET("content/exchange_product_type/list")
    Observable<ResultResponse<List<ExchangProductTypeResponse>>> getExchangeProductType(@HeaderMap Map<String, String> headers);

    /**
     * Every QueryMap entry becomes a query parameter; Retrofit rejects a null map, key or value
     * with an exception when the call is built, so callers must drop empty filters first.
     */
    @GET("content/exchange_product/list")
    Observable<ResultResponse<List<ExchangeProductListResponse>>> getExchangeProductList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Meant to take the same kind of filter map as getExchangeProductList and returns only an
     * Integer count; the same null rules for QueryMap entries apply.
     */
    @GET("content/exchange_product/count")
    Observable<ResultResponse<Integer>> getExchangeProductCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * The Java argument exchangeType is sent as type; count and isHome are ints, so both are sent
     * on every call, for example type=x&count=6&isHome=1.
     */
    @GET("content/exchange_product/top_list")
    Observable<ResultResponse<List<ExchangeTopListResponse>>> getExchangeTopList(@HeaderMap Map<String, String> headers, @Query("type") String exchangeType, @Query("count") int count, @Query("isHome") int isHome);

    /**
     * Reuses the ad/icon path of getHomeADService, adding bannerType under the query name type.
     */
    @GET("ad/icon")
    Observable<ResultResponse<List<HomeADServiceResponse>>> getExchangeBanner(@HeaderMap Map<String, String> headers, @Query("type") String bannerType);

    /**
     * Header-only GET returning a List of RandomListResponse.
     */
    @GET("content/exchange_product/random_list")
    Observable<ResultResponse<List<RandomListResponse>>> getExchangeRandomList(@HeaderMap Map<String, String> headers);

    /**
     * sortField and userPoint are primitive ints, so a zero is sent as 0 rather than omitted.
     */
    @GET("content/recommend_product/list")
    Observable<ResultResponse<List<SuggestProductListResponse>>> getSuggestProductList(@HeaderMap Map<String, String> headers, @Query("sortField") int sortField, @Query("userPoint") int userPoint);

    /**
     * pointsBalance is passed as a String while count is an int, so only ddimUid and pointsBalance
     * can be left out by passing null.
     */
    @GET("content/get_product_recommendation")
    Observable<ResultResponse<List<ProductRecommendResponse>>> getProductRecommendation(@HeaderMap Map<String, String> headers, @Query("ddimUid") String ddimUid, @Query("pointsBalance") String pointsBalance, @Query("count") int count);

    /**
     * Filters arrive as a QueryMap with the usual rule that no key or value may be null.
     */
    @GET("content/merchant_list")
    Observable<ResultResponse<List<MerchantListResponse>>> getMerchantList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Header-only GET returning a List of MerchantTopListResponse.
     */
    @GET("content/merchant/top_list")
    Observable<ResultResponse<List<MerchantTopListResponse>>> getMerchantTopList(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning themed merchant recommendations.
     */
    @GET("content/merchant/getThemedMerchantRecommend")
    Observable<ResultResponse<List<ThemedMerchantRecommendResponse>>> getThemedMerchantRecommend(@HeaderMap Map<String, String> headers);

    /**
     * Seven filters become separate query parameters; the String ones are omitted when null, and
     * sortField, an int, is always sent.
     */
    @GET("content/merchant/count")
    Observable<ResultResponse<Integer>> getMerchantCount(@HeaderMap Map<String, String> headers, @Query("lon") String lon, @Query("lat") String lat, @Query("contractStrategys") String contractStrategys, @Query("types") String types, @Query("merchantIds") String merchantIds, @Query("areas") String areas, @Query("sortField") int sortField);

    /**
     * type is inserted as a URL-encoded path segment, for example type merchant gives
     * content/merchant/hot_word/list; Retrofit throws if it is null.
     */
    @GET("content/{type}/hot_word/list")
    Observable<ResultResponse<List<SearchResponse>>> getMerchantHotSearchList(@HeaderMap Map<String, String> headers, @Path("type") String type);

    /**
     * POSTs a SearchResponse object as the body, serialized by the converter the Retrofit instance
     * was built with, and gets back a list of the same type.
     */
    @POST("keywords/hotKeyWordsList")
    Observable<ResultResponse<List<SearchResponse>>> searchKeywords(@HeaderMap Map<String, String> headers, @Body SearchResponse searchBody);

    /**
     * Header-only GET returning the merchant type list.
     */
    @GET("content/merchant_type/list")
    Observable<ResultResponse<List<MerchantTypeResponse>>> getMerchantType(@HeaderMap Map<String, String> headers);

    /**
     * Detail lookup keyed entirely by the QueryMap, so what identifies the merchant is decided by
     * the caller's map keys.
     */
    @GET("content/merchant_detail")
    Observable<ResultResponse<MerchantDetailRespond>> getMerchantDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Header-only GET returning an ArrayList of ActivityTypeListResponse.
     */
    @GET("content/activity_type_list")
    Observable<ResultResponse<ArrayList<ActivityTypeListResponse>>> getActivityTypeList(@HeaderMap Map<String, String> headers);

    /**
     * propType becomes a path segment, for example content/quick_search/abc; it must not be null.
     */
    @GET("content/quick_search/{propType}")
    Observable<ResultResponse<List<QuickSearchResponse>>> getQuickSearch(@HeaderMap Map<String, String> headers, @Path("propType") String propType);

    /**
     * Takes the same arguments as getMerchantActivityList plus respType but uses the hot_list
     * path; count and startIndex are longs and always sent.
     */
    @GET("content/merchant_hot_activity/hot_list")
    Observable<ResultResponse<List<MerchantActivityResponse>>> getMerchantHotList(@HeaderMap Map<String, String> headers, @Query("typeIds") String typeIds, @Query("merchantIds") String merchantIds, @Query("count") long count, @Query("startIndex") long startIndex, @Query("keyword") String keyword, @Query("sortField") String sortField, @Query("respType") String respType);

    /**
     * Paged with long count and startIndex, for example count=20&startIndex=40 for the third page
     * of twenty; the String filters are dropped when null.
     */
    @GET("content/merchant_activity/list")
    Observable<ResultResponse<List<MerchantActivityResponse>>> getMerchantActivityList(@HeaderMap Map<String, String> headers, @Query("typeIds") String typeIds, @Query("merchantIds") String merchantIds, @Query("count") long count, @Query("startIndex") long startIndex, @Query("keyword") String keyword, @Query("sortField") String sortField);


    /**
     * Returns a Map of String to String instead of a number, with filters sent as a QueryMap under
     * the usual non-null rule.
     */
    @GET("content/merchant_activity/count")
    Observable<ResultResponse<Map<String, String>>> getMerchantActivityCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * propType fills the first segment after content, for example content/abc/merchantAct.
     */
    @GET("content/{propType}/merchantAct")
    Observable<ResultResponse<List<MerchantArtPropertyListResponse>>> getMerchantActivityPropertyList(@HeaderMap Map<String, String> headers, @Path("propType") String propType);


    /**
     * The report is whatever RequestBody the caller builds; it is posted unchanged.
     */
    @POST("content/merchant_report")
    Observable<ResultResponse<Object>> merchantReport(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * Keyword search over gift boxes; count and startIndex are ints and always present.
     */
    @GET("content/merchant_gift_box/list")
    Observable<ResultResponse<List<GiftBoxResponse>>> getGiftBoxList(@HeaderMap Map<String, String> headers, @Query("keyword") String keyword, @Query("count") int count, @Query("startIndex") int startIndex);

    /**
     * Header-only overload of getAllStoreList; the other overload adds keyword and imType and
     * returns List of AllStoreResponse instead.
     */
    @GET("content/merchant/type_list")
    Observable<ResultResponse<ArrayList<AllStoreListResponse>>> getAllStoreList(@HeaderMap Map<String, String> headers);

    /**
     * 按关键词查询门店列表
     *
     * @param keyword 关键词
     * @param imType  群聊类型
     */
    @GET("content/merchant/im")
    Observable<ResultResponse<List<AllStoreResponse>>> getAllStoreList(@HeaderMap Map<String, String> headers,
                                                                       @Query("keyword") String keyword, @Query("imType") String imType);

    /**
     * Returns the nested MerchantsBean type of AllStoreListResponse, so results share a shape with
     * the items inside getAllStoreList.
     */
    @GET("content/merchant/select_list")
    Observable<ResultResponse<ArrayList<AllStoreListResponse.MerchantsBean>>> searchStoreList(@HeaderMap Map<String, String> headers, @Query("keyword") String keyword);

    /**
     * dptNumber is the only query parameter; the reply is parsed into DocomoPointReference.
     */
    @GET("docomo/dpoint/reference")
    Observable<ResultResponse<DocomoPointReference>> getMemberCardDPointReference(@HeaderMap Map<String, String> headers, @Query("dptNumber") String dptNumber);

    /**
     * Header-only GET returning the card info object from the docomo path.
     */
    @GET("docomo/card_info")
    Observable<ResultResponse<DocomoCardInfo>> getMemberCardInfo(@HeaderMap Map<String, String> headers);

    /**
     * type selects which page is returned; a null type drops the parameter.
     */
    @GET("card_center/get_card_sa_page")
    Observable<ResultResponse<TncResponse>> getCardTncResponse(@HeaderMap Map<String, String> headers, @Query("type") String type);

    /**
     * Looks up a member by idNo under card_center; the path segment is spelled sel_memeber.
     */
    @GET("card_center/sel_memeber")
    Observable<ResultResponse<SelMemberResponse>> getSelMemberResponse(@HeaderMap Map<String, String> headers, @Query("idNo") String idNo);

    /**
     * Sends idNo and birthday as query parameters and returns SelPhoneTypeResponse.
     */
    @GET("card_center/sel_mphone_type")
    Observable<ResultResponse<SelPhoneTypeResponse>> selMPphoneType(@HeaderMap Map<String, String> headers, @Query("idNo") String idNo, @Query("birthday") String birthday);

    /**
     * This GET puts all eight profile fields, including address and email, in the query string;
     * each null argument is left out.
     */
    @GET("card_center/add_bind_member")
    Observable<ResultResponse<BindMemberResponse>> bindMember(@HeaderMap Map<String, String> headers, @Query("idNo") String idNo, @Query("name") String name, @Query("birthday") String birthday,
                                                              @Query("mobile") String mobile, @Query("email") String email, @Query("address") String address, @Query("pic") String pic, @Query("nickname") String nickname);

    /**
     * Header-only GET returning BirthdayGiftRegisteredResponse.
     */
    @GET("content/activity/birthday/registered")
    Observable<ResultResponse<BirthdayGiftRegisteredResponse>> getBirthdayGiftRegistered(@HeaderMap Map<String, String> headers);

    /**
     * area filters the list; passing null sends no area parameter.
     */
    @GET("content/cumulative_acts")
    Observable<ResultResponse<ArrayList<CumulativeActListResponse>>> getCumulativeActList(@HeaderMap Map<String, String> headers, @Query("area") String area);

    /**
     * Reads the preferences that setPushPreference writes.
     */
    @GET("member/get_push_preference")
    Observable<ResultResponse<PushSettingResponse>> getPushPreference(@HeaderMap Map<String, String> headers);

    /**
     * POST without a body: both preferences travel as query parameters and Retrofit sends an empty
     * request body.
     */
    @POST("member/set_push_preference")
    Observable<ResultResponse<Object>> setPushPreference(@HeaderMap Map<String, String> headers, @Query("systemPref") String systemPref, @Query("campaignPref") String campaignPref);

    /**
     * actId picks the activity whose eligibility is checked.
     */
    @GET("content/isMemberEligible")
    Observable<ResultResponse<MemberEligibleResponse>> isMemberEligible(@HeaderMap Map<String, String> headers, @Query("actId") String actId);

    /**
     * Shares the isso_o_ path family with the login calls and reuses Login02Response as its
     * payload type.
     */
    @GET("sso/isso_o_13")
    Observable<ResultResponse<Login02Response>> setNewPwd(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid, @Query("mobile") String mobile,
                                                          @Query("pwd") String pwd, @Query("email") String email);

    /**
     * Header-only GET whose payload is untyped Object.
     */
    @GET("member/info/sync")
    Observable<ResultResponse<Object>> sync(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning the area list.
     */
    @GET("content/get_area")
    Observable<ResultResponse<List<AreaResponse>>> getArea(@HeaderMap Map<String, String> headers);

    /**
     * activityId becomes a path segment, for example content/activity/42.
     */
    @GET("content/activity/{activityId}")
    Observable<ResultResponse<ActivityResponse>> getActivityDetail(@HeaderMap Map<String, String> headers, @Path("activityId") String activityId);


    /**
     * Same path-segment rule as getActivityDetail but under activity/check, with an Object
     * payload.
     */
    @GET("activity/check/{activityId}")
    Observable<ResultResponse<Object>> getActivityCheck(@HeaderMap Map<String, String> headers, @Path("activityId") String activityId);

    /**
     * Both type and channelId are optional in the sense that a null value is omitted from the URL.
     */
    @GET("ad/channels")
    Observable<ResultResponse<List<ChannelsResponse>>> getChannels(@HeaderMap Map<String, String> headers, @Query("type") String type, @Query("channelId") String channelId);

    /**
     * pageId fills the last path segment under app_config/taboola_page.
     */
    @GET("app_config/taboola_page/{pageId}")
    Observable<ResultResponse<ArrayList<TaboolaPageResponse>>> getTaboolaPage(@HeaderMap Map<String, String> headers, @Path("pageId") String pageId);

    /**
     * Returns the user's saved keywords as SubscribeKeyword items.
     */
    @GET("keywords/myWordsList")
    Observable<ResultResponse<List<SubscribeKeyword>>> getMyKeywords(@HeaderMap Map<String, String> headers);

    /**
     * hotWordId is a long and is always sent; the reply payload is a plain String.
     */
    @GET("keywords/saveWordsTokeyWords")
    Observable<ResultResponse<String>> addHotWordSubscribe(@HeaderMap Map<String, String> headers, @Query("hotWordId") long hotWordId);

    /**
     * Saves free text under the keywords query name; addHotWordSubscribe instead saves by numeric
     * id.
     */
    @GET("keywords/savekeyWords")
    Observable<ResultResponse<String>> addWordToSubscribe(@HeaderMap Map<String, String> headers, @Query("keywords") String keywords);

    /**
     * The Java argument keywordId is sent under the query name id.
     */
    @GET("keywords/delKeyWords")
    Observable<ResultResponse<SubscribeKeyword>> deleteSubscribe(@HeaderMap Map<String, String> headers, @Query("id") long keywordId);

    /**
     * groupId and branchId together identify the merchant; the same pair is used by unSubscribe.
     */
    @GET("merchant/subscribe")
    Observable<ResultResponse<SubscribeListResponse>> addSubscribe(@HeaderMap Map<String, String> headers, @Query("groupId") String groupId, @Query("branchId") String branchId);


    /**
     * Mirror of addSubscribe on the unsubscribe path with the same parameters and payload type.
     */
    @GET("merchant/unsubscribe")
    Observable<ResultResponse<SubscribeListResponse>> unSubscribe(@HeaderMap Map<String, String> headers, @Query("groupId") String groupId, @Query("branchId") String branchId);

    /**
     * name filters the subscription list; null sends the request unfiltered.
     */
    @GET("merchant/subscribe/list")
    Observable<ResultResponse<List<SubscribeListResponse>>> getSubscribeList(@HeaderMap Map<String, String> headers, @Query("name") String name);

    /**
     * Header-only GET on the v2 card center path.
     */
    @GET("card_info/v2/cardcenter")
    Observable<ResultResponse<CardCenterResponse>> getCardList(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET listing inactive cards.
     */
    @GET("card_info/inactive")
    Observable<ResultResponse<List<InactiveCardResponse>>> checkInactive(@HeaderMap Map<String, String> headers);

    /**
     * code becomes a path segment, for example card_info/get_page/abc; it must not be null.
     */
    @GET("card_info/get_page/{code}")
    Observable<ResultResponse<CardInfoPageResponse>> getCardInfoPage(@HeaderMap Map<String, String> headers, @Path("code") String code);

    /**
     * Posts the caller-built RequestBody unchanged.
     */
    @POST("card_info/update")
    Observable<ResultResponse<Object>> updateCardCenter(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same body handling as updateCardCenter, on the card_info add path.
     */
    @POST("card_info/add_card_info")
    Observable<ResultResponse<Object>> addCardInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same add_card_info action under the ocard prefix.
     */
    @POST("ocard/add_card_info")
    Observable<ResultResponse<Object>> addOCardInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * POST with no body argument, so Retrofit sends an empty body and only the headers identify
     * the request.
     */
    @POST("vieshow/add_card_info")
    Observable<ResultResponse<Object>> addViewShowCardInfo(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET whose payload is ConfigGlobalBean.
     */
    @GET("config/global")
    Observable<ResultResponse<ConfigGlobalBean>> getConfigGlobalData(@HeaderMap Map<String, String> headers);

    /**
     * type fills the middle segment, for example config/abc/switch, and the reply is a loose
     * String to Object map.
     */
    @GET("config/{type}/switch")
    Observable<ResultResponse<Map<String, Object>>> getConfigSwitch(@HeaderMap Map<String, String> headers, @Path("type") String type);

    /**
     * Header-only GET that reads the card info added by addViewShowCardInfo.
     */
    @GET("vieshow/card_info")
    Observable<ResultResponse<ViewShowCardInfoResponse>> getViewShowCardInfo(@HeaderMap Map<String, String> headers);

    /**
     * type is an int and always sent, so 0 is a real value rather than an omitted one.
     */
    @GET("member/voucher/count")
    Observable<ResultResponse<VoucherCountResponse>> getVoucherCount(@HeaderMap Map<String, String> headers, @Query("type") int type);

    /**
     * Java names differ from query names: topType goes out as type, type as sortOrder and
     * limitCode as voucherCode; count and startIndex are longs and always sent.
     */
    @GET("member/voucher_list")
    Observable<ResultResponse<List<VoucherListResponse>>> getVoucherList(@HeaderMap Map<String, String> headers, @Query("count") long count,
                                                                         @Query("startIndex") long startIndex, @Query("keyword") String keyword,
                                                                         @Query("type") String topType, @Query("sortOrder") String type,
                                                                         @Query("voucherCode") String limitCode);

    /**
     * Header-only GET listing voucher subscriptions.
     */
    @GET("member/voucher_sub_list")
    Observable<ResultResponse<List<VoucherSubListResponse>>> getVoucherSubList(@HeaderMap Map<String, String> headers);

    /**
     * POST with id as a query parameter and an empty body.
     */
    @POST("member/cancel_voucher_sub")
    Observable<ResultResponse<CancelVoucherSubResponse>> cancelVoucherSub(@HeaderMap Map<String, String> headers, @Query("id") String id);

    /**
     * Header-only GET whose HgPIdResponse presumably supplies the hgpid that the hgpay page calls
     * take; the code here does not link them.
     */
    @GET("hgpay/get_hgp_id")
    Observable<ResultResponse<HgPIdResponse>> getHgPid(@HeaderMap Map<String, String> headers);

    /**
     * huid is the only query parameter; the reply is an ImIdResponse.
     */
    @GET("member/im/id")
    Observable<ResultResponse<ImIdResponse>> getImId(@HeaderMap Map<String, String> headers, @Query("huid") String huid);

    /**
     * Multipart upload: the prepared MultipartBody.Part is added unchanged, so its form name and
     * filename come from the caller.
     */
    @POST("upload/file_upload2")
    @Multipart
    Observable<ResultResponse<UploadImageResponse>> uploadChatImage(@HeaderMap Map<String, String> headers,
                                                                    @Part MultipartBody.Part files);

    /**
     * Header-only GET returning the start page background image info.
     */
    @GET("app_config/start_page/bg_img")
    Observable<ResultResponse<IndexImageResponse>> getIndexImageBg(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning unread counts as ChatUnreadItem entries.
     */
    @GET("message/unread")
    Observable<ResultResponse<List<ChatUnreadItem>>> getChatUnreadCount(@HeaderMap Map<String, String> headers);

    /**
     * Paged with int count and startIndex, for example count=20&startIndex=0 for the first page.
     */
    @GET("message/dialogue")
    Observable<ResultResponse<List<ChatListItem>>> getChatList(@HeaderMap Map<String, String> headers,
                                                               @Query("count") int count,
                                                               @Query("startIndex") int startIndex);

    /**
     * The Java argument imId goes out as senderImuid; queryTime is a long, so paging appears to be
     * time-based rather than index-based here.
     */
    @GET("message/history")
    Observable<ResultResponse<List<MessageListItem>>> getMessageList(@HeaderMap Map<String, String> headers,
                                                                     @Query("senderImuid") long imId,
                                                                     @Query("count") int count,
                                                                     @Query("queryTime") long queryTime);

    /**
     * The apply request body is built by the caller and posted unchanged.
     */
    @POST("friend/apply")
    Observable<ResultResponse<Object>> friendApply(@HeaderMap Map<String, String> headers,
                                                   @Body RequestBody friendApplyBody);

    /**
     * Same body pattern as friendApply, on the apply_oper path.
     */
    @POST("friend/apply_oper")
    Observable<ResultResponse<Object>> applyOperation(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody friendApplyOperationBody);

    /**
     * Same body pattern as friendApply, on the friend/oper path.
     */
    @POST("friend/oper")
    Observable<ResultResponse<Object>> friendOperation(@HeaderMap Map<String, String> headers,
                                                       @Body RequestBody friendOperationBody);

    /**
     * type is always sent; mobile is dropped when null.
     */
    @GET("friend/apply_list")
    Observable<ResultResponse<FriendInviteResult>> getFriendInviteList(@HeaderMap Map<String, String> headers,
                                                                       @Query("type") int type,
                                                                       @Query("mobile") String mobile);

    /**
     * type is an int and is always present in the query.
     */
    @GET("friend/list")
    Observable<ResultResponse<List<FriendsResponse>>> getFriendsList(@HeaderMap Map<String, String> headers, @Query("type") int type);

    /**
     * The Java argument rocid is sent under the query name friendRocid.
     */
    @GET("friend/info")
    Observable<ResultResponse<FriendsResponse>> getFriendInfo(@HeaderMap Map<String, String> headers,
                                                              @Query("friendRocid") String rocid);

    /**
     * rocid is the only query parameter.
     */
    @GET("content/check_rocid")
    Observable<ResultResponse<CheckRocidResponse>> checkRocid(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid);

    /**
     * POST whose params map becomes query parameters, each value converted to a string; a null key
     * or value makes Retrofit throw, and the body is empty.
     */
    @POST("mpos/trade")
    Observable<ResultResponse<MyBarcodeTradeResponse>> mposTrade(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Header-only GET returning HappyGoPayResponse.
     */
    @GET("hgpay/getpage")
    Observable<ResultResponse<HappyGoPayResponse>> getPayPage(@HeaderMap Map<String, String> headers);

    /**
     * Shares its three query parameters with the home and pay page calls below but returns
     * HappyGoPayResponse rather than HGPayCommonResponse.
     */
    @GET("hgpay/check_pwd_page")
    Observable<ResultResponse<HappyGoPayResponse>> getCheckPwdPage(@HeaderMap Map<String, String> headers, @Query("hgpid") String hgPid, @Query("authcKey") String authcKey, @Query("isSupBiometric") String isSupBiometric);

    /**
     * hgPid is sent as hgpid, next to authcKey and isSupBiometric.
     */
    @GET("hgpay/home_page")
    Observable<ResultResponse<HGPayCommonResponse>> getHGPayHomePage(@HeaderMap Map<String, String> headers, @Query("hgpid") String hgPid, @Query("authcKey") String authcKey, @Query("isSupBiometric") String isSupBiometric);

    /**
     * dataInfo is marked encoded, so Retrofit inserts it as given; the caller must URL-encode it,
     * or a raw & in the value would start a new parameter.
     */
    @GET("hgpay/pay_page")
    Observable<ResultResponse<HGPayCommonResponse>> getHGPayTradePage(@HeaderMap Map<String, String> headers, @Query("hgpid") String hgPid, @Query("authcKey") String authcKey, @Query("isSupBiometric") String isSupBiometric, @Query(value = "dataInfo", encoded = true) String dataInfo);

    /**
     * Only hgpid is sent; the result uses the common payload type.
     */
    @GET("hgpay/select_pay_pwd")
    Observable<ResultResponse<HGPayCommonResponse>> checkHGPayPwd(@HeaderMap Map<String, String> headers, @Query("hgpid") String hgPid);

    /**
     * Sends the new payment password as userPwd in the query string alongside hgpid.
     */
    @GET("hgpay/update_pay_pwd")
    Observable<ResultResponse<HGPayCommonResponse>> updateHGPayPwd(@HeaderMap Map<String, String> headers, @Query("hgpid") String hgPid, @Query("userPwd") String userPwd);

    /**
     * Same single hgpid parameter as checkHGPayPwd, on the reset path.
     */
    @GET("hgpay/reset_pay_pwd")
    Observable<ResultResponse<HGPayCommonResponse>> resetHGPayPwd(@HeaderMap Map<String, String> headers, @Query("hgpid") String hgPid);


    /**
     * storeId and authorizeCode filter the history; a null value drops that filter.
     */
    @GET("mpos/history")
    Observable<ResultResponse<RefundResponse>> getMPosHistory(@HeaderMap Map<String, String> headers, @Query("storeId") String storeId, @Query("authorizeCode") String authorizeCode);

    /**
     * GET with the transaction id sent as mPosId; the payload is untyped.
     */
    @GET("mpos/cancel")
    Observable<ResultResponse<Object>> mPosRefund(@HeaderMap Map<String, String> headers, @Query("mPosId") String mPosId);

    /**
     * storeId is the only query parameter.
     */
    @GET("mpos/find_merchant_event/list")
    Observable<ResultResponse<MyBarcodeFindEventResponse>> findMerchantEvent(@HeaderMap Map<String, String> headers, @Query("storeId") String storeId);

    /**
     * Header-only GET returning OCardGetPageResponse.
     */
    @GET("ocard/get_page")
    Observable<ResultResponse<OCardGetPageResponse>> getOCardPage(@HeaderMap Map<String, String> headers);

    /**
     * version is sent as the only query parameter; null omits it.
     */
    @GET("version/update")
    Observable<ResultResponse<VersionUpdateResponse>> checkVersionUpdate(@HeaderMap Map<String, String> headers, @Query("version") String version);

    /**
     * Header-only GET returning EventListUrlResponse.
     */
    @GET("content/merchant/getEventListUrl")
    Observable<ResultResponse<EventListUrlResponse>> getEventListUrl(@HeaderMap Map<String, String> headers);

    /**
     * rocid is sent explicitly as a query parameter here, and by the other notice calls, in
     * addition to the headers.
     */
    @GET("content/notice/get_setting")
    Observable<ResultResponse<List<NoticeSettingResponse>>> getNoticeSetting(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid);

    /**
     * Returns the unread count for the given rocid.
     */
    @GET("content/notice_count")
    Observable<ResultResponse<NoReadMsgResponse>> getNoReadMsgCount(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid);

    /**
     * PUT with only query parameters, so the body is empty; noticeId is a long and always sent.
     */
    @PUT("content/notice/read")
    Observable<ResultResponse<Object>> readMsg(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid, @Query("noticeId") long noticeId);

    /**
     * The Java argument type goes out as noticeType; status is an int and always sent.
     */
    @PUT("content/notice/setting")
    Observable<ResultResponse<Object>> setNotice(@HeaderMap Map<String, String> headers, @Query("noticeType") String type, @Query("status") int status, @Query("rocid") String rocid);

    /**
     * rocid selects whose notices come back.
     */
    @GET("content/notice_list")
    Observable<ResultResponse<List<NoticeResponse>>> getNotifyList(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid);

    /**
     * Header-only GET returning PersonalMsgResponse items.
     */
    @GET("content/personalized_msg")
    Observable<ResultResponse<List<PersonalMsgResponse>>> getPersonalMsg(@HeaderMap Map<String, String> headers);

    /**
     * lastUpdateTime and appVersion are sent in lowercase as lastupdatetime and appversion.
     */
    @GET("content/pushinfo")
    Observable<ResultResponse<PushResponse>> getPushInfoList(@HeaderMap Map<String, String> headers, @Query("pushId") String pushId, @Query("lastupdatetime") String lastUpdateTime, @Query("appversion") String appVersion);

    /**
     * Reporting goes through a GET with reportArea and reportid; the Java argument reportId is
     * sent as the lowercase reportid.
     */
    @GET("content/report")
    Observable<ResultResponse<Object>> clickStatistics(@HeaderMap Map<String, String> headers, @Query("reportArea") String reportArea, @Query("reportid") String reportId);

    /**
     * DELETE with no parameters beyond the headers.
     */
    @DELETE("member/delAccount")
    Observable<ResultResponse<Object>> deleteAccount(@HeaderMap Map<String, String> headers);

    /**
     * groupId, branchId and featureTag are each dropped when null; the reply is untyped.
     */
    @GET("content/merchant/feature_link")
    Observable<ResultResponse<Object>> getFeatureLink(@HeaderMap Map<String, String> headers, @Query("groupId") String groupId, @Query("branchId") String branchId, @Query("featureTag") String featureTag);

    /**
     * Header-only GET returning the channel list.
     */
    @GET("content/channel/list")
    Observable<ResultResponse<List<ChannelListResponse>>> getChannelList(@HeaderMap Map<String, String> headers);

    /**
     * Path is under v2; all three parameters are ints, so each is always sent, for example
     * limitType=1&startIndex=0&count=10.
     */
    @GET("v2/content/activity")
    Observable<ResultResponse<ArrayList<HomeTaskBean>>> getTaskList(@HeaderMap Map<String, String> headers, @Query("limitType") int limitType, @Query("startIndex") int startIndex, @Query("count") int count);

    /**
     * Paged with long count and startIndex; the payload reuses ActivityResponse items.
     */
    @GET("theme/list")
    Observable<ResultResponse<ArrayList<ActivityResponse>>> getThemeList(@HeaderMap Map<String, String> headers, @Query("count") long count,
                                                                         @Query("startIndex") long startIndex);

    /**
     * Sends seven parameters; the Java argument targetUnionId is sent as shareId and only it and
     * orderBy can be omitted by passing null.
     */
    @GET("theme/content/list")
    Observable<ResultResponse<AllShareVo>> getAllShareList(@HeaderMap Map<String, String> headers, @Query("count") long count,
                                                           @Query("startIndex") long startIndex, @Query("themeId") long themeId,
                                                           @Query("recordId") long recordId, @Query("pointNum") int pointNum,
                                                           @Query("shareId") String targetUnionId, @Query("orderBy") String orderBy);

    /**
     * channelId is the only query parameter; the payload is a single ChannelListResponse.
     */
    @GET("content/channel/detail")
    Observable<ResultResponse<ChannelListResponse>> getChannelDetail(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId);

    /**
     * channelId selects whose merchants are listed.
     */
    @GET("content/channel/merchant/list")
    Observable<ResultResponse<List<ChannelStoreListResponse>>> getChannelMerchantList(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId);

    /**
     * Same channelId filter, on the channel merchant activity path.
     */
    @GET("content/channel/merchant_activity/list")
    Observable<ResultResponse<List<ChannelMerchantListResponse>>> getChannelMerchantActivityList(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId);

    /**
     * Same channelId filter, on the channel exchange product path.
     */
    @GET("content/channel/exchange_product/list")
    Observable<ResultResponse<List<ChannelProductListResponse>>> getChannelProductList(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId);

    /**
     * activityId fills the path segment; isDeeplink is sent as true or false, and prizePoolId is
     * dropped when null.
     */
    @GET("content/merchant_activity/{activityId}")
    Observable<ResultResponse<MerchantActivityDetailResponse>> getMerchantActivityDetail(@HeaderMap Map<String, String> headers, @Path("activityId") String activityId, @Query("prizePoolId") String prizePoolId, @Query("isDeeplink") boolean isDeeplink);

    /**
     * Both passwords travel in the query string; the new one uses the query name nwdPwd.
     */
    @GET("sso/update_pwd")
    Observable<ResultResponse<ChangePasswordResponse>> changePassword(@HeaderMap Map<String, String> headers, @Query("oldPwd") String oldPwd, @Query("nwdPwd") String nwdPwd);

    /**
     * activityId is sent as a query parameter here, not as a path segment.
     */
    @GET("activity/word_card_history")
    Observable<ResultResponse<List<FontCardHistoryItemVo>>> getWordCardHistory(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId);

    /**
     * Same activityId query parameter as the other history calls.
     */
    @GET("activity/vote_history")
    Observable<ResultResponse<VoteHistoryResponse>> getVoteHistory(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId);

    /**
     * Returns WalkHistoryResponse for the given activityId.
     */
    @GET("activity/walk_history")
    Observable<ResultResponse<WalkHistoryResponse>> getWalkHistory(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId);

    /**
     * Returns PunchCardHistoryResponse for the given activityId.
     */
    @GET("activity/location_history")
    Observable<ResultResponse<PunchCardHistoryResponse>> getLocationHistory(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId);

    /**
     * walkHisId1 and walkHisId2 are sent as walkTotalId and walkTotalId2, the same names
     * pushStepMoreGame uses.
     */
    @POST("activity/walk_org")
    Observable<ResultResponse<Object>> walk_org(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId, @Query("walkTotalId") String walkHisId1, @Query("walkTotalId2") String walkHisId2);

    /**
     * activity/join is shared by four methods; this one adds lat, lon and a list whose elements
     * each become their own pair, for example longitudeAndLatitude=a&longitudeAndLatitude=b.
     */
    @POST("activity/join")
    Observable<ResultResponse<PunchCardResponse>> punchCard(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId, @Query("lat") String lat, @Query("lon") String lon,
                                                            @Query("longitudeAndLatitude") ArrayList<String> longitudeAndLatitude);

    /**
     * Joins through the same path as punchCard but sends walkNum and the two walk total ids
     * instead of coordinates.
     */
    @POST("activity/join")
    Observable<ResultResponse<PunchCardResponse>> pushStepMoreGame(@HeaderMap Map<String, String> headers, @Query("activityId") String activityId, @Query("walkNum") String walkNum, @Query("walkTotalId") String walkHisId1, @Query("walkTotalId2") String walkHisId2);

    /**
     * Third variant of activity/join, with a long activityId and a shareImage string.
     */
    @POST("activity/join")
    Observable<ResultResponse<PunchCardResponse>> pushShareMoreGame(@HeaderMap Map<String, String> headers, @Query("activityId") long activityId, @Query("shareImage") String shareImage);

    /**
     * The activityId part is converted by the Retrofit instance's converter into a named part,
     * while the file part is added unchanged.
     */
    @POST("activity/theme/image_upload")
    @Multipart
    Observable<ResultResponse<UploadImageResponse>> upLoadThemeFile(@HeaderMap Map<String, String> headers, @Part("activityId") long activityId,
                                                                    @Part MultipartBody.Part file);

    /**
     * themeId and recordId are longs and pointNum an int, so all three are always sent in the
     * query.
     */
    @POST("theme/record/reward")
    Observable<ResultResponse<AllShareOperationBean>> rewardShare(@HeaderMap Map<String, String> headers, @Query("themeId") long themeId,
                                                                  @Query("recordId") long recordId, @Query("pointNum") int pointNum);

    /**
     * targetUnionId is sent as shareId, matching the name getAllShareList uses for it.
     */
    @POST("theme/record/share")
    Observable<ResultResponse<AllShareOperationBean>> shareBack(@HeaderMap Map<String, String> headers, @Query("themeId") long themeId,
                                                                @Query("recordId") long recordId, @Query("shareId") String targetUnionId);

    /**
     * POST with themeId and recordId as query parameters and an empty body.
     */
    @POST("theme/record/complaint")
    Observable<ResultResponse<Object>> complaintShare(@HeaderMap Map<String, String> headers, @Query("themeId") long themeId,
                                                      @Query("recordId") long recordId);

    /**
     * Fourth variant of activity/join, sending wishContent and wishImage; either is dropped when
     * null.
     */
    @POST("activity/join")
    Observable<ResultResponse<PunchCardResponse>> pushWishGame(@HeaderMap Map<String, String> headers, @Query("activityId") long activityId, @Query("wishContent") String wishContent, @Query("wishImage") String wishImage);

    /**
     * Header-only GET returning the user's join records.
     */
    @GET("activity/join_record")
    Observable<ResultResponse<List<GameRecordResponse>>> joinRecord(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning RadiusResponse.
     */
    @GET("content/game/check_in_radius")
    Observable<ResultResponse<RadiusResponse>> getRaduis(@HeaderMap Map<String, String> headers);

    /**
     * Sends password and name as query parameters; the reply is a loose String to Object map.
     */
    @GET("docomo/uw3020")
    Observable<ResultResponse<Map<String, Object>>> uw3020(@HeaderMap Map<String, String> headers, @Query("password") String password, @Query("name") String name);

    /**
     * Sends email and password in the query string; the payload is untyped.
     */
    @GET("docomo/uw3016")
    Observable<ResultResponse<Object>> uw3016(@HeaderMap Map<String, String> headers, @Query("email") String email, @Query("password") String password);

    /**
     * Header-only GET with an untyped payload.
     */
    @GET("docomo/uw3032")
    Observable<ResultResponse<Object>> uw3032(@HeaderMap Map<String, String> headers);

    /**
     * email is the only query parameter.
     */
    @GET("docomo/uw3017")
    Observable<ResultResponse<Object>> uw3017(@HeaderMap Map<String, String> headers, @Query("email") String email);

    /**
     * pointNum is a String, so the caller formats the number; null omits it.
     */
    @GET("docomo/hgpoint2dpoint")
    Observable<ResultResponse<Object>> hgPoint2DPoint(@HeaderMap Map<String, String> headers, @Query("pointNum") String pointNum);

    /**
     * Counterpart of hgPoint2DPoint with the same pointNum parameter.
     */
    @GET("docomo/dpoint2hgpoint")
    Observable<ResultResponse<Object>> dPoint2HgPoint(@HeaderMap Map<String, String> headers, @Query("pointNum") String pointNum);

    /**
     * Header-only GET returning AccessResponse.
     */
    @GET("card_info/get_access")
    Observable<ResultResponse<AccessResponse>> getAccess(@HeaderMap Map<String, String> headers);

    /**
     * Posts the caller-built RequestBody unchanged.
     */
    @POST("merchant/reward")
    Observable<ResultResponse<Object>> rewardSpecialShop(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Only the headers identify the device; the token comes back in a String to String map.
     */
    @GET("sso/get_token_by_device_id")
    Observable<ResultResponse<Map<String, String>>> getTokenByDeviceId(@HeaderMap Map<String, String> headers);


    /**
     * Posts the caller-built body and returns PostRedeemResponse.
     */
    @POST("member/p2v_redeem")
    Observable<ResultResponse<PostRedeemResponse>> postRedeem(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * PUT with redeemFlag as an int query parameter and an empty body.
     */
    @PUT("member/redeemflag/switch")
    Observable<ResultResponse<Object>> updateRedeemFlagSwitch(@HeaderMap Map<String, String> headers, @Query("redeemFlag") int redeemFlag);

    /**
     * productId fills the path segment, for example content/exchange_product/123.
     */
    @GET("content/exchange_product/{productId}")
    Observable<ResultResponse<ExchangeProductDetailResponse>> getExchangeProductDetail(@HeaderMap Map<String, String> headers, @Path("productId") String productId);

    /**
     * The einvoice/status path is parsed into EinvoicePeriodSummaryResponse, while
     * getBindingStatus is the one returning EinvoiceStatusResponse.
     */
    @GET("einvoice/status")
    Observable<ResultResponse<EinvoicePeriodSummaryResponse>> getEinvoiceStatus(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning EinvoiceStatusResponse.
     */
    @GET("einvoice/bindingStatus")
    Observable<ResultResponse<EinvoiceStatusResponse>> getBindingStatus(@HeaderMap Map<String, String> headers);

    /**
     * code fills the last path segment under einvoice/get_page.
     */
    @GET("einvoice/get_page/{code}")
    Observable<ResultResponse<EinvoiceGetPageResponse>> getEinvoicePage(@HeaderMap Map<String, String> headers, @Path("code") String code);

    /**
     * POST with barcode as a query parameter and an empty body.
     */
    @POST("einvoice/show_barcode")
    Observable<ResultResponse<EinvoiceBarcodeResponse>> showEinvoiceBarCode(@HeaderMap Map<String, String> headers
            , @Query("barcode") String barcode);
    /**
     * Same single barcode parameter as showEinvoiceBarCode, on the cancel path.
     */
    @POST("einvoice/cancelBarcode")
    Observable<ResultResponse<CancelBarcodeResponse>> cancelBarcode(@HeaderMap Map<String, String> headers
            , @Query("barcode") String barcode);

    /**
     * Header-only GET; the items share the TicketFilterResponse type with getInvoiceTypeList.
     */
    @GET("member/invoice_status/list")
    Observable<ResultResponse<List<TicketFilterResponse>>> getInvoiceStatusList(@HeaderMap Map<String, String> headers);

    /**
     * Same element type as getInvoiceStatusList.
     */
    @GET("member/invoice_type/list")
    Observable<ResultResponse<List<TicketFilterResponse>>> getInvoiceTypeList(@HeaderMap Map<String, String> headers);

    /**
     * invoiceStatus and prizeType are filters; null leaves the filter out.
     */
    @GET("member/invoice_list")
    Observable<ResultResponse<List<TicketListResponse>>> getTicketList(@HeaderMap Map<String, String> headers, @Query("invoiceStatus") String invoiceStatus, @Query("prizeType") String prizeType);

    /**
     * The scanned content is sent in the query string as invInfo; a value with reserved characters
     * is URL-encoded by Retrofit.
     */
    @POST("einvoice/scan_inv")
    Observable<ResultResponse<EinvoiceScanInfo>> scanEinvoiceInfo(@HeaderMap Map<String, String> headers, @Query("invInfo") String invInfo);

    /**
     * PUT with uuid and an int status as query parameters and an empty body.
     */
    @PUT("member/modify_voucher")
    Observable<ResultResponse<Object>> modifyVoucherStatus(@HeaderMap Map<String, String> headers, @Query("uuid") String uuid,
                                                           @Query("status") int status);

    /**
     * viewPage selects which guides come back.
     */
    @GET("content/page_guide/list")
    Observable<ResultResponse<List<GuideResponse>>> guidePageList(@HeaderMap Map<String, String> headers, @Query("viewPage") String viewPage);

    /**
     * pageGuideId is the only query parameter.
     */
    @GET("content/page_guide/view")
    Observable<ResultResponse<Object>> pageGuideView(@HeaderMap Map<String, String> headers, @Query("pageGuideId") String pageGuideId);

    /**
     * POST with storeId as a query parameter and an empty body.
     */
    @POST("member/real_record")
    Observable<ResultResponse<Object>> realRecord(@HeaderMap Map<String, String> headers, @Query("storeId") String storeId);

    /**
     * Posts the caller-built body unchanged.
     */
    @POST("content/app/open")
    Observable<ResultResponse<Object>> postOpenData(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * answer is sent as a query parameter on a POST with an empty body.
     */
    @POST("einvoice/reAgreeTerms")
    Observable<ResultResponse<Object>> reAgreeTerms(@HeaderMap Map<String, String> headers, @Query("answer") String answer);

    /**
     * Header-only GET returning EinvoiceCheckAgreeTermsResponse.
     */
    @GET("einvoice/checkReAgreeTerms")
    Observable<ResultResponse<EinvoiceCheckAgreeTermsResponse>> checkReAgreeTerms(@HeaderMap Map<String, String> headers);

    /**
     * adid, appVersion, phoneModel and osVersion are dropped when null; isNotificationEnabled is
     * an int and always sent, for example 0 or 1.
     */
    @GET("content/userprofile")
    Observable<ResultResponse<Map<String, String>>> updatePushUserprofile(@HeaderMap Map<String, String> headers, @Query("adid") String adid
            , @Query("appversion") String appVersion, @Query("phoneModel") String phoneModel
            , @Query("osVersion") String osVersion, @Query("isNotificationEnabled") int isNotificationEnabled);

    /**
     * PUT whose body is built by the caller; getWeatherSwitch reads the same path.
     */
    @PUT("content/weather/switch")
    Observable<ResultResponse<Object>> updateWeatherSwitch(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * GET on the path that updateWeatherSwitch writes with PUT.
     */
    @GET("content/weather/switch")
    Observable<ResultResponse<WeatherSwitchResponse>> getWeatherSwitch(@HeaderMap Map<String, String> headers);

    /**
     * postCode fills the path segment, for example content/weather/100.
     */
    @GET("content/weather/{postCode}")
    Observable<ResultResponse<WeatherResponse>> getWeather(@HeaderMap Map<String, String> headers, @Path("postCode") String postCode);

    /**
     * type fills the path segment under content/terms.
     */
    @GET("content/terms/{type}")
    Observable<ResultResponse<TermsResponse>> getTerms(@HeaderMap Map<String, String> headers, @Path("type") String type);

    /**
     * Posts the caller-built body unchanged.
     */
    @POST("content/terms/selection")
    Observable<ResultResponse<Object>> selectionTerms(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * Header-only GET returning MemberGradeInfoResponse.
     */
    @GET("member_grade/home")
    Observable<ResultResponse<MemberGradeInfoResponse>> getMemberGradeInfo(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning OpenAndTxnHistoryResponse.
     */
    @GET("member_grade/open_and_txn_history")
    Observable<ResultResponse<OpenAndTxnHistoryResponse>> getOpenAndTxnHistory(@HeaderMap Map<String, String> headers);

    /**
     * type is an int and always sent.
     */
    @GET("member/sel_trans_ext")
    Observable<ResultResponse<ArrayList<PointRecordResponse>>> getPointRecord(@HeaderMap Map<String, String> headers, @Query("type") int type);

    /**
     * Header-only GET; inputInviteCode returns the same payload type.
     */
    @GET("member/invitation_code")
    Observable<ResultResponse<InviteCodeResponse>> getInviteCode(@HeaderMap Map<String, String> headers);

    /**
     * POST with invitationCode and groupCode as query parameters and an empty body.
     */
    @POST("member/invitation_info")
    Observable<ResultResponse<InviteCodeResponse>> inputInviteCode(@HeaderMap Map<String, String> headers, @Query("invitationCode") String invitationCode, @Query("groupCode") String groupCode);


    /**
     * type fills the segment after content/terms/check.
     */
    @GET("content/terms/check/{type}")
    Observable<ResultResponse<checkTermsResponse>> checkTerms(@HeaderMap Map<String, String> headers, @Path("type") String type);

    /**
     * The int code is converted to text in the path, for example 3 gives content/policy/3.
     */
    @GET("content/policy/{code}")
    Observable<ResultResponse<Map<String, String>>> getContentPolicy(@HeaderMap Map<String, String> headers, @Path("code") int code);

    /**
     * Header-only GET returning TitleTextsResponse.
     */
    @GET("app_config/title_texts")
    Observable<ResultResponse<TitleTextsResponse>> getTitleTexts(@HeaderMap Map<String, String> headers);

    /**
     * sn is the only query parameter.
     */
    @GET("content/give/detail")
    Observable<ResultResponse<LoveDonationResponse>> getDonationDetail(@HeaderMap Map<String, String> headers, @Query("sn") String sn);


    /**
     * POST with a single context query parameter and an empty body.
     */
    @POST("member/write_off_voucher")
    Observable<ResultResponse<Object>> writeOffVoucher(@HeaderMap Map<String, String> headers, @Query("context") String context);

    /**
     * startIndex and count are ints and always sent; keyWord is dropped when null.
     */
    @GET("content/give/list")
    Observable<ResultResponse<List<LoveDonationResponse>>> getDonationList(@HeaderMap Map<String, String> headers, @Query("startIndex") int startIndex
            , @Query("count") int count, @Query("keyWord") String keyWord);

    /**
     * Posts the caller-built body unchanged.
     */
    @POST("member/give/point")
    Observable<ResultResponse<Object>> donationPoint(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same body pattern as donationPoint, on the transfer path.
     */
    @POST("member/transfer_point")
    Observable<ResultResponse<Object>> transferPoint(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Header-only GET returning the report type list.
     */
    @GET("content/merchant/report_type")
    Observable<ResultResponse<List<ReportTypeResponse>>> getReportTypeList(@HeaderMap Map<String, String> headers);

    /**
     * Sends pwd in the query string and gets back a String to String map.
     */
    @GET("sso/check_pwd_by_token")
    Observable<ResultResponse<Map<String, String>>> checkPwdByToken(@HeaderMap Map<String, String> headers, @Query("pwd") String pwd);

    /**
     * code and version together select the clause.
     */
    @GET("member/clause/info")
    Observable<ResultResponse<ClauseInfoResponse>> getClauseInfo(@HeaderMap Map<String, String> headers, @Query("code") String code, @Query("version") String version);

    /**
     * Same code and version parameters as getClauseInfo, on the agree path.
     */
    @GET("member/clause/agree")
    Observable<ResultResponse<Object>> agreeClause(@HeaderMap Map<String, String> headers, @Query("code") String code, @Query("version") String version);

    /**
     * Header-only GET returning MapCity items.
     */
    @GET("content/get_map_city")
    Observable<ResultResponse<List<MapCity>>> getMapCity(@HeaderMap Map<String, String> headers);

    /**
     * Sends caseId and otpCode.
     */
    @GET("sso/check_otp")
    Observable<ResultResponse<Object>> checkOTP(@HeaderMap Map<String, String> headers, @Query("caseId") String caseId, @Query("otpCode") String otpCode);

    /**
     * Posts the caller-built body unchanged.
     */
    @POST("member/modify")
    Observable<ResultResponse<Object>> uploadMemberModify(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same parameters as sendOtpSms but on the send_otp_sms_nn path; updateMember is sent as true
     * or false.
     */
    @GET("sso/send_otp_sms_nn")
    Observable<ResultResponse<RegisterOTPSMSResponse>> sendOtp4NewRegister(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid,@Query("mobile") String mobile,@Query("updateMember") boolean updateMember);

    /**
     * rocid and mobile are dropped when null; updateMember is a boolean and always sent.
     */
    @GET("sso/send_otp_sms")
    Observable<ResultResponse<RegisterOTPSMSResponse>> sendOtpSms(@HeaderMap Map<String, String> headers, @Query("rocid") String rocid,@Query("mobile") String mobile,@Query("updateMember") boolean updateMember);

    /**
     * Header-only GET returning MemberInfoResponse.
     */
    @GET("member/info")
    Observable<ResultResponse<MemberInfoResponse>> getMemberInfo(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning MemberPointResponse.
     */
    @GET("member/point")
    Observable<ResultResponse<MemberPointResponse>> getMemberPoint(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning ExpirydatePointResponse.
     */
    @GET("member/expirydate_point")
    Observable<ResultResponse<ExpirydatePointResponse>> getExpirydatePoint(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning PointExpireResponse.
     */
    @GET("member/sel_real_point_expire")
    Observable<ResultResponse<PointExpireResponse>> getRealPointExpire(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET returning DeliveryAddress.
     */
    @GET("prize_pool/delivery_address")
    Observable<ResultResponse<DeliveryAddress>> getDeliveryAddress(@HeaderMap Map<String, String> headers);

    /**
     * Posts the caller-built body and returns RefundMediaResponse.
     */
    @POST("activity/refund_media")
    Observable<ResultResponse<RefundMediaResponse>> refundMedia(@HeaderMap Map<String, String> headers
            , @Body RequestBody body);

    /**
     * The body comes before the path argument in the parameter list, but prizePoolId still fills
     * the path, for example prize_pool/7/give.
     */
    @POST("prize_pool/{prizePoolId}/give")
    Observable<ResultResponse<GivePrizeItem>> givePrize(@HeaderMap Map<String, String> headers, @Body RequestBody body
            , @Path("prizePoolId") String prizePoolId);

    /**
     * POST with snsVlid as a query parameter and an empty body.
     */
    @POST("member/voucher/claimSnsVoucher")
    Observable<ResultResponse<claimSnsVoucherResponse>> claimSnsVoucher(@HeaderMap Map<String, String> headers, @Query("snsVlid") String snsVlid);

    /**
     * GET with the same snsVlid parameter as claimSnsVoucher.
     */
    @GET("member/voucher/snsVoucherInfo")
    Observable<ResultResponse<snsVoucherInfoResponse>> getSnsVoucherInfo(@HeaderMap Map<String, String> headers,@Query("snsVlid") String snsVlid);

    /**
     * POST with voucherUUID as a query parameter and an empty body.
     */
    @POST("member/voucher/trans2sns")
    Observable<ResultResponse<Trans2snsResponse>> trans2sns(@HeaderMap Map<String, String> headers,@Query("voucherUUID") String voucherUUID);

    /**
     * POST with couponNo as a query parameter and an empty body.
     */
    @POST("member/add_rx")
    Observable<ResultResponse<addRxResponse>> addRx(@HeaderMap Map<String, String> headers, @Query("couponNo") String couponNo);

    /**
     * type and id are dropped when null; the payload is untyped.
     */
    @GET("content/redirect_url")
    Observable<ResultResponse<Object>> getRedirectUrl(@HeaderMap Map<String, String> headers,@Query("type") String type,@Query("id") String id);

    /**
     * Sends voucherUUID and toRocid as query parameters on a POST with an empty body.
     */
    @POST("member/voucher/rechange")
    Observable<ResultResponse<Object>> voucherRechange(@HeaderMap Map<String, String> headers,@Query("voucherUUID") String voucherUUID
            ,@Query("toRocid") String toRocid);

    /**
     * Posts to the same path with the same parameters as voucherRechange.
     */
    @POST("member/voucher/rechange")
    Observable<ResultResponse<Object>> rechangeCoupon(@HeaderMap Map<String, String> headers,@Query("voucherUUID") String voucherUUID
            ,@Query("toRocid") String toRocid);

    /**
     * type and mailAddr are sent as query parameters; getDonateRcptType reads the setting back.
     */
    @POST("member/setDonateRcptType")
    Observable<ResultResponse<Object>> setDonateRcptType(@HeaderMap Map<String, String> headers, @Query("type") String type,
                                                         @Query("mailAddr") String mailAddr);

    /**
     * Header-only GET returning getDonateRcptTypeResponse.
     */
    @GET("member/getDonateRcptType")
    Observable<ResultResponse<getDonateRcptTypeResponse>> getDonateRcptType(@HeaderMap Map<String, String> headers);

    /**
     * giveType, giveSn and givePoint are all Strings, so each is omitted when null.
     */
    @POST("member/set_donate")
    Observable<ResultResponse<Object>> setAutoDonate(@HeaderMap Map<String, String> headers, @Query("giveType") String giveType,
                                                     @Query("giveSn") String giveSn, @Query("givePoint") String givePoint);

    /**
     * DELETE with uuid and the reason, sent as cancelReason.
     */
    @DELETE("member/cancel_donate")
    Observable<ResultResponse<Object>> cancelAutoDonate(@HeaderMap Map<String, String> headers, @Query("uuid") String uuid,
                                                        @Query("cancelReason") String cancelReson);

    /**
     * Header-only GET returning AutoDonationListItem entries.
     */
    @GET("member/query_donate")
    Observable<ResultResponse<List<AutoDonationListItem>>> getDonateList(@HeaderMap Map<String, String> headers);

    /**
     * giveType filters the organizations.
     */
    @GET("member/donate/give_act_list")
    Observable<ResultResponse<List<AutoDonationOrganization>>> getOrgList(@HeaderMap Map<String, String> headers, @Query("giveType") String giveType);

    /**
     * startIndex and count are ints and always sent.
     */
    @GET("point_card/allCollectingPointCardList")
    Observable<ResultResponse<List<CollectPoint>>> getCollectingPointCardList(@HeaderMap Map<String, String> headers,@Query("startIndex") int startIndex
            ,@Query("count") int count);

    /**
     * Same paging as getCollectingPointCardList, on the path for the user's own cards.
     */
    @GET("point_card/myCollectingPointCardList")
    Observable<ResultResponse<List<CollectPoint>>> getMyCollectingPointCardList(@HeaderMap Map<String, String> headers,@Query("startIndex") int startIndex
            ,@Query("count") int count);
    /**
     * Both id and recordId are longs and always present in the query.
     */
    @GET("point_card/appCollectingPointCardById")
    Observable<ResultResponse<CollectPoint>> getCollectingPointCardDetail(@HeaderMap Map<String, String> headers,@Query("id") long id,
                                                                                            @Query(value = "recordId") long recordId);

    /**
     * The HashMap body is serialized by the Retrofit converter, so its keys become the field names
     * the server sees.
     */
    @POST("point_card/sealCollectingPointCard")
    Observable<ResultResponse<CollectingPointAction>> collectingPoint(@HeaderMap Map<String, String> headers,@Body HashMap<String, Object> requestBody);

    /**
     * Posts a CollectPoint object as the body, serialized by the converter, and gets a
     * CollectPointGift back.
     */
    @POST("point_card/awardCollectingPointCard")
    Observable<ResultResponse<CollectPointGift>> awardCollectingPointCard(@HeaderMap Map<String, String> headers
            ,@Body CollectPoint collectPoint);
}
