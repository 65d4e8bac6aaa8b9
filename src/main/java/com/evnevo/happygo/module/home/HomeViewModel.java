/*
 * Backs the home screen with one ViewModel that starts RxJava requests against twelve repositories
 * and republishes each outcome through LiveData, usually as a pair with one field for data and one
 * for the error message. Each load method subscribes once, adds the subscription to a shared
 * CompositeDisposable that onCleared clears, and mostly wraps results in a fresh UiEvent. Many
 * loads share an in-flight counter that drives a single loading flag, and outside flows can join
 * that count through the external begin/end pair. Some member-related results are written back
 * through a MemberWriteBack before observers see them.
 */
package com.evnevo.happygo.module.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnevo.happygo.bean.EinvoiceCheckAgreeTermsResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TitleTextsResponse;
import com.evnevo.happygo.bean.WeatherResponse;
import com.evnevo.happygo.repository.AuthExpiredException;
import com.evnevo.happygo.repository.activity.ActivityRepository;
import com.evnevo.happygo.repository.activity.ActivityRepositoryImpl;
import com.evnevo.happygo.repository.ad.AdRepository;
import com.evnevo.happygo.repository.ad.AdRepositoryImpl;
import com.evnevo.happygo.repository.appconfig.AppConfigRepository;
import com.evnevo.happygo.repository.appconfig.AppConfigRepositoryImpl;
import com.evnevo.happygo.repository.einvoice.EinvoicePeriodSummary;
import com.evnevo.happygo.repository.einvoice.EinvoiceRepository;
import com.evnevo.happygo.repository.einvoice.EinvoiceRepositoryImpl;
import com.evnevo.happygo.repository.exchange.ExchangeRepository;
import com.evnevo.happygo.repository.exchange.ExchangeRepositoryImpl;
import com.evnevo.happygo.repository.hgpay.HgPayRepository;
import com.evnevo.happygo.repository.hgpay.HgPayRepositoryImpl;
import com.evnevo.happygo.repository.member.MemberRepository;
import com.evnevo.happygo.repository.member.MemberRepositoryImpl;
import com.evnevo.happygo.repository.personalmsg.PersonalMsgRepository;
import com.evnevo.happygo.repository.personalmsg.PersonalMsgRepositoryImpl;
import com.evnevo.happygo.repository.salespromotion.SalesPromotionRepository;
import com.evnevo.happygo.repository.salespromotion.SalesPromotionRepositoryImpl;
import com.evnevo.happygo.repository.taboola.TaboolaRepository;
import com.evnevo.happygo.repository.taboola.TaboolaRepositoryImpl;
import com.evnevo.happygo.repository.toolbarmenu.ToolbarMenuRepository;
import com.evnevo.happygo.repository.toolbarmenu.ToolbarMenuRepositoryImpl;
import com.evnevo.happygo.repository.weather.WeatherRepository;
import com.evnevo.happygo.repository.weather.WeatherRepositoryImpl;
import com.evnevo.happygo.utils.MemberHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the in-flight counter, its mutable state is the LiveData values themselves. Calling a
 * load again starts another request without cancelling the earlier one, and whichever finishes
 * last sets the value observers see.
 */
public class HomeViewModel extends ViewModel {

    // 預設的寫回實作：全部轉交給 MemberHelper
    static final MemberWriteBack MEMBER_HELPER_WRITE_BACK = new MemberWriteBack() {
        @Override
        public void saveCurMemberInfo(MemberInfoResponse response) {
            MemberHelper.saveCurMemberInfo(response);
        }

        @Override
        public void saveHgPId(String hgPId) {
            MemberHelper.setHGPId(hgPId);
        }

        @Override
        public void saveMemberPoint(String balance) {
            // Receives only the balance string taken from the point response in loadMemberPoint,
            // not the whole response.
            MemberHelper.setMemberPoint(balance);
        }

        @Override
        public void markReAgreeTermsTime() {
            MemberHelper.setReAgreeTermsTime();
        }
    };

