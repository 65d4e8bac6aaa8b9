/*
 * Read-only holder for a barcode result code, message, time, image, barcode and status. It exposes
 * these through getters and prints all of them in toString.
 */
package com.evnevo.happygo.bean;

public class EinvoiceBarcodeResponse {
    /**
     * Fields are package-private with no setters, so only reflection or classes in this package
     * can assign them.
     */
    String resultCode;
    String rCodeMsg;
    String sysDateTime;
    String barcodeImg;
    String barcode;
    String status;

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeImg() {
        return barcodeImg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getStatus() {
        return status;
    }

    public String getSysDateTime() {
        return sysDateTime;
    }

    public String getrCodeMsg() {
        return rCodeMsg;
    }

    @Override
    public String toString() {
        return "EinvoiceBarcodeResponse{" +
                "resultCode='" + resultCode + '\'' +
                ", rCodeMsg='" + rCodeMsg + '\'' +
                ", sysDateTime='" + sysDateTime + '\'' +
                ", barcodeImg='" + barcodeImg + '\'' +
                ", barcode='" + barcode + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
