/*
 * View binding for the fragment_wallet_vouchers screen. It binds twelve child views found by ID,
 * including a toolbar, a progress bar, a scroll view, a voucher RecyclerView and a login button,
 * under a ConstraintLayout root. inflate creates the layout without letting the inflater attach
 * it, optionally adds it to the parent, then calls bind. bind looks up each child in a fixed
 * order. The first null result breaks out of the labeled block and throws a NullPointerException
 * that names that view's resource. If every lookup succeeds, the block returns the finished
 * binding instead.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.widgets.NormalizedStatusBarView;
import com.caltarix.wallet.R;

public final class FragmentWalletVouchersBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. Unlike the item bindings, no public field points at it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView findAVoucherTv;

  /**
   * A ConstraintLayout helper, required by ID like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NormalizedStatusBarView normalizedStatusBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final AppCompatTextView walletDescriptionTv;

  @NonNull
  public final AppCompatImageView walletIcon;

  @NonNull
  public final Button walletLogin;

  @NonNull
  public final AppCompatTextView walletNoVouchersTitleTv;

  @NonNull
  public final AppCompatTextView walletTitleTv;

  /**
   * Private, so instances come only from bind, which checks that all twelve views exist before
   * calling this.
   */
  private FragmentWalletVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findAVoucherTv, @NonNull Guideline guideline,
      @NonNull NormalizedStatusBarView normalizedStatusBar, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollview, @NonNull Toolbar toolBar,
      @NonNull RecyclerView voucherList, @NonNull AppCompatTextView walletDescriptionTv,
      @NonNull AppCompatImageView walletIcon, @NonNull Button walletLogin,
      @NonNull AppCompatTextView walletNoVouchersTitleTv,
      @NonNull AppCompatTextView walletTitleTv) {
    this.rootView = rootView;
    this.findAVoucherTv = findAVoucherTv;
    this.guideline = guideline;
    this.normalizedStatusBar = normalizedStatusBar;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.toolBar = toolBar;
    this.voucherList = voucherList;
    this.walletDescriptionTv = walletDescriptionTv;
    this.walletIcon = walletIcon;
    this.walletLogin = walletLogin;
    this.walletNoVouchersTitleTv = walletNoVouchersTitleTv;
    this.walletTitleTv = walletTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed deliberately, because the inflater would return the parent if it attached
    // the view itself, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_wallet_vouchers, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletVouchersBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // The lookups below run in a fixed order. If several views are absent, only the first one in
      // this order is reported.
      id = R.id.find_a_voucher_tv;
      AppCompatTextView findAVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (findAVoucherTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.normalized_status_bar;
      // The generic lookup takes its type from the assignment. A view of another type under this
      // ID would fail with ClassCastException.
      NormalizedStatusBarView normalizedStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (normalizedStatusBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      id = R.id.wallet_description_tv;
      AppCompatTextView walletDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (walletDescriptionTv == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.wallet_login;
      Button walletLogin = ViewBindings.findChildViewById(rootView, id);
      if (walletLogin == null) {
        break missingId;
      }

      id = R.id.wallet_no_vouchers_title_tv;
      AppCompatTextView walletNoVouchersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (walletNoVouchersTitleTv == null) {
        break missingId;
      }

      id = R.id.wallet_title_tv;
      AppCompatTextView walletTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleTv == null) {
        break missingId;
      }

      // No child is taken from the root itself here. The root is only cast to ConstraintLayout,
      // which throws if the layout root has another type.
      return new FragmentWalletVouchersBinding((ConstraintLayout) rootView, findAVoucherTv,
          guideline, normalizedStatusBar, progressBar, scrollview, toolBar, voucherList,
          walletDescriptionTv, walletIcon, walletLogin, walletNoVouchersTitleTv, walletTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
