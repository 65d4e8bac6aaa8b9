/*
 * Shows barcode events one row each, with name and content as text and at most one row marked by a
 * check icon. A row click records its position as the checked one, tells the optional listener and
 * redraws every row so the old check disappears, while setDataList replaces the data and clears
 * the check.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class MyBarcodeEventAdapter extends RecyclerView.Adapter<MyBarcodeEventAdapter.ViewHolder> {

    private List<MyBarcodeFindEventResponse.MyBarcodeFindEvent> dataList = new ArrayList<>();

    /**
     * Position of the checked row, or -1 when no row is checked; read through getCheckPosition.
     */
    private int checkPosition = -1;
    public int getCheckPosition() {
        return checkPosition;
    }
    public MyBarcodeFindEventResponse.MyBarcodeFindEvent getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The given list is copied into the adapter's own list, and null just empties it.
     * checkPosition is reset, so no row is checked in the new data.
     */
    public void setDataList(List<MyBarcodeFindEventResponse.MyBarcodeFindEvent> list) {
        checkPosition = -1;
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    private ItemClick itemClick;
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MyBarcodeFindEventResponse.MyBarcodeFindEvent item = getItem(position);
        // Name and content are joined with no separator, and a null part shows as the text null.
        viewHolder.tv_result.setText(item.getName()+item.getContent());
        // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked rows have
        // the same layout.
        viewHolder.iv_check.setVisibility(checkPosition == position?View.VISIBLE:View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position this row was bound with: clicking row 2 sets checkPosition to
                // 2, and after the redraw only row 2 shows its icon.
                checkPosition = position;
                if(itemClick != null){
                    itemClick.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mybarcode_event, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_result)
        ShowTextView tv_result;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row click callback; the int passed is the clicked row's position.
     */
    public interface ItemClick {
        void onItemClick(int alias);
    }


}
