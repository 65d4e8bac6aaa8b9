/*
 * Shows a swipeable pager of coupon detail pages built from the list passed in the arguments, with
 * previous and next arrows that follow the selected page, and runs a pay flow when a page posts a
 * pay-click event. clickPayBtn checks login and then picks a fingerprint prompt, the device
 * credential screen, or no local check. Each of these ends in verifySuccess, which first fetches
 * the HGP id if none is stored and then requests the pay home page, whose URL opens
 * HappyGoPayFragment. currentPosition is shared by the page callback and the arrow clicks.
 * isClickPay makes a CouponPayEvent resume verification only after a pay click here, and hgpayType
 * tells getHgPId whether to continue to the home page request.
 */
package com.evnevo.happygo.module.coupon;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.CouponDetailPageAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.ClickCouponPayEvent;
import com.evnevo.happygo.event.CopySuccessEvent;
import com.evnevo.happygo.event.CouponPayEvent;
import com.evnevo.happygo.event.RefreshCouponEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UseSuccessEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayFragment;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CouponDetailViewPagerRootFragment extends BaseFragment {

    @BindView(R.id.holder_view)
    View holder_view;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.left_previous_icon)
    ImageView leftPreviousIcon;
    @BindView(R.id.right_next_icon)
    ImageView rightNextIcon;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.layout_copy_tip)
    RelativeLayout layoutCopyTip;
    @BindView(R.id.coupon_viewpager_container)
    ViewPager2 couponViewpagerContainer;

    private CouponDetailPageAdapter adapter;
    /**
     * Replaced in init by the list from the arguments; the empty list only stands until then.
     */
    private List<VoucherListResponse> dataList=new ArrayList<>();
    /**
     * Index of the shown page; -1 until init reads the arguments, then kept current by
     * onPageSelected and by the arrow clicks.
     */
    private int currentPosition=-1;

    /**
     * Set to 0 by verifySuccess just before getHgPId so that a successful id lookup goes on to the
     * home page request; reset to -1 after any successful lookup.
     */
    private int hgpayType=-1;
    /**
     * Set by ClickCouponPayEvent; a later CouponPayEvent runs verifySuccess only while this is
     * true and then clears it, so a stray event does nothing.
     */
    private boolean isClickPay=false;

    private BiometricPromptUtil biometricPromptUtil;

    /**
     * lock screen,password
     */
    KeyguardManager mKeyguardManager;
    /**
     * Device support flags, refreshed in clickPayBtn and again in getHGPayHomePage before use.
     */
    private boolean hasFingerPrint;
    private boolean hasScreenLock;

    /**
     * data must really be an ArrayList of Parcelable items, or the cast throws ClassCastException;
     * comeInPosition is the page opened first, e.g. 2 opens the third coupon.
     */
    public static CouponDetailViewPagerRootFragment newInstance(List<VoucherListResponse> data,int comeInPosition) {
        CouponDetailViewPagerRootFragment fragment = new CouponDetailViewPagerRootFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("coupon_list", (ArrayList<? extends Parcelable>) data);
        bundle.putInt("comeInPosition",comeInPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_detail_root_layout;
    }

    @Override
    protected void init() {
        biometricPromptUtil=new BiometricPromptUtil();
        CommonUtil.setHolderViewParameter(context, holder_view);
        parent_layout.setBackgroundColor(context.getResources().getColor(R.color.transparent_70));
        // Shows the copy tip banner when a copy succeeds; tapping tv_close hides it again.
        RxBus.getInstance().toObservable(this, CopySuccessEvent.class).subscribe(new Consumer<CopySuccessEvent>() {
            @Override
            public void accept(CopySuccessEvent codeEvent) throws Exception {
                layoutCopyTip.setVisibility(View.VISIBLE);
            }
        });

        // Updates the type of the first adapter item whose voucher id matches and stops there; if
        // nothing matches, nothing changes.
        RxBus.getInstance().toObservable(this, UseSuccessEvent.class).subscribe(new Consumer<UseSuccessEvent>() {
            @Override
            public void accept(UseSuccessEvent useSuccessEvent) throws Exception {
                if(adapter!=null){
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if(useSuccessEvent.getVoucherId().equals(adapter.getData().get(i).getVoucher_id())){
                            adapter.getData().get(i).setType(useSuccessEvent.getStatusTypeData());
                            return;
                        }
                    }
                }

            }
        });

        RxBus.getInstance().toObservable(this, ClickCouponPayEvent.class).subscribe(new Consumer<ClickCouponPayEvent>() {
            @Override
            public void accept(ClickCouponPayEvent clickCouponPayEvent) throws Exception {
                isClickPay=true;
                clickPayBtn();
            }
        });

        RxBus.getInstance().toObservable(this, CouponPayEvent.class).subscribe(new Consumer<CouponPayEvent>() {
            @Override
            public void accept(CouponPayEvent couponPayEvent) throws Exception {
                if(isClickPay){
                    String authcKey=getAuthcKey();
                    verifySuccess(authcKey);
                    isClickPay=false;
                }
            }
        });

        // Arguments are read without a null check, so the fragment must be created through
        // newInstance; a missing position reads as 0.
        Bundle bundle=getArguments();
        dataList=bundle.getParcelableArrayList("coupon_list");
        currentPosition=bundle.getInt("comeInPosition");

        adapter=new CouponDetailPageAdapter(getChildFragmentManager(),getLifecycle(),dataList);

        couponViewpagerContainer.setAdapter(adapter);
        couponViewpagerContainer.registerOnPageChangeCallback(mOnPageChangeListener);
        // Jumps straight to the entry page without animation.
        if(currentPosition>-1){
            couponViewpagerContainer.setCurrentItem(currentPosition,false);
        }
        // Sets the initial left arrow; the right arrow is hidden here only for a one-item list,
        // where both arrows are hidden.
        if(currentPosition==0){
            leftPreviousIcon.setVisibility(View.GONE);
        }else {
            leftPreviousIcon.setVisibility(View.VISIBLE);
        }

        if(dataList.size()==1){
            leftPreviousIcon.setVisibility(View.GONE);
            rightNextIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last one, then records the
     * position; with 3 items, selecting position 2 shows left and hides right.
     */
    private ViewPager2.OnPageChangeCallback mOnPageChangeListener=new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if(position==0){
                leftPreviousIcon.setVisibility(View.GONE);
            }else {
                leftPreviousIcon.setVisibility(View.VISIBLE);
            }
            if(position==adapter.getCount()-1){
                rightNextIcon.setVisibility(View.GONE);
            }else {
                rightNextIcon.setVisibility(View.VISIBLE);
            }
            currentPosition =position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void setUp(View view) {

    }

    /**
     * The arrows step one page within 0 to size-1; the page callback then updates the arrows. Back
     * posts RefreshCouponEvent before popping so that listeners can reload the coupons.
     */
    @OnClick({R.id.left_previous_icon, R.id.right_next_icon,R.id.tv_close,R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_previous_icon:
                if(currentPosition >0){
                    currentPosition--;
                    couponViewpagerContainer.setCurrentItem(currentPosition);
                }
                break;
            case R.id.iv_back:
                postEvent(new RefreshCouponEvent());
                pop();
                break;
            case R.id.right_next_icon:
                if(currentPosition <(dataList.size()-1)){
                    currentPosition++;
                    couponViewpagerContainer.setCurrentItem(currentPosition);
                }
                break;
            case R.id.tv_close:
                layoutCopyTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns at once on a fast double click, and sends a user with no login or an empty token to
     * the login screen. Otherwise fingerprint is tried first, then the screen lock, both only with
     * HGPay fast login on; with neither, the stored key goes straight on. For example, a device
     * with only a screen lock and fast login on gets the credential screen.
     */
    public void clickPayBtn() {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }

        if(!MemberHelper.isLogin()||TextUtils.isEmpty(MemberHelper.getToken())) {
            LoginActivity.startActivity(context);
            return;
        }
        else {
            hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
            hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
            boolean isHgpFastLoginOn=MemberHelper.isHGPayFastLoginOn();

            if(hasFingerPrint&&isHgpFastLoginOn){
                // set listener of the fingerprint dialog
                biometricPromptUtil.setFingerDilogListener(new FingerDialogFragment.FingerDilogListener() {
                    @Override
                    public void onFingerAuthError(int error, String msg) {

                    }

                    @Override
                    public void onFingerAuthSuccess() {
                        String authcKey = getAuthcKey();
                        verifySuccess(authcKey);
                    }

                    @Override
                    public void onFingerDialogDissmiss(boolean isDismiss) {

                    }

                    @Override
                    public void onLock() {
                        String content = getString(R.string.msg_fingerprint_error_3);
                        CommonUtil.showDialog(requireActivity(),content,"",false,new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                // After a lockout, confirming goes on with an empty key instead of
                                // the stored token.
                                verifySuccess("");
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                    }

                });
                // The host activity must be a BaseActivity, or this cast throws.
                biometricPromptUtil.setData((BaseActivity) getActivity(), getChildFragmentManager());
                // fingerprint verification
                biometricPromptUtil.startBiometricPromptIn23();
            }else if(hasScreenLock&&isHgpFastLoginOn){
                // initFastLogin must run first because showAuthenticationScreen reads
                // mKeyguardManager.
                initFastLogin();
                showAuthenticationScreen();
            }else {
                verifySuccess(getAuthcKey());
            }
        }
    }

    public void initFastLogin() {
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    private void showAuthenticationScreen() {
        // Create the Confirm Credentials screen. You can customize the title and description. Or
        // we will provide a generic one for you if you leave it null
        Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(null, null);
        // The platform returns null when no secure lock is set, and then the flow quietly stops.
        if (intent != null) {
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * result of the device credential confirmation screen
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK goes on; a cancelled confirmation leaves the payment not started.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                String authcKey = getAuthcKey();
                verifySuccess(authcKey);
            }
        }
    }

    /**
     * Returns the stored HGPay token, or an empty string when it is null or empty.
     */
    public String getAuthcKey(){
        if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
          return  MemberHelper.getHGPayToken();
        }else {
            return "";
        }
    }


    /**
     * Uses the stored HGP id when there is one; otherwise it fetches the id first and continues
     * with the same key.
     */
    public void verifySuccess(String authcKey) {
        String hgpId = MemberHelper.getHGPId();
        if (!TextUtils.isEmpty(hgpId)) {
            getHGPayHomePage(hgpId, authcKey);
        }else {
            hgpayType=0;
            getHgPId(authcKey);
        }
    }

    /**
     * Goes on only when the response holds a non-empty id, which it stores for later calls; an
     * empty response ends the flow with no message.
     */
    public void getHgPId(String authcKey) {
        WebServiceModel.getInstance().getHgPId(new HttpCallback<ResultResponse<HgPIdResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HgPIdResponse> object) {
                if (object != null && object.getData() != null && !TextUtils.isEmpty(object.getData().getHgp_id())) {
                    MemberHelper.setHGPId(object.getData().getHgp_id());
                    if(hgpayType==0){
                        getHGPayHomePage(object.getData().getHgp_id(),authcKey);
                    }
                    hgpayType=-1;
                }
            }

            @Override
            public void onFailed(String error) {
                CommonUtil.showFailedDialog(context, error, getFragmentManager());
            }
        });
    }

    /**
     * Loading shows until either callback hides it; a success without data opens nothing.
     */
    private void getHGPayHomePage(String hgpid,String authcKey) {
        hideSoftInput();
        showLoading();
        hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
        hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
        // The flag (isSupBiometric) tells device support; the stored token goes only with fast
        // login on. For example, a device with a screen lock but fast login off sends an empty
        // pin with "Y".
        boolean fingerOK = hasFingerPrint || hasScreenLock ? true : false ;
        String pin=fingerOK && MemberHelper.isHGPayFastLoginOn()? authcKey :"";
        String isopin=fingerOK?"Y":"N";
        WebServiceModel.getInstance().getHGPayHomePage(hgpid,pin, isopin, new HttpCallback<ResultResponse<HGPayCommonResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HGPayCommonResponse> object) {
                hideLoading();
                HGPayCommonResponse payStartData=object.getData();
                if(payStartData!=null){
                    // Opens the pay web page, passing "coupon" as the second argument.
                    start(HappyGoPayFragment.newInstance(payStartData.getWebview_url(),"coupon"));
                }
            }

            @Override
            public void onFailed(String error) {
                hideLoading();
                // Failure dialogs here use the child fragment manager, while getHgPId uses
                // getFragmentManager.
                CommonUtil.showFailedDialog(context, error,getChildFragmentManager());
            }
        });
    }

}
