/*
 * Binds the boarding-pass widget layout, whose root is its own ConstraintLayout rather than a
 * caller's parent. It exposes the image, title, subtitle and two LinearLayout containers for
 * segment and last-update info. Both inflate variants create a fresh root and pass it to bind,
 * which finds each child in a fixed order and throws a NullPointerException naming the first
 * missing one. bind also requires that the root itself be a ConstraintLayout.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class BoardingPassWidgetBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without a cast by callers.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView boardingPassImage;

    @NonNull public final LinearLayout lastUpdateInfo;

    @NonNull public final LinearLayout segmentInfo;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView title;

    private BoardingPassWidgetBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView boardingPassImage, @NonNull LinearLayout lastUpdateInfo,
        @NonNull LinearLayout segmentInfo, @NonNull TextView subtitle, @NonNull TextView title) {
      this.rootView = rootView;
      this.boardingPassImage = boardingPassImage;
      this.lastUpdateInfo = lastUpdateInfo;
      this.segmentInfo = segmentInfo;
      this.subtitle = subtitle;
      this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static BoardingPassWidgetBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and no attach, giving a detached root whose XML layout params are not
      // generated.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingPassWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false, so parent only supplies layout params; attaching is
      // done by addView below and bind always receives the new root, not the parent.
      View root = inflater.inflate(R.layout.boarding_pass_widget, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BoardingPassWidgetBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookups run in this order; with both title and subtitle absent, the message names
        // subtitle.
        id = R.id.boardingPassImage;
        ImageView boardingPassImage = ViewBindings.findChildViewById(rootView, id);
        if (boardingPassImage == null) {
          break missingId;
        }

        id = R.id.last_update_info;
        LinearLayout lastUpdateInfo = ViewBindings.findChildViewById(rootView, id);
        if (lastUpdateInfo == null) {
          break missingId;
        }

        id = R.id.segment_info;
        LinearLayout segmentInfo = ViewBindings.findChildViewById(rootView, id);
        if (segmentInfo == null) {
          break missingId;
        }

        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast throws a ClassCastException if the view passed to bind is not a
        // ConstraintLayout, even when all children were found.
        return new BoardingPassWidgetBinding((ConstraintLayout) rootView, boardingPassImage,
            lastUpdateInfo, segmentInfo, subtitle, title);
      }
      // Resolves the failing id left by the break into its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
