/*
 * Hosts the coupon screens as a fragment stack. On first creation it loads MyCouponRootFragment
 * into the container. Back presses are recorded through AmazonEventHelper. When the top fragment
 * has nothing beneath it, the activity closes; otherwise the normal fragment back handling runs.
 */
package com.evnevo.happygo.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;

import me.yokeyword.fragmentation.SupportFragment;

public class MyCouponRootActivity
    extends BaseActivity
{
  public static void startActivity(Context paramContext){
    paramContext.startActivity(new Intent(paramContext, MyCouponRootActivity.class));
  }

  @Override
  protected View addBigTopBar()
  {
    return null;
  }

  @Override
  protected View addTopBar()
  {
    return null;
  }

  @Override
  public void onBackPressedSupport()
  {
    try
    {
      // The back event is recorded before deciding whether to finish or pop.
      AmazonEventHelper.getInstance(this.context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
      // With no previous fragment, the top one is the root, so the activity is finished instead of
      // being left empty.
      if (((SupportFragment)getTopFragment()).getPreFragment() == null)
      {
        finish();
        return;
      }
      super.onBackPressedSupport();
      return;
    }
    catch (Exception localException)
    {
      // failures while navigating back are ignored
    }
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Skips adding the root again when the fragment already exists, such as after the activity is
    // recreated with saved state.
    if (findFragment(MyCouponRootFragment.class) == null) {
      loadRootFragment(R.id.coupon_fragment_container, MyCouponRootFragment.newInstance());
    }
  }

  @Override
  protected int setSubLayout()
  {
    return R.layout.coupon_activity_root;
  }

  @Override
  protected int setTopBarType()
  {
    return 2;
  }
}
