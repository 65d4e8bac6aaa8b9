/*
 * Hosts the coupon list tabs. onCreate reads the arguments to pick the starting tab and any shared
 * voucher, and subscribes to CleanSnsVlidEvent to drop that voucher. init then adds one tab per
 * TITLES entry and creates or recovers one CouponsFragment per TYPES entry in mFragments. After
 * that it swaps the visible child fragment with showHideFragment as tabs are selected. TYPES,
 * TITLES and mFragments share indices, so tab i shows mFragments[i], which holds TYPES[i], and
 * mCurrent is the index of the fragment now shown.
 */
package com.evnevo.happygo.module.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.databinding.FragmentMyCouponRootBinding;
import com.evnevo.happygo.databinding.LayMayCouponTopBarBinding;
import com.evnevo.happygo.event.CleanSnsVlidEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.fcm.report.CouponAreaType;
import com.google.android.material.tabs.TabLayout;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 我的票券: one tab per CouponsType, each a CouponsFragment in fragment_container.
 * newInstance(type) opens the tab whose CouponsType name matches type ("campaignvoucher");
 * newInstance(bundle) carries a shared voucher (snsVlid, snsVstatus) to the voucher tab.
 */
public class MyCouponRootFragment extends BaseFragment {
    /**
     * This is the tab order; the entry at index i must match TITLES[i] and mFragments[i].
     */
    private static final CouponsType[] TYPES = {CouponsType.VOUCHER, CouponsType.CAMPAIGNVOUCHER,
            CouponsType.USEDORREDEEM, CouponsType.TRANSFER};
    private static final CouponAreaType[] TITLES = {CouponAreaType.Voucher, CouponAreaType.CampaignVoucher,
            CouponAreaType.UesdOrRedeem, CouponAreaType.TransferArea};

    /**
     * Filled in init, either with new fragments or with the ones the child fragment manager
     * already holds.
     */
    private final SupportFragment[] mFragments = new SupportFragment[TYPES.length];
    /**
     * Holds the starting tab taken from the type argument, then the tab currently shown; it
     * defaults to 0, the VOUCHER tab.
     */
    private int mCurrent = 0;
    private String mSnsVlid = "";
    private String mSnsVstatus = "";

    public static SupportFragment newInstance() {
        return newInstance(new Bundle());
    }

    public static SupportFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return newInstance(bundle);
    }

    public static SupportFragment newInstance(Bundle bundle) {
        MyCouponRootFragment fragment = new MyCouponRootFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String type = args.getString("type");
            // The type is matched against the enum name without case, e.g. "campaignvoucher"
            // matches CAMPAIGNVOUCHER at index 1. A null or unknown type matches nothing and
            // leaves mCurrent at 0.
            for (int i = 0; i < TYPES.length; i++) {
                if (TYPES[i].name().equalsIgnoreCase(type)) {
                    mCurrent = i;
                }
            }
            // Missing keys fall back to empty strings, which init treats as no shared voucher.
            mSnsVlid = args.getString("snsVlid", "");
            mSnsVstatus = args.getString("snsVstatus", "");
        }
        // A claimed or refused shared voucher is not offered again when the voucher tab reloads.
        RxBus.getInstance().toObservable(this, CleanSnsVlidEvent.class).subscribe(event -> {
            mSnsVlid = "";
            mSnsVstatus = "";
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_root;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        LayMayCouponTopBarBinding topBar = LayMayCouponTopBarBinding.inflate(inflater);
        topBar.title.setText(getString(R.string.my_coupon));
        topBar.ivBack.setOnClickListener(v -> pop());
        topbarContainer.addView(topBar.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected void init() {
        // Takes the layout from getLayoutId as the first child of subContainer.
        FragmentMyCouponRootBinding binding = FragmentMyCouponRootBinding.bind(subContainer.getChildAt(0));
        // BaseFragment keeps its view across onCreateView calls; the tabs are set up once.
        if (binding.tabLayout.getTabCount() > 0) {
            return;
        }
        for (CouponAreaType title : TITLES) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title.getName()), false);
        }
        // When CouponsFragment children already exist, they are collected rather than created a
        // second time.
        if (findChildFragment(CouponsFragment.class) == null) {
            for (int i = 0; i < TYPES.length; i++) {
                // Only the VOUCHER tab receives snsVlid and snsVstatus, and only when snsVlid is
                // non-empty; every other tab is created with 0.
                mFragments[i] = TYPES[i] == CouponsType.VOUCHER && !TextUtils.isEmpty(mSnsVlid)
                        ? CouponsFragment.newInstance(TYPES[i], mSnsVlid, mSnsVstatus)
                        : CouponsFragment.newInstance(TYPES[i], 0);
            }
            // Adds all four fragments to fragment_container and shows only the one at index
            // mCurrent.
            loadMultipleRootFragment(R.id.fragment_container, mCurrent, mFragments);
        } else {
            for (androidx.fragment.app.Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof CouponsFragment) {
                    // Puts each existing fragment back at the index of its type in TYPES, so tab i
                    // still maps to the right fragment.
                    mFragments[java.util.Arrays.asList(TYPES).indexOf(((CouponsFragment) f).getCouponsType())] = (SupportFragment) f;
                }
            }
        }
        // The starting tab is selected before the listener is added, so this selection does not
        // call showHideFragment.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(mCurrent);
        if (tab != null) {
            tab.select();
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Reselecting the shown tab does nothing. Otherwise the new fragment is shown, the
                // old one is hidden and mCurrent is updated. For example, going from tab 0 to tab
                // 2 shows mFragments[2], hides mFragments[0] and sets mCurrent to 2.
                if (position != mCurrent) {
                    showHideFragment(mFragments[position], mFragments[mCurrent]);
                    mCurrent = position;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }
}
