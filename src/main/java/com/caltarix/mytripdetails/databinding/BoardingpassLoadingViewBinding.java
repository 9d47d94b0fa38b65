/*
 * Binds the loading layout, a LinearLayout root holding one ProgressBar. inflate creates a fresh
 * root, optionally adds it to a parent, and binds it; bind throws a NullPointerException if the
 * progress view is missing.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class BoardingpassLoadingViewBinding implements ViewBinding {
    /**
     * Typed LinearLayout, so getRoot needs no cast by callers.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ProgressBar progress;

    private BoardingpassLoadingViewBinding(@NonNull LinearLayout rootView,
        @NonNull ProgressBar progress) {
      this.rootView = rootView;
      this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static BoardingpassLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingpassLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always false here; adding to parent happens separately below, so bind gets the
      // new root.
      View root = inflater.inflate(R.layout.boardingpass_loading_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BoardingpassLoadingViewBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
          break missingId;
        }

        // Casts the root, so bind on a view that is not a LinearLayout throws a
        // ClassCastException.
        return new BoardingpassLoadingViewBinding((LinearLayout) rootView, progress);
      }
      // With a single lookup, this message can only name the progress id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
