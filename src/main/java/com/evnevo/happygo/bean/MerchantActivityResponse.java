/*
 * Carries one merchant activity entry as flat private fields with getters and setters and no logic
 * of its own. Values pass through unchanged: nothing is parsed, checked or derived. Each getter
 * returns the last value set or the field default, which is null for Strings and 0 for id and
 * typeInType. Setters can be called in any order.
 */
package com.evnevo.happygo.bean;

public class MerchantActivityResponse {
	/**
	 * id is a long, while the other identifiers here, such as activityId and groupId, are Strings,
	 * so the two kinds cannot be compared without conversion.
	 */
	private long id;
	/**
	 * Times are plain text that this class never parses, so any format or null passes through as
	 * given.
	 */
	private String startTime;
	private String endTime;
	private String dataType;
	private String activityId;
	private String groupId;
	private String merchantGiftBoxId;
	private String merchantGiftBoxName;
	private String activityPeriod;
	private String name;
	private String address;
	private String addressFlag;
	private String isInside;
	/**
	 * target1, target2, linkTarget, link and url are separate fields; setting one never fills
	 * another.
	 */
	private String target1;
	private String target2;
	private String content;
	private String image;
	private String mobileImage;
	private String mobileStyleImage;
	private String linkTarget;
	private String link;
	private String url;
	private String categoryId;
	private String categoryName;

	private String title;
	private String progId;
	private String prizePoolId;
	/**
	 * args is a single String, not a list or map, so any structure it carries has to be split
	 * apart by whoever reads it.
	 */
	private String args;  

	/**
	 * Defaults to 0 when unset. It mirrors the same-named int in MerchantActivityDetailResponse,
	 * but the classes share no code, so each must be set on its own.
	 */
	private int typeInType;
	
	public String getActivityId() {
		return activityId;
	}
	public String getActivityPeriod() {
		return activityPeriod;
	}
	public String getAddress() {
		return address;
	}
	public String getAddressFlag() {
		return addressFlag;
	}
	public String getArgs() {
		return args;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public String getContent() {
		return content;
	}
	public String getDataType() {
		return dataType;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getGroupId() {
		return groupId;
	}
	public long getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getIsInside() {
		return isInside;
	}
	public String getLink() {
		return link;
	}
	public String getLinkTarget() {
		return linkTarget;
	}
	public String getMerchantGiftBoxId() {
		return merchantGiftBoxId;
	}
	public String getMerchantGiftBoxName() {
		return merchantGiftBoxName;
	}
	public String getMobileImage() {
		return mobileImage;
	}
	public String getMobileStyleImage() {
		return mobileStyleImage;
	}
	public String getName() {
		return name;
	}
	public String getPrizePoolId() {
		return prizePoolId;
	}
	public String getProgId() {
		return progId;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getTarget1() {
		return target1;
	}
	public String getTarget2() {
		return target2;
	}
	public String getTitle() {
		return title;
	}
	public int getTypeInType() {
		return typeInType;
	}
	public String getUrl() {
		return url;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public void setActivityPeriod(String activityPeriod) {
		this.activityPeriod = activityPeriod;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAddressFlag(String addressFlag) {
		this.addressFlag = addressFlag;
	}
	public void setArgs(String args) {
		this.args = args;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setIsInside(String isInside) {
		this.isInside = isInside;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
	}
	public void setMerchantGiftBoxId(String merchantGiftBoxId) {
		this.merchantGiftBoxId = merchantGiftBoxId;
	}
	public void setMobileImage(String mobileImage) {
		this.mobileImage = mobileImage;
	}
	public void setMobileStyleImage(String mobileStyleImage) {
		this.mobileStyleImage = mobileStyleImage;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrizePoolId(String prizePoolId) {
		this.prizePoolId = prizePoolId;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTarget1(String target1) {
		this.target1 = target1;
	}
	public void setTarget2(String target2) {
		this.target2 = target2;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTypeInType(int typeInType) {
		this.typeInType = typeInType;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
