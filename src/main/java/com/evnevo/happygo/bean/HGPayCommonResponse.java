/*
 * Carries a payment response and parcels it: token, webview URL, transaction type, return code and
 * message, and a timestamp, all strings. writeToParcel and the Parcel constructor are six
 * writeString/readString calls in the same order. Swapping two would not fail at runtime but would
 * silently put values into the wrong fields. Values are stored exactly as given; nothing parses
 * the code, URL or timestamp.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HGPayCommonResponse implements Parcelable {
    private String token;
    private String webview_url;
    private String trans_type;
    private String RtnCode;
    private String RtnMsg;
    private String timestamp;

    public HGPayCommonResponse() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWebview_url() {
        return webview_url;
    }

    public void setWebview_url(String webview_url) {
        this.webview_url = webview_url;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getRtnCode() {
        return RtnCode;
    }

    /**
     * The parameter differs from the field only by case, so the unqualified assignment reaches the
     * field.
     */
    public void setRtnCode(String rtnCode) {
        RtnCode = rtnCode;
    }

    public String getRtnMsg() {
        return RtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        RtnMsg = rtnMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The read order is token, webview_url, trans_type, RtnCode, RtnMsg, timestamp, matching
     * writeToParcel.
     */
    protected HGPayCommonResponse(Parcel in) {
        token = in.readString();
        webview_url = in.readString();
        trans_type = in.readString();
        RtnCode = in.readString();
        RtnMsg = in.readString();
        timestamp = in.readString();
    }

    public static final Creator<HGPayCommonResponse> CREATOR = new Creator<HGPayCommonResponse>() {
        @Override
        public HGPayCommonResponse createFromParcel(Parcel in) {
            return new HGPayCommonResponse(in);
        }

        @Override
        public HGPayCommonResponse[] newArray(int size) {
            return new HGPayCommonResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(webview_url);
        dest.writeString(trans_type);
        dest.writeString(RtnCode);
        dest.writeString(RtnMsg);
        dest.writeString(timestamp);
    }
}
