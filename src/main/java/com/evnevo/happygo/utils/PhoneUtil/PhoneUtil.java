/*
 * Reads phone numbers from the device contacts and turns them into invite entries. getPhone
 * queries the contacts phone table and rewrites each number into a ten-digit local mobile form
 * that starts with 09. It skips numbers that do not fit that form, and numbers equal to the
 * current member's own phone. It keeps one entry per number. The list is filled from a hash map,
 * so it does not keep the query's name order.
 */
package com.evnevo.happygo.utils.PhoneUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.utils.MemberHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhoneUtil {


    /**
     * Content URI of the phone-number rows in the contacts provider. One contact can have several
     * rows here.
     */
    private Uri phoneUri = Phone.CONTENT_URI;

    public static final String NUM = Phone.NUMBER;

    public static final String NAME = Phone.DISPLAY_NAME;

    public static final String PHOTO = Phone.PHOTO_URI;

    private Context context;

    public PhoneUtil(Context context) {
        this.context = context;

    }

    public List<FriendInviteResponse> getPhone() {
        // Keyed by the normalized number, so when two rows share a number, the later row replaces
        // the earlier one.
        Map<String, FriendInviteResponse> object = new HashMap<>();
        List<FriendInviteResponse> contactList = new ArrayList<>();

        final Cursor phone = context.getContentResolver().query(phoneUri, new String[]{NUM, NAME, PHOTO},
                null, null, NAME + " desc");


        while (phone.moveToNext()) {
            String phoneNumbe = phone.getString(phone
                    .getColumnIndex(NUM));
            // Example: "+886 912-345-678" loses its spaces and dashes to become "+886912345678",
            // and the prefix step below turns it into "0912345678".
            phoneNumbe = phoneNumbe.replace(" ", "");
            phoneNumbe = phoneNumbe.replace("-", "");

            // 國際格式的台灣手機號碼轉為本地格式
            if (phoneNumbe.startsWith("+8869")) {
                phoneNumbe = phoneNumbe.replace("+8869", "09");
            }
            if (phoneNumbe.startsWith("8869")) {
                phoneNumbe = phoneNumbe.replace("8869", "09");
            }

            // Only 10-character numbers starting with 09 pass. The current member is dereferenced
            // only for those rows, so a member must exist whenever such a number appears.
            if (phoneNumbe.length() != 10 || !phoneNumbe.startsWith("09")
                    || phoneNumbe.equals(MemberHelper.getCurrentMember().getMPHONE())) {
                continue;
            }

            FriendInviteResponse contactBean = new FriendInviteResponse();
            contactBean.setContactName(phone.getString(phone
                    .getColumnIndex(NAME)));
            contactBean.setContactMobile(phoneNumbe);
            contactBean.setContactPicture(phone.getString(phone
                    .getColumnIndex(PHOTO)));
            // The empty-string prefix turns a null mobile into the key "null" instead of a null
            // key.
            object.put("" + contactBean.getContactMobile(), contactBean);
        }
        phone.close();

        if (object.size() > 0) {
            Iterator iter = object.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                contactList.add((FriendInviteResponse) entry.getValue());
            }
        }

        List<FriendInviteResponse> invites = new ArrayList<>();
        for (int i = 0; i < contactList.size(); i++) {
            invites.add(contactList.get(i));
        }

        return invites;
    }
}
