/*
 * Holds a member-grade response: one grade record, three lists of banner, product and activity
 * entries, a guide image URL and a refreshing flag, all read through getters. The nested classes
 * bannerVo, productVo, activityVo and its GameWebGameVo only store values and return them.
 * MemGradeInfo is the only nested type that implements Parcelable. Its writeToParcel emits its
 * sixteen fields in a fixed order, writing each nullable Integer as a presence byte followed by
 * the int, and its Parcel constructor reads them back in that same order. Both Parcelable types
 * expose a CREATOR that rebuilds single instances and arrays.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The fields are private and have getters but no setters. The only constructor shown takes a
 * Parcel, so a caller with a plain Parcel cannot reach it from outside the package or subclasses.
 */
public class MemberGradeInfoResponse implements Parcelable {

    /**
     * May be null, and getMemGradeInfo returns it unchanged, so callers must check for null before
     * reading grade details.
     */
    private MemGradeInfo memGradeInfo;
    /**
     * Each of the three list getters returns this exact List reference, not a copy. Any change a
     * caller makes to the returned list is seen by every other holder of this response, and the
     * list may be null.
     */
    private List<bannerVo> banner;
    private List<productVo> product;
    private List<activityVo> activity;

    /**
     * Returned as-is by getGuideImgUrl. No default or empty-string substitution happens here, so
     * callers must handle null.
     */
    private String guideImgUrl;

    public String getGuideImgUrl() {
        return guideImgUrl;
    }

    /**
     * As a primitive boolean this defaults to false and can never be null, unlike the boxed
     * Integer and Boolean fields elsewhere in the file.
     */
    private boolean refreshing;

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * All eleven fields are Strings, including ones named like flags such as isInside and
     * needRedirectInfo. Any test on them is therefore a string comparison, and a missing value
     * shows up as null, not false.
     */
    public static class bannerVo {
        private String args;
        private String argsName;
        private String id;
        private String image;
        private String isInside;
        private String linkTarget;
        private String needRedirectInfo;
        private String redirectSrcType;
        private String target2;
        private String title;
        private String url;

        public String getArgs() {
            return this.args;
        }

        public String getArgsName() {
            return this.argsName;
        }

        public String getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getIsInside() {
            return this.isInside;
        }

        public String getLinkTarget() {
            return this.linkTarget;
        }

        public String getNeedRedirectInfo() {
            return this.needRedirectInfo;
        }

        public String getRedirectSrcType() {
            return this.redirectSrcType;
        }

        public String getTarget2() {
            return this.target2;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

    }

    /**
     * Only commingSoonFlag is non-String here. Values such as point, restCount and the time fields
     * are text, so numeric use needs parsing, and Integer.parseInt throws NumberFormatException on
     * null or non-numeric text.
     */
    public static class productVo {
        private String autoCloseFlag;
        private String branchId;
        private String categoryId;
        private String categoryName;
        /**
         * A boxed Boolean has three states: TRUE, FALSE and null. An expression like if
         * (getComingSoonFlag()) throws NullPointerException when it is null, while
         * Boolean.TRUE.equals(...) treats null as false.
         */
        private Boolean commingSoonFlag;
        private String dispSystem;
        private String displayEndTime;
        private String displayTime;
        private String endTime;
        private String epId;
        private String groupId;
        private String image;
        private String layer;
        private String link;
        private String logicCut;
        private String mainTitle;
        private String mobileStyleImage;
        private String mode;
        private String name;
        private String point;
        private String prodKey;
        private String prodType;
        private String productContent1;
        private String productContent2;
        private String restCount;
        private String skillId;
        private String startTime;
        private String subTitle;

        public String getAutoCloseFlag() {
            return this.autoCloseFlag;
        }

        public String getBranchId() {
            return this.branchId;
        }

