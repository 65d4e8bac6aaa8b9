/*
 * Holds one points transaction as eight Strings: redeem and award points, status, time, name, a
 * join id, a coupon code and a card number. It moves the transaction between Android components as
 * a Parcel. Field names use underscores, and the getters and setters keep them, as in
 * getAward_point and setCard_no. The Parcel constructor reads with readString in the same order
 * writeToParcel writes, and that order is the only link between the two.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionsBean implements Parcelable {
    /**
     * Point values are kept as text, so no arithmetic or range check happens here.
     */
    private String redeem_point;
    private String trans_status;
    private String trans_time;
    private String award_point;
    private String name;
    private String cardmember_join_id;
    private String coupon_code;
    private String card_no;

    public TransactionsBean() {
    }

    /**
     * Each readString must line up with its writeString. Dropping only the trans_status read, for
     * example, would put the stored status text into trans_time, and every later field would shift
     * the same way.
     */
    protected TransactionsBean(Parcel in) {
        redeem_point = in.readString();
        trans_status = in.readString();
        trans_time = in.readString();
        award_point = in.readString();
        name = in.readString();
        cardmember_join_id = in.readString();
        coupon_code = in.readString();
        card_no = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<TransactionsBean> CREATOR = new Creator<TransactionsBean>() {
        @Override
        public TransactionsBean createFromParcel(Parcel in) {
            return new TransactionsBean(in);
        }

        @Override
        public TransactionsBean[] newArray(int size) {
            return new TransactionsBean[size];
        }
    };

    public String getAward_point() {
        return award_point;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCardmember_join_id() {
        return cardmember_join_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getName() {
        return name;
    }

    public String getRedeem_point() {
        return redeem_point;
    }

    public String getTrans_status() {
        return trans_status;
    }

    public String getTrans_time() {
        return trans_time;
    }

    public void setAward_point(String award_point) {
        this.award_point = award_point;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCardmember_join_id(String cardmember_join_id) {
        this.cardmember_join_id = cardmember_join_id;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedeem_point(String redeem_point) {
        this.redeem_point = redeem_point;
    }

    public void setTrans_status(String trans_status) {
        this.trans_status = trans_status;
    }

    public void setTrans_time(String trans_time) {
        this.trans_time = trans_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are written and read back as null, so unset fields stay unset after a round
        // trip.
        dest.writeString(redeem_point);
        dest.writeString(trans_status);
        dest.writeString(trans_time);
        dest.writeString(award_point);
        dest.writeString(name);
        dest.writeString(cardmember_join_id);
        dest.writeString(coupon_code);
        dest.writeString(card_no);
    }
}
