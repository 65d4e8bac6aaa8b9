/*
 * Shows a preview of the card design and two buttons: one opens the design list, the other applies
 * the chosen design. A design picked from the list is held in design until apply stores it as the
 * member's design key, or until clearSelection drops it. Design entries come from the member info
 * held by the SDK singleton. The hosting Activity must implement CardDesignCallback and be a
 * CardDesignSelectActivity; setDesign, refresh and setEnabled are public so that screen can drive
 * them.
 */
package com.ixvano.android.dpointsdk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dpointsdk.activity.CardDesignSelectActivity;
import com.ixvano.android.dpointsdk.activity.callback.CardDesignCallback;
import com.ixvano.android.dpointsdk.analytics.AnalyticsForwarder;
import com.ixvano.android.dpointsdk.card.CurrentCardImage;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.datamodel.CardDesignPreferenceData;
import com.ixvano.android.dpointsdk.view.GifMovieView;

import java.io.File;
import java.util.ArrayList;

/**
 * カードデザインのプレビューと、一覧を開くボタン・適用するボタン。
 */
public class CardDesignFragment extends Fragment {
    private GifMovieView preview;
    private Button selectButton;
    private Button applyButton;
    /** 一覧で選んだ、まだ適用していないデザインのキー */
    private String design;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new GifMovieView(requireContext());
        // 180 dp converted to pixels with the screen density, e.g. 540 px at density 3.0.
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (180 * getResources().getDisplayMetrics().density)));
        selectButton = new Button(requireContext());
        selectButton.setText("選擇卡片設計");
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
        root.addView(selectButton);
        applyButton = new Button(requireContext());
        applyButton.setText("套用");
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardDesignCallback callback = (CardDesignCallback) requireActivity();
                // imageOf returns an empty string when no entry has an image, and an empty path is
                // not a file. A missing image therefore leads to the warning dialog instead of the
                // confirm dialog.
                if (new File(imageOf(design)).isFile()) {
                    callback.showConfirmDialog();
                } else {
                    callback.showWarningDialog();
                }
            }
        });
        root.addView(applyButton);
        refresh();
        return root;
    }

    private MemberInfo member() {
        return DpointSdk.getInstance().getMemberInfo();
    }

    /** key のデザインの画像ファイル。なければ空 */
    private String imageOf(String key) {
        // The first entry whose key matches and has a non-null image path wins. Entries without an
        // image are skipped even when their key matches.
        for (CardDesignPreferenceData data : member().getCardDesigns()) {
            if (TextUtils.equals(key, data.getKey()) && data.getImagePath() != null) {
                return data.getImagePath();
            }
        }
        return "";
    }

    private void showList() {
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        // images and keys are filled in step, so index i of one matches index i of the other.
        // DesignListFragment relies on that pairing after the keys are joined with commas.
        for (CardDesignPreferenceData data : member().getCardDesigns()) {
            if (data.getImagePath() != null) {
                images.add(data.getImagePath());
                keys.add(data.getKey());
            }
        }
        if (images.isEmpty()) {
            ((CardDesignCallback) requireActivity()).showErrorDialog("目前沒有可選擇的卡片設計。");
            return;
        }
        // A pending selection is preselected in the list; without one, the member's applied design
        // is used.
        String current = design != null ? design : member().getDesignKey();
        ((CardDesignSelectActivity) requireActivity()).showSelectFragment(images, current, TextUtils.join(",", keys));
    }

    public void setDesign(String design) {
        this.design = design;
    }

    /** 選んだデザイン(なければ適用中のデザイン)を表示し、ボタンを使えるようにする */
    public void refresh() {
        // The views don't exist before onCreateView, so calls made earlier are ignored.
        if (preview == null) {
            return;
        }
        String image = design != null ? imageOf(design) : new CurrentCardImage(member()).getImagePath();
        preview.loadGif(image, true);
        setEnabled(true);
    }

    public void setEnabled(boolean enabled) {
        if (selectButton == null) {
            return;
        }
        selectButton.setEnabled(enabled);
        // Apply is enabled only when a design is pending and differs from the applied one; picking
        // the current design again leaves it disabled.
        applyButton.setEnabled(enabled && design != null && !TextUtils.equals(design, member().getDesignKey()));
    }

    /** 選んだデザインを取り消す */
    public void clearSelection() {
        design = null;
    }

    /** 選んだデザインを適用する */
    public void apply() {
        AnalyticsForwarder.sendEvent("SDK_CardDesignSetting", "Click", "Apply");
        // The key is stored first and the pending choice cleared after, so refresh shows the
        // applied design and disables apply.
        member().setDesignKey(design);
        design = null;
        refresh();
    }
}
