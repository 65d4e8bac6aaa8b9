/*
 * Read-only product entry whose values, including the point value and the remaining count, are all
 * kept as strings, plus one nullable Boolean flag.
 */
package com.evnevo.happygo.bean;

public class ChannelProductListResponse {

	private String branchId;
	private String groupId;
	private String name;
	private String epId;
	private String point;
	private String endTime;
	private String image;
	private String restCount;
	private Boolean commingSoonFlag;

	public String getBranchId() {
		return branchId;
	}

	/**
	 * Returns a boxed Boolean that may be null; unboxing it to boolean would then throw.
	 */
	public Boolean getComingSoonFlag() {
		return commingSoonFlag;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEpId() {
		return epId;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getPoint() {
		return point;
	}

	public String getRestCount() {
		return restCount;
	}
}