    private final AdRepository adRepository;
    private final AppConfigRepository appConfigRepository;
    private final WeatherRepository weatherRepository;
    private final PersonalMsgRepository personalMsgRepository;
    private final MemberRepository memberRepository;
    /**
     * Called inside doOnSuccess or doOnComplete, so it runs before the matching LiveData is set.
     * An exception thrown here turns the success into an error, and the error LiveData fires
     * instead.
     */
    private final MemberWriteBack memberWriteBack;
    private final ActivityRepository activityRepository;
    private final SalesPromotionRepository salesPromotionRepository;
    private final ExchangeRepository exchangeRepository;
    private final ToolbarMenuRepository toolbarMenuRepository;
    private final TaboolaRepository taboolaRepository;
    private final EinvoiceRepository einvoiceRepository;
    private final HgPayRepository hgPayRepository;
    /**
     * Collects every subscription started by the load methods. onCleared clears it, which disposes
     * any request still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Number of counted requests not yet finished, changed only by beginLoad and endLoad. It has
     * no synchronization, so both must run on one thread; the setValue calls beside it already
     * require that, since LiveData only allows setValue on the main thread.
     */
    private int inFlightCount = 0;
    /**
     * Starts as null, so observers see no loading state until the first beginLoad or endLoad.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Increments the counter but sets loading to true only when it is not already true, so three
     * overlapping loads produce one true emission, not three.
     */
    private void beginLoad() {
        inFlightCount++;
        if (!Boolean.TRUE.equals(loading.getValue())) loading.setValue(true);
    }
    /**
     * Decrements without going below zero and clears the flag only when the count reaches zero.
     * With loads A and B running (count 2), A finishing leaves 1 and loading stays true; B
     * finishing gives 0 and sets false. An unmatched call at zero keeps the count at 0 and still
     * sets false if the flag was null or true.
     */
    private void endLoad() {
        if (inFlightCount > 0) inFlightCount--;
        if (inFlightCount == 0 && !Boolean.FALSE.equals(loading.getValue())) {
            loading.setValue(false);
        }
    }

    /** 讓外部流程共用同一個 loading 計數。 */
    public void beginExternalLoad() { beginLoad(); }
    /**
     * Must be paired one-to-one with beginExternalLoad. An extra call lowers the count held by an
     * internal request, so loading can turn false while that request is still running. A missing
     * call keeps the count above zero, so loading stays true.
     */
    public void endExternalLoad()   { endLoad(); }
    // ───── 廣告 + 首頁設定 ─────
    private final MutableLiveData<UiEvent<List<?>>>     homeBanners       = new MutableLiveData<>();
    /**
     * Error fields carry err.getMessage(), which is null for exceptions without a message. Only
     * loadEinvoicePeriodSummary substitutes a default text.
     */
    private final MutableLiveData<UiEvent<String>>      homeBannerError   = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<List<?>>>     homeServiceAds    = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      homeServiceAdsError = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<List<?>>>     choicenessAds     = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      choicenessAdsError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<List<?>>>     adProducts        = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      adProductsError   = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<List<?>>>     goodProducts      = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      goodProductsError = new MutableLiveData<>();
    /**
     * Unlike its neighbours, this holds the raw response with no UiEvent wrapper, so getTitleTexts
     * exposes the value directly.
     */
    private final MutableLiveData<TitleTextsResponse>   titleTexts        = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      titleTextsError   = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      homeBgImage       = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>      homeBgImageError  = new MutableLiveData<>();

    // ───── 個人化（weather + member + exchange + activity + personalMsgs） ─────
    private final MutableLiveData<UiEvent<Integer>>             weatherSwitchSynced   = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              weatherSwitchError    = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<WeatherResponse>>     weather               = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              weatherError          = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<List<?>>>             personalMsgs          = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              personalMsgsError     = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<MemberPointResponse>> memberPoint           = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              memberPointError      = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<MemberInfoResponse>>  memberInfo            = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              memberInfoError       = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<List<?>>>             taskList              = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              taskListError         = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<List<?>>>             cumulativeActs        = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              cumulativeActsError   = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<List<?>>>             merchantHotList       = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              merchantHotListError  = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<List<?>>>             exchangeTopList       = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              exchangeTopListError  = new MutableLiveData<>();

    // ───── 工具列 ─────
    private final MutableLiveData<UiEvent<List<?>>>             menuBar               = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              menuBarError          = new MutableLiveData<>();

