/*
 * Listens for an animation to finish, then after a short delay asks a container to give focus to a
 * target view through one of its children. The start and repeat events are ignored. The three
 * public fields are read only when the delayed task runs.
 */
package com.caltarix.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class CollapseAnimationListener implements Animation.AnimationListener {
  /**
   * Delay in milliseconds for postDelayed, so the focus request runs about 100 ms after the
   * animation ends.
   */
  private static long DELAY_TIME = 100;

  public View mViewGoToChild;
  public View mViewGoToFocus;
  public ViewGroup mScroll;

  public CollapseAnimationListener(View viewGoToChild, View viewGoToFocus, ViewGroup scroll) {
    mViewGoToChild = viewGoToChild;
    mViewGoToFocus = viewGoToFocus;
    mScroll = scroll;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Posting queues the request on the container's handler instead of running it inside the end
    // callback.
    mScroll.postDelayed(new Runnable() {
      @Override
      public void run() {
        // The fields are read when the Runnable executes, not when it is posted, so reassigning
        // them before then changes which views are used.
        mScroll.requestChildFocus(mViewGoToChild, mViewGoToFocus);
      }
    }, DELAY_TIME);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