        public String getCategoryId() {
            return this.categoryId;
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        /**
         * Returns the commingSoonFlag field. The getter and field names are spelled differently,
         * so searching for one name will not find the other.
         */
        public Boolean getComingSoonFlag() {
            return this.commingSoonFlag;
        }

        public String getDispSystem() {
            return this.dispSystem;
        }

        public String getDisplayEndTime() {
            return this.displayEndTime;
        }

        public String getDisplayTime() {
            return this.displayTime;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getEpId() {
            return this.epId;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public String getImage() {
            return this.image;
        }

        public String getLayer() {
            return this.layer;
        }

        public String getLink() {
            return this.link;
        }

        public String getLogicCut() {
            return this.logicCut;
        }

        public String getMainTitle() {
            return this.mainTitle;
        }

        public String getMobileStyleImage() {
            return this.mobileStyleImage;
        }

        public String getMode() {
            return this.mode;
        }

        public String getName() {
            return this.name;
        }

        public String getPoint() {
            return this.point;
        }

        public String getProdKey() {
            return this.prodKey;
        }

        public String getProdType() {
            return this.prodType;
        }

        public String getProductContent1() {
            return this.productContent1;
        }

        public String getProductContent2() {
            return this.productContent2;
        }

        public String getRestCount() {
            return this.restCount;
        }

        public String getSkillId() {
            return this.skillId;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

    }

    /**
     * Most fields are Strings. The exceptions are id (Long), isLimit and status (Integer), one
     * GameWebGameVo and a list of them, so only those few need null-aware unboxing.
     */
    public static class activityVo {
        private String activityDescribe;
        private String activityUrl;
        private String beginJoinOfDay;
        private String branchCode;
        private String ciNo1;
        private String ciNo2;
        private String code;
        private String createDept1;
        private String createDept2;
        private String createId;
        private String createTime;
        private String creater;
        private String endJoinOfDay;
        private String endTime;
        private String fixedOrder;
        /**
         * The single gameWebGameVo and the gameWebGameVoList are separate references. This class
         * does not tie them together, so either, both or neither may be null.
         */
        private GameWebGameVo gameWebGameVo;
        private List<GameWebGameVo> gameWebGameVoList;
        private String groupCode;
        private String groupName;
        /**
         * A boxed Long: assigning getId() to a long unboxes it and throws NullPointerException
         * when the id is absent.
         */
        private Long id;
        private String imageUrl;
        private String imageUrl2;
        /**
         * isLimit is an Integer, but the similarly named isLimitOfDay is a String, so the two
         * cannot be compared or handled the same way without conversion.
         */
        private Integer isLimit;
        private String isLimitOfDay;
        private String isRefundPoint;
        private String isRepeat;
        private String isShow;
        private String isWhiteList;
        private String limitOfDay;
        private String limitShowBegin;
        private String limitShowEnd;
        private String maxTimes;
        private String merchantCode;
        private String merchantName;
        private String minBranch;
        private String name;
        private String note;
        private String numberOfCount;
        private String numberOfDay;
        private String point;
        private String pointMax;
        private String pointMin;
        private String pointType;
        private String remarkPrefix;
        private String sortNum;
        private String startTime;
        /**
         * Boxed Integer, so comparing it with == against another Integer compares references
         * outside the small cached range. Use equals or unbox after a null check.
         */
        private Integer status;
        private String terminalId;
        private String total;
        private String type;
        private String typeCode;
        private String updateId;
        private String updateTime;
        private String updater;

        public String getActivityDescribe() {
            return this.activityDescribe;
        }

        public String getActivityUrl() {
            return this.activityUrl;
        }

        public String getBeginJoinOfDay() {
            return this.beginJoinOfDay;
        }

        public String getBranchCode() {
            return this.branchCode;
        }

        public String getCiNo1() {
            return this.ciNo1;
        }

        public String getCiNo2() {
            return this.ciNo2;
        }

        public String getCode() {
            return this.code;
        }

        public String getCreateDept1() {
            return this.createDept1;
        }

        public String getCreateDept2() {
            return this.createDept2;
        }

        public String getCreateId() {
            return this.createId;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getCreater() {
            return this.creater;
        }

        public String getEndJoinOfDay() {
            return this.endJoinOfDay;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getFixedOrder() {
            return this.fixedOrder;
        }

        public GameWebGameVo getGameWebGameVo() {
            return this.gameWebGameVo;
        }

        public List<GameWebGameVo> getGameWebGameVoList() {
            return this.gameWebGameVoList;
        }

        public String getGroupCode() {
            return this.groupCode;
        }

        public String getGroupName() {
            return this.groupName;
        }

        public Long getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getImageUrl2() {
            return this.imageUrl2;
        }

        public Integer getIsLimit() {
            return this.isLimit;
        }

        public String getIsLimitOfDay() {
            return this.isLimitOfDay;
        }

        public String getIsRefundPoint() {
            return this.isRefundPoint;
        }

        public String getIsRepeat() {
            return this.isRepeat;
        }

        public String getIsShow() {
            return this.isShow;
        }

        public String getIsWhiteList() {
            return this.isWhiteList;
        }

        public String getLimitOfDay() {
            return this.limitOfDay;
        }

        public String getLimitShowBegin() {
            return this.limitShowBegin;
        }

        public String getLimitShowEnd() {
            return this.limitShowEnd;
        }

        public String getMaxTimes() {
            return this.maxTimes;
        }

        public String getMerchantCode() {
            return this.merchantCode;
        }

        public String getMerchantName() {
            return this.merchantName;
        }

        public String getMinBranch() {
            return this.minBranch;
        }

        public String getName() {
            return this.name;
        }

        public String getNote() {
            return this.note;
        }

        public String getNumberOfCount() {
            return this.numberOfCount;
        }

        public String getNumberOfDay() {
            return this.numberOfDay;
        }

        public String getPoint() {
            return this.point;
        }

        public String getPointMax() {
            return this.pointMax;
        }

        public String getPointMin() {
            return this.pointMin;
        }

        public String getPointType() {
            return this.pointType;
        }

        public String getRemarkPrefix() {
            return this.remarkPrefix;
        }

        public String getSortNum() {
            return this.sortNum;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public Integer getStatus() {
            return this.status;
        }

        public String getTerminalId() {
            return this.terminalId;
        }

        public String getTotal() {
            return this.total;
        }

        public String getType() {
            return this.type;
        }

        public String getTypeCode() {
            return this.typeCode;
        }

        public String getUpdateId() {
            return this.updateId;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        public String getUpdater() {
            return this.updater;
        }

        /**
         * Nested inside activityVo, so outside code refers to it as
         * MemberGradeInfoResponse.activityVo.GameWebGameVo. Like the other value holders it only
         * returns stored fields.
         */
        public static class GameWebGameVo {
            private String activityId;
            private String args;
            private String argsName;
            /**
             * startTime and endTime here are Long, while activityVo keeps its start and end times
             * as Strings. Comparing a game entry's window with its activity's therefore needs
             * conversion on one side.
             */
            private Long endTime;
            private String id;
            private String image;
            private String isInside;
            private String isUid;
            private String linkTarget;
            private String needRedirectInfo;
            private String redirectSrcType;
            private String seq;
            private Long startTime;
            private String target1;
            private String target2;
            private String title;
            private String url;

            public String getActivityId() {
                return this.activityId;
            }

            public String getArgs() {
                return this.args;
            }

            public String getArgsName() {
                return this.argsName;
            }

            public Long getEndTime() {
                return this.endTime;
            }

            public String getId() {
                return this.id;
            }

            public String getImage() {
                return this.image;
            }

            public String getIsInside() {
                return this.isInside;
            }

            public String getIsUid() {
                return this.isUid;
            }

            public String getLinkTarget() {
                return this.linkTarget;
            }

            public String getNeedRedirectInfo() {
                return this.needRedirectInfo;
            }

            public String getRedirectSrcType() {
                return this.redirectSrcType;
            }

            public String getSeq() {
                return this.seq;
            }

            public Long getStartTime() {
                return this.startTime;
            }

            public String getTarget1() {
                return this.target1;
            }

            public String getTarget2() {
                return this.target2;
            }

            public String getTitle() {
                return this.title;
            }

            public String getUrl() {
                return this.url;
            }

        }
    }

    public MemGradeInfo getMemGradeInfo() {
        return memGradeInfo;
    }

    /**
     * The only nested type that can be written to a Parcel. Its sixteen fields are four Strings,
     * two Integers, six Strings and four Integers, and the write and read methods must walk them
     * in exactly that order.
     */
    public static class MemGradeInfo implements Parcelable {
        private String memGradeCode;
        private String memGradeDesc;
        private String gradeStartDate;
        private String gradeEndDate;
        /**
         * Nullable Integer. In the Parcel format each such field costs a presence byte, plus four
         * bytes for the int when present.
         */
        private Integer invBindStatus;
        private Integer hgpBindStatus;
        private String predictGradeCode;
        private String predictGradeDesc;
        private String completeGradeCode;
        private String completeGradeDesc;
        private String completeStartDate;
        private String completeEndDate;
        /**
         * These four Integers are the last values written to and read from the Parcel. Adding a
         * field after them must be mirrored at the same position in both writeToParcel and the
         * Parcel constructor.
         */
        private Integer monthOpenDay;
        private Integer openDayTarget;
        private Integer monthTxnAmt;
        private Integer txnAmtTarget;

        /**
         * The four getters below return the boxed values unchanged. A null passed into arithmetic
         * such as a ratio of getMonthTxnAmt() to getTxnAmtTarget() throws NullPointerException on
         * unboxing.
         */
        public Integer getMonthOpenDay() {
            return monthOpenDay;
        }

        public Integer getOpenDayTarget() {
            return openDayTarget;
        }

        public Integer getMonthTxnAmt() {
            return monthTxnAmt;
        }

        public Integer getTxnAmtTarget() {
            return txnAmtTarget;
        }

        public String getMemGradeCode() {
            return this.memGradeCode;
        }

        public String getMemGradeDesc() {
            return this.memGradeDesc;
        }

        public String getGradeStartDate() {
            return this.gradeStartDate;
        }

        public String getGradeEndDate() {
            return this.gradeEndDate;
        }

        public Integer getInvBindStatus() {
            return this.invBindStatus;
        }

            public Integer getHgpBindStatus() {
            return this.hgpBindStatus;
        }

            public String getPredictGradeCode() {
            return this.predictGradeCode;
        }

        public String getPredictGradeDesc() {
            return this.predictGradeDesc;
        }

        public String getCompleteGradeCode() {
            return this.completeGradeCode;
        }

        public String getCompleteGradeDesc() {
            return this.completeGradeDesc;
        }

        public String getCompleteStartDate() {
            return this.completeStartDate;
        }

        public String getCompleteEndDate() {
            return this.completeEndDate;
        }


        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled data holds no file descriptors. That is true
            // here because only Strings, bytes and ints are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and the matching readString returns null, so the
            // String fields need no presence byte, unlike the boxed Integers below.
            dest.writeString(this.memGradeCode);
            dest.writeString(this.memGradeDesc);
            dest.writeString(this.gradeStartDate);
            dest.writeString(this.gradeEndDate);
            // Encodes a nullable Integer. For example, invBindStatus = 3 writes byte 1 then int 3,
            // and null writes only byte 0. The reader checks that byte first, so dropping it would
            // shift every later field.
            if (this.invBindStatus == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.invBindStatus);
            }
            if (this.hgpBindStatus == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.hgpBindStatus);
            }
            // These six Strings come after the two bind-status Integers. Their position here must
            // equal their position in the Parcel constructor, or each would receive a neighbour's
            // value.
            dest.writeString(this.predictGradeCode);
            dest.writeString(this.predictGradeDesc);
            dest.writeString(this.completeGradeCode);
            dest.writeString(this.completeGradeDesc);
            dest.writeString(this.completeStartDate);
            dest.writeString(this.completeEndDate);
            // Same presence-byte scheme for the four counters. A null value takes one byte, and a
            // present one takes the byte plus the int, for example 1 then 20 for monthOpenDay =
            // 20.
            if (this.monthOpenDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.monthOpenDay);
            }
            if (this.openDayTarget == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.openDayTarget);
            }
            if (this.monthTxnAmt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.monthTxnAmt);
            }
            if (this.txnAmtTarget == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.txnAmtTarget);
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them, because a Parcel carries no
         * field names. It is protected, and the CREATOR is the normal path into it.
         */
        protected MemGradeInfo(Parcel in) {
            this.memGradeCode = in.readString();
            this.memGradeDesc = in.readString();
            this.gradeStartDate = in.readString();
            this.gradeEndDate = in.readString();
            // A zero byte means the writer saw null, so no int follows and the next read belongs
            // to the next field. Any other byte means an int follows.
            if (in.readByte() == 0) {
                this.invBindStatus = null;
            } else {
                this.invBindStatus = in.readInt();
            }
            if (in.readByte() == 0) {
                this.hgpBindStatus = null;
            } else {
                this.hgpBindStatus = in.readInt();
            }
            // These reads mirror the six writeString calls that follow hgpBindStatus in
            // writeToParcel, one for one.
            this.predictGradeCode = in.readString();
            this.predictGradeDesc = in.readString();
            this.completeGradeCode = in.readString();
            this.completeGradeDesc = in.readString();
            this.completeStartDate = in.readString();
            this.completeEndDate = in.readString();
            // The last four presence-byte reads match the last four writes, which leaves the
            // Parcel positioned just past this object's data.
            if (in.readByte() == 0) {
                this.monthOpenDay = null;
            } else {
                this.monthOpenDay = in.readInt();
            }
            if (in.readByte() == 0) {
                this.openDayTarget = null;
            } else {
                this.openDayTarget = in.readInt();
            }
            if (in.readByte() == 0) {
                this.monthTxnAmt = null;
            } else {
                this.monthTxnAmt = in.readInt();
            }
            if (in.readByte() == 0) {
                this.txnAmtTarget = null;
            } else {
                this.txnAmtTarget = in.readInt();
            }
        }

        /**
         * Android locates this public static final field by name to unmarshal MemGradeInfo, for
         * example from an Intent extra. Renaming it or making it non-public stops reconstruction.
         */
        public static final Creator<MemGradeInfo> CREATOR = new Creator<MemGradeInfo>() {
            @Override
            public MemGradeInfo createFromParcel(Parcel source) {
                return new MemGradeInfo(source);
            }

            @Override
            public MemGradeInfo[] newArray(int size) {
                // Returns an array of the requested length filled with nulls. The framework fills
                // in the elements itself.
                return new MemGradeInfo[size];
            }
        };
    }

    /**
     * Returns the stored list reference, possibly null, and not a defensive copy.
     */
    public List<bannerVo> getBanner() {
        return banner;
    }


    public List<productVo> getProduct() {
        return product;
    }

    public List<activityVo> getActivity() {
        return activity;
    }


    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MemberGradeInfoResponse(Parcel in) {
    }

    /**
     * Used by the platform to rebuild a MemberGradeInfoResponse, and each call delegates straight
     * to the protected Parcel constructor.
     */
    public static final Creator<MemberGradeInfoResponse> CREATOR = new Creator<MemberGradeInfoResponse>() {
        @Override
        public MemberGradeInfoResponse createFromParcel(Parcel source) {
            return new MemberGradeInfoResponse(source);
        }

        @Override
        public MemberGradeInfoResponse[] newArray(int size) {
            // Produces a null-filled array of the given size for the framework to populate.
            return new MemberGradeInfoResponse[size];
        }
    };
}
