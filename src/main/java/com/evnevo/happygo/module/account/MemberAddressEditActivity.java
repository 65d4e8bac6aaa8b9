/*
 * Edit screen for a member address with two input groups, general and special, and only one of
 * them is left visible after an icon click. onCreate sets the title and the right-hand button text
 * once the base class has built the layout. Back and the right-hand button both just close the
 * screen.
 */
package com.evnevo.happygo.module.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class MemberAddressEditActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    ShowTextView mTitle;
    @BindView(R.id.ivGeneral)
    ImageView mIvGeneral;
    @BindView(R.id.ivSpecial)
    ImageView mIvSpecial;
    @BindView(R.id.tvCity)
    ShowTextView mTvCity;
    @BindView(R.id.tvArea)
    CustomEditText mTvArea;
    @BindView(R.id.layGeneral)
    LinearLayout mLayGeneral;
    @BindView(R.id.tvSpecialAddr)
    CustomEditText mTvSpecialAddr;
    @BindView(R.id.laySpecial)
    LinearLayout mLaySpecial;
    @BindView(R.id.tvRight)
    ShowTextView mTvRight;

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_member_address_edit;
    }

    /**
     * Inflating with a null parent drops the bar root's layout_ attributes, so whichever code adds
     * this view must supply its layout params.
     */
    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.layout_white_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mTitle and mTvRight are used right after super.onCreate, so the views must already be
        // bound inside that call.
        super.onCreate(savedInstanceState);
        mTitle.setText(getString(R.string.address_edit));
        mTvRight.setText(getString(R.string.save));
    }

    @OnClick({R.id.ivBack, R.id.tvRight, R.id.ivGeneral, R.id.ivSpecial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                finish();
                break;
            // Choosing general shows its group and hides the special one, and the next case does
            // the reverse, so exactly one group is visible after either click.
            case R.id.ivGeneral:
                mLayGeneral.setVisibility(View.VISIBLE);
                mLaySpecial.setVisibility(View.GONE);
                break;
            case R.id.ivSpecial:
                mLayGeneral.setVisibility(View.GONE);
                mLaySpecial.setVisibility(View.VISIBLE);
                break;
        }
    }
}
