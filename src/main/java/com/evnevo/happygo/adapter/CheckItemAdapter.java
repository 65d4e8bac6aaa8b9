/*
 * Shows a short list of checkable options drawn from one of five typed lists, together with a
 * parallel list of Boolean check flags. Both binding and counting pick the first non-null list in
 * a fixed order, and the two orders differ only in where the area list sits. setListChoose must be
 * called before rows are bound, because binding reads its size. Every type except areas toggles
 * its flag on tap and redraws. Every tap, areas included, is reported to the ItemClick listener by
 * position.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AreaResponse;
import com.evnevo.happygo.bean.ExchangProductTypeResponse;
import com.evnevo.happygo.bean.MerchantArtPropertyListResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class CheckItemAdapter extends RecyclerView.Adapter<CheckItemAdapter.SpecialShopSearchResultViewHolder> {

    private Context context;
    /**
     * Check flags indexed by row position. The same list object is returned by getListChose and
     * updated in place on taps.
     */
    private List<Boolean> listChose;
    private List<AreaResponse> listAreaResponse;
    private List<MerchantTypeResponse> listMerchantTypeResponse;
    private List<MerchantTopListResponse> listMerchantTopListResponse;
    private List<ExchangProductTypeResponse> listExchangProductTypeResponse;
    private List<MerchantArtPropertyListResponse> listMerchantArtPropertyResponse;
    private ItemClick itemClick;

    public CheckItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CheckItemAdapter.SpecialShopSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkit, parent, false);
        return new SpecialShopSearchResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SpecialShopSearchResultViewHolder holder, final int position) {

        // Repeats the same check listChose.size() times. Only the flag at position decides the
        // result, and an empty flag list leaves the icon's visibility as it was.
        for (int i = 0; i < listChose.size(); i++) {
            if (listChose.get(position)) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        }

        // The first non-null list in this order supplies the row. The setters never clear the
        // other lists, so a list earlier in this chain takes precedence over one set later.
        if (listMerchantTypeResponse != null) {
            MerchantTypeResponse bean = listMerchantTypeResponse.get(position);
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getPropertyValue());
        } else if (listMerchantTopListResponse != null) {
            MerchantTopListResponse bean = listMerchantTopListResponse.get(position);
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getName());
        } else if (listExchangProductTypeResponse != null) {
            ExchangProductTypeResponse bean = listExchangProductTypeResponse.get(position);
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getPropertyValue());
        } else if (listAreaResponse != null) {
            // Area rows always show the check icon with the ic_new_okback image, whatever their
            // flag says, and leave view_point untouched.
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.iv_check.setImageResource(R.drawable.ic_new_okback);

            AreaResponse bean = listAreaResponse.get(position);
            holder.tv_result.setText(bean.getCity_name());
        } else if (listMerchantArtPropertyResponse != null) {
            MerchantArtPropertyListResponse bean = listMerchantArtPropertyResponse.get(position);
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getPropertyValue());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Area rows are not toggled. Other rows flip their flag and redraw, so
                // getListChose reflects the current selection.
                if (listAreaResponse == null) {
                    if (listChose.get(position)) {
                        holder.iv_check.setVisibility(View.GONE);
                        listChose.set(position, false);
                    } else {
                        holder.iv_check.setVisibility(View.VISIBLE);
                        listChose.set(position, true);
                    }
                    notifyDataSetChanged();
                }

                // Called without a null check, so setOnItemClick has to be called before any row
                // is tapped.
                itemClick.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Merchant type, top list and exchange product type lists show at most three rows, for
        // example five merchant types show 3 rows. Areas always show 1 row, art properties show
        // every entry, and with no list set the count is 0.
        if (listMerchantTypeResponse != null) {
            if (listMerchantTypeResponse.size() <= 3) {
                return listMerchantTypeResponse.size();
            } else {
                return 3;
            }
        } else if (listMerchantTopListResponse != null) {
            if (listMerchantTopListResponse.size() <= 3) {
                return listMerchantTopListResponse.size();
            } else {
                return 3;
            }
        } else if (listAreaResponse != null) {
            return 1;
        } else if (listExchangProductTypeResponse != null) {
            if (listExchangProductTypeResponse.size() <= 3) {
                return listExchangProductTypeResponse.size();
            } else {
                return 3;
            }
        } else if (listMerchantArtPropertyResponse != null) {
            return listMerchantArtPropertyResponse.size();
        }
        return 0;
    }

    /**
     * Holds the row's views, looked up by id in item_checkit.
     */
    public class SpecialShopSearchResultViewHolder extends RecyclerView.ViewHolder {

        private View view_point;
        private ImageView iv_icon, iv_check;
        private ShowTextView tv_result;

        public SpecialShopSearchResultViewHolder(View view) {
            super(view);

            view_point = view.findViewById(R.id.view_point);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_result = (ShowTextView) view.findViewById(R.id.tv_result);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);

        }
    }

    public List<Boolean> getListChose() {
        return listChose;
    }

    /**
     * Stores the caller's list by reference and does not redraw. It needs a flag for every row
     * that gets bound or tapped.
     */
    public void setListChoose(List<Boolean> listChose) {
        this.listChose = listChose;
    }

    public void setListMerchantTypeResponse(List<MerchantTypeResponse> listMerchantTypeResponse) {
        this.listMerchantTypeResponse = listMerchantTypeResponse;
    }

    public void setExchangProductTypeResponse(List<ExchangProductTypeResponse> listExchangProductTypeResponse) {
        this.listExchangProductTypeResponse = listExchangProductTypeResponse;
    }

    public void setListMerchantTopListResponse(List<MerchantTopListResponse> listMerchantTopListResponse) {
        this.listMerchantTopListResponse = listMerchantTopListResponse;
    }

    public void setListAreaResponse(List<AreaResponse> listAreaResponse) {
        this.listAreaResponse = listAreaResponse;
    }

    public void setListMerchantArtPropertyResponse(List<MerchantArtPropertyListResponse> listMerchantArtPropertyResponse) {
        this.listMerchantArtPropertyResponse = listMerchantArtPropertyResponse;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
