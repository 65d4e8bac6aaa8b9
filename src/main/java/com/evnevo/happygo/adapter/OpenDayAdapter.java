/*
 * Lists open dates, formatting each openVo's open date as yyyy/MM/dd in one text view per row. The
 * list is held by reference, and replacing it triggers a full refresh.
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
import com.evnevo.happygo.bean.OpenAndTxnHistoryResponse;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class OpenDayAdapter extends RecyclerView.Adapter<OpenDayAdapter.ViewHolder> {

    private List<OpenAndTxnHistoryResponse.openVo> dateList;

    public OpenDayAdapter(List<OpenAndTxnHistoryResponse.openVo> dateList) {
        this.dateList = dateList;
    }

    /**
     * Adopts the caller's list by reference, so later outside edits show on the next rebind, and
     * notifies a full data change.
     */
    public void setOpenList(List<OpenAndTxnHistoryResponse.openVo> dateList){
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_open_day_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OpenAndTxnHistoryResponse.openVo vo = dateList.get(position);
        // Passes the raw open date and the pattern to StringUtils.timeStampFormat, whose result is
        // shown as is.
        holder.tv_date.setText(StringUtils.timeStampFormat(vo.getOpenDate(), "yyyy/MM/dd"));
    }

    @Override
    public int getItemCount() {
        // dateList must be non-null, including the one given to the constructor, or counting
        // throws.
        return dateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date) ShowTextView tv_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
