/*
 * Holds one activity record, with its merchant and group details, timing, images, view-more link
 * settings, and nested game, share, wish and join-record objects, so that Android can pass it
 * between components as a Parcelable. Callers either fill it through the no-argument constructor
 * and the setters, or have CREATOR rebuild it by calling the Parcel constructor. writeToParcel and
 * the Parcel constructor must visit the fields in exactly the same order, with matching write and
 * read calls. A Parcel carries no field names, so its stream is decoded by position alone.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field has a getter and most have a setter, but total and all the viewMore fields have no
 * setter, so within this class only the Parcel constructor assigns them.
 */
public class ActivityResponse implements Parcelable{

    /**
     * Kept as a long, so it travels with writeLong and readLong; changing its type means changing
     * both calls together.
     */
    private long id;
    private String code;
    private String name;
    private String note;
    private String activityDescribe;
    private String merchantCode;
    private String merchantName;
    private String groupCode;
    private String groupName;
    /**
     * Primitive int fields stay 0 until they are set or read from a Parcel, so 0 cannot be told
     * apart from a value that was never supplied.
     */
    private int numberOfDay;
    private int numberOfCount;
    private int point;
    private String startTime;
    private String endTime;
    private String type;
    private String imageUrl;
    private String imageUrl2;
    private String address;

    /**
     * viewMore is the one boxed Integer here, so it may be null; it goes through writeValue and
     * readValue, which store a type tag and keep null, where writeInt could not.
     */
    private Integer viewMore;
    private String viewMoreText;
    private String viewMoreIsInside;
    private String viewMoreNeedRedirectInfo;
    private String viewMoreTarget1;
    private String viewMoreTarget2;
    private String viewMoreIsAutoRedirect;
    private String viewMoreRedirectSrcType;
    private String viewMoreLinkTarget;
    private String viewMoreArgs;
    private String viewMoreArgsName;

    /**
     * The nested objects are Parcelable and may be null; writeParcelable and readParcelable carry
     * that null across.
     */
    private RouletteImgItem rouletteImg;
    private int status;
    /**
     * Sent with writeTypedList and rebuilt with createTypedArrayList: a null list comes back null,
     * and an empty list comes back as an empty ArrayList.
     */
    private List<Location4GameItem> location;
    private int isLimit;
    private int minBranch;
    private int maxTimes;
    private StepGameVo gameWalkVo;
    private GameRefundMedia gameMediaVo;
    private GameWordCardVo gameWordCardVo;
    private GameVoteVo gameVoteVo;
    private String activityUrl; //活动地址
    private GameShareWishVo gameShareVo; //分享数据
    private GameShareWishVo gameWishVo; //祝福数据
    private List<ThemeJoinRecordVo> joinRecordList;
    private int joinRecordCount;

    private String submit;
    private String shareNum;
    private String listImage;
    private String innerImage;

    /**
     * isEnd and total are declared here, but in the Parcel stream they come last, after isReward,
     * so their order in the stream does not follow the order of declaration.
     */
    private int isEnd;
    private int total;

    private String sourceActivityId;
    private int isShare;
    private int isReward;

