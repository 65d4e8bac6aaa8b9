/*
 * Registers the signed-in member with the Playtime SDK. buildOptions converts the member UID with
 * Base36Util into a user id and adds the SDK hash from string resources, returning null when
 * either value is empty. init skips registration on null and only logs failures.
 */
package com.evnevo.happygo.module.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base36.Base36Util;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeOptionsListener;

public class PrivonorSDKInit {
    private static final String TAG = "PrivonorSDKInit";

    public static PlaytimeOptions buildOptions(Context context) {
        String uid = MemberHelper.getUID();
        // With no signed-in member there are no options and no registration.
        if (TextUtils.isEmpty(uid)) return null;
        String uidBase36 = Base36Util.UidToBase36(uid);
        if (TextUtils.isEmpty(uidBase36)) return null;

        String sdkHash = context.getString(R.string.privonor_key);
        return new PlaytimeOptions()
                .setUserId(uidBase36)
                .setSDKHash(sdkHash);
    }

    public static void init(Context context) {
        try {
            PlaytimeOptions options = buildOptions(context);
            if (options == null) return;
            Playtime.setPlaytimeOptions(options, new PlaytimeOptionsListener() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError(String message) {
                    Log.w(TAG, "Playtime preheat failed: " + message);
                }
            });
        } catch (Throwable t) {
            // Throwable is caught so that any failure, including errors thrown by the SDK, stays
            // inside init.
            Log.w(TAG, "Playtime preheat exception", t);
        }
    }
}
