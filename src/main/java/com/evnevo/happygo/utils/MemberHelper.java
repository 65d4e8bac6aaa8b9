/*
 * Keeps the signed-in member's local state in SecurePrefsManager and moves it from older storage
 * layouts to the current one. Most per-member values are stored under a key prefix joined to
 * getUID(), so changing the stored UID switches every such getter and setter to a different entry.
 * Tokens, payment IDs and e-invoice data pass through EncryptDecryptUtil on the way in and out.
 * appUpdateConfig copies legacy entries to the UID-keyed layout, using the shared isUpdate flag
 * and, when needed, an asynchronous member-info request whose callback finishes the copy. The
 * remaining methods build a signed service URL, a random footprint ID and AES payloads for card
 * and POS exchanges.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.DataUpdateEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.utils.base36.Base36Util;
import com.evnevo.happygo.utils.base64.EncryptDecryptUtil;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Static-only helper: all state lives in SecurePrefsManager plus the isUpdate flag, so call order
 * matters mainly around setUID, because most keys are derived from getUID() at the moment of the
 * call.
 */
public class MemberHelper {

    /**
     * Migration flag shared with getUID(): while it is true and no UID is stored, getUID() returns
     * the phone suffix, so UID-keyed reads and writes hit the phone-keyed entries. It is set in
     * appUpdateConfig and cleared by updateInfoUseUID or by any failure path of
     * getMemberForMoveData.
     */
    public static boolean isUpdate;

    /**
     * Most of these keys are prefixes; the stored key is the prefix plus getUID() (for example
     * TOKEN + uid). UID, FOOTPRINT_ID, CUR_MEMBERINFO and NEEDMIGRATEDATA are used as they are, so
     * they are shared across members.
     */
    public static final String TOKEN = "TOKEN";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";
    //FCM 訊息
    public static final String TRANS_ID = "transId";
    public static final String UID = "UID";
    public static final String SEL_MEMBER_LOYALTY = "SEL_MEMBER_LOYALTY";
    public static final String IM_TOKEN = "IM_TOKEN";
    public static final String IM_STAFF_ID = "IM_STAFF_ID";
    public static final String TOUTH_PWD = "TOUTH_PWD"; //指紋解鎖用
    public static final String FAST_LOGIN = "FAST_LOGIN"; //快速登入
    public static final String CUR_MEMBER_POINT = "CUR_MEMBER_POINT"; //目前會員點數
    public static final String POINT_REFRESH_TIME = "POINT_REFRESH_TIME"; //點數更新時間
    public static final String CUR_MEMBERINFO = "CUR_MEMBERINFO";
    public static final String NEEDMIGRATEDATA = "NEEDMIGRATEDATA";

    //付款
    public static final String HGPAY_PID = "HGPAY_PID"; //付款id
    public static final String HGPAY_TOKEN = "HGPAY_TOKEN";
    public static final String HGPAY_PWD = "HGPAY_PWD";
    public static final String FAST_HGPAY = "FAST_HGPAY";
    public static final String FOOTPRINT_ID = "FOOTPRINT_ID";

    //PERSONAL_CONTROL
    public static final String API_PERSONAL_CONTROL = "API_PERSONAL_CONTROL";

    public static final String SEARCH_ALL_STORES = "SEARCH_ALL_STORES";
    public static final String MERCHANT_SEARCH_HISTORY = "MERCHANT_SEARCH_HISTORY";
    public static final String EXCHANGE_SEARCH_HISTORY = "EXCHANGE_SEARCH_HISTORY";
    public static final String COUPON_SEARCH_HISTORY = "COUPON_SEARCH_HISTORY";
    public static final String ACTIVITY_SEARCH_HISTORY = "ACTIVITY_SEARCH_HISTORY";
    public static final String GIFT_BOX_SEARCH_HISTORY = "GIFT_BOX_SEARCH_HISTORY";
    public static final String DONATION_SEARCH_HISTORY = "DONATION_SEARCH_HISTORY";
    public static final String HOME_WEATHER_PERMISSION = "HOME_WEATHER_PERMISSION";
    public static final String INDEX_BACKGROUND_IMAGE = "INDEX_BACKGROUND_IMAGE";
    public static final String INDEX_BACKGROUND_IMAGE_CACHEDATE = "INDEX_BACKGROUND_IMAGE_CACHEDATE";
    public static final String LIVE_RANGE_SEARCH_HISTORY = "LIVE_RANGE_SEARCH_HISTORY";
    public static final String BIRTHDAY_GIFT_CLAIMED_DATE = "BIRTHDAY_GIFT_CLAIMED_DATE";
    public static final String EINVOICE_STATE = "EINVOICE_STATE";
    public static final String EINVOICE_BARCODE = "EINVOICE_BARCODE";
    public static final String EINVOICE_RE_AGREE_TIME = "EINVOICE_RE_AGREE_TIME";