    /**
     * Leaves every reference null and every int 0, for callers that build the object through the
     * setters.
     */
    public ActivityResponse() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A new field must be added to both
     * methods at the same position: one missing or swapped call shifts every later read, so for
     * example swapping isEnd and total in one method alone would return each with the other's
     * value.
     */
    protected ActivityResponse(Parcel in) {
        id = in.readLong();
        code = in.readString();
        name = in.readString();
        note = in.readString();
        activityDescribe = in.readString();
        merchantCode = in.readString();
        merchantName = in.readString();
        groupCode = in.readString();
        groupName = in.readString();
        numberOfDay = in.readInt();
        numberOfCount = in.readInt();
        point = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        type = in.readString();
        imageUrl = in.readString();
        imageUrl2 = in.readString();
        address = in.readString();
        // readValue returns an Object, so the result is cast back; a null that was written reads
        // back as null and the cast passes.
        viewMore = (Integer) in.readValue(Integer.class.getClassLoader());
        viewMoreText = in.readString();
        viewMoreIsInside = in.readString();
        viewMoreNeedRedirectInfo = in.readString();
        viewMoreTarget1 = in.readString();
        viewMoreTarget2 = in.readString();
        viewMoreIsAutoRedirect = in.readString();
        viewMoreRedirectSrcType = in.readString();
        viewMoreLinkTarget = in.readString();
        viewMoreArgs = in.readString();
        viewMoreArgsName = in.readString();
        // The class loader lets readParcelable find the Creator of the class name that was written
        // before the object.
        rouletteImg = in.readParcelable(RouletteImgItem.class.getClassLoader());
        status = in.readInt();
        // writeTypedList stores no class names, so the reader must supply the element type's
        // CREATOR, which has to match the type that was written.
        location = in.createTypedArrayList(Location4GameItem.CREATOR);
        isLimit = in.readInt();
        minBranch = in.readInt();
        maxTimes = in.readInt();
        gameWalkVo = in.readParcelable(StepGameVo.class.getClassLoader());
        gameMediaVo = in.readParcelable(GameRefundMedia.class.getClassLoader());
        gameWordCardVo = in.readParcelable(GameWordCardVo.class.getClassLoader());
        gameVoteVo = in.readParcelable(GameVoteVo.class.getClassLoader());
        activityUrl = in.readString();
        // gameShareVo and gameWishVo share the type GameShareWishVo, so only their position tells
        // them apart; reversing them in one method would swap share data with wish data.
        gameShareVo = in.readParcelable(GameShareWishVo.class.getClassLoader());
        gameWishVo = in.readParcelable(GameShareWishVo.class.getClassLoader());
        // Read in the same slot as writeTypedList(joinRecordList); joinRecordCount follows as a
        // separate int and is not taken from the list size.
        joinRecordList = in.createTypedArrayList(ThemeJoinRecordVo.CREATOR);
        joinRecordCount = in.readInt();
        submit = in.readString();
        shareNum = in.readString();
        listImage = in.readString();
        innerImage = in.readString();
        sourceActivityId = in.readString();
        isShare = in.readInt();
        isReward = in.readInt();
        // isEnd and total close the stream, matching the last two writes in writeToParcel.
        isEnd = in.readInt();
        total = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels an
     * ActivityResponse, so it must keep both that name and that modifier.
     */
    public static final Creator<ActivityResponse> CREATOR = new Creator<ActivityResponse>() {
        @Override
        public ActivityResponse createFromParcel(Parcel in) {
            return new ActivityResponse(in);
        }

        @Override
        public ActivityResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills as it reads an
            // array of these objects.
            return new ActivityResponse[size];
        }
    };

