/*
 * Supplies card views to a card stack view from a list of (order, Card) pairs. getView reuses a
 * view whose tag holds a ViewHolder or inflates item_card, sizes the card to the screen width
 * minus 20dp at a 1005:630 ratio, and loads the card's image resource with Glide using a 10dp
 * rounded-corner transform and a placeholder chosen by card type. getOrder gives the stack each
 * pair's first value, and setData replaces the list and notifies the stack.
 */
package com.evnevo.happygo.module.account.card;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.CornerTransform;
import com.evnevo.happygo.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import me.brucezz.cardstackview.CardAdapter;
import me.brucezz.cardstackview.Util;

public class SimpleCardAdapter extends CardAdapter {

    private BaseActivity mContext;
    /**
     * Each pair holds the card's order value (first), returned by getOrder, and the Card itself
     * (second).
     */
    private List<Pair<Integer, Card>> mCards;

    public SimpleCardAdapter(BaseActivity context, List<Pair<Integer, Card>> cards) {
        mContext = context;
        mCards = cards;
    }

    @Override
    public View getView(View convertView, int position, ViewGroup parent) {
        ViewHolder viewHolder;
        Card card = mCards.get(position).second;
        // A view is reused only when its tag is a ViewHolder; any other view is replaced by a
        // fresh inflation.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card, parent, false);
            viewHolder.mCardView = convertView.findViewById(R.id.card);
            viewHolder.mTextView = convertView.findViewById(R.id.card_title);
            viewHolder.mImageView = convertView.findViewById(R.id.card_image);
        }

        ViewGroup.LayoutParams lp = viewHolder.mCardView.getLayoutParams();

        // Setting the size of card's view.
        lp.width = Util.getScreenWidth(mContext) - Util.dp2px(mContext, 20f);
        // Height keeps a 1005:630 ratio using integer division; a 1060px width gives 1060 * 630 /
        // 1005 = 664px.
        lp.height = lp.width * 630 / 1005;

        int cornerRadius = ScreenUtil.dip2px(mContext, 10f);
        CornerTransform transformation = new CornerTransform(mContext, cornerRadius);
        transformation.setExceptCorner(false, false, false, false);

        int res = card.mImage;

        // Each of the four known types loads the same resource with its own placeholder, and
        // "redenvelopes" shares the o_card placeholder; any other type skips loading and leaves
        // the ImageView as it was.
        if (card.getCardType().equals("vieshow")) {
            Glide.with(mContext)
                    .asBitmap()
                    .fitCenter()
                    .load(res)
                    .dontAnimate()
                    .transform(transformation)
                    .placeholder(R.drawable.vieshow_card)
                    .into(viewHolder.mImageView);

        } else if (card.getCardType().equals("docomo")) {
            Glide.with(mContext)
                    .asBitmap()
                    .fitCenter()
                    .load(res)
                    .dontAnimate()
                    .transform(transformation)
                    .placeholder(R.drawable.ic_member_card)
                    .into(viewHolder.mImageView);
        } else if (card.getCardType().equals("ocard")) {
            Glide.with(mContext)
                    .asBitmap()
                    .fitCenter()
                    .load(res)
                    .dontAnimate()
                    .transform(transformation)
                    .placeholder(R.drawable.o_card)
                    .into(viewHolder.mImageView);
        } else if (card.getCardType().equals("redenvelopes")) {
            Glide.with(mContext)
                    .asBitmap()
                    .fitCenter()
                    .load(res)
                    .dontAnimate()
                    .transform(transformation)
                    .placeholder(R.drawable.o_card)
                    .into(viewHolder.mImageView);
        }
        // The holder is stored on the view so the next getView call for this view can skip
        // findViewById.
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * The incoming list is kept by reference, not copied; clear() empties the previously held list
     * object before it is replaced.
     */
    public void setData(List<Pair<Integer, Card>> dataList) {
        if (this.mCards == null) {
            mCards = new ArrayList<Pair<Integer, Card>>();
        }
        mCards.clear();
        mCards = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero cards.
        return mCards != null ? mCards.size() : 0;
    }

    @Override
    public int getOrder(int position) {
        return mCards.get(position).first;
    }

    private static class ViewHolder {
        LinearLayout mCardView;
        TextView mTextView;
        ImageView mImageView;
    }
}
