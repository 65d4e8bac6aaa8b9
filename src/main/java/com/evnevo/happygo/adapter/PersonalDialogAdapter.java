/*
 * Shows each PersonalMsgResponse's content as a tappable line. Taps pass the message and its bound
 * position to an optional OnClickListener. Data arrives through setMsgData, which swaps in the
 * caller's list and refreshes the whole view.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.PersonalMsgResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class PersonalDialogAdapter extends RecyclerView.Adapter {
    private List<PersonalMsgResponse> mDataList = new ArrayList<>();
    private OnClickListener mMsgListener;

    /**
     * Unless data is already the current list, clears the current list, then adopts the caller's
     * list by reference. data must not be null.
     */
    public void setMsgData(List<PersonalMsgResponse> data){
        // Clearing empties the previously adopted list object, which a caller may still hold from
        // an earlier setMsgData call.
        if (mDataList != data) {
            mDataList.clear();
        }
        mDataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same as its size.
        return mDataList.isEmpty() ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        PersonalMsgResponse data = mDataList.get(position);
        vh.tv_msg.setText(data.getContent());
        vh.tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mMsgListener != null){
                    // Reports the item and position captured at bind time. The full refresh in
                    // setMsgData rebinds rows, so these stay current after a data swap.
                    mMsgListener.click(data, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_personal_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickRecordListener(OnClickListener listener){
        this.mMsgListener =listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_msg)
        ShowTextView tv_msg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnClickListener{
        void click(PersonalMsgResponse data, int position);
    }
}
