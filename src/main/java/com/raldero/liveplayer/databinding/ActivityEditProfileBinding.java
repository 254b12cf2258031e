/*
 * Gives typed access to the profile-editing layout, R.layout.activity_edit_profile. The layout
 * holds six CommonItemView rows, a title bar, a LinearLayout and four text views. inflate turns
 * the layout resource into views and hands the root to bind. bind resolves all twelve children one
 * after another, in a fixed order, through ViewBindings.findChildViewById. Construction happens
 * only after all twelve are found; otherwise bind throws a NullPointerException naming the first
 * absent id. All fields are final, so the binding keeps the same view references for its lifetime.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.CommonItemView;
import com.raldero.common.view.title.CommonTitleView;
import com.raldero.liveplayer.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the twelve child fields are public so callers can reach them
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemView editUserCity;

  @NonNull
  public final CommonItemView editUserGender;

  @NonNull
  public final CommonItemView editUserIcon;

  @NonNull
  public final CommonItemView editUserName;

  @NonNull
  public final CommonItemView editUserNickName;

  @NonNull
  public final CommonItemView editUserPhone;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPrivacyPact;

  @NonNull
  public final AppCompatTextView tvUserPrivacy;

  /**
   * Private, so bind is the only route to an instance, and it passes only non-null views.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemView editUserCity, @NonNull CommonItemView editUserGender,
      @NonNull CommonItemView editUserIcon, @NonNull CommonItemView editUserName,
      @NonNull CommonItemView editUserNickName, @NonNull CommonItemView editUserPhone,
      @NonNull LinearLayout linearLayout5, @NonNull CommonTitleView titleView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvPrivacyPact, @NonNull AppCompatTextView tvUserPrivacy) {
    this.rootView = rootView;
    this.editUserCity = editUserCity;
    this.editUserGender = editUserGender;
    this.editUserIcon = editUserIcon;
    this.editUserName = editUserName;
    this.editUserNickName = editUserNickName;
    this.editUserPhone = editUserPhone;
    this.linearLayout5 = linearLayout5;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvPrivacyPact = tvPrivacyPact;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then has no container-supplied layout parameters until
    // someone adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With false it returns the layout's root, and that
    // root is what bind expects and what getRoot() later returns.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup. When a check breaks out of the block, id still names the view
    // just searched.
    int id;
    // A labeled block stands in for twelve separate throw sites. Any null lookup breaks here,
    // skips the constructor call and falls through to the single error path.
    missingId: {
      // Lookup order sets which id is reported when several views are absent. If both
      // edit_user_city and tv_logout were missing, only edit_user_city would be named.
      id = R.id.edit_user_city;
      CommonItemView editUserCity = ViewBindings.findChildViewById(rootView, id);
      if (editUserCity == null) {
        break missingId;
      }

      id = R.id.edit_user_gender;
      CommonItemView editUserGender = ViewBindings.findChildViewById(rootView, id);
      if (editUserGender == null) {
        break missingId;
      }

      id = R.id.edit_user_icon;
      CommonItemView editUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (editUserIcon == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      CommonItemView editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_user_nick_name;
      CommonItemView editUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (editUserNickName == null) {
        break missingId;
      }

      id = R.id.edit_user_phone;
      CommonItemView editUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editUserPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_pact;
      AppCompatTextView tvPrivacyPact = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPact == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy;
      AppCompatTextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, editUserCity,
          editUserGender, editUserIcon, editUserName, editUserNickName, editUserPhone, linearLayout5,
          titleView, tvCancel, tvLogout, tvPrivacyPact, tvUserPrivacy);
    }
    // getResourceName returns the "package:type/entry" form of the id. For example, a missing
    // tv_privacy_pact yields a message ending in ":id/tv_privacy_pact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
