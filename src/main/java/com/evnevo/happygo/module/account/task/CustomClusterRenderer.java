/*
 * Draws store markers on a Google map through the clustering library. Single items share one fixed
 * bitmap icon anchored at its bottom centre, and clusters get a generated icon that puts a text
 * label over a background bitmap. The constructor decodes both bitmaps and configures the icon
 * generator before the library calls any render hook. The item hooks cast every ClusterItem to
 * StoreItem, so the cluster manager must hold only StoreItem objects or rendering throws
 * ClassCastException.
 */
package com.evnevo.happygo.module.account.task;

import com.evnevo.happygo.R;

import android.content.Context;
import android.content.res.Resources;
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
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.evnevo.happygo.bean.StoreItem;

public class CustomClusterRenderer extends DefaultClusterRenderer {

  private IconGenerator mIconGenerator;
  private SparseArray<BitmapDescriptor> mIcons = new SparseArray<>();
  private float mDensity;
  private Context mContext;
  private Bitmap bitmap;
  private Bitmap bitmapItem;
  /**
   * This descriptor is built once in the constructor and reused for every single-item marker.
   */
  private BitmapDescriptor bitmapDescriptor;

  @Override
  protected void onBeforeClusterItemRendered(ClusterItem item,
      MarkerOptions markerOptions) {
    onBeforeClusterItemRendered((StoreItem) item, markerOptions);
  }

  protected void onBeforeClusterItemRendered(StoreItem item, MarkerOptions markerOptions) {
    // The anchor (0.5, 1.0) puts the icon's horizontal centre and bottom edge on the item's
    // position.
    markerOptions.icon(bitmapDescriptor);
    markerOptions.anchor(0.5F, 1.0F);

    super.onBeforeClusterItemRendered(item, markerOptions);
  }


  @Override
  protected void onClusterItemRendered(ClusterItem item,
      Marker marker) {
    onClusterItemRendered((StoreItem) item,marker);
  }


  protected void onClusterItemRendered(StoreItem item, Marker marker) {
    super.onClusterItemRendered(item, marker);
  }



  public CustomClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
    super(context, map, clusterManager);

    mContext = context;

    Resources r = context.getResources();
    mDensity = r.getDisplayMetrics().density;

    // bitmap must be decoded before makeSquareTextView runs below, because that method sizes the
    // text view from this bitmap's width and height.
    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_cluster);

    bitmapItem = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_cluster_item);

    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapItem);
    mIconGenerator = new IconGenerator(context);
    mIconGenerator.setContentView(makeSquareTextView(context));
    // This is set after setContentView because the generator applies the appearance to the text
    // view it found in that content view.
    mIconGenerator.setTextAppearance(R.style.cluster_icon_text);
    mIconGenerator.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
  }

  /**
   * Builds the label view at exactly the size of the cluster background bitmap. amu_text is the id
   * IconGenerator looks for in its content view, and makeIcon writes its text into that view.
   */
  private SquareTextView makeSquareTextView(Context context) {
    SquareTextView squareTextView = new SquareTextView(context);
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    ViewGroup.LayoutParams square = new ViewGroup.LayoutParams(width, height);
    // Centres the count text in the square.
    squareTextView.setGravity(Gravity.CENTER);
    squareTextView.setLayoutParams(square);
    squareTextView.setId(R.id.amu_text);
    // These are five density-independent pixels, truncated to whole pixels: density 3.0 gives 15,
    // and density 1.5 gives 7.
    int fiveDp = (int) (5 * mDensity);
    squareTextView.setPadding(fiveDp, fiveDp, fiveDp, fiveDp);
    return squareTextView;
  }

  @Override
  protected void onBeforeClusterRendered(Cluster cluster,
      MarkerOptions markerOptions) {
    // The label is the base class's text for the cluster's size bucket, not necessarily the exact
    // count. A new icon bitmap is generated on every cluster render.
    int bucket = getBucket(cluster);
    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(
        getClusterText(bucket)));
    markerOptions.icon(descriptor);
  }

}
