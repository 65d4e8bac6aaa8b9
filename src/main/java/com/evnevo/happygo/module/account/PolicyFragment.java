/*
 * Shows the policy screen: a title-only top bar, a hidden right-hand label, and four entries that
 * each post an OpenTncPolicyEvent with its own integer. Three of those entries, and the back
 * button, first log an analytics record through AmazonEventHelper. Back then pops this fragment
 * off the stack.
 */
package com.evnevo.happygo.module.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

public class PolicyFragment extends BaseFragment {
    @BindView(R.id.tv_titleHost)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new PolicyFragment();
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The bar is inflated with a null root, so the layout params passed to addView are the
        // ones applied, and the bar fills topbarContainer in both directions.
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.include_top_bar_title, null, false);
        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }
    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {
        mTvRight.setVisibility(View.GONE);
        mTitle.setText("政策與須知");

    }

    //点击按钮后触发
    @OnClick({R.id.ib_backHost, R.id.tv_viewPrivacy, R.id.tv_viewRightsAndDuties, R.id.tv_viewIntellectual, R.id.tv_pointsExpiryDateRule})
    public void onViewClicked(View view) {
        // Each case handles one id listed in @OnClick; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.ib_backHost:
                // Logs the back action first, then pop() leaves this screen.
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.tv_viewPrivacy:
                AmazonEventHelper.getInstance(context).saveRecorder("PC_2_Privacy", "Policy_Policy", "");
                // The entries differ only in the record name and in the integer the event carries:
                // 3 here, and 1, 5 and 9 below.
                postEvent(new OpenTncPolicyEvent(context, 3));
                break;
            case R.id.tv_viewRightsAndDuties:
                AmazonEventHelper.getInstance(context).saveRecorder("PC_2_Rights", "Policy_Policy", "");
                postEvent(new OpenTncPolicyEvent(context, 1));
                break;
            case R.id.tv_viewIntellectual:
                AmazonEventHelper.getInstance(context).saveRecorder("PC_2_Intellectual", "Policy_Policy", "");
                postEvent(new OpenTncPolicyEvent(context, 5));
                break;
            case R.id.tv_pointsExpiryDateRule:
                // Unlike the three entries above, this one posts its event without saving a
                // record.
                postEvent(new OpenTncPolicyEvent(context, 9));
                break;
        }
    }


    @Override
    protected int setTopBarType() {
        return 0;
    }
}
