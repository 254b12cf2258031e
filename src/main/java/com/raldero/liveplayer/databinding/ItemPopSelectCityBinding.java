/*
 * Binds item_pop_select_city, a LinearLayout root with a selection image and a text view; llCity
 * is the root itself. inflate creates the layout unattached, optionally adds it to the parent, and
 * calls bind. bind looks up the two children and constructs the binding.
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

public final class ItemPopSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSel;

  /**
   * Same object as getRoot(), obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final AppCompatTextView tvCityName;

  private ItemPopSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSel, @NonNull LinearLayout llCity,
      @NonNull AppCompatTextView tvCityName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.llCity = llCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_pop_select_city, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // The cast follows the iv_sel check, so a missing iv_sel is reported first; a root of
      // another type throws ClassCastException here.
      LinearLayout llCity = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemPopSelectCityBinding((LinearLayout) rootView, ivSel, llCity, tvCityName);
    }
    // For example, if iv_sel exists but tv_city_name does not, id holds R.id.tv_city_name and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
