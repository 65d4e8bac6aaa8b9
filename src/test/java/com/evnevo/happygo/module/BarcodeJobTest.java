package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.barcode.MyBarcodeFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeResultFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.utils.MemberHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


/** The member's barcode on the Scan tab, the carrier's terms asked there again, and what a scanned store code leads to. */
@RunWith(HostTestRunner.class)
public class BarcodeJobTest {

    @After
    public void close() {
        JobRig.close();
    }

    @Test
    public void myCodeLinkShowsTheMembersLoyaltyBarcode() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.main(null); // a start of the app keeps the member's data (the code page asks by the member's ID)
        JobRig.await(() -> "A123456789".equals(MemberHelper.getCurrentMember().getID_NO()));
        View code = JobRig.fragment(JobRig.main("view=mycode"), MyBarcodeFragment.class).getView();
        JobRig.shows(code, "100000001");
        // the code is drawn on the page's next layout pass, which a device runs by itself
        JobRig.await(() -> {
            code.getViewTreeObserver().dispatchOnGlobalLayout();
            return ((ImageView) code.findViewById(R.id.iv_vocBar)).getDrawable() != null;
        });
    }

    /** A member whose carrier's terms are newer than the ones agreed to is asked on the Scan tab; agreeing is kept. */
    @Test
    public void theScanTabAsksForTheCarriersNewTermsAndKeepsTheAgreement() {
        android.app.Dialog terms = carriersNewTerms();
        JobRig.tap(terms.findViewById(R.id.checkbox_function));
        JobRig.tap(terms.findViewById(R.id.checkbox_data));
        JobRig.tap(terms.findViewById(R.id.tv_agree));
        JobRig.await(() -> !JobRig.call("einvoice/checkReAgreeTerms").get("reAgreeTerms").getAsBoolean());
    }

    /** Agreeing with a box unticked shows the warning; the close (shown after the configured delay) declines. */
    @Test
    public void theCarriersNewTermsWarnOfAnUntickedBoxAndCanBeClosed() {
        android.app.Dialog terms = carriersNewTerms();
        JobRig.tap(terms.findViewById(R.id.checkbox_function));
        JobRig.tap(terms.findViewById(R.id.tv_agree));
        TextView check = terms.findViewById(R.id.tv_check);
        assertTrue(check.isShown());
        assertEquals("請勾選同意上述兩項條款", check.getText().toString());
        JobRig.tap(terms.findViewById(R.id.iv_close));
        JobRig.await(() -> !terms.isShowing());
    }

    /** The terms dialog that the Scan tab shows member 0955666777, whose carrier's terms are newer than those agreed to. */
    private static android.app.Dialog carriersNewTerms() {
        JobRig.logIn("0955666777", "hao12345");
        JobRig.main(null); // a start of the app keeps the member's data
        JobRig.await(() -> "E223456789".equals(MemberHelper.getCurrentMember().getID_NO()));
        JobRig.fragment(JobRig.main("view=mycode"), MyBarcodeFragment.class);
        JobRig.dialogShows("我同意上述");
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void aScannedStoreCodeOpensTheStoresCheckout() {
        JobRig.logIn("0912345678", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = JobRig.main("view=scancode");
        MyBarcodeScanFragment scan = JobRig.fragment(main, MyBarcodeScanFragment.class);
        scan.onScanQRCodeSuccess("https://pos.cardapp.example/checkout?store_id=B001"); // what the camera reads
        // the checkout page for that store: the clerk enters the sale there (the store's name shows on the result page)
        MyBarcodeResultFragment checkout = JobRig.fragment(main, MyBarcodeResultFragment.class);
        assertEquals("B001", checkout.getArguments().getString("storeId"));
        JobRig.shows(checkout.getView(), "請將手機交給店員");
    }

    /** A web page's scanner (HG Pay's, no back link) hands a scanned pay code back to that page, not to a new HG Pay screen. */
    @Test
    public void aWebPagesScannerHandsAPayCodeBackToIt() {
        JobRig.logIn("0912345678", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = JobRig.main(null);
        main.postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance(true, false)));
        MyBarcodeScanFragment scan = JobRig.fragment(main, MyBarcodeScanFragment.class);
        scan.onScanQRCodeSuccess("hgpay://pay?StoreID=M001"); // what the camera reads
        JobRig.await(() -> !scan.isAdded()); // back on the page that opened it
        assertNull(JobRig.nextStarted(HappyGoPayActivity.class));
    }

    /** The clerk goes through the amount without typing one: the page asks for the amount instead of the trade's confirm. */
    @Test
    public void anAmountLeftEmptyIsAskedFor() {
        JobRig.logIn("0912345678", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = JobRig.main("view=scancode");
        JobRig.fragment(main, MyBarcodeScanFragment.class).onScanQRCodeSuccess("https://pos.cardapp.example/checkout?store_id=B001");
        View checkout = JobRig.fragment(main, MyBarcodeResultFragment.class).getView();
        JobRig.tap(JobRig.row((RecyclerView) checkout.findViewById(R.id.rv_type), 0)); // 消費集點
        checkout.findViewById(R.id.et_my_barcode_point).requestFocus(); // the clerk taps the amount, then the store's code
        TextView store = checkout.findViewById(R.id.et_my_barcode_store);
        store.requestFocus();
        JobRig.type(store, "8001");
        JobRig.tap(checkout.findViewById(R.id.btn_confirm));
        JobRig.dialogShows("請輸入消費金額");
    }
}
