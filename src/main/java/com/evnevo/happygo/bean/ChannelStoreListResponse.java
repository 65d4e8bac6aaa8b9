/*
 * Read-only holder of a group ID, an image URL and a name, each null unless filled by other means.
 */
package com.evnevo.happygo.bean;

public class ChannelStoreListResponse {

	private String groupId;
	private String mobileImage;
	private String name;

	public String getGroupId() {
		return groupId;
	}

	public String getMobileImage() {
		return mobileImage;
	}

	public String getName() {
		return name;
	}
}
