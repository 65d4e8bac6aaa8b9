/*
 * Shows one tab's list of task items in a vertical RecyclerView and routes taps on them.
 * newInstance packs the tab type, tab count and item list into the arguments bundle. onCreateView
 * binds the views, then initView reads those arguments back and hands the list and type to
 * TaskAdapter. A tap on a type-1 item records analytics and opens a task detail or share list
 * through RxBus, asking a logged-out user to log in first for a WALK task. Any other item is
 * handled as an ad that jumps to a banner target or a web page.
 */
package com.evnevo.happygo.module.more.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.TaskAdapter;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.TaskChildJump4BannerEvent;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskChildFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Replaced in initView by the list from the arguments, so click positions index into the same
     * list the adapter was given.
     */
    private ArrayList<HomeTaskBean> mActivityResponses = new ArrayList<>();
    /**
     * Bundle keys written by newInstance and read back by initView.
     */
    public static String TYPE = "TYPE";
    public static String TYPE_DATA = "TYPE_DATA";
    public static String TAB_LENGTH = "TAB_LENGTH";
    /**
     * Tab kind: 0, 1 and 2 choose the analytics event prefix, and 3 opens a share list instead of
     * a task detail.
     */
    private int type = 0;
    private int tab_length;
    private Context context;

    public TaskChildFragment() {
        // Required empty public constructor
    }

    /**
     * Values travel in the arguments bundle rather than fields, so they are restored when the
     * system recreates the fragment through the empty constructor.
     */
    public static TaskChildFragment newInstance(int type, ArrayList<HomeTaskBean> mActivityLst, int tab_length) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putInt(TAB_LENGTH, tab_length);
        args.putParcelableArrayList(TYPE_DATA, mActivityLst);
        TaskChildFragment fragment = new TaskChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_child, container, false);
        // Binding has to come before initView, which uses mRvList; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        return view;
    }

    private void initView() {

        // Assumes the fragment was built by newInstance; otherwise getArguments() returns null
        // here.
        type = getArguments().getInt(TYPE);
        tab_length = getArguments().getInt(TAB_LENGTH);
        mActivityResponses = getArguments().getParcelableArrayList(TYPE_DATA);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        TaskAdapter taskAdapter = new TaskAdapter(tab_length);
        mRvList.setAdapter(taskAdapter);

        taskAdapter.setTaskData(mActivityResponses, type);

        taskAdapter.setTaskListener(new TaskAdapter.OnClickTaskListener() {
            @Override
            public void click(int position) {
                // The adapter reports a position in the list passed to setTaskData, which is this
                // same list.
                HomeTaskBean homeTaskBean = mActivityResponses.get(position);

                // Type 1 entries carry an activity read through getActivityVo; every other type is
                // read through getAdVo.
                if(homeTaskBean.getType() == 1) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", homeTaskBean.getActivityVo().getId());
                        jsonObject.put("title", homeTaskBean.getActivityVo().getName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Event names get a one-based position, e.g. a tap at position 0 on tab type 1
                    // records "GM_2_AllGame1"; tab type 3 records no event here.
                    if (type == 0) {
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("GM_2_HighlightGame" + (position + 1), "Game_Game", jsonObject.toString());
                    } else if (type == 1) {
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("GM_2_AllGame" + (position + 1), "Game_Game", jsonObject.toString());
                    } else if (type == 2) {
                        AmazonEventHelper.getInstance(getContext()).saveRecorder("GM_2_FinishGame" + (position + 1), "Game_Game", jsonObject.toString());
                    }
                    FcmAnalytics.getInstance().sendTaskEvent(null, "查看詳情", homeTaskBean.getActivityVo().getName());

                    // Analytics above are logged even on a fast repeated tap; only the navigation
                    // is suppressed.
                    if (!CommonUtil.isFastDoubleClick()) {
                        // The WALK match ignores case and is skipped on tab type 3; this is the
                        // only branch that checks login.
                        if (type != 3 && !TextUtils.isEmpty(homeTaskBean.getActivityVo().getType()) && homeTaskBean.getActivityVo().getType().equalsIgnoreCase("WALK")) {
                            if (MemberHelper.isLogin())
                                RxBus.getInstance().post(new OpenFragmentEvent(TaskDetailFragment.newInstance(String.valueOf(homeTaskBean.getActivityVo().getId()), "")));
                            else {
                                LoginActivity.startActivity(getActivity());
                            }
                        } else {
                            if (type == 3) {
                                Bundle bundle = new Bundle();
                                // The share list receives the source activity id, with the
                                // activity's own id passed as themeId.
                                bundle.putString("activityId", String.valueOf(homeTaskBean.getActivityVo().getSourceActivityId()));
                                bundle.putString("themeId", String.valueOf(homeTaskBean.getActivityVo().getId()));
                                RxBus.getInstance().post(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                            } else {
                                RxBus.getInstance().post(new OpenFragmentEvent(TaskDetailFragment.newInstance(String.valueOf(homeTaskBean.getActivityVo().getId()), "")));
                            }
                        }
                    }
                } else {
                    HomeADServiceResponse adVo = homeTaskBean.getAdVo();
                    String linkTarget = adVo.getLinkTarget();

                    logEventSpecialTask(adVo.getId(), adVo.getTitle(), position);

                    // "1" means an in-app banner jump, posted only when BannerType recognises
                    // target2; "2" opens the URL; any other value only logs the click.
                    if("1".equals(linkTarget)) {
                        String target2 = adVo.getTarget2();
                        if(BannerType.getBannerType(target2) != null) {
                            RxBus.getInstance().post(new TaskChildJump4BannerEvent(adVo.getArgs(), target2));
                        }
                    } else if("2".equals(linkTarget)) {
                        // An isInside of "1" keeps the page in InnerWebActivity; anything else
                        // goes through CommonUtil.openWebView.
                        if("1".equals(adVo.getIsInside())) {
                            InnerWebActivity.startActivity(getContext(), adVo.getUrl(), "", 0);
                        } else {
                            CommonUtil.openWebView(getContext(), adVo.getUrl());
                        }
                    }
                }
            }

            // Favorite taps are ignored in this list.
            @Override
            public void addToFavorite(int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound list view; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * 埋点:贴片活动点击
     */
    private void logEventSpecialTask(long id, String title, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("title", title);
            // Stored one-based, so the first item logs position 1.
            jsonObject.put("position", position + 1);
            // Uses the context captured in onCreateView.
            AmazonEventHelper.getInstance(context).saveRecorder("BNN_GM_2_GameBanner", "Game_Game", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
