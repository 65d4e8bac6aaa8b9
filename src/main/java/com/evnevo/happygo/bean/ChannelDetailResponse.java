/*
 * Empty type with no fields or methods, so it carries no data itself.
 */
package com.evnevo.happygo.bean;

public class ChannelDetailResponse {
}
