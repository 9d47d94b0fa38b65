/*
 * Binds the views of the new_status layout, whose root is a StatusView, to typed fields so callers
 * reach btCTA, the icon, title, body, separator and four guidelines without lookups of their own.
 * Both inflate overloads end in bind. bind searches for each child by ID in a fixed order and
 * builds the binding only when all are found; otherwise it throws, naming the first missing ID.
 */
package com.caltarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.R;
import com.caltarix.ui.widgets.messages.StatusView;

public final class NewStatusBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final Button btCTA;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private NewStatusBinding(@NonNull StatusView rootView, @NonNull Button btCTA,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivIcon, @NonNull View separator, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCTA = btCTA;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static NewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout parameters for the root, and
   * attaching is done by hand afterwards. A caller passing attachToParent true must therefore also
   * pass a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static NewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
   * missing one. For example, if tvBody is absent, btCTA through separator are found, id is
   * R.id.tvBody at the break, and tvTitle is never searched. The root is cast to StatusView, so a
   * root of another type fails with ClassCastException even when every child exists.
   */
  @NonNull
  public static NewStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCTA;
      Button btCTA = ViewBindings.findChildViewById(rootView, id);
      if (btCTA == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewStatusBinding((StatusView) rootView, btCTA, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, ivIcon, separator, tvBody, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
