/*
 * Plain holder with public fields; here friendInfoId is an int that defaults to 0.
 */
package com.evnevo.happygo.bean;

public class FriendInfoResponse {
    public int friendInfoId;
    public String rocid ;
    public String mobile ;
    public String name ;
    public String nickname ;
    public String picture ;

}
