/*
 * Turns a banner click into navigation. A linkTarget of "1" opens an in-app screen picked by
 * target2 through BannerType. A linkTarget of "2" opens a URL in InnerWebActivity or through
 * CommonUtil.openWebView, chosen by isInside. For a logged-in member with needRedirectInfo "1",
 * the Bundle overloads first ask the server for the URL through getRedirectUrl, which opens it
 * asynchronously. The String-argument overload has no login redirect, no finishing check and no
 * exception catch.
 */
package com.evnevo.happygo.module.banner;

import android.os.Bundle;

import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;

public class BannerManager {
    public static void clickBanner(final BaseActivity activity, Bundle bundle) {
        // A null or finishing activity cannot host new screens, so the click is ignored.
        if (activity == null||activity.isFinishing())
            return;
        try {
            // Every key falls back to a default when it is absent, so later equals checks compare
            // against "" or, for needRedirectInfo, against "0".
            String linkTarget = bundle.getString("linkTarget", "");
            String target2 = bundle.getString("target2", "");
            String args = bundle.getString("args", "");
            String isInside = bundle.getString("isInside", "");
            String url = bundle.getString("url", "");
            String needRedirectInfo = bundle.getString("needRedirectInfo", "0");
            String redirectSrcType = bundle.getString("redirectSrcType", "");
            String id = bundle.getString("id", "");

            // 1. 站內, 2. 站外
            if ("1".equals(linkTarget)) {
                BannerType type = BannerType.getBannerType(target2);
                // An unrecognised target2 yields null and the click is dropped without feedback.
                if (type == null)
                    return;
                type.startActivity(activity, args);
            } else if ("2".equals(linkTarget)) {
                // 0. 直接連入，1. 授權連入
                if(MemberHelper.isLogin() && "1".equals(needRedirectInfo)){
                    getRedirectUrl(activity,isInside,redirectSrcType,id);
                }else if ("1".equals(isInside)) {
                    InnerWebActivity.startActivity(activity, url, "", 6);
                } else {
                    CommonUtil.openWebView(activity,url);
                }
            }
        }catch (Exception e){}

    }

    /**
     * Same routing as the first overload, plus a listener call. onJumpSuccess fires once
     * navigation is started or requested, before the redirect fetch returns, and in the in-app
     * branch even when target2 is unknown.
     */
    public static void clickBanner(final BaseActivity activity, Bundle bundle,BannerListener listener) {
        if (activity == null||activity.isFinishing())
            return;
        try {
            String linkTarget = bundle.getString("linkTarget", "");
            String target2 = bundle.getString("target2", "");
            String args = bundle.getString("args", "");
            String isInside = bundle.getString("isInside", "");
            String url = bundle.getString("url", "");
            String needRedirectInfo = bundle.getString("needRedirectInfo", "0");
            String redirectSrcType = bundle.getString("redirectSrcType", "");
            String id = bundle.getString("id", "");

            // 1. 站內, 2. 站外
            if ("1".equals(linkTarget)) {
                BannerType type = BannerType.getBannerType(target2);
                if (type != null)
                    type.startActivity(activity, args);
                listener.onJumpSuccess();
            } else if ("2".equals(linkTarget)) {
                // 0. 直接連入，1. 授權連入
                if(MemberHelper.isLogin() && "1".equals(needRedirectInfo)){
                    getRedirectUrl(activity,isInside,redirectSrcType,id);
                    listener.onJumpSuccess();
                }else if ("1".equals(isInside)) {
                    InnerWebActivity.startActivity(activity, url, "", 6);
                    listener.onJumpSuccess();
                } else {
                    CommonUtil.openWebView(activity,url);
                    listener.onJumpSuccess();
                }
            }
        }catch (Exception e){}

    }

    /**
     * Works from explicit strings, without the activity checks or try/catch of the Bundle
     * overloads, so failures in callees reach the caller.
     */
    public static void clickBanner(final BaseActivity activity,String linkTarget,String target2,String args,String isInside,String url) {

         // 1. 站內, 2. 站外
            if ("1".equals(linkTarget)) {
                BannerType type = BannerType.getBannerType(target2);
                if (type == null)
                    return;
                type.startActivity(activity, args);
            } else if ("2".equals(linkTarget)) {
                if ("1".equals(isInside)) {
                    InnerWebActivity.startActivity(activity, url, "", 6);
                } else {
                    CommonUtil.openWebView(activity,url);
                }
            }


    }


    public interface BannerListener {
        void onJumpSuccess();
    }

    /**
     * Returns immediately; the URL is opened only when the server call succeeds, and on failure an
     * error dialog is shown instead.
     */
    public static void getRedirectUrl(BaseActivity activity, String isInside, String redirectSrcType, String id){

        // A one-element array lets the anonymous callback write the URL, since captured locals
        // must be effectively final.
        final String[] url = {""};
        WebServiceModel.getInstance().getRedirectUrl(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                if (response != null) {
                    // The response data's string form is taken directly as the URL to open.
                    url[0] = response.getData().toString();
                    if ("1".equals(isInside)) {
                        InnerWebActivity.startActivity(activity, url[0], "", 6);
                    } else {
                        CommonUtil.openWebView(activity,url[0]);
                    }
                }

            }

            @Override
            public void onFailed(final String errorMessage) {
                // The failure dialog is attached to the activity's support fragment manager, so
                // the activity passed in must still be able to show fragments.
                CommonUtil.showFailedDialog(activity,errorMessage,activity.getSupportFragmentManager());
            }

        },redirectSrcType,id);
    }
}
