/*
 * Wraps one existing section view as the only item of a RecyclerView, so a prebuilt layout can
 * scroll inside a list.
 */
package com.evnevo.happygo.module.home.section;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSectionItemAdapter extends RecyclerView.Adapter<HomeSectionItemAdapter.SectionViewHolder> {
    private final View sectionView;

    public HomeSectionItemAdapter(View sectionView) {
        this.sectionView = sectionView;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The section view can only have one parent, so detach it before reuse
        if (sectionView.getParent() instanceof ViewGroup) {
            ((ViewGroup) sectionView.getParent()).removeView(sectionView);
        }
        SectionViewHolder holder = new SectionViewHolder(sectionView);
        // The holder is marked non-recyclable so the single shared view is never sent to the
        // recycled pool and rebound elsewhere.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // There is exactly one item, the wrapped view, which is why onBindViewHolder has nothing
        // to fill.
        return 1;
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        SectionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
