/*
 * Holds the data for one merchant activity detail: the merchant, a main ActivityObject, two lists
 * of further ActivityObject entries, and counters, flags and prize fields alongside them. Each
 * member is a plain getter or setter over a private field. None of them validates, copies or
 * derives anything, so each getter returns exactly what the last setter stored, or the field's
 * default. The nested static ActivityObject is the type of the main activity and the element type
 * of both lists, so one shape describes all three. No call order is needed: fields can be filled
 * in any sequence and read at any time.
 */
package com.evnevo.happygo.bean;

import java.util.List;

public class MerchantActivityDetailResponse {

	/**
	 * Typed as the nested MerchantObject of MerchantDetailRespond, so the merchant part reuses
	 * that shape rather than one of its own; it stays null until setMerchant runs.
	 */
	private MerchantDetailRespond.MerchantObject merchant;
	private ActivityObject activity;
	/**
	 * Both list fields start null, not empty, so check for null before iterating. Setters store
	 * the list reference they are given, so a caller that later adds to its own list changes what
	 * getRecommandList or getNearList returns.
	 */
	private List<ActivityObject> recommandList;
	private List<ActivityObject> nearList;
	/**
	 * The int counters default to 0 when no setter is called, so a reader cannot tell an unset
	 * count from a real zero.
	 */
	private int remNum;
	private int totalNum;
	private int typeInType;
	private String remark;
	private int giveNum;
	/**
	 * Held as an int rather than a boolean, so any int value is accepted; the class applies no
	 * range to it.
	 */
	private int isAllowGive;
	/**
	 * merchantGiftBoxName, prizePoolId and prizeType also exist on ActivityObject; the two copies
	 * are separate fields, and setting one does not change the other.
	 */
	private String merchantGiftBoxName;
	private String prizePoolId;
	private int prizeType;

	public ActivityObject getActivity() {
		return activity;
	}
	public int getGiveNum() {
		return giveNum;
	}
	public int getIsAllowGive() {
		return isAllowGive;
	}
	public MerchantDetailRespond.MerchantObject getMerchant() {
		return merchant;
	}
	public String getMerchantGiftBoxName() {
		return merchantGiftBoxName;
	}
	/**
	 * Returns the stored reference itself, so changes made through it are seen by every other
	 * holder of the same list.
	 */
	public List<ActivityObject> getNearList() {
		return nearList;
	}
	public String getPrizePoolId() {
		return prizePoolId;
	}
	public int getPrizeType() {
		return prizeType;
	}
	public List<ActivityObject> getRecommandList() {
		return recommandList;
	}
	public int getRemNum() {
		return remNum;
	}
	public String getRemark() {
		return remark;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public int getTypeInType() {
		return typeInType;
	}
	public void setActivity(ActivityObject activity) {
		this.activity = activity;
	}
	public void setGiveNum(int giveNum) {
		this.giveNum = giveNum;
	}
	public void setIsAllowGive(int isAllowGive) {
		this.isAllowGive = isAllowGive;
	}
	public void setMerchant(MerchantDetailRespond.MerchantObject merchant) {
		this.merchant = merchant;
	}
	public void setMerchantGiftBoxName(String merchantGiftBoxName) {
		this.merchantGiftBoxName = merchantGiftBoxName;
	}
	public void setNearList(List<ActivityObject> nearList) {
		this.nearList = nearList;
	}
	public void setPrizePoolId(String prizePoolId) {
		this.prizePoolId = prizePoolId;
	}
	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}
	public void setRecommandList(List<ActivityObject> recommandList) {
		this.recommandList = recommandList;
	}
	public void setRemNum(int remNum) {
		this.remNum = remNum;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	public void setTypeInType(int typeInType) {
		this.typeInType = typeInType;
	}

	/**
	 * Being static, ActivityObject can be created without an outer MerchantActivityDetailResponse
	 * instance. It holds one activity's times, ids, place, contact, images, link, category and
	 * prize data.
	 */
	public static class ActivityObject {
		/**
		 * Start and end times are kept as text and never parsed here, so their format is whatever
		 * the setter received.
		 */
		private String startTime;
		private String endTime;
		private String activityId;
		private String groupId;
		private String branchId;
		private String merchantGiftBoxId;
		private String merchantGiftBoxName;
		private String activityPeriod;
		private String name;
		private String address;
		/**
		 * The Flag fields and isInside are Strings, not booleans, so any text or null is stored
		 * unchanged.
		 */
		private String addressFlag;
		private String phone;
		private String phoneFlag;
		private String isInside;
		private String county;
		private String content;
		private String image;
		private String mobileImage;
		private String mobileStyleImage;
		/**
		 * total and prizeType are the only ints in ActivityObject, so they default to 0 while
		 * every String field defaults to null.
		 */
		private int total;
		private String link;
		private String linkFlag;
		private String categoryId;
		private String categoryName;
		/**
		 * Kept as a String, so comparing two values with compareTo orders them by characters: "10"
		 * comes before "9".
		 */
		private String seq;
		private int prizeType;
		private String prizePoolId;
		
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
		public String getBranchId() {
			return branchId;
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
		public String getCounty() {
			return county;
		}
		public String getEndTime() {
			return endTime;
		}
		public String getGroupId() {
			return groupId;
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
		public String getLinkFlag() {
			return linkFlag;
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
		public String getPhone() {
			return phone;
		}
		public String getPhoneFlag() {
			return phoneFlag;
		}
		public String getPrizePoolId() {
			return prizePoolId;
		}
		public int getPrizeType() {
			return prizeType;
		}
		public String getSeq() {
			return seq;
		}
		public String getStartTime() {
			return startTime;
		}
		public int getTotal() {
			return total;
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
		public void setBranchId(String branchId) {
			this.branchId = branchId;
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
		public void setCounty(String county) {
			this.county = county;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}
		public void setImage(String image) {
			this.image = image;
		}
		public void setLink(String link) {
			this.link = link;
		}
		public void setLinkFlag(String linkFlag) {
			this.linkFlag = linkFlag;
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
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setPhoneFlag(String phoneFlag) {
			this.phoneFlag = phoneFlag;
		}
		public void setPrizePoolId(String prizePoolId) {
			this.prizePoolId = prizePoolId;
		}
		public void setPrizeType(int prizeType) {
			this.prizeType = prizeType;
		}
		public void setSeq(String seq) {
			this.seq = seq;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		public void setTotal(int total) {
			this.total = total;
		}
	}
}
