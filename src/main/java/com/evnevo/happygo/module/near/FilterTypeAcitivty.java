/*
 * Shows a list screen whose title comes from the launching intent. onCreate gives the RecyclerView
 * a vertical LinearLayoutManager and a new FilterResultAdapter, writes the "search_title" extra
 * into the title view, and changes the search box hint only when that title equals the
 * filter_type_search_title string. The back icon records an event and closes the activity.
 */
package com.evnevo.happygo.module.near;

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

public class FilterTypeAcitivty extends BaseActivity {
    /**
     * Package-private so that the binding class in the same package can assign these fields
     * directly.
     */
    @BindView(R.id.rv_filter_result)
    RecyclerView rv_filter_result;

    @BindView(R.id.mTitle)
    ShowTextView barTitle;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected View addTopBar() {
        // Inflating with a null root means the top bar's own root layout attributes are not
        // applied at this point.
        return LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_filter_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used right after super.onCreate, so they must already be set by
        // then.
        rv_filter_result.setLayoutManager(new LinearLayoutManager(context));
        rv_filter_result.setAdapter(new FilterResultAdapter());
        String search_title = getIntent().getStringExtra("search_title");
        barTitle.setText(search_title);
        // The caller must supply a "search_title" string extra; without it getStringExtra returns
        // null and this equals call throws NullPointerException.
        if (search_title.equals(getString(R.string.filter_type_search_title))) {
            et_search.setHint(R.string.filter_type_search_hint);
        }
    }


    @OnClick({R.id.iv_back})
    public void onViewClick() {
        // Passes three fixed strings to saveRecorder before finish().
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
        finish();
    }
}
