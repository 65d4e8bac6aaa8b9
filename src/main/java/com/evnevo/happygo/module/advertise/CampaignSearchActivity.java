/*
 * A search screen for campaigns with a back button, a search box and a results list. It uses top
 * bar type 1, supplied by addBigTopBar, while addTopBar returns null. onCreate attaches a fresh
 * CampaignSearchResultAdapter, init sets the search hint, and back records an event before
 * finishing.
 */
package com.evnevo.happygo.module.advertise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.CampaignSearchResultAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;

public class CampaignSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_search_specialshop)
    RecyclerView rv_search_specialshop;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected View addBigTopBar() {
        // Inflated with no parent, so the base activity decides where the bar is placed.
        return LayoutInflater.from(this).inflate(R.layout.view_topbar_8, null);
    }

    @Override
    protected View addTopBar() {
        // null means no standard top bar; the big bar takes its place.
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_special_deal;
    }

    @Override
    protected int setTopBarType() {
        // Type 1 goes with the big top bar returned above.
        return 1;
    }

    @Override
    protected void init() {
        // super.init runs first, before et_search is used.
        super.init();
        et_search.setHint(R.string.campaign_force_campaign_hint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on super.onCreate having set the layout and bound rv_search_specialshop,
        // since the field is used at once.
        rv_search_specialshop.setLayoutManager(new LinearLayoutManager(context));
        rv_search_specialshop.setAdapter(new CampaignSearchResultAdapter());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The event is recorded before finish, while the activity is still running.
        AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage","Back_Back","");
        finish();
    }
}
