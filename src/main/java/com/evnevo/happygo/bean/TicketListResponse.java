/*
 * Holds one ticket or invoice entry as sixteen String fields, with a getter and a setter for each:
 * identifiers, store name, invoice number and phase, amounts, a date-time, payment type, status
 * and several flags. The class does no parsing or validation, so every value comes back exactly as
 * it was set, or null if it never was. It is not Parcelable, unlike several neighbouring beans.
 */
package com.evnevo.happygo.bean;

public class TicketListResponse {

    private String idNo;
    private String loyaltyId;
    private String storeMidName;
    private String invoicePhase;
    private String paymentType;
    /**
     * Flag fields such as this one are Strings, not booleans, so callers compare text and must
     * allow for null.
     */
    private String printFlag;
    private String invoiceNumber;
    /**
     * Amounts are stored as text. A caller doing arithmetic must parse them and handle null or
     * non-numeric values itself.
     */
    private String salesAmt;
    private String opNo;
    private String einvoiceAmt;
    private String prizeFlag;
    private String invoiceStatus;
    private String donateMark;
    /**
     * Date and time are kept together as one unparsed String.
     */
    private String einvoiceDateTime;
    private String cancelFlag;
    private String prizeType;

    public String getCancelFlag() {
        return cancelFlag;
    }

    public String getDonateMark() {
        return donateMark;
    }

    public String getEinvoiceAmt() {
        return einvoiceAmt;
    }

    public String getEinvoiceDateTime() {
        return einvoiceDateTime;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoicePhase() {
        return invoicePhase;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public String getOpNo() {
        return opNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrintFlag() {
        return printFlag;
    }

    public String getPrizeFlag() {
        return prizeFlag;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getSalesAmt() {
        return salesAmt;
    }

    public String getStoreMidName() {
        return storeMidName;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming, null check or format check.
     */
    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setDonateMark(String donateMark) {
        this.donateMark = donateMark;
    }

    public void setEinvoiceAmt(String einvoiceAmt) {
        this.einvoiceAmt = einvoiceAmt;
    }

    public void setEinvoiceDateTime(String einvoiceDateTime) {
        this.einvoiceDateTime = einvoiceDateTime;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoicePhase(String invoicePhase) {
        this.invoicePhase = invoicePhase;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setOpNo(String opNo) {
        this.opNo = opNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrintFlag(String printFlag) {
        this.printFlag = printFlag;
    }

    public void setPrizeFlag(String prizeFlag) {
        this.prizeFlag = prizeFlag;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setSalesAmt(String salesAmt) {
        this.salesAmt = salesAmt;
    }

    public void setStoreMidName(String storeMidName) {
        this.storeMidName = storeMidName;
    }


}
