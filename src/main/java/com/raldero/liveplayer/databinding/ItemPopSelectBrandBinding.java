/*
 * Binds item_pop_select_brand, a LinearLayout root holding two image views and a text view;
 * llModel is the root itself. The inflate overloads create the layout unattached and, if asked,
 * add it to the parent. bind then looks up the children, casts the root, and constructs the
 * binding.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;

public final class ItemPopSelectBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final AppCompatImageView ivSel;

  /**
   * Refers to the same LinearLayout as getRoot(); bind takes it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final AppCompatTextView tvBrandName;

  private ItemPopSelectBrandBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull AppCompatImageView ivSel,
      @NonNull LinearLayout llModel, @NonNull AppCompatTextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivSel = ivSel;
    this.llModel = llModel;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the item root.
    View root = inflater.inflate(R.layout.item_pop_select_brand, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectBrandBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // Sits between lookups, so a missing iv_brand_logo or iv_sel is reported before the root
      // type is checked; a non-LinearLayout root then throws ClassCastException.
      LinearLayout llModel = (LinearLayout) rootView;

      id = R.id.tv_brand_name;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new ItemPopSelectBrandBinding((LinearLayout) rootView, ivBrandLogo, ivSel, llModel,
          tvBrandName);
    }
    // For example, with only tv_brand_name absent, id holds R.id.tv_brand_name when the break
    // happens, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
