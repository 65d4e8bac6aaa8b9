/*
 * A RecyclerView row holder that shows a Taboola classic unit. The constructor binds the layout's
 * views through ButterKnife and stores the placement and mode strings. Later, initTblAd gets a
 * classic page, adds the bound unit to it under those strings, and then fetches content. initTblAd
 * relies on the constructor having run, because the tblClassicUnit field is set only by the bind
 * call.
 */
package com.evnevo.happygo.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLClassicListener;

public class TBLAdViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tblContainer)
    FrameLayout tblContainer;
    @BindView(R.id.taboolaContentHeader)
    TBLClassicUnit tblClassicUnit;

    /**
     * Passed as the placement name to addUnitToPage; the constructor overwrites this empty
     * default.
     */
    String mAdParam = "";
    /**
     * Passed as the mode argument to addUnitToPage.
     */
    String mMode = "";

    public TBLAdViewHolder(View itemView, String adParam, String mode) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdParam = adParam;
        mMode = mode;
    }

    private void configureTblClassicUnit(TBLClassicUnit tblClassicUnit, TBLClassicPage classicPage) {
        // Sets the unit's target type to "mix" before it is added to the page.
        tblClassicUnit.setTargetType("mix");
        TBLClassicListener listener = new TBLClassicListener() {
            @Override
            public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String unitName) {
                // Returns the superclass result, so item clicks keep the library's default
                // handling.
                return super.onItemClick(placementName, itemId, clickUrl, isOrganic, unitName);
            }
        };
        // Loading content
        classicPage.addUnitToPage(tblClassicUnit, mAdParam,
                mMode,
                2,
                listener); /* optional Taboola listener */
    }

    public void initTblAd() {
        TBLClassicPage classicPage =
                Taboola.getClassicPage("https://play.google.com/store/apps/details?id=com.example.app", "article");

        configureTblClassicUnit(tblClassicUnit, classicPage);
        // Runs after configureTblClassicUnit so that the unit is already registered with the page
        // when content is requested.
        tblClassicUnit.fetchContent();
    }
}
