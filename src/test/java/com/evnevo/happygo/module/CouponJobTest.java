package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.coupon.CouponsFragment;
import com.evnevo.happygo.module.coupon.DonationCouponFragment;
import com.evnevo.happygo.module.coupon.NewCouponFragment;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.utils.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** My coupons (link → list → detail) and giving a coupon away by link, with a coupon redeemed at the stand-in. */
@RunWith(HostTestRunner.class)
public class CouponJobTest {

    @After
    public void close() {
        JobRig.close();
    }

    /** The member redeems the coffee coupon, then opens my coupons by link and taps the coupon. */
    private static NewCouponFragment couponDetail(MainActivity[] main) {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.post("member/p2v_redeem", "{\"actId\":\"A001\",\"selectCount\":1}");
        main[0] = JobRig.main("view=mycoupon");
        View list = JobRig.fragment(main[0], CouponsFragment.class).getView();
        JobRig.shows(list, "美式咖啡兌換券");
        assertFalse(JobRig.holds(list, "標籤")); // the row's tag, which no code fills, shows no placeholder
        JobRig.tap(JobRig.row((RecyclerView) list.findViewById(R.id.rv_list), 0));
        NewCouponFragment detail = JobRig.fragment(main[0], NewCouponFragment.class);
        JobRig.shows(detail.getView(), "美式咖啡兌換券");
        return detail;
    }

    @Test
    public void myCouponsListsTheCouponAndOpensItsDetail() {
        couponDetail(new MainActivity[1]);
    }

    @Test
    public void theCouponsPasswordDialogOutlivesTheScreenTurning() {
        View detail = couponDetail(new MainActivity[1]).getView();
        JobRig.tap(detail.findViewById(R.id.rl_bottom)); // 使用: the shop's password dialog
        JobRig.dialogShows("請輸入密碼核銷");
        MainActivity turned = JobRig.turn();
        JobRig.settle();
        assertTrue(turned.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.evnevo.happygo.view.dialog.CouponWriteOffDialogFragment));
    }

    @Test
    public void givingTheCouponByLinkMovesItToTheGivenOnes() {
        MainActivity[] main = new MainActivity[1];
        View detail = couponDetail(main).getView();
        JobRig.tap(detail.findViewById(R.id.mTvUse)); // 轉贈
        View give = JobRig.fragment(main[0], DonationCouponFragment.class).getView();
        JobRig.settle(); // the friends list has loaded and been laid out: the row tapped is the one shown
        JobRig.tap(JobRig.row((RecyclerView) give.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_layout));
        JobRig.tap(give.findViewById(R.id.btn_send));
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.started(LoginPwdActivity.class);
        RxBus.getInstance().post(new PwdVerifyEvent()); // what the password page posts once the password checks out

        JobRig.await(() -> JobRig.call("member/voucher/count?type=8").get("count").getAsString().equals("1"));
        assertEquals("0", JobRig.call("member/voucher/count?type=5").get("count").getAsString());
        JobRig.await(() -> CommonUtil.mDialog != null && CommonUtil.mDialog.getDialog() != null
                && JobRig.holds(CommonUtil.mDialog.getDialog().getWindow().getDecorView(), "通知好友完成轉贈"));
        JobRig.tap(CommonUtil.mDialog.getDialog().findViewById(R.id.btn_confirm)); // shares the link, back to the coupon
        assertEquals(Intent.ACTION_CHOOSER, JobRig.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getAction());
        JobRig.shows(detail, "已轉贈");
        JobRig.tap(detail.findViewById(R.id.mLlInviteZone)); // 通知好友 again
        assertEquals(Intent.ACTION_CHOOSER, JobRig.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getAction());
    }
}
