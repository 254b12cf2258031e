/*
 * Binds the item_layout_follow_seller layout: a LinearLayout root, an RCImageView, an image view
 * and two text views, all held in final public fields. bind checks four child ids in a fixed order
 * and throws on the first one absent. The root fills both getRoot and llSeller.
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
import com.gcssloop.widget.RCImageView;

public final class ItemLayoutFollowSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivSellerHeadImg;

  @NonNull
  public final AppCompatImageView ivSellerLevel;

  /**
   * This is the same object as the root, so changes made through llSeller or through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView tvSellerName;

  private ItemLayoutFollowSellerBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivSellerHeadImg, @NonNull AppCompatImageView ivSellerLevel,
      @NonNull LinearLayout llSeller, @NonNull AppCompatTextView tvLocal,
      @NonNull AppCompatTextView tvSellerName) {
    this.rootView = rootView;
    this.ivSellerHeadImg = ivSellerHeadImg;
    this.ivSellerLevel = ivSellerLevel;
    this.llSeller = llSeller;
    this.tvLocal = tvLocal;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFollowSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFollowSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_follow_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFollowSellerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_seller_head_img;
      RCImageView ivSellerHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_seller_level;
      AppCompatImageView ivSellerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerLevel == null) {
        break missingId;
      }

      // This view is the root, so it is cast rather than looked up, because findChildViewById
      // walks only the root's descendants. A cast cannot yield null, so no null check follows.
      LinearLayout llSeller = (LinearLayout) rootView;

      id = R.id.tv_local;
      AppCompatTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      AppCompatTextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      return new ItemLayoutFollowSellerBinding((LinearLayout) rootView, ivSellerHeadImg,
          ivSellerLevel, llSeller, tvLocal, tvSellerName);
    }
    // For example, with iv_seller_head_img and iv_seller_level found but tv_local missing, id is
    // R.id.tv_local at the break. tv_seller_name is then never searched, and only tv_local is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