    // ───── Taboola（tabs + news） ─────
    private final MutableLiveData<UiEvent<List<?>>>             taboolaPages          = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>              taboolaPagesError     = new MutableLiveData<>();
    /** 失敗時送出空清單，沒有另外的錯誤事件。 */
    private final MutableLiveData<UiEvent<List<?>>>             taboolaNews           = new MutableLiveData<>();

    // ───── 個資條款再同意（check + submit） ─────
    private final MutableLiveData<UiEvent<EinvoiceCheckAgreeTermsResponse>> reAgreeTermsCheck       = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>                          reAgreeTermsCheckError  = new MutableLiveData<>();
    /**
     * Set to true only on success, and failure goes to reAgreeTermsSubmitError, so a false value
     * is never emitted here.
     */
    private final MutableLiveData<UiEvent<Boolean>>                         reAgreeTermsSubmitted   = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>                          reAgreeTermsSubmitError = new MutableLiveData<>();

    // ───── 電子發票期別資訊 ─────
    private final MutableLiveData<UiEvent<EinvoicePeriodSummary>>           einvoicePeriodSummary      = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>                          einvoicePeriodSummaryError = new MutableLiveData<>();
    // ───── HGPay ─────
    private final MutableLiveData<UiEvent<HgPIdResponse>>                   hgPId                  = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>                          hgPIdError             = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<ResultResponse>>                  hgPayHomePage          = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>                          hgPayHomePageError     = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<ResultResponse>>                  hgPayTradePage         = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>>                          hgPayTradePageError    = new MutableLiveData<>();

    /**
     * Wires the production implementations plus the static MEMBER_HELPER_WRITE_BACK. Being the
     * public no-argument constructor, it is the one a reflection-based default ViewModel factory
     * can call.
     */
    public HomeViewModel() {
        this(
                new AdRepositoryImpl(),
                new AppConfigRepositoryImpl(),
                new WeatherRepositoryImpl(),
                new PersonalMsgRepositoryImpl(),
                new MemberRepositoryImpl(),
                MEMBER_HELPER_WRITE_BACK,
                new ActivityRepositoryImpl(),
                new SalesPromotionRepositoryImpl(),
                new ExchangeRepositoryImpl(),
                new ToolbarMenuRepositoryImpl(),
                new TaboolaRepositoryImpl(),
                new EinvoiceRepositoryImpl(),
                new HgPayRepositoryImpl()
        );
    }

    /**
     * Package-private, so only code in the same package can pass other repository or write-back
     * implementations. Arguments are stored without null checks, so a null one fails only when a
     * method that uses it runs.
     */
    HomeViewModel(AdRepository adRepository,
                  AppConfigRepository appConfigRepository,
                  WeatherRepository weatherRepository,
                  PersonalMsgRepository personalMsgRepository,
                  MemberRepository memberRepository,
                  MemberWriteBack memberWriteBack,
                  ActivityRepository activityRepository,
                  SalesPromotionRepository salesPromotionRepository,
                  ExchangeRepository exchangeRepository,
                  ToolbarMenuRepository toolbarMenuRepository,
                  TaboolaRepository taboolaRepository,
                  EinvoiceRepository einvoiceRepository,
                  HgPayRepository hgPayRepository) {
        this.adRepository             = adRepository;
        this.appConfigRepository      = appConfigRepository;
        this.weatherRepository        = weatherRepository;
        this.personalMsgRepository    = personalMsgRepository;
        this.memberRepository         = memberRepository;
        this.memberWriteBack          = memberWriteBack;
        this.activityRepository       = activityRepository;
        this.salesPromotionRepository = salesPromotionRepository;
        this.exchangeRepository       = exchangeRepository;
        this.toolbarMenuRepository    = toolbarMenuRepository;
        this.taboolaRepository        = taboolaRepository;
        this.einvoiceRepository       = einvoiceRepository;
        this.hgPayRepository          = hgPayRepository;
    }