    public String getActivityDescribe() {
        return activityDescribe;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getEndTime() {
        return endTime;
    }

    public GameRefundMedia getGameMediaVo() {
        return gameMediaVo;
    }

    public GameShareWishVo getGameShareVo() {
        return gameShareVo;
    }

    public GameVoteVo getGameVoteVo() {
        return gameVoteVo;
    }

    public StepGameVo getGameWalkVo() {
        return gameWalkVo;
    }

    public GameShareWishVo getGameWishVo() {
        return gameWishVo;
    }

    public GameWordCardVo getGameWordCardVo() {
        return gameWordCardVo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getInnerImage() {
        return innerImage;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getJoinRecordCount() {
        return joinRecordCount;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object and in
     * anything later written to a Parcel.
     */
    public List<ThemeJoinRecordVo> getJoinRecordList() {
        return joinRecordList;
    }

    public String getListImage() {
        return listImage;
    }

    /**
     * Returns the same list instance that was set or read from the Parcel; it may be null.
     */
    public List<Location4GameItem> getLocation() {
        return location;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getMinBranch() {
        return minBranch;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getNumberOfCount() {
        return numberOfCount;
    }

    public int getNumberOfDay() {
        return numberOfDay;
    }

    public int getPoint() {
        return point;
    }

    public RouletteImgItem getRouletteImg() {
        return rouletteImg;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getSourceActivityId() {
        return sourceActivityId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSubmit() {
        return submit;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns a boxed value that may be null, so unboxing it straight into an int can throw a
     * NullPointerException.
     */
    public Integer getViewMore() {
        return viewMore;
    }

    public String getViewMoreArgs() {
        return viewMoreArgs;
    }

    public String getViewMoreArgsName() {
        return viewMoreArgsName;
    }

    public String getViewMoreIsAutoRedirect() {
        return viewMoreIsAutoRedirect;
    }

    public String getViewMoreIsInside() {
        return viewMoreIsInside;
    }

    public String getViewMoreLinkTarget() {
        return viewMoreLinkTarget;
    }

    public String getViewMoreNeedRedirectInfo() {
        return viewMoreNeedRedirectInfo;
    }

    public String getViewMoreRedirectSrcType() {
        return viewMoreRedirectSrcType;
    }

    public String getViewMoreTarget1() {
        return viewMoreTarget1;
    }

    public String getViewMoreTarget2() {
        return viewMoreTarget2;
    }

    public String getViewMoreText() {
        return viewMoreText;
    }

    public void setActivityDescribe(String activityDescribe) {
        this.activityDescribe = activityDescribe;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGameMediaVo(GameRefundMedia gameMediaVo) {
        this.gameMediaVo = gameMediaVo;
    }

    public void setGameShareVo(GameShareWishVo gameShareVo) {
        this.gameShareVo = gameShareVo;
    }

    public void setGameVoteVo(GameVoteVo gameVoteVo) {
        this.gameVoteVo = gameVoteVo;
    }

    public void setGameWalkVo(StepGameVo gameWalkVo) {
        this.gameWalkVo = gameWalkVo;
    }

    public void setGameWishVo(GameShareWishVo gameWishVo) {
        this.gameWishVo = gameWishVo;
    }

    public void setGameWordCardVo(GameWordCardVo gameWordCardVo) {
        this.gameWordCardVo = gameWordCardVo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public void setInnerImage(String innerImage) {
        this.innerImage = innerImage;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setJoinRecordCount(int joinRecordCount) {
        this.joinRecordCount = joinRecordCount;
    }

    public void setJoinRecordList(List<ThemeJoinRecordVo> joinRecordList) {
        this.joinRecordList = joinRecordList;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setLocation(List<Location4GameItem> location) {
        this.location = location;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMinBranch(int minBranch) {
        this.minBranch = minBranch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumberOfCount(int numberOfCount) {
        this.numberOfCount = numberOfCount;
    }

    public void setNumberOfDay(int numberOfDay) {
        this.numberOfDay = numberOfDay;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRouletteImg(RouletteImgItem rouletteImg) {
        this.rouletteImg = rouletteImg;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setSourceActivityId(String sourceActivityId) {
        this.sourceActivityId = sourceActivityId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in a fixed order that the Parcel constructor reads back by position.
        // The flags value is handed on to each nested writeParcelable.
        dest.writeLong(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(note);
        dest.writeString(activityDescribe);
        dest.writeString(merchantCode);
        dest.writeString(merchantName);
        dest.writeString(groupCode);
        dest.writeString(groupName);
        dest.writeInt(numberOfDay);
        dest.writeInt(numberOfCount);
        dest.writeInt(point);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(type);
        dest.writeString(imageUrl);
        dest.writeString(imageUrl2);
        dest.writeString(address);
        // writeValue stores a type tag before the number, or only a null marker, and this matches
        // readValue in the constructor.
        dest.writeValue(viewMore);
        dest.writeString(viewMoreText);
        dest.writeString(viewMoreIsInside);
        dest.writeString(viewMoreNeedRedirectInfo);
        dest.writeString(viewMoreTarget1);
        dest.writeString(viewMoreTarget2);
        dest.writeString(viewMoreIsAutoRedirect);
        dest.writeString(viewMoreRedirectSrcType);
        dest.writeString(viewMoreLinkTarget);
        dest.writeString(viewMoreArgs);
        dest.writeString(viewMoreArgsName);
        // writeParcelable writes the object's class name and then its content, or a null marker,
        // so readParcelable can pick the right Creator.
        dest.writeParcelable(rouletteImg, flags);
        dest.writeInt(status);
        // writeTypedList writes the size and then each element, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(location);
        dest.writeInt(isLimit);
        dest.writeInt(minBranch);
        dest.writeInt(maxTimes);
        dest.writeParcelable(gameWalkVo, flags);
        dest.writeParcelable(gameMediaVo, flags);
        dest.writeParcelable(gameWordCardVo, flags);
        dest.writeParcelable(gameVoteVo, flags);
        dest.writeString(activityUrl);
        dest.writeParcelable(gameShareVo, flags);
        dest.writeParcelable(gameWishVo, flags);
        dest.writeTypedList(joinRecordList);
        dest.writeInt(joinRecordCount);
        dest.writeString(submit);
        dest.writeString(shareNum);
        dest.writeString(listImage);
        dest.writeString(innerImage);
        dest.writeString(sourceActivityId);
        dest.writeInt(isShare);
        dest.writeInt(isReward);
        dest.writeInt(isEnd);
        dest.writeInt(total);
    }
}
