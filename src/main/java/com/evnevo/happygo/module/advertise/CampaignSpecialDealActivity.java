/*
 * A special-deals screen with a titled standard top bar, a search box and a result list. It uses
 * top bar type 0, supplied by addTopBar, while addBigTopBar returns null. onCreate attaches a
 * fresh FilterResultAdapter and sets the title and hint. The back button records an event and
 * finishes.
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
import com.evnevo.happygo.adapter.FilterResultAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

public class CampaignSpecialDealActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_filter_result)
    RecyclerView rv_filter_result;
    @BindView(R.id.barTitle)
    ShowTextView barTitle;

    @Override
    protected View addBigTopBar() {
        // null means no big top bar; the standard bar from addTopBar is used instead.
        return null;
    }

    @Override
    protected View addTopBar() {
        // Inflated with no parent; it is expected to contain the barTitle view bound below.
        return LayoutInflater.from(context).inflate(R.layout.view_topbar_1,null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_filter_result;
    }

    @Override
    protected int setTopBarType() {
        // Type 0 goes with the standard top bar returned by addTopBar.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view setup below relies on super.onCreate having set the layout and bound the
        // fields.
        super.onCreate(savedInstanceState);
        rv_filter_result.setLayoutManager(new LinearLayoutManager(context));
        rv_filter_result.setAdapter(new FilterResultAdapter());
        barTitle.setText(R.string.title_special_deals);
        et_search.setHint(R.string.special_deal_search_hint);
    }

    @OnClick(R.id.iv_back)
    public void onViewClick() {

        // The back event is recorded before finish, while the activity is still running.
        AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage","Back_Back","");
        finish();

    }
}
