/*
 * Holds one voucher record as string fields plus a few flags, with getters and setters, and makes
 * it Parcelable so a voucher can be flattened into an Android Parcel and rebuilt. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order and with the same write
 * and read calls. Those two methods are the only link between the fields. The selection flag
 * isCheck and the transfer flag transabled are parceled along with the strings. The nested Meta
 * object and used_ctrl are not parceled, so a rebuilt copy has them null.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoucherListResponse implements Parcelable {
    //copy btn
    private String app_copy_btn;
    //二維
    private String encoding_type;

    private String hgpay;
    private String mpos;
    private String uuid;
    private String hg_uid;
    private String voucher_id;
    private String tx_date;// 購買日期
    private String tx_no;
    private String voucher_logo;
    private String voucher_name; //提供方商店名
    private String voucher_type;//那種calss
    private String voucher_info;//購買方式
    private String voucher_info2;
    private String voucher_start_date;
    private String voucher_expire_date;
    private String use_status;
    private String use_status_m;
    private String modify_date;

    private String write_off_memo;
    private String type;
    // 是否可轉贈
    private int transabled;
    /**
     * This field is never written to or read from a Parcel, so it is null on any instance built by
     * CREATOR. No setter exists, so within this class it stays null.
     */
    private Meta tr_meta;

    /**
     * This field is not parceled, so it is lost on a round trip through a Parcel. It is written by
     * setUsed_ctrl and read by getUsedCtrl.
     */
    private String used_ctrl;
    private String remainDay;
    /**
     * Defaults to false. It is parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean isCheck;

    private String receiver_hg_uid;
    private String receiver_name;
    private String giver_name;

    private String sns_vlink;
    private String sns_v_selectcount;
    private String sns_v_qty;

    /**
     * Several fields, including this one, mpos, voucher_start_date and the sns_ fields, have no
     * setter, so within this class only the Parcel constructor assigns them.
     */
    public String getApp_copy_btn() {
        return app_copy_btn;
    }

    public String getEncoding_type() {
        return encoding_type;
    }

    public String getGiver_name() {
        return giver_name;
    }

    public String getHg_uid() {
        return hg_uid;
    }

    public String getHgpay() {
        return hgpay;
    }

    public String getModify_date() {
        return modify_date;
    }

    public String getMpos() {
        return mpos;
    }

    /**
     * Reads the same field as getReceiver_hg_uid, so both getters always return the same value.
     * setReceiverHgUid is the setter for that field.
     */
    public String getReceiverHgUid() {
        return receiver_hg_uid;
    }

    /**
     * Reads the same field as getReceiver_name. setReceiverName is its setter.
     */
    public String getReceiverName() {
        return receiver_name;
    }

    public String getReceiver_hg_uid() {
        return receiver_hg_uid;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getRemainDay() {
        return remainDay;
    }

    public String getSns_v_qty() {
        return sns_v_qty;
    }

    public String getSns_v_selectcount() {
        return sns_v_selectcount;
    }

    public String getSns_vlink() {
        return sns_vlink;
    }

    public Meta getTr_meta() {
        return tr_meta;
    }

    public int getTransabled() {
        return transabled;
    }

    public String getTx_date() {
        return tx_date;
    }

    public String getTx_no() {
        return tx_no;
    }

    public String getType() {
        return type;
    }

    public String getUse_status() {
        return use_status;
    }

    public String getUse_status_m() {
        return use_status_m;
    }

    public String getUsedCtrl() {
        return used_ctrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVoucher_expire_date() {
        return voucher_expire_date;
    }

    public String getVoucher_id() {
        return voucher_id;
    }

    public String getVoucher_info() {
        return voucher_info;
    }

    public String getVoucher_info2() {
        return voucher_info2;
    }

    public String getVoucher_logo() {
        return voucher_logo;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public String getVoucher_start_date() {
        return voucher_start_date;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public String getWrite_off_memo() {
        return write_off_memo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setGiver_name(String giver_name) {
        this.giver_name = giver_name;
    }

    public void setHg_uid(String hg_uid) {
        this.hg_uid = hg_uid;
    }

    public void setHgpay(String hgpay) {
        this.hgpay = hgpay;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public void setReceiverHgUid(String receiver_hg_uid) {
        this.receiver_hg_uid = receiver_hg_uid;
    }

    public void setReceiverName(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setRemainDay(String remainDay) {
        this.remainDay = remainDay;
    }

    public void setTransabled(int transabled) {
        this.transabled = transabled;
    }

    public void setTx_date(String tx_date) {
        this.tx_date = tx_date;
    }

    public void setTx_no(String tx_no) {
        this.tx_no = tx_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    public void setUse_status_m(String use_status_m) {
        this.use_status_m = use_status_m;
    }

    public void setUsed_ctrl(String used_ctrl) {
        this.used_ctrl = used_ctrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVoucher_expire_date(String voucher_expire_date) {
        this.voucher_expire_date = voucher_expire_date;
    }

    public void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }

    public void setVoucher_info(String voucher_info) {
        this.voucher_info = voucher_info;
    }

    public void setVoucher_info2(String voucher_info2) {
        this.voucher_info2 = voucher_info2;
    }

    public void setVoucher_logo(String voucher_logo) {
        this.voucher_logo = voucher_logo;
    }

    public void setVoucher_name(String voucher_name) {
        this.voucher_name = voucher_name;
    }

    public void setVoucher_type(String voucher_type) {
        this.voucher_type = voucher_type;
    }

    public void setWrite_off_memo(String write_off_memo) {
        this.write_off_memo = write_off_memo;
    }

    /**
     * Android finds this public static field named CREATOR to unparcel the class. newArray returns
     * an array of the requested size whose slots are all null.
     */
    public static final Creator<VoucherListResponse> CREATOR = new Creator<VoucherListResponse>() {
        @Override
        public VoucherListResponse createFromParcel(Parcel in) {
            return new VoucherListResponse(in);
        }

        @Override
        public VoucherListResponse[] newArray(int size) {
            return new VoucherListResponse[size];
        }
    };

    /**
     * Two read-only strings with no setters. Meta is not Parcelable, and the outer class does not
     * parcel it.
     */
    public static class Meta {

        private String flag;
        private String tracking_value;

        public String getFlag() {
            return flag;
        }

        public String getTracking_value() {
            return tracking_value;
        }
    }

    /**
     * Leaves every string and tr_meta null, transabled at 0 and isCheck false.
     */
    public VoucherListResponse() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a line on only one side shifts every later read onto the wrong value.
     */
    protected VoucherListResponse(Parcel in) {
        uuid = in.readString();
        hg_uid = in.readString();
        voucher_id = in.readString();
        tx_date = in.readString();
        tx_no = in.readString();
        voucher_logo = in.readString();
        voucher_name = in.readString();
        voucher_type = in.readString();
        voucher_info = in.readString();
        voucher_expire_date = in.readString();
        voucher_start_date = in.readString();
        use_status = in.readString();
        use_status_m = in.readString();
        modify_date = in.readString();
        type = in.readString();
        remainDay = in.readString();
        voucher_info2 = in.readString();
        write_off_memo = in.readString();
        // Any nonzero byte counts as true. writeToParcel only writes 1 or 0, so true goes out as 1
        // and reads back as 1 != 0, which is true.
        isCheck = in.readByte()!=0;
        receiver_hg_uid = in.readString();
        receiver_name = in.readString();
        giver_name = in.readString();
        hgpay = in.readString();
        mpos = in.readString();
        app_copy_btn = in.readString();
        encoding_type = in.readString();
        // Read as an int to match the writeInt call, which sits between the encoding_type and
        // sns_vlink strings. Reading it as a string would misalign the three reads that follow.
        transabled = in.readInt();
        sns_vlink = in.readString();
        sns_v_selectcount = in.readString();
        sns_v_qty = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(hg_uid);
        dest.writeString(voucher_id);
        dest.writeString(tx_date);
        dest.writeString(tx_no);
        dest.writeString(voucher_logo);
        dest.writeString(voucher_name);
        dest.writeString(voucher_type);
        dest.writeString(voucher_info);
        dest.writeString(voucher_expire_date);
        dest.writeString(voucher_start_date);
        dest.writeString(use_status);
        dest.writeString(use_status_m);
        dest.writeString(modify_date);
        dest.writeString(type);
        dest.writeString(remainDay);
        dest.writeString(voucher_info2);
        dest.writeString(write_off_memo);
        dest.writeByte( isCheck ? (byte) 1 : (byte) 0);
        dest.writeString(receiver_hg_uid);
        dest.writeString(receiver_name);
        dest.writeString(giver_name);
        dest.writeString(hgpay);
        dest.writeString(mpos);
        dest.writeString(app_copy_btn);
        dest.writeString(encoding_type);
        dest.writeInt(transabled);
        dest.writeString(sns_vlink);
        dest.writeString(sns_v_selectcount);
        dest.writeString(sns_v_qty);
    }
}
