/*
 * Shows a non-cancelable, title-less dialog with an icon and a message, optionally spinning the
 * icon and dismissing itself after a delay. The constructors fix the icon, the animation flag and
 * the choice of layout. onCreate then inflates one of two layouts, widens the root when asked and
 * binds the image and text views. Every show overload first checks that the host activity is still
 * alive and otherwise does nothing. It then calls the plain show(), sets the text and, for a
 * positive millis, schedules dismiss.
 */
package com.caltarix.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.caltarix.ui.R;
import com.caltarix.ui.di.UiInjectorProvider;
import com.caltarix.ui.extensions.ContextExtensionsKt;

public class BlackDialog extends Dialog {

  /**
   * True only for the constructors that take an explicit icon; onCreate then hides the world view.
   */
  private boolean success;
  private TextView text;
  private final int idImageResource;
  private ImageView image;
  private final boolean isAnimated;
  /**
   * Set only by the three-argument icon constructor; the other constructors leave the layout's own
   * width.
   */
  private boolean hasExpandedWidth = false;
  private boolean isConfirmationDialog = false;

  public BlackDialog(Activity activity, int idImageResource, boolean hasExpandedWidth) {
    super(activity);
    this.isAnimated = false;
    this.idImageResource = idImageResource;
    success = true;
    this.hasExpandedWidth = hasExpandedWidth;
  }

  public BlackDialog(Activity activity, int idImageResource) {
    super(activity);
    this.isAnimated = false;
    this.idImageResource = idImageResource;
    success = true;
  }

  public BlackDialog(Activity activity, boolean isAnimated) {
    super(activity);
    this.isAnimated = isAnimated;
    // The loading icon comes from the special-days interactor, keyed by R.drawable.loading; the
    // application context must implement UiInjectorProvider or this cast throws.
    this.idImageResource = ((UiInjectorProvider) activity.getApplicationContext()).getUiInjector().provideBlackDialogSpecialDaysInteractor(activity)
        .findSpecialDayIconIdBy(R.drawable.loading);
    success = false;
  }

  public BlackDialog(Activity activity, boolean isAnimated, boolean isConfirmationDialog) {
    super(activity);
    this.isAnimated = isAnimated;
    this.isConfirmationDialog = isConfirmationDialog;
    this.idImageResource = ((UiInjectorProvider) activity.getApplicationContext()).getUiInjector().provideBlackDialogSpecialDaysInteractor(activity)
        .findSpecialDayIconIdBy(R.drawable.loading);
    success = false;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentLayout();

    // getDimension yields pixels as a float, and the int cast truncates it, so a width of 280.7px
    // becomes 280.
    if (hasExpandedWidth) {
      final LinearLayoutCompat linearLayout = (LinearLayoutCompat) findViewById(R.id.root_layout);
      ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
      params.width = (int) getContext().getResources().getDimension(R.dimen.size_flights_waiting_dialog_expanded);
      linearLayout.setLayoutParams(params);
    }

    text = (TextView) findViewById(R.id.text_flight_dialog);
    image = (ImageView) findViewById(R.id.flights_waiting_dialog);
    image.setImageResource(idImageResource);
    // The back button and outside taps cannot close the dialog; only dismiss, directly or through
    // launchHandler, removes it.
    setCancelable(false);
    if (success) {
      findViewById(R.id.flights_waiting_dialog_world).setVisibility(View.GONE);
    }
  }

  private void setContentLayout() {
    if (isConfirmationDialog) {
      setContentView(R.layout.layout_dialog_booking_confirmation);
    } else {
      setContentView(R.layout.layout_dialog_waiting_filghts);
    }
  }

  private void startAnimationIfNeed() {
    if (isAnimated) {
      Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_flights);
      image.startAnimation(rotate);
    }
  }

  @Override
  public void show() {
    // Skipping here avoids attaching a window to an activity that is finishing or already
    // destroyed.
    if (activityIsDestroyed()) {
      return;
    }
    super.show();
    startAnimationIfNeed();
  }

  public final void show(String message, int millis) {
    if (activityIsDestroyed()) {
      return;
    }
    show(message);
    launchHandler(millis);
  }

  public final void show(Spanned message, int millis) {
    if (activityIsDestroyed()) {
      return;
    }
    show(message);
    launchHandler(millis);
  }

  public final void show(CharSequence message) {
    if (activityIsDestroyed()) {
      return;
    }
    // show() must run before setText, because the text view is only bound in onCreate, which the
    // first show() triggers.
    show();
    text.setText(message);
  }

  public void show(CharSequence message, int millis) {
    if (activityIsDestroyed()) {
      return;
    }
    show(message);
    launchHandler(millis);
  }

  public final void show(String message) {
    if (activityIsDestroyed()) {
      return;
    }
    show();
    text.setText(message);
    startAnimationIfNeed();
  }

  public final void show(Spanned message) {
    if (activityIsDestroyed()) {
      return;
    }
    show();
    text.setText(message);
    startAnimationIfNeed();
  }

  /**
   * scanForActivity resolves the dialog's context to an Activity; a null result is treated the
   * same as a destroyed activity.
   */
  private boolean activityIsDestroyed() {
    final Activity activity = ContextExtensionsKt.scanForActivity(getContext());
    return activity == null || activity.isFinishing() || activity.isDestroyed();
  }

  /**
   * Zero or a negative delay means no auto-dismiss; 1500 schedules dismiss 1.5 seconds later.
   */
  public void launchHandler(final int millis) {
    if (millis > 0) {
      // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
      // that has one, normally the main thread.
      final Handler handlerTimeout = new Handler();
      handlerTimeout.postDelayed(this::dismiss, millis);
    }
  }

  /**
   * Each access re-applies wrap-content sizing and a transparent background, so the layout's own
   * shape shows without the default dialog frame.
   */
  @Override
  public final Window getWindow() {
    Window window = super.getWindow();
    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return window;
  }
}
