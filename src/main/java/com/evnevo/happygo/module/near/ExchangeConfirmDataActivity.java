/*
 * Shows a confirmation screen for a point exchange. init underlines the announcement text, and
 * onViewClick handles the bottom bar and the back icon. Tapping the bottom bar opens a two-button
 * pop-up. Confirming builds a result sentence, returns it under the "result" extra with RESULT_OK
 * and closes the screen, while the cancel button runs no code. The back icon records an event and
 * closes without setting a result.
 */
package com.evnevo.happygo.module.near;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ExchangeProductDetailResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeConfirmDataActivity extends BaseActivity {

    @BindView(R.id.tv_announce)
    ShowTextView tv_announce;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * These values go into both the confirmation and the result messages. This class only reads
     * them, so the text shows whatever they hold at the moment the bar is tapped.
     */
    int point = 0;
    int amount = 0;
    String googsName = "f";
    private int apiRequestCount;
    private List<ExchangeProductDetailResponse.AdjacentProductList> adjacentProductList = new ArrayList<>();

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_exchange_confirm_data;
    }

    @Override
    protected View addTopBar() {
        // The bar is inflated with a null parent, so layout parameters on the root element of
        // lay_exchange_confirm_top_bar are not applied at this point.
        return LayoutInflater.from(context).inflate(R.layout.lay_exchange_confirm_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.holder_view_bg));
        // underline the announcement text
        tv_announce.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Anti-aliasing is switched on after setFlags. setFlags replaces every paint flag with
        // UNDERLINE_TEXT_FLAG alone, which would otherwise leave anti-aliasing off.
        tv_announce.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.rl_bottom,R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom:
                String title = getString(R.string.exchange_confirm_title);
                // The format has six %s slots joined by spaces: use-text, point, points-text,
                // googsName, amount, unit-text. With the starting values point 0, amount 0 and
                // googsName "f", it reads use-text 0 points-text f 0 unit-text.
                String message = String.format("%s %s %s %s %s %s",
                        getString(R.string.exchange_confirm_msg_use),
                        String.valueOf(point),
                        getString(R.string.exchange_confirm_msg_points),
                        googsName,
                        String.valueOf(amount),
                        getString(R.string.exchange_confirm_msg_unit));
                // The pop-up is anchored to the tapped view. The left button carries the cancel
                // label and the right button the OK label, matching the two listener methods
                // below.
                new CenterPopUpView(this,view, title, message, R.mipmap.icon_pop_exchange, true, getString(R.string.exchange_confirm_pop_cancel),
                        getString(R.string.exchange_confirm_pop_ok)).setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                    }

                    @Override
                    public void onRightButtonClick() {
                        // The result text uses the same slot order as the confirmation, but with
                        // the exchange_result_* strings. It is built only after the user confirms.
                        String message = String.format("%s %s %s %s %s %s",
                                getString(R.string.exchange_result_msg_use),
                                String.valueOf(point),
                                getString(R.string.exchange_result_msg_points),
                                googsName,
                                String.valueOf(amount),
                                getString(R.string.exchange_result_msg_unit));
                        Intent intent = new Intent();
                        intent.putExtra("result", message);
                        // setResult is called before finish, so the caller receives RESULT_OK
                        // together with the message.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case R.id.iv_back:
                // Back finishes without calling setResult, so a caller waiting for a result gets
                // RESULT_CANCELED.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
        }
    }
}
