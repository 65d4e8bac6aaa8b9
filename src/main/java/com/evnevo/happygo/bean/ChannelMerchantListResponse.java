/*
 * Read-only holder of an image URL and four further strings; nothing here assigns them, so the
 * getters return null unless the fields are filled by other means.
 */
package com.evnevo.happygo.bean;

public class ChannelMerchantListResponse {

	private String imageUrl;
	private String target2;
	private String args;
	private String argsName;
	private String target1;

	public String getArgs() {
		return args;
	}

	public String getArgsName() {
		return argsName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTarget1() {
		return target1;
	}

	public String getTarget2() {
		return target2;
	}
}
