/*
 * Inflates the lay_item_game_vote layout and keeps typed references to four of its views under a
 * RelativeLayout root. Both inflate overloads end in bind, which can also be called on a tree
 * inflated elsewhere. bind checks the ids one at a time in a fixed order and either builds the
 * holder or throws naming the first id it could not find. All fields are set once in the private
 * constructor, so each holder stays tied to the one tree it was bound to.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayItemGameVoteBinding {
    private final RelativeLayout rootView;
    public final ShowTextView voteCountTv;
    public final ImageView voteImageIv;
    public final LinearLayout voteImageLayout;
    public final RelativeLayout voteItemLayout;

    private LayItemGameVoteBinding(RelativeLayout relativeLayout, ShowTextView showTextView, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.voteCountTv = showTextView;
        this.voteImageIv = imageView;
        this.voteImageLayout = linearLayout;
        this.voteItemLayout = relativeLayout2;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root's own
     * layout attributes are not applied and whoever adds the view later must supply params.
     */
    public static LayItemGameVoteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * The inflater is always told not to attach, so a non-null viewGroup only supplies layout
     * params; attaching is done here by addView, which throws NullPointerException if z is true
     * and viewGroup is null.
     */
    public static LayItemGameVoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_item_game_vote, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayItemGameVoteBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.vote_count_tv;
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.vote_count_tv);
        if (showTextView != null) {
            id = R.id.vote_image_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.vote_image_iv);
            if (imageView != null) {
                id = R.id.vote_image_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vote_image_layout);
                if (linearLayout != null) {
                    id = R.id.vote_item_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.vote_item_layout);
                    if (relativeLayout != null) {
                        // Reached only after all four lookups return views; casting view to
                        // RelativeLayout throws ClassCastException if the bound tree has another
                        // root type.
                        return new LayItemGameVoteBinding((RelativeLayout) view, showTextView, imageView, linearLayout, relativeLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Only the first missing id in lookup order is named, e.g. "Missing required view with ID:
        // com.evnevo.happygo:id/vote_image_iv".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
