/*
 * Binds a layout with 21 required views: seven containers (six LinearLayout boxes and the
 * FrameLayout boxContainer) and fourteen TextViews. The TextViews are Above/Below pairs sharing
 * each box's suffix, plus a header and a footer. inflate builds the tree and hands it to bind,
 * which looks each id up in a fixed order and either builds the binding or throws for the first id
 * not found. The instance only holds references; reading and writing the text is left to callers
 * through the public fields.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetCasinoSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once through bind; box names and txt pairs share a suffix, e.g. box1k
   * with txt1kAbove and txt1kBelow.
   */
  @NonNull
  public final LinearLayout box100k;

  @NonNull
  public final LinearLayout box10k;

  @NonNull
  public final LinearLayout box1k;

  @NonNull
  public final LinearLayout boxC;

  @NonNull
  public final FrameLayout boxContainer;

  @NonNull
  public final LinearLayout boxI;

  @NonNull
  public final LinearLayout boxX;

  @NonNull
  public final TextView txt100kAbove;

  @NonNull
  public final TextView txt100kBelow;

  @NonNull
  public final TextView txt10kAbove;

  @NonNull
  public final TextView txt10kBelow;

  @NonNull
  public final TextView txt1kAbove;

  @NonNull
  public final TextView txt1kBelow;

  @NonNull
  public final TextView txtBasicPassengerInfoHeader;

  @NonNull
  public final TextView txtCAbove;

  @NonNull
  public final TextView txtCBelow;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtIAbove;

  @NonNull
  public final TextView txtIBelow;

  @NonNull
  public final TextView txtXAbove;

  @NonNull
  public final TextView txtXBelow;

  /**
   * Takes the root followed by the 21 views in lookup order; private, so only bind calls it, after
   * checking each view.
   */
  private WidgetCasinoSlotsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box100k,
      @NonNull LinearLayout box10k, @NonNull LinearLayout box1k, @NonNull LinearLayout boxC,
      @NonNull FrameLayout boxContainer, @NonNull LinearLayout boxI, @NonNull LinearLayout boxX,
      @NonNull TextView txt100kAbove, @NonNull TextView txt100kBelow,
      @NonNull TextView txt10kAbove, @NonNull TextView txt10kBelow, @NonNull TextView txt1kAbove,
      @NonNull TextView txt1kBelow, @NonNull TextView txtBasicPassengerInfoHeader,
      @NonNull TextView txtCAbove, @NonNull TextView txtCBelow, @NonNull TextView txtFooter,
      @NonNull TextView txtIAbove, @NonNull TextView txtIBelow, @NonNull TextView txtXAbove,
      @NonNull TextView txtXBelow) {
    this.rootView = rootView;
    this.box100k = box100k;
    this.box10k = box10k;
    this.box1k = box1k;
    this.boxC = boxC;
    this.boxContainer = boxContainer;
    this.boxI = boxI;
    this.boxX = boxX;
    this.txt100kAbove = txt100kAbove;
    this.txt100kBelow = txt100kBelow;
    this.txt10kAbove = txt10kAbove;
    this.txt10kBelow = txt10kBelow;
    this.txt1kAbove = txt1kAbove;
    this.txt1kBelow = txt1kBelow;
    this.txtBasicPassengerInfoHeader = txtBasicPassengerInfoHeader;
    this.txtCAbove = txtCAbove;
    this.txtCBelow = txtCBelow;
    this.txtFooter = txtFooter;
    this.txtIAbove = txtIAbove;
    this.txtIBelow = txtIBelow;
    this.txtXAbove = txtXAbove;
    this.txtXBelow = txtXBelow;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCasinoSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCasinoSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params; attaching is done separately below and
    // needs a non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_casino_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCasinoSlotsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it holds the id that failed.
    int id;
    // One labeled block replaces 21 separate throw sites; every miss breaks to the shared error
    // path below.
    missingId: {
      id = R.id.box100k;
      LinearLayout box100k = ViewBindings.findChildViewById(rootView, id);
      if (box100k == null) {
        break missingId;
      }

      id = R.id.box10k;
      LinearLayout box10k = ViewBindings.findChildViewById(rootView, id);
      if (box10k == null) {
        break missingId;
      }

      id = R.id.box1k;
      LinearLayout box1k = ViewBindings.findChildViewById(rootView, id);
      if (box1k == null) {
        break missingId;
      }

      id = R.id.boxC;
      LinearLayout boxC = ViewBindings.findChildViewById(rootView, id);
      if (boxC == null) {
        break missingId;
      }

      // boxContainer is the only FrameLayout; a different view class under this id throws
      // ClassCastException at the assignment, not the missing-id error.
      id = R.id.boxContainer;
      FrameLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.boxI;
      LinearLayout boxI = ViewBindings.findChildViewById(rootView, id);
      if (boxI == null) {
        break missingId;
      }

      id = R.id.boxX;
      LinearLayout boxX = ViewBindings.findChildViewById(rootView, id);
      if (boxX == null) {
        break missingId;
      }

      id = R.id.txt100kAbove;
      TextView txt100kAbove = ViewBindings.findChildViewById(rootView, id);
      if (txt100kAbove == null) {
        break missingId;
      }

      id = R.id.txt100kBelow;
      TextView txt100kBelow = ViewBindings.findChildViewById(rootView, id);
      if (txt100kBelow == null) {
        break missingId;
      }

      id = R.id.txt10kAbove;
      TextView txt10kAbove = ViewBindings.findChildViewById(rootView, id);
      if (txt10kAbove == null) {
        break missingId;
      }

      id = R.id.txt10kBelow;
      TextView txt10kBelow = ViewBindings.findChildViewById(rootView, id);
      if (txt10kBelow == null) {
        break missingId;
      }

      id = R.id.txt1kAbove;
      TextView txt1kAbove = ViewBindings.findChildViewById(rootView, id);
      if (txt1kAbove == null) {
        break missingId;
      }

      id = R.id.txt1kBelow;
      TextView txt1kBelow = ViewBindings.findChildViewById(rootView, id);
      if (txt1kBelow == null) {
        break missingId;
      }

      // E.g. if txtBasicPassengerInfoHeader and txtFooter are both absent, the thirteen earlier
      // lookups pass, the break happens here, and only txtBasicPassengerInfoHeader is reported.
      id = R.id.txtBasicPassengerInfoHeader;
      TextView txtBasicPassengerInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicPassengerInfoHeader == null) {
        break missingId;
      }

      id = R.id.txtCAbove;
      TextView txtCAbove = ViewBindings.findChildViewById(rootView, id);
      if (txtCAbove == null) {
        break missingId;
      }

      id = R.id.txtCBelow;
      TextView txtCBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtCBelow == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtIAbove;
      TextView txtIAbove = ViewBindings.findChildViewById(rootView, id);
      if (txtIAbove == null) {
        break missingId;
      }

      id = R.id.txtIBelow;
      TextView txtIBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtIBelow == null) {
        break missingId;
      }

      id = R.id.txtXAbove;
      TextView txtXAbove = ViewBindings.findChildViewById(rootView, id);
      if (txtXAbove == null) {
        break missingId;
      }

      id = R.id.txtXBelow;
      TextView txtXBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtXBelow == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new WidgetCasinoSlotsBinding((LinearLayout) rootView, box100k, box10k, box1k, boxC,
          boxContainer, boxI, boxX, txt100kAbove, txt100kBelow, txt10kAbove, txt10kBelow,
          txt1kAbove, txt1kBelow, txtBasicPassengerInfoHeader, txtCAbove, txtCBelow, txtFooter,
          txtIAbove, txtIBelow, txtXAbove, txtXBelow);
    }
    // Turns the int id into its resource name so the message identifies the view; the header case
    // above yields a name ending in txtBasicPassengerInfoHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
