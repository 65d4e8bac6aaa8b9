/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.evnevo.happygo.bean;

public class FeatureLinkResponse {
}
