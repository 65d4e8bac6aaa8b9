/*
 * Shows the design images as a single-choice AlertDialog list and reports the key of the tapped
 * row to a hosting CardDesignCallback. Images and comma-joined keys arrive as arguments in
 * matching order, and the row for the current key is preselected.
 */
package com.ixvano.android.dpointsdk.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvano.android.dpointsdk.activity.callback.CardDesignCallback;

import java.util.ArrayList;

/**
 * カードデザインの一覧。選ぶと Activity(CardDesignCallback)に知らせる。
 */
public class DesignListFragment extends DialogFragment {
    private static final String ARG_IMAGES = "images";
    private static final String ARG_CURRENT = "current";
    private static final String ARG_TYPES = "types";

    /**
     * @param images  デザインの画像ファイル
     * @param current 選択中のデザインのキー
     * @param types   images と同じ順のデザインのキー(カンマ区切り)
     */
    public static DesignListFragment newInstance(ArrayList<String> images, String current, String types) {
        DesignListFragment fragment = new DesignListFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_IMAGES, images);
        args.putString(ARG_CURRENT, current);
        args.putString(ARG_TYPES, types);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<String> images = requireArguments().getStringArrayList(ARG_IMAGES);
        // A missing key string defaults to empty, and splitting an empty string gives an empty
        // array, so the list shows no rows.
        final String[] keys = TextUtils.split(requireArguments().getString(ARG_TYPES, ""), ",");
        int checked = -1;
        // The loop keeps the last matching index. With keys a,b,c and current b, checked is 1;
        // with no match it stays -1 and no row is selected.
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(requireArguments().getString(ARG_CURRENT))) {
                checked = i;
            }
        }
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The count is the shorter of the two lists, so a length mismatch never indexes
                // past either list.
                return Math.min(images.size(), keys.length);
            }

            @Override
            public Object getItem(int position) {
                return keys[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when one is given. Each bind decodes the file again,
                // and a file that fails to decode gives a null bitmap and an empty row.
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                view.setAdjustViewBounds(true);
                view.setImageBitmap(BitmapFactory.decodeFile(images.get(position)));
                return view;
            }
        };
        return new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(adapter, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row position, and it indexes keys because rows and keys
                        // share an order. Nothing is sent if the Activity is gone or doesn't
                        // implement the callback.
                        if (getActivity() instanceof CardDesignCallback) {
                            ((CardDesignCallback) getActivity()).onDesignSelected(keys[which]);
                        }
                    }
                })
                .create();
    }
}
