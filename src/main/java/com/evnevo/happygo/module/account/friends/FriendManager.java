/*
 * Stores per-user friend contact data through SecurePrefsManager: a list of FriendInviteResponse
 * and a boolean flag. Each entry is saved under a key made of a fixed prefix plus the current
 * member's phone number, so every signed-in member has separate entries. The one instance is
 * created on the first getInstance call.
 */
package com.evnevo.happygo.module.account.friends;

import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;

import java.util.ArrayList;
import java.util.List;

public class FriendManager {
  private static FriendManager instance;

  private static final String SAVE_DATA_LIST = "save_list";

  public static final String GETPHONESTATUS = "phone_status";

  private FriendManager() {
  }

  public static FriendManager getInstance() {
    if (instance == null) {
      instance = new FriendManager();
    }
    return instance;
  }

  /**
   * With no current member this returns "", so the keys fall back to the bare prefix.
   */
  private String getPhone() {
    MemberInfoResponse memberInfoResponse = MemberHelper.getCurrentMember();
    if (memberInfoResponse != null) {
      return memberInfoResponse.getMPHONE();
    }
    return "";
  }

  public void clearContactsList() {
    // Clearing stores an empty list rather than deleting the key.
    List<FriendInviteResponse> mData = new ArrayList<>();
    SecurePrefsManager.put(SAVE_DATA_LIST + getPhone(), mData);
  }

  public void addAll(List<FriendInviteResponse> data) {
    // A null list is ignored and the stored list is kept; any other list replaces the stored one
    // as a whole.
    if (data == null) {
      return;
    }
    SecurePrefsManager.put(SAVE_DATA_LIST + getPhone(), data);
  }

  public List<FriendInviteResponse> getContactsList() {
    return SecurePrefsManager
        .getList(SAVE_DATA_LIST + getPhone(), FriendInviteResponse.class);
  }

  public boolean getContactsStatus() {
    // Returns false when no flag has been stored for this member.
    return (boolean) SecurePrefsManager.get(GETPHONESTATUS + getPhone(), false);
  }

  public void setContactStatus(boolean value) {
    SecurePrefsManager.put(GETPHONESTATUS + getPhone(), value);
  }
}
