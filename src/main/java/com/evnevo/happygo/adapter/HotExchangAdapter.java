/*
 * Shows a horizontal row of exchangeable products, drawn from whichever one of six product lists
 * has been set. Each list type has its own setter, and both getItemCount and onBindViewHolder pick
 * the first non-null list in one fixed order: merchant products, top list, recommendations,
 * adjacent products, channel products, member products. Each bind sets position-based margins,
 * fills the image, title, points and end time, and decides whether the exchange button is red and
 * enabled or grey and disabled. Row taps go to ItemClick and button taps go to ButtonClick. A
 * one-shot layout listener makes each product image square.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ChannelProductListResponse;
import com.evnevo.happygo.bean.ExchangeProductDetailResponse;
import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.bean.MerchantDetailRespond;
import com.evnevo.happygo.bean.ProductRecommendResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class HotExchangAdapter extends RecyclerView.Adapter<HotExchangAdapter.HotExchangeViewHolder> {
    /**
     * Highest-priority source: while this is non-null, the other five lists are ignored for both
     * counting and binding.
     */
    private List<MerchantDetailRespond.ProductListObject> productList;
    /**
     * Second in priority; used only when productList is null.
     */
    private List<ExchangeTopListResponse> hotShopTopListResponse;
    /**
     * Third in priority; its rows never change the button's enabled state or background.
     */
    private List<ProductRecommendResponse> recommandForYouResponseList;
    /**
     * Fourth in priority; its button rules match the merchant and top lists.
     */
    private List<ExchangeProductDetailResponse.AdjacentProductList> adjacentProductList;
    /**
     * Fifth in priority; its button depends only on the remaining count, not on a product type.
     */
    private List<ChannelProductListResponse> channelProductList;
    /**
     * Lowest priority; its button rules match the channel list.
     */
    private List<MemberGradeInfoResponse.productVo> memberProductList;
    /**
     * Used for Glide loads and for dp-to-pixel conversion of the margins.
     */
    private Context context;
    /**
     * Optional; row taps do nothing while this is null.
     */
    private ItemClick itemClick;
    /**
     * Optional; exchange-button taps do nothing while this is null.
     */
    private ButtonClick buttonClick;

    /**
     * Creates an adapter with no data, so getItemCount returns 0 until a list setter is called.
     */
    public HotExchangAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HotExchangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params are of the RecyclerView type, and false leaves
        // attaching to the RecyclerView; the cast in onBindViewHolder relies on those params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_exchange_layout, parent, false);
        return new HotExchangeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotExchangeViewHolder holder, final int position) {
        // These are the RecyclerView params created at inflation; changing them and setting them
        // again applies the margins below.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Margins are set on every bind because recycled holders keep whatever margins their last
        // position had. The first item gets 20dp leading and 15dp trailing, the last item gets 20dp
        // trailing, and all others get 15dp trailing.
        if (position == 0) {
            // Example with three items: position 0 gets 20dp left and 15dp right, position 1 gets
            // 15dp right, and position 2 gets 20dp right. With one item, position 0 takes this
            // branch, so it ends with 15dp right.
            layoutParams.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(context, 20), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // The listener captures the position at bind time, and that index into the current list is
        // what onItemClick receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position);
                }
            }
        });
        // Only the first non-null list is bound. This order must match getItemCount so that every
        // position is in range for the list being read.
        if (productList != null) {
            final MerchantDetailRespond.ProductListObject productListObject = productList.get(position);
            // The same placeholder is shown while loading and when loading fails. dontAnimate
            // stops a fade when a recycled view gets a new image.
            Glide.with(context).load(productListObject.getImage()).placeholder(R.mipmap.placeholder_for_no_image).error(R.mipmap.placeholder_for_no_image).dontAnimate().into(holder.getIvExchangeImage());
            holder.getTvTitle().setText(productListObject.getName());
            // The point value is formatted for display through CommonUtil.addComma.
            holder.getTvPoint().setText(CommonUtil.addComma(productListObject.getPoint()));
            // The end time is parsed with the YYYYMMDDHHMMSS0_FORMAT pattern and shown after a
            // fixed label prefix.
            holder.getTvTime().setText("活動至：" + StringUtils.dateFormat(productListObject.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
            // Only products whose type is "p2v" are limited by stock. Any other type is always red
            // and enabled. A "p2v" product is enabled only when its remaining count is non-empty
            // and not "0". For example, a remaining count of "0" gives a grey, disabled button.
            if (!productListObject.getProdType().equals("p2v")) {
                holder.getTvExchange().setEnabled(true);
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
            } else if (!TextUtils.isEmpty(productListObject.getRestCount()) && !productListObject.getRestCount().equals("0")) {
                holder.getTvExchange().setEnabled(true);
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
            } else {
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_grey_corner_circle_half_price);
                holder.getTvExchange().setEnabled(false);
            }
            // The handler repeats the stock test on the bound item, so onButtonClick fires only
            // for a product the test allows, whatever the button's current state.
            holder.getTvExchange().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonClick != null) {
                        if (!productListObject.getProdType().equals("p2v")) {
                            buttonClick.onButtonClick(position);
                        } else if (!TextUtils.isEmpty(productListObject.getRestCount()) && !productListObject.getRestCount().equals("0")) {
                            buttonClick.onButtonClick(position);
                        }
                    }
                }
            });
        } else if (hotShopTopListResponse != null) {
            // The top list follows the same type and stock rules as above and adds the coming-soon
            // label.
            final ExchangeTopListResponse exchangeTopListResponse = hotShopTopListResponse.get(position);
            Glide.with(context).load(exchangeTopListResponse.getImage()).placeholder(R.mipmap.placeholder_for_no_image).error(R.mipmap.placeholder_for_no_image).dontAnimate().into(holder.getIvExchangeImage());
            holder.getTvTitle().setText(exchangeTopListResponse.getName());
            holder.getTvPoint().setText(CommonUtil.addComma(exchangeTopListResponse.getPoint()));
            holder.getTvTime().setText("活動至：" + StringUtils.dateFormat(exchangeTopListResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
            // The button text is reset to the standard label before the check below, so a holder
            // that last showed "coming soon" gets the normal text back.
            holder.getTvExchange().setText(R.string.exchangeNow);
            if (!exchangeTopListResponse.getProdType().equals("p2v")) {
                holder.getTvExchange().setEnabled(true);
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
            } else {
                if (!TextUtils.isEmpty(exchangeTopListResponse.getRestCount()) && !exchangeTopListResponse.getRestCount().equals("0")) {
                    // The flag is a nullable Boolean, so null counts as false. A flagged, in-stock
                    // "p2v" product keeps a red, enabled button and only its text changes.
                    if (exchangeTopListResponse.getComingSoonFlag() != null && exchangeTopListResponse.getComingSoonFlag()) {
                        holder.getTvExchange().setEnabled(true);
                        holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                        // The label is split over two lines by the newline. Tapping still reaches
                        // onButtonClick, because the click check looks only at type and stock.
                        holder.getTvExchange().setText("coming\nsoon");
                    } else {
                        holder.getTvExchange().setEnabled(true);
                        holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                    }
                } else {
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_grey_corner_circle_half_price);
                    holder.getTvExchange().setEnabled(false);
                }
            }

            // The click rule is the same type-then-stock test used for the button state, without
            // the coming-soon flag.
            holder.getTvExchange().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonClick != null) {
                        if (!exchangeTopListResponse.getProdType().equals("p2v")) {
                            buttonClick.onButtonClick(position);
                        } else {
                            if (!TextUtils.isEmpty(exchangeTopListResponse.getRestCount()) && !exchangeTopListResponse.getRestCount().equals("0")) {
                                buttonClick.onButtonClick(position);
                            }
                        }
                    }
                }
            });


        } else if (recommandForYouResponseList != null) {
            // Recommendation rows set only content and a click handler. The button's text,
            // background and enabled state stay as the layout or the last bind left them.
            final ProductRecommendResponse productRecommendResponse = recommandForYouResponseList.get(position);
            Glide.with(context).load(productRecommendResponse.getImage()).placeholder(R.mipmap.placeholder_for_no_image).error(R.mipmap.placeholder_for_no_image).dontAnimate().into(holder.getIvExchangeImage());
            holder.getTvTitle().setText(productRecommendResponse.getName());
            holder.getTvPoint().setText(CommonUtil.addComma(productRecommendResponse.getPoint()));
            holder.getTvTime().setText("活動至：" + StringUtils.dateFormat(productRecommendResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
            // Any tap is passed on whenever a ButtonClick is set, with no type or stock test.
            holder.getTvExchange().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonClick != null) {
                        buttonClick.onButtonClick(position);
                    }
                }
            });
        } else if (adjacentProductList != null) {
            // The local variable hides the field of the same name. Every use inside this branch
            // refers to the single item, not the list.
            final ExchangeProductDetailResponse.AdjacentProductList adjacentProductList = this.adjacentProductList.get(position);
            Glide.with(context).load(adjacentProductList.getImage()).placeholder(R.mipmap.placeholder_for_no_image).error(R.mipmap.placeholder_for_no_image).dontAnimate().into(holder.getIvExchangeImage());
            holder.getTvTitle().setText(adjacentProductList.getName());
            holder.getTvPoint().setText(CommonUtil.addComma(adjacentProductList.getPoint()));
            holder.getTvTime().setText("活動至：" + StringUtils.dateFormat(adjacentProductList.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
            // The enabled or grey result uses the same type and stock rules as the merchant
            // branch.
            if (!adjacentProductList.getProdType().equals("p2v")) {
                holder.getTvExchange().setEnabled(true);
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
            } else {
                if (!TextUtils.isEmpty(adjacentProductList.getRestCount()) && !adjacentProductList.getRestCount().equals("0")) {
                    holder.getTvExchange().setEnabled(true);
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                } else {
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_grey_corner_circle_half_price);
                    holder.getTvExchange().setEnabled(false);
                }
            }
            // Like the other typed branches, the click re-applies the type and stock test before
            // calling onButtonClick.
            holder.getTvExchange().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (buttonClick != null) {
                        if (!adjacentProductList.getProdType().equals("p2v")) {
                            buttonClick.onButtonClick(position);
                        } else {
                            if (!TextUtils.isEmpty(adjacentProductList.getRestCount()) && !adjacentProductList.getRestCount().equals("0")) {
                                buttonClick.onButtonClick(position);
                            }
                        }
                    }

                }
            });
        } else if (channelProductList != null) {
            // For channel products the stock count alone decides the button, whatever the product
            // type.
            final ChannelProductListResponse channelProductListResponse = channelProductList.get(position);
            Glide.with(context).load(channelProductListResponse.getImage()).placeholder(R.mipmap.placeholder_for_no_image).error(R.mipmap.placeholder_for_no_image).dontAnimate().into(holder.getIvExchangeImage());
            holder.getTvTitle().setText(channelProductListResponse.getName());
            holder.getTvPoint().setText(CommonUtil.addComma(channelProductListResponse.getPoint()));
            holder.getTvTime().setText("活動至：" + StringUtils.dateFormat(channelProductListResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
            // The standard text is restored first, so a recycled "coming soon" label does not
            // carry over.
            holder.getTvExchange().setText(R.string.exchangeNow);
            // An empty or null count, or the exact string "0", disables the button. A value such
            // as "00" passes, because only the literal "0" is tested.
            if (TextUtils.isEmpty(channelProductListResponse.getRestCount()) || channelProductListResponse.getRestCount().equals("0")) {
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_grey_corner_circle_half_price);
                holder.getTvExchange().setEnabled(false);
            } else {
                if (channelProductListResponse.getComingSoonFlag() != null && channelProductListResponse.getComingSoonFlag()) {
                    holder.getTvExchange().setEnabled(true);
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                    holder.getTvExchange().setText("coming\nsoon");
                } else {
                    holder.getTvExchange().setEnabled(true);
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                }
            }
            holder.getTvExchange().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonClick != null) {
                        // The click test is the same stock check, so a coming-soon item with stock
                        // still triggers onButtonClick.
                        if (!TextUtils.isEmpty(channelProductListResponse.getRestCount()) && !channelProductListResponse.getRestCount().equals("0")) {
                            buttonClick.onButtonClick(position);
                        }
                    }
                }
            });
        } else if (memberProductList != null) {
            // Member products follow the same stock-only and coming-soon rules as the channel
            // list.
            final MemberGradeInfoResponse.productVo productVo = memberProductList.get(position);
            Glide.with(context).load(productVo.getImage()).placeholder(R.mipmap.placeholder_for_no_image).error(R.mipmap.placeholder_for_no_image).dontAnimate().into(holder.getIvExchangeImage());
            holder.getTvTitle().setText(productVo.getName());
            holder.getTvPoint().setText(CommonUtil.addComma(productVo.getPoint()));
            holder.getTvTime().setText("活動至：" + StringUtils.dateFormat(productVo.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
            holder.getTvExchange().setText(R.string.exchangeNow);
            // An enabled state needs a non-empty count other than "0". The coming-soon flag
            // changes only the text, never the enabled state.
            if (!TextUtils.isEmpty(productVo.getRestCount()) && !productVo.getRestCount().equals("0")) {
                if (productVo.getComingSoonFlag() != null && productVo.getComingSoonFlag()) {
                    holder.getTvExchange().setEnabled(true);
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                    holder.getTvExchange().setText("coming\nsoon");
                } else {
                    holder.getTvExchange().setEnabled(true);
                    holder.getTvExchange().setBackgroundResource(R.drawable.shape_white_bg_red_corner_circle_half_price);
                }
            } else {
                holder.getTvExchange().setBackgroundResource(R.drawable.shape_grey_corner_circle_half_price);
                holder.getTvExchange().setEnabled(false);
            }
            holder.getTvExchange().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonClick != null) {
                        // The click is passed on only for items with remaining stock, matching the
                        // enabled rule above.
                        if (!TextUtils.isEmpty(productVo.getRestCount()) && !productVo.getRestCount().equals("0")) {
                            buttonClick.onButtonClick(position);
                        }
                    }
                }
            });
        }

        // Make the image square once its width is known
        holder.getIvExchangeImage().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // This runs after the next layout pass, when the image width has been measured, which
            // it has not yet been during binding.
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run only once. Otherwise the layout request
                // caused by setLayoutParams would call it again on every later layout pass.
                holder.getIvExchangeImage().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int imgW = holder.getIvExchangeImage().getMeasuredWidth();
                ViewGroup.LayoutParams params = holder.getIvExchangeImage().getLayoutParams();
                // The height is set to the measured width, so an image 300px wide becomes 300px
                // tall. A zero width gives zero height.
                params.height = imgW;
                holder.getIvExchangeImage().setLayoutParams(params);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (productList != null) {
            return productList.size();
        } else if (hotShopTopListResponse != null) {
            return hotShopTopListResponse.size();
        } else if (recommandForYouResponseList != null) {
            return recommandForYouResponseList.size();
        } else if (adjacentProductList != null) {
            return adjacentProductList.size();
        } else if (channelProductList != null) {
            return channelProductList.size();
        } else if (memberProductList != null) {
            return memberProductList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's views once at creation, so later binds reuse the references instead of
     * searching the view tree again.
     */
    public class HotExchangeViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_exchange;
        private ImageView iv_exchange_image;
        private ShowTextView tv_title;
        private ShowTextView tv_time;
        private ShowTextView tv_point;

        /**
         * Every lookup uses IDs from item_hot_exchange_layout, so that layout must contain all
         * five views.
         */
        public HotExchangeViewHolder(View itemView) {
            super(itemView);
            tv_exchange = itemView.findViewById(R.id.tv_exchange);
            iv_exchange_image = itemView.findViewById(R.id.iv_exchange_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_exchange = itemView.findViewById(R.id.tv_exchange);
            tv_point = itemView.findViewById(R.id.tv_point);
        }

        public ShowTextView getTvExchange() {
            return tv_exchange;
        }

        public ImageView getIvExchangeImage() {
            return iv_exchange_image;
        }

        public ShowTextView getTvTitle() {
            return tv_title;
        }

        public ShowTextView getTvPoint() {
            return tv_point;
        }

        public ShowTextView getTvTime() {
            return tv_time;
        }
    }


    /**
     * Stores only the reference, with no notify call here. What is shown changes once the
     * RecyclerView next counts or binds rows.
     */
    public void setProductListListObject(List<MerchantDetailRespond.ProductListObject> productList) {
        this.productList = productList;
    }

    /**
     * This list has an effect only while productList is null, because of the fixed priority order.
     */
    public void setHotShopTopListResponse(List<ExchangeTopListResponse> hotShopTopListResponse) {
        this.hotShopTopListResponse = hotShopTopListResponse;
    }

    /**
     * This list has an effect only while both earlier lists are null.
     */
    public void setRecommandForYouResponseList(List<ProductRecommendResponse> recommandForYouResponseList) {
        this.recommandForYouResponseList = recommandForYouResponseList;
    }

    /**
     * This list has an effect only while the three earlier lists are null.
     */
    public void setAdjacentProductList(List<ExchangeProductDetailResponse.AdjacentProductList> adjacentProductList) {
        this.adjacentProductList = adjacentProductList;
    }

    /**
     * This list has an effect only while the four earlier lists are null.
     */
    public void setChannelProductList(List<ChannelProductListResponse> channelProductList) {
        this.channelProductList = channelProductList;
    }

    /**
     * Lowest priority: this list shows only when all five other lists are null.
     */
    public void setMemberProductList(List<MemberGradeInfoResponse.productVo> memberProductList) {
        this.memberProductList = memberProductList;
    }

    /**
     * Callback for a tap anywhere on a row. It gets the adapter position that was captured at bind
     * time.
     */
    public interface ItemClick {
        void onItemClick(int position);
    }

    /**
     * Callback for the exchange button. Each branch decides whether to call it, based on product
     * type and remaining count.
     */
    public interface ButtonClick{
        void onButtonClick(int position);
    }

    /**
     * Replaces any earlier listener. Passing null turns row-tap callbacks off.
     */
    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    /**
     * Replaces any earlier listener. Passing null turns button callbacks off, because each click
     * handler checks for null first.
     */
    public void setOnButtonClick(ButtonClick buttonClick){
        this.buttonClick = buttonClick;
    }

}
