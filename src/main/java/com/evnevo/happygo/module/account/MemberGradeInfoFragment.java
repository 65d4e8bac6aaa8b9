/*
 * Shows the member grade guide: a fixed title on a colored holder, plus two images whose addresses
 * come from the app's system config each time the fragment becomes visible. Leaving by the back
 * icon or by system back records the same analytics event. The icon pops the fragment itself,
 * while the back handler returns false so the fragment library applies its default handling.
 */
package com.evnevo.happygo.module.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

public class MemberGradeInfoFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView iv_back;
    @BindView(R.id.txvTitle)
    ShowTextView tv_title;
    @BindView(R.id.ivBgUpper)
    ImageView iv_bg_upper;
    @BindView(R.id.ivBgLower)
    ImageView iv_bg_lower;
    /**
     * Read once at construction, but onSupportVisible ignores it and fetches the config again.
     */
    AppSystemConfig mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new MemberGradeInfoFragment();
    }

    @Override
    protected void init() {
        holderView.setBackgroundColor(getResources().getColor(R.color.color_ff7c00));
        tv_title.setText("會員等級介紹");
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_grade_info;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetched on every visibility change, so the images follow the current config when the
        // user returns.
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        String upperImg = appSystemConfig.getMem_grade_guide_img_upper(); //會員等級指南圖片上區
        String bottomImg = appSystemConfig.getMem_grade_guide_img_lower();//會員等級指南圖片下區
        // Glide cancels any earlier request on the same ImageView, so each call replaces the
        // images that are showing.
        Glide.with(context).load(upperImg).into(iv_bg_upper);
        Glide.with(context).load(bottomImg).into(iv_bg_lower);
    }

    @OnClick({R.id.ivBack})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_MI_2_Lastpage", "MemberIntro_MemberIntro", "");
                pop();
                break;
        }
    }
    @Override
    protected int setTopBarType() {
        return 3;
    }
    @Override
    public boolean onBackPressedSupport() {
        // Unlike the icon path, system back also calls back() on the helper before it records the
        // event.
        AmazonEventHelper.getInstance(context).back();
        AmazonEventHelper.getInstance(context).saveRecorder("OTH_MI_2_Lastpage", "MemberIntro_MemberIntro", "");
        // Returning false leaves the press unconsumed, so the fragment library performs its
        // default pop.
        return false;
    }
}
