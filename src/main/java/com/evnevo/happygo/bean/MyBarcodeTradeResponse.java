/*
 * Holds the fourteen string fields of a barcode trade result and carries them between Android
 * components as a Parcelable. Callers fill the fields one by one through setters, or the Parcel
 * constructor restores them all at once when CREATOR calls it. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, fee first and coupon_code last, because a
 * Parcel stores values by position and not by name. Every field is a String, amounts and points
 * included, so any arithmetic needs the caller to parse the text first.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBarcodeTradeResponse implements Parcelable {

    private String fee;
    private String content;
    private String message;
    private String point;
    private String result;
    private String event_url;
    private String trans_id;
    private String name;
    private String card_no;
    private String res_message;
    private String real_point;
    private String after_fee;
    private String redeem_point;
    private String coupon_code;


    /**
     * Android looks this field up by name when unparceling. createFromParcel hands the whole
     * Parcel to the protected constructor, and newArray returns a null-filled array of the
     * requested size.
     */
    public static final Parcelable.Creator<MyBarcodeTradeResponse> CREATOR = new Parcelable.Creator<MyBarcodeTradeResponse>() {
        @Override
        public MyBarcodeTradeResponse createFromParcel(Parcel source) {
            return new MyBarcodeTradeResponse(source);
        }

        @Override
        public MyBarcodeTradeResponse[] newArray(int size) {
            return new MyBarcodeTradeResponse[size];
        }
    };

    /**
     * The empty constructor leaves every field null until setters fill them, so any getter may
     * return null.
     */
    public MyBarcodeTradeResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string written on
     * the sending side comes back as null here.
     */
    protected MyBarcodeTradeResponse(Parcel in) {
        this.fee = in.readString();
        this.content = in.readString();
        this.message = in.readString();
        this.point = in.readString();
        this.result = in.readString();
        this.event_url = in.readString();
        this.trans_id = in.readString();
        this.name = in.readString();
        this.card_no = in.readString();
        this.res_message = in.readString();
        this.real_point = in.readString();
        this.after_fee = in.readString();
        this.redeem_point = in.readString();
        this.coupon_code = in.readString();
    }


    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getAfter_fee() {
        return after_fee;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getContent() {
        return content;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getEvent_url() {
        return event_url;
    }

    public String getFee() {
        return fee;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getReal_point() {
        return real_point;
    }

    public String getRedeem_point() {
        return redeem_point;
    }

    public String getRes_message() {
        return res_message;
    }

    public String getResult() {
        return result;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setAfter_fee(String after_fee) {
        this.after_fee = after_fee;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setEvent_url(String event_url) {
        this.event_url = event_url;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setReal_point(String real_point) {
        this.real_point = real_point;
    }

    public void setRedeem_point(String redeem_point) {
        this.redeem_point = redeem_point;
    }

    public void setRes_message(String res_message) {
        this.res_message = res_message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. A new field must go at the
     * same position in both methods, or every later field would be read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fee);
        dest.writeString(this.content);
        dest.writeString(this.message);
        dest.writeString(this.point);
        dest.writeString(this.result);
        dest.writeString(this.event_url);
        dest.writeString(this.trans_id);
        dest.writeString(this.name);
        dest.writeString(this.card_no);
        dest.writeString(this.res_message);
        dest.writeString(this.real_point);
        dest.writeString(this.after_fee);
        dest.writeString(this.redeem_point);
        dest.writeString(this.coupon_code);

    }
}
