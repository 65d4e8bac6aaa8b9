/*
 * Holds an image, a slogan and a type, each an empty string by default.
 */
package com.evnevo.happygo.bean;

public class CollectPointGift {

	public String image = "";
	public String slogan = "";
	public String type = "";

}
