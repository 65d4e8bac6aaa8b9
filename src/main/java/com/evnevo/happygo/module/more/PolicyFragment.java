/*
 * Shows the policy list screen. init hides the top bar's right button and sets the title. Each of
 * the four rows posts an OpenTncPolicyEvent with a fixed type number for the event's handler to
 * open; the first three rows also record an analytics event first. Back records a back event and
 * pops this fragment.
 */
package com.evnevo.happygo.module.more;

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

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 政策与须知
 */
public class PolicyFragment extends BaseFragment {
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;

    public static SupportFragment newInstance() {
        return new PolicyFragment();
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    /**
     * The common top bar is inflated with no parent and attached to the container at match-parent
     * size; its back icon is the iv_back handled below.
     */
    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(
                R.layout.lay_common_top_bar, null, false);

        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void init() {
        mTvRight.setVisibility(View.GONE);
        mTitle.setText("政策與須知");
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * There is no default case, so an id outside the five listed ones does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_policy_1, R.id.ll_policy_2, R.id.ll_policy_3, R.id.ll_policy_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back action is recorded before pop, while this fragment is still on the
                // stack.
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.ll_policy_1:
                AmazonEventHelper.getInstance(context).saveRecorder("PC_2_Privacy", "Policy_Policy","");
                // Each row passes its own type number (3, 1, 5 and 9 in row order), which the
                // event's receiver interprets. The numbers do not follow list order.
                postEvent(new OpenTncPolicyEvent(context, 3));
                break;
            case R.id.ll_policy_2:
                AmazonEventHelper.getInstance(context).saveRecorder("PC_2_Rights", "Policy_Policy","");
                postEvent(new OpenTncPolicyEvent(context, 1));
                break;
            case R.id.ll_policy_3:
                AmazonEventHelper.getInstance(context).saveRecorder("PC_2_Intellectual", "Policy_Policy","");
                postEvent(new OpenTncPolicyEvent(context, 5));
                break;
            // This row records no analytics before posting its event.
            case R.id.ll_policy_4:
                postEvent(new OpenTncPolicyEvent(context, 9));
                break;
        }
    }
}
