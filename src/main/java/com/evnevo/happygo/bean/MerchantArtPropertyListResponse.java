/*
 * Holds one property entry, made of a type, a value and a key, each stored unchanged behind a
 * getter and a setter.
 */
package com.evnevo.happygo.bean;

public class MerchantArtPropertyListResponse {
	private String type;
	private String propertyValue;
	private String propKey;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getPropertyValue() {
		return propertyValue;
	}
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	/**
	 * The accessor name propertyKey differs from the field name propKey, so tools that map by
	 * JavaBeans property names see propertyKey.
	 */
	public String getPropertyKey() {
		return propKey;
	}
	public void setPropertyKey(String propKey) {
		this.propKey = propKey;
	}
}
