/*
 * Binds the pop_get_permission layout to ten typed child views under a ConstraintLayout root.
 * Either inflate overload ends in bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only after every lookup succeeds. On the first miss it throws with that
 * view's resource name, so callers get either a complete binding or an exception.
 */
package com.raldero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raldero.common.R;

/**
 * Binding for pop_get_permission: the permission explained before the system asks for it.
 */
public final class PopGetPermissionBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPermissionTag;

  @NonNull
  public final AppCompatImageView ivPermissionTag1;

  @NonNull
  public final LinearLayout llPhoneState;

  @NonNull
  public final AppCompatTextView tvCancelPermission;

  @NonNull
  public final AppCompatTextView tvPermissionDesc;

  @NonNull
  public final AppCompatTextView tvPermissionName;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  @NonNull
  public final AppCompatTextView tvPhoneState;

  @NonNull
  public final AppCompatTextView tvPhoneStateDesc;

  @NonNull
  public final AppCompatTextView tvSuccessPermission;

  private PopGetPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPermissionTag, @NonNull AppCompatImageView ivPermissionTag1, @NonNull LinearLayout llPhoneState, @NonNull AppCompatTextView tvCancelPermission, @NonNull AppCompatTextView tvPermissionDesc, @NonNull AppCompatTextView tvPermissionName, @NonNull AppCompatTextView tvPermissionTitle, @NonNull AppCompatTextView tvPhoneState, @NonNull AppCompatTextView tvPhoneStateDesc, @NonNull AppCompatTextView tvSuccessPermission) {
    this.rootView = rootView;
    this.ivPermissionTag = ivPermissionTag;
    this.ivPermissionTag1 = ivPermissionTag1;
    this.llPhoneState = llPhoneState;
    this.tvCancelPermission = tvCancelPermission;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPhoneState = tvPhoneState;
    this.tvPhoneStateDesc = tvPhoneStateDesc;
    this.tvSuccessPermission = tvSuccessPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's own layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's root rather than the
    // parent, which is the view bind must cast and search. When attachToParent is true the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_get_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump past the constructor, with id left
    // at the ID that was just searched. For example, if both tv_permission_desc and tv_phone_state
    // are absent, the loop stops at tv_permission_desc and only that ID is reported.
    missingId: {
      // Lookups run in field order and each searches the descendants of the root; all ten must be
      // found for the constructor to run.
      id = R.id.iv_permission_tag;
      AppCompatImageView ivPermissionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionTag == null) {
        break missingId;
      }
      id = R.id.iv_permission_tag_1;
      AppCompatImageView ivPermissionTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionTag1 == null) {
        break missingId;
      }
      id = R.id.ll_phone_state;
      LinearLayout llPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneState == null) {
        break missingId;
      }
      id = R.id.tv_cancel_permission;
      AppCompatTextView tvCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPermission == null) {
        break missingId;
      }
      id = R.id.tv_permission_desc;
      AppCompatTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }
      id = R.id.tv_permission_name;
      AppCompatTextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }
      id = R.id.tv_permission_title;
      AppCompatTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }
      id = R.id.tv_phone_state;
      AppCompatTextView tvPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneState == null) {
        break missingId;
      }
      id = R.id.tv_phone_state_desc;
      AppCompatTextView tvPhoneStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStateDesc == null) {
        break missingId;
      }
      id = R.id.tv_success_permission;
      AppCompatTextView tvSuccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPermission == null) {
        break missingId;
      }
      // Binding a root that is not a ConstraintLayout throws ClassCastException here, after all
      // ten children were found.
      return new PopGetPermissionBinding((ConstraintLayout) rootView, ivPermissionTag, ivPermissionTag1, llPhoneState, tvCancelPermission, tvPermissionDesc, tvPermissionName, tvPermissionTitle, tvPhoneState, tvPhoneStateDesc, tvSuccessPermission);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // exact missing view. An ID absent from the resources would throw Resources.NotFoundException
    // here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
