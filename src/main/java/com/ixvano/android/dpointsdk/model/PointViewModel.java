/*
 * Turns a state and an optional PointResult into what each view of the card top shows:
 * visibilities, text, typeface, colors, icons and an animation. The three factory methods fix the
 * state. Point-related views depend only on whether a point is present, while the message, error
 * icon, bold text and enabled limit controls depend on the state, so an ERROR model still shows
 * its stale point. Lock-dependent outputs go through isLocked, which treats a missing point as
 * unlocked.
 */
package com.ixvano.android.dpointsdk.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvano.android.dpointsdk.data.MemberFormatter;
import com.ixvano.android.dpointsdk.data.MemberInfo;

/**
 * カード上部(CardTopView)の表示内容。ポイント未取得(EMPTY)、表示中(NORMAL)、更新できない・古い(ERROR)。
 */
public class PointViewModel {
    enum State {
        EMPTY,
        NORMAL,
        ERROR
    }

    private final State state;
    /** 表示するポイント情報(EMPTY では null) */
    private final PointResult point;
    /** ポイント利用ロックを一時解除中 */
    private final boolean unlocked;
    private final String message;

    private PointViewModel(State state, PointResult point, boolean unlocked, String message) {
        this.state = state;
        this.point = point;
        this.unlocked = unlocked;
        this.message = message;
    }

    public static PointViewModel empty() {
        return new PointViewModel(State.EMPTY, null, false, null);
    }

    public static PointViewModel normal(PointResult point, boolean unlocked) {
        return new PointViewModel(State.NORMAL, point, unlocked, null);
    }

    public static PointViewModel error(PointResult point, boolean unlocked, String message) {
        return new PointViewModel(State.ERROR, point, unlocked, message);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views give up their layout space.
     */
    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * False when point is null, so EMPTY models never show the locked look.
     */
    private boolean isLocked() {
        return point != null && point.isLocked();
    }

    public int getPointTitleVisibility() {
        return visibleIf(point != null);
    }

    public int getEmptyVisibility() {
        return visibleIf(state == State.EMPTY);
    }

    public String getEmptyDescription(Context context) {
        return "尚未取得點數資訊";
    }

    public int getMessageVisibility() {
        return visibleIf(state == State.ERROR);
    }

    public String getMessage(Context context, MemberInfo member) {
        return message;
    }

    public int getPointVisibility() {
        return visibleIf(point != null);
    }

    public String getPointText(Context context, MemberInfo member) {
        return point != null ? new MemberFormatter(member, context).formatPoint(point.getPoint()) : "";
    }

    /** 最新の値は太字 */
    public Typeface getPointTypeface() {
        return state == State.NORMAL ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    public int getPointUnitVisibility() {
        return visibleIf(point != null);
    }

    public int getErrorIconVisibility() {
        return visibleIf(state == State.ERROR);
    }

    public int getLimitVisibility() {
        return visibleIf(point != null);
    }

    public boolean isLimitEnabled() {
        return state == State.NORMAL;
    }

    /** 利用できるポイント。ロック中は使えない */
    public String getLimitPointText(Context context, MemberInfo member) {
        // A locked balance shows "---"; otherwise the text matches the main point.
        return isLocked() ? "---" : getPointText(context, member);
    }

    public String getLimitDescription(MemberFormatter formatter) {
        return formatter.formatLockDescription(isLocked(), unlocked);
    }

    public int getLimitDescriptionColor(Context context) {
        return isLocked() ? Color.RED : Color.DKGRAY;
    }

    public Drawable getLimitStatusIcon(Context context) {
        return ContextCompat.getDrawable(context, isLocked() ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_partial_secure);
    }

    public boolean isLimitIconEnabled() {
        return state == State.NORMAL;
    }

    public Drawable getLimitIcon(MemberFormatter formatter) {
        return getLimitStatusIcon(formatter.getContext());
    }

    /**
     * Depends only on the unlocked flag, whatever the state, so a countdown can show next to an
     * error message.
     */
    public int getCountdownVisibility() {
        return visibleIf(unlocked);
    }

    /** ロック中はアイコンを揺らして知らせる */
    public Animator getLimitIconAnimator(Context context) {
        if (!isLocked()) {
            return null;
        }
        // The target is null, so the caller must set one before starting. The icon swings from 0
        // to -15, 15, -15 and back to 0 degrees in four 150 ms steps, 600 ms in all.
        return ObjectAnimator.ofFloat(null, View.ROTATION, 0, -15, 15, -15, 0).setDuration(600);
    }

    @Override
    public String toString() {
        // For example "PointViewModel{NORMAL point:120 locked:false unlocked:true}"; an EMPTY
        // model leaves out the point part.
        return "PointViewModel{" + state + (point != null ? " point:" + point.getPoint() + " locked:" + point.isLocked() : "")
                + " unlocked:" + unlocked + "}";
    }
}
