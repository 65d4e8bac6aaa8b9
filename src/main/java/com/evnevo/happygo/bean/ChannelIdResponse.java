/*
 * Wraps a single nested object holding four public string identifier fields, all null by default.
 */
package com.evnevo.happygo.bean;

public class ChannelIdResponse {

	public ChannelBean channel;

	public static class ChannelBean {

		public String channel_id;
		public String group_channel_id;
		public String receiver_id;
		public String player_id;
	}
}
