/*
 * Shows a titled list of personal messages in a dialog with confirm and cancel buttons.
 * onCreateDialog inflates the layout, binds it with ButterKnife and fills the RecyclerView from
 * the list given to setPersonalResponse, so that list must be set before the dialog is created.
 * Tapping a message records an event, opens the message's link through BannerManager and
 * dismisses. Confirm and cancel both dismiss first and then call the listener.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.PersonalDialogAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.PersonalMsgResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalPopDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_title_dialog)
    ShowTextView mTvTitle;
    @BindView(R.id.rv_list_dialog)
    RecyclerView mRvList;
    private PersonalDialogAdapter adapter;
    private View rootView;
    private DialogListener mOnDialogListener;

    /**
     * Starts empty, so the list shows no rows if setPersonalResponse is never called.
     */
    private List<PersonalMsgResponse> mPersonalMsgResponse = new ArrayList<>();

    private void init() {
        mTvTitle.setText("點點提醒");
        initRyView();
    }

    @Override
    public void dismiss() {
        // Sends dismissal through dismissAllowingStateLoss, so it does not throw after the
        // activity's state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    public void initRyView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvList.setFocusable(false);
        // With nested scrolling off, the list does not pass its scroll to an enclosing scrolling
        // parent.
        mRvList.setNestedScrollingEnabled(false);
        adapter = new PersonalDialogAdapter();
        mRvList.setAdapter(adapter);
        // The data and the item click listener are attached once, here; a later
        // setPersonalResponse only replaces the fragment's field.
        adapter.setMsgData(mPersonalMsgResponse);
        adapter.setOnClickRecordListener(mOnClickListener);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // requireActivity throws IllegalStateException when the fragment is not attached.
        rootView = requireActivity().getLayoutInflater().inflate(R.layout.personal_pop_dialog_fragment, null);
        // Binding must come before init, which writes to the bound title and list.
        unbinder = ButterKnife.bind(this, rootView);
        init();
        builder.setView(rootView);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.textView_Cancel_Dialog, R.id.button_OK_Dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons dismiss before notifying the listener; with no listener, the click only
            // dismisses.
            case R.id.button_OK_Dialog:
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.clickConfirm();
                }
                break;
            case R.id.textView_Cancel_Dialog:
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.clickCancel();
                }
                break;
            default:
                break;
        }
    }

    public void setDialogCancel(boolean cancels) {
        setCancelable(cancels);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Always uses the tag PersonalDialog, whatever tag the caller passes.
        transaction.add(this, "PersonalDialog");
        transaction.commit();
    }

    private PersonalDialogAdapter.OnClickListener mOnClickListener = new PersonalDialogAdapter.OnClickListener() {
        @Override
        public void click(PersonalMsgResponse response, int postion) {
            String itemID = response.getId();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("itemID", itemID);
                jsonObject.put("position", postion + 1);

                // Recording sits inside the try, so it is skipped if building the payload throws;
                // position is sent 1-based.
                AmazonEventHelper.getInstance(getContext()).saveRecorder("PMG_MA_2_PersonalMsgItem", "Main_Notication", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A message with isWebGame "1" passes its own isInside value; any other message passes
            // the fixed value "2" in that argument.
            if (!TextUtils.isEmpty(response.getIsWebGame()) && "1".equals(response.getIsWebGame())) {
                BannerManager.clickBanner((BaseActivity) getActivity(), response.getLinkTarget(), response.getTarget(),
                        response.getEventId(), response.getIsInside(), response.getUrl());
            } else {
                BannerManager.clickBanner((BaseActivity) getActivity(), response.getLinkTarget(), response.getTarget(),
                        response.getEventId(), "2", response.getUrl());
            }
            dismiss();
        }
    };

    public interface DialogListener {
        void clickConfirm();

        void clickCancel();
    }

    public void setOnDialogListener(DialogListener listener) {
        mOnDialogListener = listener;
    }

    public void setPersonalResponse(List<PersonalMsgResponse> response) {
        mPersonalMsgResponse = response;
    }
}
