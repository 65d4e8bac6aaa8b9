/*
 * Draws a five-tab bottom bar and reports tab changes to one listener. initActivity must run
 * first, because it wires the clicks and selects the home tab. Every selection then goes through
 * setTag. setTag stores the tab in a static field, resets the four labelled tabs to their normal
 * colour and icon, highlights the chosen tab and calls the listener. A tap logs an event and
 * selects its tab, marked as deep. The scan tab only switches for a logged-in member with a token;
 * otherwise it opens the login screen.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.MemberHelper;

public class BottomNavigationView extends LinearLayout implements View.OnClickListener {

    public enum BottomType {

        BottomHome,

        BottomGetPointWebview,

        BottomPointToExchange,

        BottomAccount,

        BottomScan
    }

    private LinearLayout lay_home, lay_get_point_webview, lay_point_to_exchange, lay_account, lay_scan;

    private ImageView icon_home, icon_get_point_webview, icon_point_to_exchange, icon_account, icon_scan;

    /**
     * The scan tab has a layout and an icon but no label, so it never takes part in the colour
     * reset or the highlight.
     */
    private ShowTextView tv_home, tv_get_point_webview, tv_point_to_exchange, tv_account;

    /**
     * Set only by initActivity. setTag calls it without a null check, so no tab can be selected
     * before initActivity runs.
     */
    private OnTabChangeListener listener;

    /**
     * Static, so the current tab is shared by every instance of the bar. setTag writes it and
     * getCurrentType reads it.
     */
    private static BottomType type = BottomType.BottomHome;

    public static BottomType getCurrentType() {
        return type;
    }

    public BottomNavigationView(Context context) {
        super(context);
        initView();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to the bar, so the lookups below
        // search the bar's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lay_bottom_navigation, this);
        lay_home = (LinearLayout) view.findViewById(R.id.lay_home);
        lay_get_point_webview = (LinearLayout) view.findViewById(R.id.lay_get_point_webview);
        lay_point_to_exchange = (LinearLayout) view.findViewById(R.id.lay_point_to_exchange);
        lay_account = (LinearLayout) view.findViewById(R.id.lay_account);
        lay_scan = (LinearLayout) view.findViewById(R.id.lay_scan);

        icon_home = (ImageView) view.findViewById(R.id.icon_home);
        icon_get_point_webview = (ImageView) view.findViewById(R.id.icon_get_point_webview);
        icon_point_to_exchange = (ImageView) view.findViewById(R.id.icon_point_to_exchange);
        icon_account = (ImageView) view.findViewById(R.id.icon_account);
        icon_scan = (ImageView) view.findViewById(R.id.icon_scan);

        tv_home = (ShowTextView) view.findViewById(R.id.tv_home);
        tv_get_point_webview = (ShowTextView) view.findViewById(R.id.tv_get_point_webview);
        tv_point_to_exchange = (ShowTextView) view.findViewById(R.id.tv_point_to_exchange);
        tv_account = (ShowTextView) view.findViewById(R.id.tv_account);
    }

    /**
     * Selecting home here fires the listener once with isDeep false, right after registration.
     */
    public void initActivity(OnTabChangeListener listener) {
        this.listener = listener;
        initListener();
        setTag(BottomType.BottomHome);
    }

    private void initIm() {

    }

    private void initListener() {
        lay_home.setOnClickListener(this);
        lay_get_point_webview.setOnClickListener(this);
        lay_point_to_exchange.setOnClickListener(this);
        lay_account.setOnClickListener(this);
        lay_scan.setOnClickListener(this);
    }

    public void setTag(BottomType type) {
        setTag(type, false);
    }

    /**
     * isDeep is passed through unchanged: taps send true, while initActivity and the one-argument
     * overload send false. The static type is written before the highlight step because
     * setSelected picks the icon from it, not from its argument.
     */
    public void setTag(BottomType type, boolean isDeep) {
        this.type = type;
        initSelection();
        switch (type) {
            case BottomHome:
                setSelected(tv_home);
                break;
            case BottomGetPointWebview:
                setSelected(tv_get_point_webview);
                break;
            case BottomPointToExchange:
                setSelected(tv_point_to_exchange);
                break;
            case BottomAccount:
                setSelected(tv_account);
                break;
            // After the reset, scan highlights nothing, so no tab looks selected while the type is
            // BottomScan, yet the listener is still called.
            case BottomScan:
                break;
        }
        listener.onBottomTabChange(type, isDeep);
    }

    private void initSelection() {
        tv_home.setTextColor(getResources().getColor(R.color.tab_text_normal));
        tv_get_point_webview.setTextColor(getResources().getColor(R.color.tab_text_normal));
        tv_point_to_exchange.setTextColor(getResources().getColor(R.color.tab_text_normal));
        tv_account.setTextColor(getResources().getColor(R.color.tab_text_normal));
        icon_home.setImageResource(R.mipmap.icon_tab_home);
        icon_get_point_webview.setImageResource(R.mipmap.icon_tab_get_point);
        icon_point_to_exchange.setImageResource(R.mipmap.icon_tab_exchange);
        icon_account.setImageResource(R.mipmap.icon_tab_account);
    }

    /**
     * The label comes from the argument and the icon from the static type, so the label passed
     * must match the type; setTag keeps them paired.
     */
    private void setSelected(ShowTextView tv) {
        tv.setTextColor(getResources().getColor(R.color.grade_text_reached));
        switch (type) {
            case BottomHome: {
                icon_home.setImageResource(R.mipmap.icon_tab_home_selected);
                break;
            }
            case BottomGetPointWebview: {
                icon_get_point_webview.setImageResource(R.mipmap.icon_tab_get_point_selected);
                break;
            }
            case BottomPointToExchange: {
                icon_point_to_exchange.setImageResource(R.mipmap.icon_tab_exchange_selected);
                break;
            }
            case BottomAccount: {
                icon_account.setImageResource(R.mipmap.icon_tab_account_selected);
                break;
            }
            case BottomScan: {
                break;
            }
        }
    }

    /**
     * Each tap first records an analytics event named for its tab, tagged FOOTER_BOTTOM, and then
     * selects that tab. The get-points tab uses the GPS variant of the recorder.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_home: {
                AmazonEventHelper.getInstance(getContext()).saveRecorder("OTH_BO_2_Main", "FOOTER_BOTTOM","");
                setTag(BottomType.BottomHome, true);
                break;
            }
            case R.id.lay_get_point_webview: {
                AmazonEventHelper.getInstance(getContext()).saveRecorderWithGPS("OTH_BO_2_GOtoPOINTS", "FOOTER_BOTTOM","");
                setTag(BottomType.BottomGetPointWebview, true);
                break;
            }
            case R.id.lay_point_to_exchange: {
                AmazonEventHelper.getInstance(getContext()).saveRecorder("OTH_BO_2_Redeem","FOOTER_BOTTOM","");
                setTag(BottomType.BottomPointToExchange, true);
                break;
            }
            case R.id.lay_account: {
                AmazonEventHelper.getInstance(getContext()).saveRecorder( "OTH_BO_2_Member","FOOTER_BOTTOM","");
                setTag(BottomType.BottomAccount, true);
                break;
            }
            case R.id.lay_scan: {
                AmazonEventHelper.getInstance(getContext()).saveRecorder("OTH_BO_2_BarCode","FOOTER_BOTTOM","");
                // Both a logged-in flag and a non-empty token are needed. If either is missing,
                // the login screen opens, the current tab stays and the listener is not called.
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    setTag(BottomType.BottomScan, true);
                } else {
                    LoginActivity.startActivity(getContext());
                }
                break;
            }
        }
    }


    public interface OnTabChangeListener {
        void onBottomTabChange(BottomType type, boolean isDeep);
    }
}
