/*
 * Builds display text for member data: comma-grouped point counts, the card number split into
 * four-character blocks, and a fixed lock status label.
 */
package com.ixvano.android.dpointsdk.data;

import android.content.Context;
import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 会員情報の表示用の文字列を作る。
 */
public class MemberFormatter {
    private final MemberInfo member;
    private final Context context;

    public MemberFormatter(MemberInfo member, Context context) {
        this.member = member;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** 3桁区切りのポイント数 */
    public String formatPoint(long point) {
        // Locale.US fixes comma grouping whatever the device locale. Example: 1234567 becomes
        // "1,234,567".
        return NumberFormat.getNumberInstance(Locale.US).format(point);
    }

    /** 4桁ごとに区切ったカード番号。カード番号がなければ空 */
    public String formatCardNumber() {
        String number = member.getCardNumber();
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Example: "1234567890" gives "1234 5678 90"; the last block may be shorter than four
        // characters.
        for (int i = 0; i < number.length(); i += 4) {
            sb.append(i == 0 ? "" : " ").append(number, i, Math.min(i + 4, number.length()));
        }
        return sb.toString();
    }

    /** ポイント利用ロックの状態 */
    public String formatLockDescription(boolean locked, boolean unlocked) {
        // locked takes precedence, so unlocked matters only when locked is false.
        if (locked) {
            return "點數使用：已鎖定";
        }
        return unlocked ? "點數使用：暫時解除中" : "點數使用：可使用";
    }
}
