/*
 * Plain record of public fields for one channel, covering identifiers, a name, a picture, counts,
 * a creation timestamp and integer markers, with no behavior.
 */
package com.evnevo.happygo.bean;

public class ChannelInfoResponse {

	public String receiver_id;
	public String receiver_name;
	public String player_id;
	public String channel_id;
	public int no_of_player;
	public String pic;
	public int files;
	public long created_at;
	public int is_delete;
	public String rocid;
	public int id;
	public int is_group;
	public String is_mute;
}
