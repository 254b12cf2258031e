/*
 * Wraps the single AppCompatTextView that forms the whole item_car_desc layout. The root and
 * tvDesc are the same object, so bind does no child lookup.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.raldero.liveplayer.R;

public final class ItemCarDescBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  private ItemCarDescBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDescBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, this check is the only guard, since NonNull is not
    // enforced at run time; a null root would otherwise pass both casts and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDesc is the root itself, so getRoot and tvDesc return one view. A root of any other view
    // type throws ClassCastException here.
    AppCompatTextView tvDesc = (AppCompatTextView) rootView;

    return new ItemCarDescBinding((AppCompatTextView) rootView, tvDesc);
  }
}
