/*
 * Builds one of two message dialogs: a two-button design change confirmation or a one-button
 * warning that the image has not downloaded yet. Both act on the CardDesignFragment found in the
 * same fragment manager.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dpointsdk.fragment.CardDesignFragment;

/**
 * カードデザイン変更の確認(confirm)か、画像がまだないことの警告。確認で変更を選ぶとデザインを適用する。
 */
public class ConfirmDialogFragment extends MessageDialogFragment {
    public static ConfirmDialogFragment newInstance(Context context, boolean confirm) {
        if (confirm) {
            return withArguments(new ConfirmDialogFragment(), "要變更卡片設計嗎？", "變更", "取消");
        }
        return withArguments(new ConfirmDialogFragment(), "此卡片設計的圖片尚未下載完成，請稍後再試。", OK, null);
    }

    private CardDesignFragment getDesignFragment() {
        // Found by CardDesignFragment's simple class name as tag. If it is absent, both buttons do
        // nothing.
        Fragment fragment = getParentFragmentManager().findFragmentByTag(CardDesignFragment.class.getSimpleName());
        return fragment instanceof CardDesignFragment ? (CardDesignFragment) fragment : null;
    }

    @Override
    protected void onPositive() {
        CardDesignFragment fragment = getDesignFragment();
        if (fragment == null) {
            return;
        }
        // The confirm variant is recognized by its non-null negative label. The warning variant is
        // built with a null one, so its OK only refreshes.
        if (requireArguments().getString(ARG_NEGATIVE) != null) {
            fragment.apply();
        } else {
            fragment.refresh();
        }
    }

    @Override
    protected void onNegative() {
        CardDesignFragment fragment = getDesignFragment();
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
