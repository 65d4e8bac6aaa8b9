/*
 * Runs a screen where a code is entered by hand or by camera scan and then sent to the server.
 * init fills the field from the optional serial extra and wires the back, scan and send buttons.
 * When the camera permission is missing, scanning asks for it first, and the scan result returns
 * through onActivityResult. Sending trims the text, refuses an empty value and calls addRx, which
 * shows a progress dialog until the server replies. REQUEST_SCAN serves as both the permission
 * request code and the scanner's activity request code.
 */
package com.evnevo.happygo.module.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.addRxResponse;
import com.evnevo.happygo.databinding.ActivityLoginCouponPointLayoutBinding;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;

/**
 * 點數序號登錄: the member types or scans a point-voucher code and sends it (member/add_rx). Opened
 * from the Account tab, the pointcoupon deep link (with its serial when the link has one), banners
 * and pushes.
 */
public class AccountLoginCouponActivity extends BaseActivity {
    private static final int REQUEST_SCAN = 1001;

    private ActivityLoginCouponPointLayoutBinding binding;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AccountLoginCouponActivity.class));
    }

    /**
     * init ignores a null or empty serial, which gives the same screen as the no-argument version.
     */
    public static void startActivity(Context context, String serial) {
        Intent intent = new Intent(context, AccountLoginCouponActivity.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    @Override
    public View getContentView() {
        // init and every listener read binding, and it is assigned only here.
        binding = ActivityLoginCouponPointLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_login_coupon_point_layout;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, binding.holderViews);
        String serial = getIntent().getStringExtra("serial");
        if (!TextUtils.isEmpty(serial)) {
            binding.exchangePointCount.setText(serial);
        }
        binding.ivBack.setOnClickListener(v -> {
            // Records a back event before the screen closes.
            AmazonEventHelper.getInstance(context).back();
            finish();
        });
        binding.scanIv.setOnClickListener(v -> {
            // Without the camera permission the scanner does not open now;
            // onRequestPermissionsResult opens it once the permission is granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_SCAN);
            } else {
                scan();
            }
        });
        binding.btnSend.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and is refused
            // with a failure dialog.
            String couponNo = binding.exchangePointCount.getText().toString().trim();
            if (TextUtils.isEmpty(couponNo)) {
                CommonUtil.showFailedDialog(context, "請輸入序號", getSupportFragmentManager());
                return;
            }
            addRx(couponNo);
        });
    }

    private void scan() {
        startActivityForResult(new Intent(context, ChangePointByScanActivity.class), REQUEST_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because only the camera permission is requested. On
        // denial nothing happens, and the scan button can be tapped again.
        if (requestCode == REQUEST_SCAN && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scan();
        }
    }

    private void addRx(String couponNo) {
        showProgressDialog();
        // In this call the callback is the first argument and the code is the second.
        WebServiceModel.getInstance().addRx(new HttpCallback<ResultResponse<addRxResponse>>() {
            @Override
            public void onSuccess(ResultResponse<addRxResponse> response) {
                hideProgressDialog();
                // The field is cleared only on success, so a code that fails stays in place for
                // correction.
                binding.exchangePointCount.setText("");
                addRxResponse data = response.getData();
                // A reply with null data still shows a dialog, with empty text.
                CommonUtil.showDialog(AccountLoginCouponActivity.this, data != null ? data.getMsg() : "", "", false, null);
            }

            @Override
            public void onFailed(String code) {
                hideProgressDialog();
                // The failure code string itself becomes the dialog text.
                CommonUtil.showFailedDialog(context, code, getSupportFragmentManager());
            }
        }, couponNo);
    }

    /**
     * The scanner hands the code back as "data"; it goes into the field, to be sent with the button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result leaves the field as it was.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            binding.exchangePointCount.setText(data.getStringExtra("data"));
        }
    }
}
