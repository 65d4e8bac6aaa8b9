/*
 * Shows a shadowed drop-down panel with a three-column grid of options for one of three filter
 * tabs on a nearby-store list. The caller passes the option labels, the tab index, the per-tab
 * selection list and the merchant types. onCreate titles the panel by tab and fills the grid, and
 * setClick wires the item taps. A tap writes the chosen label into that tab's slot, records an
 * analytics event for a real choice, hands the list to NearTopBlueSolidAdapter and closes the
 * panel. The selection list is the same object the caller passed, so the caller sees these
 * changes.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.NearListBlueAdapter;
import com.evnevo.happygo.adapter.NearTopBlueSolidAdapter;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearFlowPopUpView extends PartShadowPopupView {

    private String mTitle;
    NearTopBlueSolidAdapter nearTopBlueSolidAdapter;
    private Context mContext;
    /**
     * Tab index 0, 1 or 2; it picks the title, the slot in mListOfArrays and the event fields.
     */
    private int mSolidPosition;
    /**
     * Holds one array per tab, whose element 0 is the current selection label. setClick reads
     * indices 0 to 2, so the list needs at least three entries.
     */
    List<String[]> mListOfArrays;
    /**
     * Merchant types in the same order as the category options that follow the first one; see the
     * position - 1 lookup in setClick.
     */
    List<MerchantTypeResponse> mMerchantTypeResponse;

    List<String> mCategoryContentList = new ArrayList<>();
    NearListBlueAdapter nearListBlueAdapter;

    public NearFlowPopUpView(@NonNull Context context, List<String> categoryContentList, int solidPosition, List<String[]> listOfArrays, List<MerchantTypeResponse> merchantTypeResponse) {
        super(context);
        mContext = context;
        mCategoryContentList = categoryContentList;
        mSolidPosition = solidPosition;
        mListOfArrays = listOfArrays;
        mMerchantTypeResponse = merchantTypeResponse;


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_around_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        LinearLayout linearLayoutShadow = findViewById(R.id.linearLayoutShadow);
        TextView txtTitle = findViewById(R.id.txtTitle);
        RecyclerView rv = findViewById(R.id.rv);
        // Tapping the shadow area closes the panel without changing any selection.
        findViewById(R.id.linearLayoutShadow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Any other index leaves mTitle null, and the title shows as empty.
        if(mSolidPosition==0){
            mTitle = "店家分類";
        }else if(mSolidPosition==1){
            mTitle = "店家功能";
        }else if(mSolidPosition==2){
            mTitle = "排序依據";
        }

        txtTitle.setText(mTitle);

        nearTopBlueSolidAdapter = new NearTopBlueSolidAdapter(mContext);
        // Besides the option labels, the adapter receives the current label for this tab.
        nearListBlueAdapter = new NearListBlueAdapter(mContext, mCategoryContentList ,mListOfArrays.get(mSolidPosition)[0]);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(nearListBlueAdapter);
        setClick();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    private void setClick() {
        // The three arrays are captured once here. After a reset puts a new array in a slot, a
        // later choice writes into the captured array and sets that array back into the slot.
        String[] array = mListOfArrays.get(0);
        String[] arraySecond = mListOfArrays.get(1);
        String[] arrayThird = mListOfArrays.get(2);
        nearListBlueAdapter.setItemClick(new NearListBlueAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                String sAction = "";
                String sActionTitle = "";
                String sActionType = "";
                String sActionTag = "";

                // Position 0 clears the tab by storing an array that holds an empty string, and
                // records no event.
                if (position == 0) {
                    mListOfArrays.set(mSolidPosition, new String[]{""});

                } else {
                    if (mSolidPosition == 0) {
                        array[0] = mCategoryContentList.get(position);
                        mListOfArrays.set(mSolidPosition, array);
                        // Grid position 1 matches merchant type 0, so position 3 maps to
                        // mMerchantTypeResponse.get(2); for the other tabs sAction stays empty.
                        sAction = mMerchantTypeResponse.get(position - 1).getPropertyKey();
                        sActionTitle = array[0];
                        sActionTag = "TAG_NSL_0_MerchantMenu";
                        sActionType = "merchant";
                    } else if (mSolidPosition == 1) {
                        arraySecond[0] = mCategoryContentList.get(position);
                        mListOfArrays.set(mSolidPosition, arraySecond);
                        sActionTitle = arraySecond[0];
                        sActionTag = "TAG_NSL_0_FeatureMenu";
                        sActionType = "功能";

                    } else if (mSolidPosition == 2) {
                        arrayThird[0] = mCategoryContentList.get(position);
                        mListOfArrays.set(mSolidPosition, arrayThird);
                        sActionTitle = arrayThird[0];
                        sActionTag = "TAG_NSL_0_SortMenu";
                        sActionType = "排序";
                    }

                    // A JSONException from put is printed and the event is skipped, but the
                    // selection change above still stands.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("id", sAction);
                        json.put("title", sActionTitle);
                        json.put("type", sActionType);
                        AmazonEventHelper.getInstance(getContext()).saveRecorderWithGPS(sActionTag, "NearbyStoreList_NearbyStoreList", json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
                // This runs on every tap, reset or choice, so the panel always closes after a tap.
                setChooseList();

            }
        });
    }

    private void setChooseList() {
        nearTopBlueSolidAdapter.setChooseList(mListOfArrays);
        dismiss();
    }
}
