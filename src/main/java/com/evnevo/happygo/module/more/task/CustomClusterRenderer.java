/*
 * Draws StoreItem markers for a Google Maps cluster manager. A single item shows the
 * ic_cluster_item bitmap anchored at its bottom centre. A cluster shows the ic_cluster bitmap with
 * its bucket label drawn over it by an IconGenerator, and one descriptor is cached for each
 * bucket. The constructor must decode the bitmaps before it builds the generator, because the
 * generator's text view takes its size from the cluster bitmap.
 */
package com.evnevo.happygo.module.more.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.StoreItem;

public class CustomClusterRenderer extends DefaultClusterRenderer<StoreItem> {
    /**
     * Maps a cluster-size bucket to its icon; entries are added only for buckets that have been
     * drawn, and none are removed.
     */
    private SparseArray<BitmapDescriptor> mIcons = new SparseArray<>();
    private IconGenerator mIconGenerator;

    private Context mContext;
    private float mDensity;
    private Bitmap bitmap;
    private Bitmap bitmapItem;

    public CustomClusterRenderer(Context context, GoogleMap map, ClusterManager<StoreItem> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
        // Must be decoded before makeSquareTextView runs, which reads this bitmap's width and
        // height.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cluster);
        bitmapItem = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cluster_item);

        mIconGenerator = new IconGenerator(context);
        mIconGenerator.setContentView(makeSquareTextView(context));
        mIconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance);
        mIconGenerator.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
    }

    private SquareTextView makeSquareTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        // The text view takes the exact pixel size of the cluster bitmap, so the label is centred
        // over that background.
        int haloBitmapWidth = bitmap.getWidth();
        int haloBitmapHeight = bitmap.getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(haloBitmapWidth, haloBitmapHeight);

        squareTextView.setGravity(Gravity.CENTER);
        squareTextView.setLayoutParams(layoutParams);
        // IconGenerator finds its text view by the amu_text id, so without it makeIcon could not
        // place the label.
        squareTextView.setId(R.id.amu_text);
        // For example, a density of 2.0 gives 10 px of padding on each side.
        int fiveDpi = (int) (5 * mDensity);
        squareTextView.setPadding(fiveDpi, fiveDpi, fiveDpi, fiveDpi);
        return squareTextView;
    }


    @Override
    protected void onBeforeClusterItemRendered(StoreItem item, MarkerOptions markerOptions) {
        // A new descriptor is built from the same bitmap for every item rendered.
        final BitmapDescriptor markerDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapItem);
        markerOptions.icon(markerDescriptor);
        // Offset the location at the tip of the logo
        markerOptions.anchor(0.5f, 1.0f);
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onClusterItemRendered(StoreItem clusterItem, Marker marker) {
        // Only delegates, so item markers keep the library's default behaviour after they are
        // added.
        super.onClusterItemRendered(clusterItem, marker);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<StoreItem> cluster, MarkerOptions markerOptions) {
        // Reuse one cached icon per cluster size bucket
        final int bucket = getBucket(cluster);
        // Clusters of different sizes that share a bucket also share this icon and its bucket
        // label, not their exact count.
        BitmapDescriptor descriptor = mIcons.get(bucket);
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(getClusterText(bucket)));
            mIcons.put(bucket, descriptor);
        }

        // super is not called, so the library's own cluster icon is never built; this cached icon
        // is the only one set.
        markerOptions.icon(descriptor);
    }

}
