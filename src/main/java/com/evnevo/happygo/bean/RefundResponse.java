/*
 * Wraps a list of TransactionsBean entries as a Parcelable, writing and reading the list with the
 * typed-list Parcel calls.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RefundResponse implements Parcelable {

    public static final Creator<RefundResponse> CREATOR = new Creator<RefundResponse>() {
        @Override
        public RefundResponse createFromParcel(Parcel in) {
            return new RefundResponse(in);
        }

        @Override
        public RefundResponse[] newArray(int size) {
            return new RefundResponse[size];
        }
    };

    /**
     * Package-private, so classes in this package can reach the list directly as well as through
     * the getter and setter.
     */
    List<TransactionsBean> transactions;

    public RefundResponse() {
    }

    protected RefundResponse(Parcel in) {
        // Uses TransactionsBean.CREATOR to rebuild each element; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        transactions = in.createTypedArrayList(TransactionsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(transactions);
    }

    public List<TransactionsBean> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<TransactionsBean> transactions) {
        this.transactions = transactions;
    }
}