    //圖形解鎖用
    public static final String PATTERN_RECOGNITION = "PATTERN_RECOGNITION";
    public static final String HGPAYPATTERN_RECOGNITION = "HGPAYPATTERN_RECOGNITION";

    /**
     * 遷移舊會員資料用
     */
    public static void appUpdateConfig() {
        // The previous version code must be read before the put below replaces it, because the
        // migration branches compare against this old value.
        int appVersionCode = (int) SecurePrefsManager.get("appVersionCode", 0);
        //更新版號
        SecurePrefsManager.put("appVersionCode", 209);
        // This one-time marker means the whole migration runs at most once per install, even if
        // the version code checks would match again.
        boolean isAppUpdateConfig = (boolean) SecurePrefsManager.get("isAppUpdateConfig209", false);
        //首次更新執行
        SecurePrefsManager.put("isAppUpdateConfig209", true);
        if (!isAppUpdateConfig) {
            // Both branches can run in one pass; a value below 77 also satisfies the check below
            // 86, so the phone-keyed copy made here becomes the source for the UID step that
            // follows.
            if (appVersionCode < 77) {
                String mPhone = getPhone();
                HashMap HasFirstLoginInfo = new HashMap();
                try {
                    // Older builds kept first-login state as a map keyed by the phone number
                    // without the leading colon, so the lookup strips ':' from the value
                    // getPhone() returns.
                    HasFirstLoginInfo = SecurePrefsManager.get(IS_FIRST_LOGIN, new HashMap());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SecurePrefsManager.put(TOKEN + mPhone, SecurePrefsManager.get(TOKEN, ""));
                SecurePrefsManager.put(TOUTH_PWD + mPhone, SecurePrefsManager.get(TOUTH_PWD, ""));
                SecurePrefsManager.put(IS_LOGIN + mPhone, SecurePrefsManager.get(IS_LOGIN, false));
                // First login is true only when the old map has no entry for this phone; for
                // example, an existing entry for the number gives false.
                SecurePrefsManager.put(IS_FIRST_LOGIN + mPhone, HasFirstLoginInfo.get(mPhone.replace(":", "")) == null);
                SecurePrefsManager.put(FAST_LOGIN + mPhone, SecurePrefsManager.get(FAST_LOGIN, false));
                SecurePrefsManager.put(CUR_MEMBER_POINT + mPhone, SecurePrefsManager.get(CUR_MEMBER_POINT, "0"));
                SecurePrefsManager.put(PATTERN_RECOGNITION + mPhone, SecurePrefsManager.get(PATTERN_RECOGNITION, false));
            }

            if (appVersionCode < 86) {
                // Clears the unsuffixed legacy keys only after the copy above, because that copy
                // reads from them.
                deleteOldSaveData();
                setNeedMigrateData(true);
                // With isUpdate still false, an empty stored UID makes getUID() return "", so this
                // value shows whether an older build already saved a UID.
                String mUid = getUID(); // 舊app所保存的uid
                //新流程未登入的 uid 會為null ,若null 先執行rename old phone after login
                if (TextUtils.isEmpty(mUid)) {
                    //標記成登入後執行，並在這裡取得之前保存的資料
                    isUpdate = true;
                    Log.d("lastVersionLogin---", "" + isLoginForPhone());
                    Log.d("lastVersiontoken---", "" + !TextUtils.isEmpty(getTokenByPhone()));
                    MemberInfoResponse mPhoneMemberInfo = getCurrentMember();
                    // Migration by request needs a saved phone number and a logged-in phone-keyed
                    // state with a token; in every other case isUpdate is reset so getUID() goes
                    // back to returning "".
                    if (mPhoneMemberInfo != null && !TextUtils.isEmpty(mPhoneMemberInfo.getMPHONE())) {
                        if (isLoginForPhone() && !TextUtils.isEmpty(getTokenByPhone())) {
                            getMemberForMoveData(getTokenByPhone());
                        } else {
                            isUpdate = false;
                        }
                    } else {
                        isUpdate = false;
                    }
                } else {
                    //若有 uid 直接 正常遷移流程
                    setUID(mUid);//移到新的設定，且把資料寫入，這裡因為有已經加密過所以用原本版本的方式
                    // getToken() decrypts the value under TOKEN + uid and setToken re-encrypts it
                    // under the same key, so the stored form is rewritten in the current scheme.
                    setToken(getToken());
                    // Rewrites the member as a Base64 string, which also turns an object stored by
                    // an older build into the string form getCurrentMember expects.
                    saveCurMemberInfo(getCurrentMember());
                }
            }
        }
    }

    /**
     * 刪除舊版保存的資料
     */
    public static void deleteOldSaveData() {
        try {
            SecurePrefsManager.delete(TOKEN);
            SecurePrefsManager.delete(IS_FIRST_LOGIN);
            SecurePrefsManager.delete(IS_LOGIN);
            SecurePrefsManager.delete(TOUTH_PWD);
            SecurePrefsManager.delete(FAST_LOGIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 遷移舊會員資料用
     *
     * @param token
     */
    public static void getMemberForMoveData(String token) {
        // The legacy token travels in the token header, and device identifiers come from Constans
        // fields, which must already be filled before this runs.
        Request request = new Request.Builder()
                .url("https://api-server.example/prd/appAPI/member/info")
                .get()
                .header("deviceType", "Android")
                .header("deviceToken", Constans.DEVICE_TOKEN)
                .header("deviceUUID", Constans.DEVICE_UUID)
                .header("token", token)
                .header("adId", Constans.deviceAdid)
                .header("gps", Constans.currentGPS)
                .build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        // Runs asynchronously, so appUpdateConfig returns before the result arrives; both
        // callbacks run on an OkHttp worker thread, not the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // With isUpdate now false and no UID stored, getUID() returns "", so the setToken
                // and setLogin calls below write the bare TOKEN and IS_LOGIN keys.
                isUpdate = false;
                RxBus.getInstance().post(new DataUpdateEvent(false));
                MemberHelper.setToken("");
                setLogin(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here; the parse and the success check below both work on
                // this string.
                String body = response.body().string();
                try {
                    Log.i("moveData", body);
                    Gson gson = new Gson();
                    ResultResponse<MemberInfoResponse> result = gson.fromJson(body, new TypeToken<ResultResponse<MemberInfoResponse>>() {
                    }.getType());

                    // Success needs a code of 1 and non-null data; any other response, and any
                    // exception while parsing, takes the same reset path as a network failure.
                    if (result.getCode() == 1 && result.getData() != null) {
                        // setUID must run before updateInfoUseUID so that later getUID() calls
                        // return the new UID instead of the phone fallback.
                        MemberInfoResponse memberInfoResponse = result.getData();
                        /*****************************<會員資料>******************************/
                        MemberHelper.setUID(memberInfoResponse.getUID());
                        /*****************************<會員資料>******************************/

                        /*****************************<單次login的資料>******************************/
                        updateInfoUseUID(memberInfoResponse.getUID());
                        /*****************************<單次login的資料>******************************/
                    } else {
                        isUpdate = false;
                        RxBus.getInstance().post(new DataUpdateEvent(false));
                        MemberHelper.setToken("");
                        setLogin(false);
                    }
                } catch (Exception e) {
                    isUpdate = false;
                    RxBus.getInstance().post(new DataUpdateEvent(false));
                    MemberHelper.setToken("");
                    setLogin(false);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 此uid套到原本的getPhone()位置
     *
     * @param mUid 預計套用的uid
     */
    public static void updateInfoUseUID(String mUid) {
        String mPhone = getPhone();
        // Clearing the flag first is harmless here because the copies below use the mUid and
        // mPhone values already in hand, not getUID().
        isUpdate = false;
        // token 套用各自識別碼(uid)
        SecurePrefsManager.put(TOKEN + mUid, SecurePrefsManager.get(TOKEN + mPhone, ""));
        // Each value moves from the phone-suffixed key to the UID-suffixed key, using the same
        // defaults the regular getters use; the phone entries stay where they are.
        SecurePrefsManager.put(IS_LOGIN + mUid, SecurePrefsManager.get(IS_LOGIN + mPhone, false));
        SecurePrefsManager.put(TOUTH_PWD + mUid, SecurePrefsManager.get(TOUTH_PWD + mPhone, ""));
        SecurePrefsManager.put(IS_FIRST_LOGIN + mUid, SecurePrefsManager.get(IS_FIRST_LOGIN + mPhone, true));
        SecurePrefsManager.put(FAST_LOGIN + mUid, SecurePrefsManager.get(FAST_LOGIN + mPhone, false));
        SecurePrefsManager.put(CUR_MEMBER_POINT + mUid, SecurePrefsManager.get(CUR_MEMBER_POINT + mPhone, "0"));
        SecurePrefsManager.put(PATTERN_RECOGNITION + mUid, SecurePrefsManager.get(PATTERN_RECOGNITION + mPhone, false));
        /*****************************<這裡與原本單純uid設定不同>******************************/
        List<PushDetails> mPushDetailsListFromMember = PushManager.getInstance().getPushDetailsList();//取得原本的
        // Reads the push details list from PushManager and adds it back through addAll before
        // subscribers are told with DataUpdateEvent(true) that migration succeeded.
        PushManager.getInstance().addAll(mPushDetailsListFromMember);
        RxBus.getInstance().post(new DataUpdateEvent(true));
        /*****************************<這裡與原本單純uid設定不同>******************************/
    }

    /**
     * 判斷daysGap天後是否需要再次顯示同意書
     *
     * @return
     */
    public static boolean checkTimeToShowAgreeTermsDialog() {
        // The day gap comes from the app system config as text; a value that is not a number makes
        // parseLong throw.
        long daysGap = Long.parseLong(HappyGoApplication.getInstance().getAppSystemConfig().getInvoice_reagree_block_days());
        long reAgreeTermsTime = (long) SecurePrefsManager.get(EINVOICE_RE_AGREE_TIME + getUID(), 0L);

        // A stored time of 0 means no agreement was recorded for this UID, so the dialog is shown.
        if (reAgreeTermsTime == 0) {
            return true;
        } else {
            long diff = System.currentTimeMillis() - reAgreeTermsTime;
            // toDays truncates: with a gap of 30, an agreement 29.9 days ago gives 29 days and
            // returns false, while one 30 days ago returns true.
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            return days >= daysGap;
        }

    }

    /**
     * 保存會員資料
     *
     * @param mInfoResponse 要存在本地端的uid 在的相關資料
     * @return
     */
    public static boolean saveCurMemberInfo(MemberInfoResponse mInfoResponse) {
        // Stays "" if Java serialization fails, so an empty string is stored and a later
        // getCurrentMember fails to decode it and returns a blank member.
        String base64 = "";
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(mInfoResponse);

            byte[] bytes = bo.toByteArray();

            // NO_WRAP keeps the Base64 on one line; getCurrentMember decodes with the same flag.
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SecurePrefsManager.put(CUR_MEMBERINFO, base64);
    }

    /**
     * 取得會員資料
     *
     * @return 回傳會員資料
     */
    public static MemberInfoResponse getCurrentMember() {
        // The blank default is returned when nothing is stored, when the stored value has another
        // type, or when decoding throws.
        MemberInfoResponse memberInfoResponse = new MemberInfoResponse();
        Object mObserableObject = SecurePrefsManager.get(CUR_MEMBERINFO);
        // Current builds store a Base64 string of the serialized object; an object stored directly
        // by an older build is handled by the next branch.
        if (mObserableObject instanceof String) {
            try {
                byte[] data = Base64.decode((String) mObserableObject, Base64.NO_WRAP);
                ByteArrayInputStream bi = new ByteArrayInputStream(data);
                ObjectInputStream oi = new ObjectInputStream(bi);
                memberInfoResponse = (MemberInfoResponse) oi.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mObserableObject instanceof MemberInfoResponse) {
            // The object is written back as a Base64 string, so later reads take the string
            // branch.
            memberInfoResponse = (MemberInfoResponse) mObserableObject;
            saveCurMemberInfo(memberInfoResponse);
        }
        return memberInfoResponse;


    }

    /**
     * 紀錄綁定發票同意書
     */
    public static void setReAgreeTermsTime() {
        SecurePrefsManager.put(EINVOICE_RE_AGREE_TIME + getUID(), System.currentTimeMillis());
    }

    public static boolean isFirstLogin() {
        // Reads the raw value first to tell the legacy map form from the Boolean form.
        Object firstLogin = SecurePrefsManager.get(IS_FIRST_LOGIN + getUID());
        // A legacy map or a missing entry both give false; only a stored Boolean is returned as
        // is.
        if (firstLogin instanceof HashMap) {
            return false;
        } else if (firstLogin instanceof Boolean) {
            return (boolean) SecurePrefsManager.get(IS_FIRST_LOGIN + getUID(), true);
        } else {
            return false;
        }
    }

    /**
     * Keyed by the current UID, so calling it before setUID writes under the previous UID or under
     * "".
     */
    public static boolean setFirstLogin(boolean _isFirstLogin) {
        return SecurePrefsManager.put(IS_FIRST_LOGIN + getUID(), _isFirstLogin);
    }

    public static boolean setSelMemberLoyalty(SelMemberResponse response) {
        // Unlike the other per-member keys, this one puts a ':' between the prefix and the UID, so
        // readers must use the same form.
        return SecurePrefsManager.put(SEL_MEMBER_LOYALTY + ":" + getUID(), response);
    }


    public static SelMemberResponse getSelMemberLoyalty() {
        return SecurePrefsManager.get(SEL_MEMBER_LOYALTY + ":" + getUID(), new SelMemberResponse());
    }

    /**
     * 取得快速登入開關狀態
     *
     * @return 讀取的開關狀態
     */
    public static boolean isFastLoginOn() {
        return SecurePrefsManager.get(FAST_LOGIN + getUID(), false);
    }

    /**
     * 設定快速登入開關狀態
     */
    public static boolean setFastLogin(boolean _fastLogin) {
        return SecurePrefsManager.put(FAST_LOGIN + getUID(), _fastLogin);
    }


    /**
     * 清除舊快速登入開關狀態資料
     */
    public static boolean clearFastLoginInfo() {
        // The && short-circuits: the fast-login switch is reset only when the fingerprint entry
        // delete returns true.
        return SecurePrefsManager.delete(TOUTH_PWD + getUID()) && setFastLogin(false);
    }

    /**
     * <h3>clearCurMemberInfo</h3>
     * <p>清除目前會員資料</p>
     *
     * @return 是否清除成功
     * @attention 清除會員與點數資料 TOKEN 等
     */
    public static boolean clearCurMemberInfo() {
        // The non-short-circuit & makes every delete run even if one returns false; the result is
        // true only if all succeed. UID is deleted after the UID-suffixed keys so those getUID()
        // calls still resolve the member being cleared.
        return (setLogin(false))
                & SecurePrefsManager.delete(CUR_MEMBER_POINT + getUID())
                & SecurePrefsManager.delete(TOKEN + getUID())
                & SecurePrefsManager.delete(HGPAY_PID + getUID())
                & SecurePrefsManager.delete(HGPAY_TOKEN + getUID())
                & SecurePrefsManager.delete(POINT_REFRESH_TIME + getUID())
                & SecurePrefsManager.delete(EINVOICE_STATE + getUID())
                & SecurePrefsManager.delete(EINVOICE_BARCODE + getUID())
                & SecurePrefsManager.delete(EINVOICE_RE_AGREE_TIME + getUID())
                & SecurePrefsManager.delete("WEATHER_SWITCH_FLAG" + getUID())
                & SecurePrefsManager.delete(UID)
                & SecurePrefsManager.delete(CUR_MEMBERINFO)
                & SecurePrefsManager.delete("WEATHER_OPENFILTER");
    }

    /**
     * <h3>isLogin</h3>
     * <p>判斷使用者是否登入</p>
     *
     * @return 是否登入成功，True:成功 False:失敗
     */
    public static boolean isLogin() {
        // Keyed by UID; isLoginForPhone reads the phone-keyed entry kept by older builds.
        return (boolean) SecurePrefsManager.get(IS_LOGIN + getUID(), false);
    }

    public static boolean isLoginForPhone() {
        return (boolean) SecurePrefsManager.get(IS_LOGIN + getPhone(), false);
    }

    /**
     * <h3>setLogin</h3>
     * <p>設定目前是否登入狀態</p>
     *
     * @return 是否保存成功
     */
    public static boolean setLogin(boolean isLogin) {
        // Logging in also clears the first-login flag for the same UID.
        if (isLogin) setFirstLogin(false);
        return SecurePrefsManager.put(IS_LOGIN + getUID(), isLogin);
    }

    public static String getToken() {
        // Stored encrypted and decrypted here; an entry that was never set is decrypted from "".
        String token = SecurePrefsManager.get(TOKEN + getUID(), "");
        return EncryptDecryptUtil.decrypt(token);

    }

    public static String getTokenByPhone() {
        // Read without decryption, as stored under the phone key; appUpdateConfig passes this
        // value as the legacy token.
        return SecurePrefsManager.get(TOKEN + getPhone(), "");
    }

    public static boolean setToken(String token) {
        String encryptedToken = EncryptDecryptUtil.encrypt(token);
        return SecurePrefsManager.put(TOKEN + getUID(), encryptedToken);
    }


    /**
     * 取得會員點數
     *
     * @return 會員點數字串
     */
    public static String getMemberPoint() {
        return SecurePrefsManager.get(CUR_MEMBER_POINT + getUID(), "0");

    }


    /**
     * 設定會員點數
     */

    public static boolean setMemberPoint(String point) {
        return SecurePrefsManager.put(CUR_MEMBER_POINT + getUID(), point);
    }

    public static String getPointRefreshTime() {
        return SecurePrefsManager.get(POINT_REFRESH_TIME + getUID(), "0");
    }

    public static boolean setPointRefreshTime(String time) {
        return SecurePrefsManager.put(POINT_REFRESH_TIME + getUID(), time);
    }

    /**
     * <h3>getUID</h3>
     * <p>目前登入會員UID</p>
     *
     * @return UID字串
     */
    public static String getUID() {
        // The stored UID is encrypted; when it is empty the isUpdate flag decides between the
        // phone suffix and "".
        String uid = SecurePrefsManager.get(UID, "");
        if (TextUtils.isEmpty(uid)) {
            // The phone fallback lets the UID-keyed helpers reach phone-keyed entries while
            // migration is pending.
            if (isUpdate)
                return getPhone();
            return "";
        } else {
            return EncryptDecryptUtil.decrypt(uid);
        }
    }

    /**
     * <h3>setUID</h3>
     * <p>設定目前登入會員UID</p>
     *
     * @return 是否保存成功
     */
    public static boolean setUID(String uid) {
        // Encrypted before storing, which getUID() reverses on read.
        String encryptedUid = EncryptDecryptUtil.encrypt(uid);
        return SecurePrefsManager.put(UID, encryptedUid);
    }


    /**
     * 取得指紋暫存ＩＤ
     *
     * @return 回傳暫存ID
     */
    public static String getTouchPwd() {
        return SecurePrefsManager.get(TOUTH_PWD + getUID(), "");

    }

    /**
     * 設定指紋暫存ＩＤ
     *
     * @param tID 輸入指紋暫存ＩＤ
     */
    public static boolean setTouchPwd(String tID) {
        return SecurePrefsManager.put(TOUTH_PWD + getUID(), tID);

    }

    /**
     * 取得付款ID
     *
     * @return 回傳付款ID
     */
    public static String getHGPId() {
        // Payment ID, payment token and payment password follow the same pattern: encrypted under
        // prefix plus UID, decrypted on read.
        String pID = SecurePrefsManager.get(HGPAY_PID + getUID(), "");
        return EncryptDecryptUtil.decrypt(pID);

    }

    /**
     * 設定付款ID
     */
    public static boolean setHGPId(String pID) {
        String encryptedPid = EncryptDecryptUtil.encrypt(pID);
        return SecurePrefsManager.put(HGPAY_PID + getUID(), encryptedPid);

    }

    public static String getHGPayToken() {
        String token = SecurePrefsManager.get(HGPAY_TOKEN + getUID(), "");

        return EncryptDecryptUtil.decrypt(token);
    }

    public static boolean setHGPayToken(String token) {
        String encryptedToken = EncryptDecryptUtil.encrypt(token);
        return SecurePrefsManager.put(HGPAY_TOKEN + getUID(), encryptedToken);
    }

    public static String getHGPayPwd() {
        String encryptedPwd = SecurePrefsManager.get(HGPAY_PWD + getUID(), "");
        return EncryptDecryptUtil.decrypt(encryptedPwd);
    }

    public static boolean setHGPayPwd(String pwd) {
        String encryptedPwd = EncryptDecryptUtil.encrypt(pwd);
        return SecurePrefsManager.put(HGPAY_PWD + getUID(), encryptedPwd);
    }

    public static boolean isHGPayFastLoginOn() {
        return SecurePrefsManager.get(FAST_HGPAY + getUID(), false);
    }

    public static boolean setHGPayFastLogin(boolean _fastLogin) {
        return SecurePrefsManager.put(FAST_HGPAY + getUID(), _fastLogin);
    }

    /**
     * mLogin picks between the member's Base36 UID and the literal "nonuid" for the uid parameter.
     */
    public static String textServiceURL(Context context, Boolean mLogin) {//mLogin=true,已登入; mLogin=false, 未登入
        String glink = context.getString(R.string.alias);
        // Timestamp is in whole seconds; for example 1700000000123 ms gives "1700000000".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = mLogin ? Base36Util.UidToBase36(MemberHelper.getUID()) : "nonuid";
        //generate ha
        String hashCode = RxEncryptTool.encryptSHA256ToString(context.getString(R.string.client_id) + timestamp + uid);
        // The four arguments fill the four %s placeholders in the order given; the 1 in each is a
        // minimum width, so a non-empty value is not padded.
        return String.format(context.getString(R.string.sms_url) + "?ha=%1s&ts=%2s&uid=%3s&go=%4s",
                glink, timestamp, uid, hashCode);
    }

    /**
     * 取得 footprint ID
     */
    public static String getFootprintID() {
        // Stored without a UID suffix, so one ID is kept per install and is shared by every
        // member.
        String fID = SecurePrefsManager.get(FOOTPRINT_ID, "");
        if (TextUtils.isEmpty(fID)) {
            Random random = new Random();
            StringBuffer sb = new StringBuffer();
            String base = "ABCDEF1234567890";
            // Fifteen characters drawn from the 16-symbol alphabet, plus the leading "0" added
            // below, give a 16-character ID such as "0A3F…".
            for (int i = 0; i < 15; i++) {
                sb.append(base.charAt(random.nextInt(base.length())));
            }
            fID = "0" + sb.toString();
            // Saved at once so later calls return the same ID instead of generating a new one.
            setFootprintID(fID);
        }
        return fID;
    }

    /**
     * 設定 footprint ID
     */
    public static boolean setFootprintID(String fID) {
        return SecurePrefsManager.put(FOOTPRINT_ID, fID);

    }

    public static boolean gettNeedMigrateData() {
        return (boolean) SecurePrefsManager.get(NEEDMIGRATEDATA, false);
    }

    public static boolean setNeedMigrateData(boolean _needMigrateData) {
        return SecurePrefsManager.put(NEEDMIGRATEDATA, _needMigrateData);
    }

    public static boolean getHomeWeatherPermission() {
        return (boolean) SecurePrefsManager.get(HOME_WEATHER_PERMISSION, false);
    }

    public static boolean setHomeWeatherPermission(boolean _isWeatherOn) {
        return SecurePrefsManager.put(HOME_WEATHER_PERMISSION, _isWeatherOn);
    }

    public static String getIndexImagePath() {
        return SecurePrefsManager.get(INDEX_BACKGROUND_IMAGE, "");
    }

    public static boolean setIndexImagePath(String path) {
        // Null is normalized to "" before storing; setCacheDate does the same.
        if (TextUtils.isEmpty(path)) {
            path = "";
        }
        return SecurePrefsManager.put(INDEX_BACKGROUND_IMAGE, path);
    }

    public static String getCacheDate() {
        return SecurePrefsManager.get(INDEX_BACKGROUND_IMAGE_CACHEDATE, "");
    }

    public static boolean setCacheDate(String date) {
        if (TextUtils.isEmpty(date)) {
            date = "";
        }
        return SecurePrefsManager.put(INDEX_BACKGROUND_IMAGE_CACHEDATE, date);
    }

    public static boolean setPatternRecognition(boolean isPassed) {
        return SecurePrefsManager.put(PATTERN_RECOGNITION + getUID(), isPassed);
    }

    public static boolean isPatternRecognition() {
        return (boolean) SecurePrefsManager.get(PATTERN_RECOGNITION + getUID(), false);
    }

    public static String getBirthdayGiftClaimedDate() {
        // This typed read can return null, which is turned into "" so callers always get a String.
        String birthdayGiftClaimedDate = SecurePrefsManager.get(BIRTHDAY_GIFT_CLAIMED_DATE + getUID(), String.class);

        return birthdayGiftClaimedDate != null ? birthdayGiftClaimedDate : "";
    }

    public static boolean setBirthdayGiftClaimedDate(String date) {
        return SecurePrefsManager.put(BIRTHDAY_GIFT_CLAIMED_DATE + getUID(), date);
    }

    public static String getEinvoiceState() {
        return EncryptDecryptUtil.decrypt(SecurePrefsManager.get(EINVOICE_STATE + getUID(), ""));
    }

    public static boolean setEinvoiceState(String state) {
        return SecurePrefsManager.put(EINVOICE_STATE + getUID(), EncryptDecryptUtil.encrypt(state));
    }

    public static String getEinvoiceBarcode() {
        return EncryptDecryptUtil.decrypt(SecurePrefsManager.get(EINVOICE_BARCODE + getUID(), ""));
    }

    public static boolean setEinvoiceBarcode(String barcode) {
        return SecurePrefsManager.put(EINVOICE_BARCODE + getUID(), EncryptDecryptUtil.encrypt(barcode));
    }

    /**
     * 以 AES 解密 Base64 編碼的回傳資料
     */
    public static String cardPlusDataDecrypt(String keyString, String finalDecryptData) throws UnsupportedEncodingException {
        // Decodes Base64, AES-decrypts with keyString via RxEncryptTool, then builds the String
        // with the platform default charset.
        byte[] finalDecrytData = RxEncryptTool.decryptAES(RxEncodeTool.base64Decode(finalDecryptData), keyString);
        return new String(finalDecrytData);
    }

    /**
     * 將資料轉成 JSON 後以 AES 加密，再做 Base64 與 URL 編碼
     */
    public static String cardPlusDataEncrypt(String keyString, Map signData) throws UnsupportedEncodingException {
        // The map becomes a JSON object first, so its keys and values must be types JSONObject
        // accepts.
        JSONObject json = new JSONObject(signData);

        byte[] finalEncrytData = RxEncryptTool.encryptAES(json.toString().getBytes(StandardCharsets.UTF_8), keyString);
        String re = RxEncodeTool.base64Encode2String(finalEncrytData);

        // URL-encoding escapes Base64 characters such as '+', '/' and '=' so the result can go
        // straight into a query string.
        return URLEncoder.encode(re, "utf-8");
    }

    /**
     * 以 keyString 的 SHA-256 產生 key 與 iv，進行 AES/CBC 加密
     */
    public static String mPosEncrypt(String keyString, String signData) {
        // Returns null instead of throwing if hashing or encryption fails, so callers must check
        // for null.
        try {
            // 對 keyString 進行 SHA-256 加密
            String mSHA256 = getSha256(keyString);
            // 取 SHA-256 的前 16 碼作為 key
            keyString = mSHA256.substring(0, 16);
            // 取 SHA-256 的後 16 碼作為 iv
            String iv = mSHA256.substring(mSHA256.length() - 16);
            // The hex digest is 64 characters: its first 16 characters become a 16-byte AES-128
            // key and its last 16 become the 16-byte IV, both as UTF-8 text bytes rather than
            // decoded hex.
            String sAlgFixed = "AES/CBC/PKCS5Padding";
            SecretKeySpec skeySpecKF = new SecretKeySpec(keyString.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(sAlgFixed);
            // The IV is derived from keyString, so the same key and input always give the same
            // ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpecKF, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] finalEncrytData = cipher.doFinal(signData.getBytes(StandardCharsets.UTF_8));
            return RxEncodeTool.base64Encode2String(finalEncrytData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the SHA-256 digest as 64 lowercase hex characters.
     */
    private static String getSha256(String value) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hash = md.digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff turns a signed byte into 0–255: for example byte -1 gives "ff".
            String hex = Integer.toHexString(0xff & b);
            // Pads single-digit values so each byte takes two characters: 0x0a gives "0a", not
            // "a".
            if (hex.length() == 1) sb.append('0');
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 取得登入會員MID
     *
     * @return MID
     */
    public static String getPhone() {
        // Falls back to Constans.TMP_MOBILE when no saved member or phone is available.
        String mobile = Constans.TMP_MOBILE;
        MemberInfoResponse memberInfoResponse = getCurrentMember();
        if (memberInfoResponse != null && !TextUtils.isEmpty(memberInfoResponse.getMPHONE()))
            mobile = memberInfoResponse.getMPHONE();
        // The leading ':' becomes part of every phone-suffixed key, which is why appUpdateConfig
        // strips it for the legacy map lookup.
        return ":" + mobile;
    }

    public static String getPersonalControlTimestamp() {
        return SecurePrefsManager.get(API_PERSONAL_CONTROL, "");
    }

    public static boolean setPersonalControlTimestamp(String personalControlTimestamp) {
      // Stored as a String without a UID suffix, so the timestamp is shared by every member on the
      // device.
      return   SecurePrefsManager.put(API_PERSONAL_CONTROL, String.valueOf(personalControlTimestamp));
    }
}
