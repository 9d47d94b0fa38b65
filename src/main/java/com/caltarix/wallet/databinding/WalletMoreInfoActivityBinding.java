/*
 * Holds typed references to the nine child views of a screen layout rooted at a NestedScrollView:
 * one Button and eight TextViews. Callers get an instance from inflate, which delegates to bind,
 * or by calling bind on a view already inflated from the same layout. bind resolves ids in
 * declaration order and constructs the object only when all nine exist, otherwise it throws with
 * the name of the first missing id.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.wallet.R;

public final class WalletMoreInfoActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView copyCodeTv;

  /**
   * The one child typed as Button; bind assigns the looked-up view to a Button variable, so a view
   * of an unrelated class under this id fails with ClassCastException.
   */
  @NonNull
  public final Button infoCloseBtn;

  @NonNull
  public final TextView pasteCodeStepTv;

  @NonNull
  public final TextView searchStepTv;

  @NonNull
  public final TextView tapCodeTv;

  /**
   * textView3, textView4 and textView5 are required like the other children, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView useVoucherTv;

  private WalletMoreInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView copyCodeTv, @NonNull Button infoCloseBtn, @NonNull TextView pasteCodeStepTv,
      @NonNull TextView searchStepTv, @NonNull TextView tapCodeTv, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView useVoucherTv) {
    this.rootView = rootView;
    this.copyCodeTv = copyCodeTv;
    this.infoCloseBtn = infoCloseBtn;
    this.pasteCodeStepTv = pasteCodeStepTv;
    this.searchStepTv = searchStepTv;
    this.tapCodeTv = tapCodeTv;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.useVoucherTv = useVoucherTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletMoreInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMoreInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallet_more_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMoreInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the exception code after this block, leaving id
    // set to the id that failed.
    missingId: {
      id = R.id.copy_code_tv;
      TextView copyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeTv == null) {
        break missingId;
      }

      id = R.id.info_close_btn;
      Button infoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoCloseBtn == null) {
        break missingId;
      }

      id = R.id.paste_code_step_tv;
      TextView pasteCodeStepTv = ViewBindings.findChildViewById(rootView, id);
      if (pasteCodeStepTv == null) {
        break missingId;
      }

      id = R.id.search_step_tv;
      TextView searchStepTv = ViewBindings.findChildViewById(rootView, id);
      if (searchStepTv == null) {
        break missingId;
      }

      id = R.id.tap_code_tv;
      TextView tapCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (tapCodeTv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.use_voucher_tv;
      TextView useVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (useVoucherTv == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the last check; a layout whose root is another class
      // passes every id lookup and then fails here.
      return new WalletMoreInfoActivityBinding((NestedScrollView) rootView, copyCodeTv, infoCloseBtn,
          pasteCodeStepTv, searchStepTv, tapCodeTv, textView3, textView4, textView5, useVoucherTv);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view, for
    // example the use_voucher_tv entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
