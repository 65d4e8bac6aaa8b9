/*
 * Holds a step-game setup: id, activityId, bgImage, two org labels, an overall targetStepNum, ten
 * numbered targets 0 to 9, maxStep, and a list of WalkTotalsVoListBean entries. It parcels all of
 * this for passing between Android components. The parcel layout does not follow the order the
 * fields are declared in. It writes the five strings first, then targetStepNum, the typed list,
 * maxStep, and targets 0 to 9 in ascending order. writeToParcel and the Parcel constructor must
 * keep that exact sequence, because CREATOR rebuilds the object by reading it back.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StepGameVo implements Parcelable {

    private String id;
    private String activityId;
    private String bgImage;
    private int targetStepNum;
    /**
     * The ten numbered targets are declared here from 9 down to 0 but parcelled from 0 up to 9;
     * declaration order has no effect on the parcel.
     */
    private int targetStepNum9;
    private int targetStepNum8;
    private int targetStepNum7;
    private int targetStepNum6;
    private int targetStepNum5;
    private int targetStepNum4;
    private int targetStepNum3;
    private int targetStepNum2;
    private int targetStepNum1;
    private int targetStepNum0;
    private int maxStep;
    private String org1Label;
    private String org2Label;
    /**
     * This list is parcelled as a typed list, so WalkTotalsVoListBean must itself be Parcelable
     * with a CREATOR.
     */
    private List<WalkTotalsVoListBean> walkTotalsVoList;

    /**
     * Leaves the strings and the list null and every int at 0.
     */
    public StepGameVo() {
    }

    /**
     * Mirrors writeToParcel step by step: five strings, targetStepNum, the list, maxStep, then
     * targets 0 to 9.
     */
    protected StepGameVo(Parcel in) {
        id = in.readString();
        activityId = in.readString();
        bgImage = in.readString();
        org1Label = in.readString();
        org2Label = in.readString();
        targetStepNum = in.readInt();
        // createTypedArrayList reads the count that writeTypedList wrote and builds each element
        // with WalkTotalsVoListBean.CREATOR. A list written as null comes back as null, not as an
        // empty list.
        walkTotalsVoList = in.createTypedArrayList(WalkTotalsVoListBean.CREATOR);
        maxStep = in.readInt();
        // The ten ints after maxStep are read 0 to 9. If they were read in declared order (9 down
        // to 0), every target would be reversed. For example, targets 0..9 written as 100, 200,
        // ..., 1000 would give targetStepNum0 = 1000.
        targetStepNum0 = in.readInt();
        targetStepNum1 = in.readInt();
        targetStepNum2 = in.readInt();
        targetStepNum3 = in.readInt();
        targetStepNum4 = in.readInt();
        targetStepNum5 = in.readInt();
        targetStepNum6 = in.readInt();
        targetStepNum7 = in.readInt();
        targetStepNum8 = in.readInt();
        targetStepNum9 = in.readInt();
    }

    public static final Creator<StepGameVo> CREATOR = new Creator<StepGameVo>() {
        @Override
        public StepGameVo createFromParcel(Parcel in) {
            return new StepGameVo(in);
        }

        @Override
        public StepGameVo[] newArray(int size) {
            return new StepGameVo[size];
        }
    };

    public String getActivityId() {
        return activityId;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getId() {
        return id;
    }

    public int getMaxStep() {
        return maxStep;
    }

    public String getOrg1Label() {
        return org1Label;
    }

    public String getOrg2Label() {
        return org2Label;
    }

    public int getTargetStepNum() {
        return targetStepNum;
    }

    public int getTargetStepNum0() {
        return targetStepNum0;
    }

    public int getTargetStepNum1() {
        return targetStepNum1;
    }

    public int getTargetStepNum2() {
        return targetStepNum2;
    }

    public int getTargetStepNum3() {
        return targetStepNum3;
    }

    public int getTargetStepNum4() {
        return targetStepNum4;
    }

    public int getTargetStepNum5() {
        return targetStepNum5;
    }

    public int getTargetStepNum6() {
        return targetStepNum6;
    }

    public int getTargetStepNum7() {
        return targetStepNum7;
    }

    public int getTargetStepNum8() {
        return targetStepNum8;
    }

    public int getTargetStepNum9() {
        return targetStepNum9;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<WalkTotalsVoListBean> getWalkTotalsVoList() {
        return walkTotalsVoList;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    public void setOrg1Label(String org1Label) {
        this.org1Label = org1Label;
    }

    public void setOrg2Label(String org2Label) {
        this.org2Label = org2Label;
    }

    public void setTargetStepNum(int targetStepNum) {
        this.targetStepNum = targetStepNum;
    }

    public void setTargetStepNum0(int targetStepNum0) {
        this.targetStepNum0 = targetStepNum0;
    }

    public void setTargetStepNum1(int targetStepNum1) {
        this.targetStepNum1 = targetStepNum1;
    }

    public void setTargetStepNum2(int targetStepNum2) {
        this.targetStepNum2 = targetStepNum2;
    }

    public void setTargetStepNum3(int targetStepNum3) {
        this.targetStepNum3 = targetStepNum3;
    }

    public void setTargetStepNum4(int targetStepNum4) {
        this.targetStepNum4 = targetStepNum4;
    }

    public void setTargetStepNum5(int targetStepNum5) {
        this.targetStepNum5 = targetStepNum5;
    }

    public void setTargetStepNum6(int targetStepNum6) {
        this.targetStepNum6 = targetStepNum6;
    }

    public void setTargetStepNum7(int targetStepNum7) {
        this.targetStepNum7 = targetStepNum7;
    }

    public void setTargetStepNum8(int targetStepNum8) {
        this.targetStepNum8 = targetStepNum8;
    }

    public void setTargetStepNum9(int targetStepNum9) {
        this.targetStepNum9 = targetStepNum9;
    }

    /**
     * Keeps the given list reference as is, without copying.
     */
    public void setWalkTotalsVoList(List<WalkTotalsVoListBean> walkTotalsVoList) {
        this.walkTotalsVoList = walkTotalsVoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The strings come first, in this order: id, activityId, bgImage, org1Label, org2Label.
        parcel.writeString(id);
        parcel.writeString(activityId);
        parcel.writeString(bgImage);
        parcel.writeString(org1Label);
        parcel.writeString(org2Label);
        parcel.writeInt(targetStepNum);
        // writeTypedList writes the size (-1 for null) and then each element through its own
        // writeToParcel. It sits between targetStepNum and maxStep, matching the read side.
        parcel.writeTypedList(walkTotalsVoList);
        parcel.writeInt(maxStep);
        // Targets are written in ascending order 0 to 9, the same order the constructor reads
        // them.
        parcel.writeInt(targetStepNum0);
        parcel.writeInt(targetStepNum1);
        parcel.writeInt(targetStepNum2);
        parcel.writeInt(targetStepNum3);
        parcel.writeInt(targetStepNum4);
        parcel.writeInt(targetStepNum5);
        parcel.writeInt(targetStepNum6);
        parcel.writeInt(targetStepNum7);
        parcel.writeInt(targetStepNum8);
        parcel.writeInt(targetStepNum9);
    }
}