    // ───── LiveData getter ─────
    public LiveData<UiEvent<List<?>>>     getHomeBanners()     { return homeBanners; }
    public LiveData<UiEvent<String>>      getHomeBannerError() { return homeBannerError; }
    public LiveData<UiEvent<List<?>>>     getHomeServiceAds() { return homeServiceAds; }
    public LiveData<UiEvent<String>>      getHomeServiceAdsError() { return homeServiceAdsError; }
    public LiveData<UiEvent<List<?>>>     getChoicenessAds() { return choicenessAds; }
    public LiveData<UiEvent<String>>      getChoicenessAdsError() { return choicenessAdsError; }
    public LiveData<UiEvent<List<?>>>     getAdProducts()      { return adProducts; }
    public LiveData<UiEvent<String>>      getAdProductsError() { return adProductsError; }
    public LiveData<UiEvent<List<?>>>     getGoodProducts()      { return goodProducts; }
    public LiveData<UiEvent<String>>      getGoodProductsError() { return goodProductsError; }
    public LiveData<TitleTextsResponse>   getTitleTexts()        { return titleTexts; }
    public LiveData<UiEvent<String>>      getTitleTextsError()   { return titleTextsError; }
    /**
     * Driven only by beginLoad and endLoad. Weather, personal messages, cumulative acts, e-invoice
     * summary, HGPay and terms requests never change it, so it can read false while those are
     * still running.
     */
    public LiveData<Boolean>              getLoading()           { return loading; }
    public LiveData<UiEvent<String>>      getHomeBgImage()       { return homeBgImage; }
    public LiveData<UiEvent<String>>      getHomeBgImageError()  { return homeBgImageError; }

    public LiveData<UiEvent<Integer>>              getWeatherSwitchSynced()  { return weatherSwitchSynced; }
    public LiveData<UiEvent<String>>               getWeatherSwitchError()   { return weatherSwitchError; }
    public LiveData<UiEvent<WeatherResponse>>      getWeather()              { return weather; }
    public LiveData<UiEvent<String>>               getWeatherError()         { return weatherError; }
    public LiveData<UiEvent<List<?>>>              getPersonalMsgs()         { return personalMsgs; }
    public LiveData<UiEvent<String>>               getPersonalMsgsError()    { return personalMsgsError; }
    public LiveData<UiEvent<MemberPointResponse>>  getMemberPoint()          { return memberPoint; }
    public LiveData<UiEvent<String>>               getMemberPointError()     { return memberPointError; }
    public LiveData<UiEvent<MemberInfoResponse>>   getMemberInfo()           { return memberInfo; }
    public LiveData<UiEvent<String>>               getMemberInfoError()      { return memberInfoError; }
    public LiveData<UiEvent<List<?>>>              getTaskList()             { return taskList; }
    public LiveData<UiEvent<String>>               getTaskListError()        { return taskListError; }
    public LiveData<UiEvent<List<?>>>              getCumulativeActs()       { return cumulativeActs; }
    public LiveData<UiEvent<String>>               getCumulativeActsError()  { return cumulativeActsError; }
    public LiveData<UiEvent<List<?>>>              getMerchantHotList()      { return merchantHotList; }
    public LiveData<UiEvent<String>>               getMerchantHotListError() { return merchantHotListError; }
    public LiveData<UiEvent<List<?>>>              getExchangeTopList()      { return exchangeTopList; }
    public LiveData<UiEvent<String>>               getExchangeTopListError() { return exchangeTopListError; }

    public LiveData<UiEvent<List<?>>>           getMenuBar()          { return menuBar; }
    public LiveData<UiEvent<String>>            getMenuBarError()     { return menuBarError; }

    public LiveData<UiEvent<List<?>>>           getTaboolaPages()      { return taboolaPages; }
    public LiveData<UiEvent<String>>            getTaboolaPagesError() { return taboolaPagesError; }
    public LiveData<UiEvent<List<?>>>           getTaboolaNews()       { return taboolaNews; }

    public LiveData<UiEvent<EinvoiceCheckAgreeTermsResponse>> getReAgreeTermsCheck()        { return reAgreeTermsCheck; }
    public LiveData<UiEvent<String>>                          getReAgreeTermsCheckError()   { return reAgreeTermsCheckError; }
    public LiveData<UiEvent<Boolean>>                         getReAgreeTermsSubmitted()    { return reAgreeTermsSubmitted; }
    public LiveData<UiEvent<String>>                          getReAgreeTermsSubmitError()  { return reAgreeTermsSubmitError; }

