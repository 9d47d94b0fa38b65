/*
 * Gives typed access to the views of the ct_extras_main layout: a LinearLayout root with a title
 * TextView, a RecyclerView, a Button and a notice TextView. Both inflate overloads finish in bind,
 * the sole caller of the private constructor, so an instance exists only when all four children
 * were found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtExtrasMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addExtrasTitle;

  @NonNull
  public final RecyclerView extrasRv;

  @NonNull
  public final Button extrasViewAll;

  @NonNull
  public final TextView noticeTv;

  private CtExtrasMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addExtrasTitle,
      @NonNull RecyclerView extrasRv, @NonNull Button extrasViewAll, @NonNull TextView noticeTv) {
    this.rootView = rootView;
    this.addExtrasTitle = addExtrasTitle;
    this.extrasRv = extrasRv;
    this.extrasViewAll = extrasViewAll;
    this.noticeTv = noticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its return value the inflated root; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_extras_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // addExtrasTitle, extrasRv, extras_view_all and noticeTv are looked up in that order; id holds
    // whichever one came back null first.
    missingId: {
      id = R.id.addExtrasTitle;
      TextView addExtrasTitle = rootView.findViewById(id);
      if (addExtrasTitle == null) {
        break missingId;
      }

      id = R.id.extrasRv;
      RecyclerView extrasRv = rootView.findViewById(id);
      if (extrasRv == null) {
        break missingId;
      }

      id = R.id.extras_view_all;
      Button extrasViewAll = rootView.findViewById(id);
      if (extrasViewAll == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new CtExtrasMainBinding((LinearLayout) rootView, addExtrasTitle, extrasRv,
          extrasViewAll, noticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
