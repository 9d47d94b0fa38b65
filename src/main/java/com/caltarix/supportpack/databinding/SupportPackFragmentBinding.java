/*
 * View binding for a screen layout rooted at a ConstraintLayout that contains a scroll view, six
 * linear containers, an icon and four text views. inflate() creates the tree, optionally adds it
 * to a parent, and passes the root to bind(). bind() resolves the eleven children in a fixed order
 * and throws, naming the first absent id. A binding therefore exists only when every field points
 * at a view in that tree.
 */
package com.caltarix.supportpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.supportpack.R;

public final class SupportPackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, assigned once in the constructor and never null afterwards, since
   * bind() will not construct with any lookup missing.
   */
  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llContainerSupportPack;

  @NonNull
  public final LinearLayout llContainerSupportPackIncluded;

  @NonNull
  public final LinearLayout llPrincipalContainerSupportPack;

  @NonNull
  public final LinearLayout llSupportPackMoreInfo;

  @NonNull
  public final LinearLayout llSupportPackNotSelectedContainer;

  @NonNull
  public final ImageView supportPackNotSelectedIcon;

  @NonNull
  public final TextView supportPackNotSelectedInfo;

  /**
   * The scroll view is resolved by id like the rest; its own children are not bound here.
   */
  @NonNull
  public final ScrollView svSupportPacks;

  @NonNull
  public final TextView tvSupportPackInfoHeaderSubtititle;

  @NonNull
  public final TextView tvSupportPackInfoHeaderTitle;

  @NonNull
  public final TextView tvSupportPackMoreInfo;

  /**
   * Private so that instances exist only through bind(), after every argument has been resolved.
   */
  private SupportPackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConditions, @NonNull LinearLayout llContainerSupportPack,
      @NonNull LinearLayout llContainerSupportPackIncluded,
      @NonNull LinearLayout llPrincipalContainerSupportPack,
      @NonNull LinearLayout llSupportPackMoreInfo,
      @NonNull LinearLayout llSupportPackNotSelectedContainer,
      @NonNull ImageView supportPackNotSelectedIcon,
      @NonNull TextView supportPackNotSelectedInfo, @NonNull ScrollView svSupportPacks,
      @NonNull TextView tvSupportPackInfoHeaderSubtititle,
      @NonNull TextView tvSupportPackInfoHeaderTitle, @NonNull TextView tvSupportPackMoreInfo) {
    this.rootView = rootView;
    this.llConditions = llConditions;
    this.llContainerSupportPack = llContainerSupportPack;
    this.llContainerSupportPackIncluded = llContainerSupportPackIncluded;
    this.llPrincipalContainerSupportPack = llPrincipalContainerSupportPack;
    this.llSupportPackMoreInfo = llSupportPackMoreInfo;
    this.llSupportPackNotSelectedContainer = llSupportPackNotSelectedContainer;
    this.supportPackNotSelectedIcon = supportPackNotSelectedIcon;
    this.supportPackNotSelectedInfo = supportPackNotSelectedInfo;
    this.svSupportPacks = svSupportPacks;
    this.tvSupportPackInfoHeaderSubtititle = tvSupportPackInfoHeaderSubtititle;
    this.tvSupportPackInfoHeaderTitle = tvSupportPackInfoHeaderTitle;
    this.tvSupportPackMoreInfo = tvSupportPackMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportPackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the new root instead of parent, which bind() needs.
    View root = inflater.inflate(R.layout.support_pack_fragment, parent, false);
    // Attachment is done here by hand after inflation; parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportPackFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress so the code after the block can report it.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the remaining lookups and
    // the return.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported;
      // for example, if svSupportPacks and tvSupportPackMoreInfo are both missing, the message
      // names svSupportPacks.
      id = R.id.llConditions;
      LinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.llContainerSupportPack;
      LinearLayout llContainerSupportPack = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSupportPack == null) {
        break missingId;
      }

      id = R.id.llContainerSupportPackIncluded;
      LinearLayout llContainerSupportPackIncluded = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSupportPackIncluded == null) {
        break missingId;
      }

      id = R.id.llPrincipalContainerSupportPack;
      LinearLayout llPrincipalContainerSupportPack = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipalContainerSupportPack == null) {
        break missingId;
      }

      id = R.id.llSupportPackMoreInfo;
      LinearLayout llSupportPackMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSupportPackMoreInfo == null) {
        break missingId;
      }

      id = R.id.llSupportPackNotSelectedContainer;
      LinearLayout llSupportPackNotSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSupportPackNotSelectedContainer == null) {
        break missingId;
      }

      id = R.id.supportPackNotSelectedIcon;
      ImageView supportPackNotSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportPackNotSelectedIcon == null) {
        break missingId;
      }

      id = R.id.supportPackNotSelectedInfo;
      TextView supportPackNotSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (supportPackNotSelectedInfo == null) {
        break missingId;
      }

      id = R.id.svSupportPacks;
      ScrollView svSupportPacks = ViewBindings.findChildViewById(rootView, id);
      if (svSupportPacks == null) {
        break missingId;
      }

      id = R.id.tvSupportPackInfoHeaderSubtititle;
      TextView tvSupportPackInfoHeaderSubtititle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackInfoHeaderSubtititle == null) {
        break missingId;
      }

      id = R.id.tvSupportPackInfoHeaderTitle;
      TextView tvSupportPackInfoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackInfoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSupportPackMoreInfo;
      TextView tvSupportPackMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPackMoreInfo == null) {
        break missingId;
      }

      // rootView is cast, not looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all children were found.
      return new SupportPackFragmentBinding((ConstraintLayout) rootView, llConditions,
          llContainerSupportPack, llContainerSupportPackIncluded, llPrincipalContainerSupportPack,
          llSupportPackMoreInfo, llSupportPackNotSelectedContainer, supportPackNotSelectedIcon,
          supportPackNotSelectedInfo, svSupportPacks, tvSupportPackInfoHeaderSubtititle,
          tvSupportPackInfoHeaderTitle, tvSupportPackMoreInfo);
    }
    // getResourceName maps the id to package:type/name text, and a NullPointerException carrying
    // it is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