    public LiveData<UiEvent<EinvoicePeriodSummary>>     getEinvoicePeriodSummary()      { return einvoicePeriodSummary; }
    public LiveData<UiEvent<String>>                    getEinvoicePeriodSummaryError() { return einvoicePeriodSummaryError; }
    public LiveData<UiEvent<HgPIdResponse>>             getHgPId()                      { return hgPId; }
    public LiveData<UiEvent<String>>                    getHgPIdError()                 { return hgPIdError; }
    public LiveData<UiEvent<ResultResponse>>            getHgPayHomePage()              { return hgPayHomePage; }
    public LiveData<UiEvent<String>>                    getHgPayHomePageError()         { return hgPayHomePageError; }
    public LiveData<UiEvent<ResultResponse>>            getHgPayTradePage()             { return hgPayTradePage; }
    public LiveData<UiEvent<String>>                    getHgPayTradePageError()        { return hgPayTradePageError; }

    /**
     * Counts toward loading before subscribing. doFinally runs endLoad after success, error or
     * disposal, so the count is returned on every path. Banners and good products use the same
     * fetchGg call and differ only in the argument: 9 here, 8 in loadGoodProducts.
     */
    public void loadHomeBanners() {
        beginLoad();
        disposables.add(
                adRepository.fetchGg(9)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> homeBanners.setValue(new UiEvent<>(list)),
                                err  -> homeBannerError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Same pattern as loadHomeBanners with a no-argument fetch. A second call while the first is
     * pending raises the count to 2, and both results are delivered in completion order.
     */
    public void loadHomeServiceAds() {
        beginLoad();
        disposables.add(
                adRepository.fetchHomeAds()
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> homeServiceAds.setValue(new UiEvent<>(list)),
                                err  -> homeServiceAdsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Same shape as loadHomeServiceAds but wired to the choiceness fields. Each ad section has its
     * own data and error pair, so one section failing does not clear another section's last value.
     */
    public void loadChoicenessAds() {
        beginLoad();
        disposables.add(
                adRepository.fetchChoicenessAds()
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> choicenessAds.setValue(new UiEvent<>(list)),
                                err  -> choicenessAdsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Passes the fixed string "1" to fetchAdProducts and counts toward loading like the other ad
     * sections.
     */
    public void loadAdProducts() {
        beginLoad();
        disposables.add(
                adRepository.fetchAdProducts("1")
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> adProducts.setValue(new UiEvent<>(list)),
                                err  -> adProductsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Shares fetchGg with loadHomeBanners, using argument 8 instead of 9. The results land in
     * separate fields, so both can be loaded in parallel without mixing.
     */
    public void loadGoodProducts() {
        beginLoad();
        disposables.add(
                adRepository.fetchGg(8)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> goodProducts.setValue(new UiEvent<>(list)),
                                err  -> goodProductsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Success is passed straight to titleTexts through a method reference, so observers get the
     * bare TitleTextsResponse while failures are still wrapped in a UiEvent.
     */
    public void loadTitleTexts() {
        beginLoad();
        disposables.add(
                appConfigRepository.fetchTitleTexts()
                        .doFinally(() -> endLoad())
                        .subscribe(
                                titleTexts::setValue,
                                err -> titleTextsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Publishes the string result as received. An empty string from the repository arrives as
     * data, not as an error.
     */
    public void loadHomeBgImage() {
        beginLoad();
        disposables.add(
                appConfigRepository.fetchHomeBgImage()
                        .doFinally(() -> endLoad())
                        .subscribe(
                                imgUrl -> homeBgImage.setValue(new UiEvent<>(imgUrl)),
                                err    -> homeBgImageError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Forwards uid unchecked and publishes the Integer result on weatherSwitchSynced. This call
     * holds the loading flag until it finishes.
     */
    public void syncWeatherSwitch(String uid) {
        beginLoad();
        disposables.add(
                weatherRepository.syncWeatherSwitch(uid)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                s -> weatherSwitchSynced.setValue(new UiEvent<>(s)),
                                err -> weatherSwitchError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Not counted in loading, so the flag can be false while this request runs. postCode is
     * forwarded as given.
     */
    public void loadWeather(String postCode) {
        disposables.add(
                weatherRepository.fetchWeather(postCode)
                        .subscribe(
                                resp -> weather.setValue(new UiEvent<>(resp)),
                                err  -> weatherError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Also outside the loading count. The timestamp string reaches the repository unchanged.
     */
    public void loadPersonalMsgs(String timestamp) {
        disposables.add(
                personalMsgRepository.fetchPersonalMsgs(timestamp)
                        .subscribe(
                                list -> personalMsgs.setValue(new UiEvent<>(list)),
                                err  -> personalMsgsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * doOnSuccess stores the balance through memberWriteBack before memberPoint is set, so the
     * stored value is updated first. If that write throws, the stream becomes an error and
     * memberPointError fires instead.
     */
    public void loadMemberPoint() {
        beginLoad();
        disposables.add(
                memberRepository.fetchMemberPoint()
                        .doOnSuccess(resp -> memberWriteBack.saveMemberPoint(resp.getBALANCE_AMOUT()))
                        .doFinally(() -> endLoad())
                        .subscribe(
                                resp -> memberPoint.setValue(new UiEvent<>(resp)),
                                err  -> memberPointError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Same ordering as loadMemberPoint, except the whole MemberInfoResponse is saved rather than
     * one field.
     */
    public void loadMemberInfo() {
        beginLoad();
        disposables.add(
                memberRepository.fetchMemberInfo()
                        .doOnSuccess(memberWriteBack::saveCurMemberInfo)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                resp -> memberInfo.setValue(new UiEvent<>(resp)),
                                err  -> memberInfoError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Requests the task list with the fixed arguments 4 and 0, and shares the loading count.
     */
    public void loadTaskList() {
        beginLoad();
        disposables.add(
                activityRepository.fetchTaskList(4, 0)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> taskList.setValue(new UiEvent<>(list)),
                                err  -> taskListError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Not counted in loading. It uses the fixed code "APP12".
     */
    public void loadCumulativeActs() {
        disposables.add(
                activityRepository.fetchCumulativeActs("APP12")
                        .subscribe(
                                list -> cumulativeActs.setValue(new UiEvent<>(list)),
                                err  -> cumulativeActsError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /** 登入逾期（AuthExpiredException）時不送錯誤事件；錯誤沒有訊息時改用預設提示文字。 */
    public void loadEinvoicePeriodSummary() {
        // Has no loading count and no doFinally. Example: an exception whose message is null or ""
        // yields the built-in fallback text, while one with message "timeout" passes "timeout"
        // through unchanged.
        disposables.add(
                einvoiceRepository.fetchCurrentPeriodSummary()
                        .subscribe(
                                summary -> einvoicePeriodSummary.setValue(new UiEvent<>(summary)),
                                err -> {
                                    if (err instanceof AuthExpiredException) return;
                                    String msg = (err.getMessage() == null || err.getMessage().isEmpty())
                                            ? "目前系統連線異常，請稍後再試！" : err.getMessage();
                                    einvoicePeriodSummaryError.setValue(new UiEvent<>(msg));
                                }
                        ));
    }

    /**
     * Stores the hgp_id field through memberWriteBack before hgPId is set, and observers still get
     * the full response. Not counted in loading.
     */
    public void loadHgPId() {
        disposables.add(
                hgPayRepository.fetchHgPId()
                        .doOnSuccess(resp -> memberWriteBack.saveHgPId(resp.getHgp_id()))
                        .subscribe(
                                resp -> hgPId.setValue(new UiEvent<>(resp)),
                                err  -> hgPIdError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * All three strings are forwarded unchanged, and the ResultResponse goes to hgPayHomePage. The
     * request does not touch loading.
     */
    public void loadHgPayHomePage(String hgPayId, String authcKey, String isSupBiometric) {
        disposables.add(
                hgPayRepository.fetchHomePage(hgPayId, authcKey, isSupBiometric)
                        .subscribe(
                                resp -> hgPayHomePage.setValue(new UiEvent<>(resp)),
                                err  -> hgPayHomePageError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Same as loadHgPayHomePage with an extra dataInfo argument. It publishes to the separate
     * trade-page fields, so home and trade results never overwrite each other.
     */
    public void loadHgPayTradePage(String hgPayId, String authcKey, String isSupBiometric, String dataInfo) {
        disposables.add(
                hgPayRepository.fetchTradePage(hgPayId, authcKey, isSupBiometric, dataInfo)
                        .subscribe(
                                resp -> hgPayTradePage.setValue(new UiEvent<>(resp)),
                                err  -> hgPayTradePageError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Passes the fixed arguments "2", 0 and 1 to fetchExchangeTopList, and is counted in loading.
     */
    public void loadExchangeTopList() {
        beginLoad();
        disposables.add(
                exchangeRepository.fetchExchangeTopList("2", 0, 1)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> exchangeTopList.setValue(new UiEvent<>(list)),
                                err  -> exchangeTopListError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Calls fetchMerchantHotList with three empty strings, two zero longs and the fixed values
     * "new" and "1", and is counted in loading.
     */
    public void loadMerchantHotList() {
        beginLoad();
        disposables.add(
                salesPromotionRepository.fetchMerchantHotList(
                                "", "", 0L, 0L, "",
                                "new", "1")
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> merchantHotList.setValue(new UiEvent<>(list)),
                                err  -> merchantHotListError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Same counted pattern with a no-argument fetch. The list is published as received.
     */
    public void loadMenuBar() {
        beginLoad();
        disposables.add(
                toolbarMenuRepository.fetchMenuBar()
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> menuBar.setValue(new UiEvent<>(list)),
                                err  -> menuBarError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /**
     * Uses the fixed page key "home" and shares the loading count.
     */
    public void loadTaboolaPages() {
        beginLoad();
        disposables.add(
                taboolaRepository.fetchTaboolaPages("home")
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> taboolaPages.setValue(new UiEvent<>(list)),
                                err  -> taboolaPagesError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /** 失敗時送出空清單。 */
    public void loadTaboolaNews(String prependId, String container, int pageIndex, int pageSize) {
        // Builds the first argument by appending "index": prependId "abc" becomes "abcindex", and
        // a null prependId becomes "nullindex" through Java string concatenation. A failure sends
        // an empty list on the same field, so an observer cannot tell a failed request from an
        // empty page. doFinally still releases the loading count.
        beginLoad();
        disposables.add(
                taboolaRepository.fetchTaboolaNews(
                                prependId + "index",
                                container, pageIndex, pageSize)
                        .doFinally(() -> endLoad())
                        .subscribe(
                                list -> taboolaNews.setValue(new UiEvent<>(list)),
                                err  -> taboolaNews.setValue(new UiEvent<>(new ArrayList<>()))
                        ));
    }

    /**
     * Outside the loading count. The check response is published as received.
     */
    public void loadReAgreeTermsCheck() {
        disposables.add(
                einvoiceRepository.checkReAgreeTerms()
                        .subscribe(
                                resp -> reAgreeTermsCheck.setValue(new UiEvent<>(resp)),
                                err -> reAgreeTermsCheckError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    /** 成功後透過 memberWriteBack 記錄再同意的時間。 */
    public void submitReAgreeTerms(String vcCountRemind) {
        // doOnComplete runs markReAgreeTermsTime before the subscriber sets reAgreeTermsSubmitted,
        // so the time is recorded first. If that call throws, the completion becomes an error and
        // reAgreeTermsSubmitError fires instead.
        disposables.add(
                einvoiceRepository.submitReAgreeTerms(vcCountRemind)
                        .doOnComplete(memberWriteBack::markReAgreeTermsTime)
                        .subscribe(
                                () -> reAgreeTermsSubmitted.setValue(new UiEvent<>(true)),
                                err -> reAgreeTermsSubmitError.setValue(new UiEvent<>(err.getMessage()))
                        ));
    }

    @Override
    protected void onCleared() {
        // clear() disposes every tracked request. For requests with doFinally, disposal still
        // calls endLoad, so the counter moves back toward zero.
        disposables.clear();
    }

    /**
     * 取得資料成功後寫回會員狀態的介面，預設實作為 MEMBER_HELPER_WRITE_BACK。
     */
    interface MemberWriteBack {
        /**
         * Called from doOnSuccess in loadMemberInfo with the full response.
         */
        void saveCurMemberInfo(MemberInfoResponse response);
        /**
         * Receives resp.getHgp_id() from loadHgPId before the hgPId LiveData is set.
         */
        void saveHgPId(String hgPId);
        /**
         * Receives resp.getBALANCE_AMOUT() from loadMemberPoint, as a string.
         */
        void saveMemberPoint(String balance);
        /**
         * Called once per successful submitReAgreeTerms with no argument, so any time value comes
         * from the implementation.
         */
        void markReAgreeTermsTime();
    }
}
