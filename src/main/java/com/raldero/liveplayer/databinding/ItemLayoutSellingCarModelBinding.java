/*
 * Binds the item_layout_selling_car_model layout to final public fields: a FrameLayout root with
 * one image, one ImageAndTextButton and two text views below it. Both inflate overloads end in
 * bind. bind looks up the four children in a fixed order and constructs the binding only when all
 * of them are found.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;

public final class ItemLayoutSellingCarModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivModelImg;

  @NonNull
  public final ImageAndTextButton llCheckLive;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvModelPrice;

  private ItemLayoutSellingCarModelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivModelImg, @NonNull ImageAndTextButton llCheckLive,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvModelPrice) {
    this.rootView = rootView;
    this.ivModelImg = ivModelImg;
    this.llCheckLive = llCheckLive;
    this.tvModelName = tvModelName;
    this.tvModelPrice = tvModelPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSellingCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can build layout params for the root. The root is
   * attached by addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemLayoutSellingCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_selling_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSellingCarModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_model_img;
      AppCompatImageView ivModelImg = ViewBindings.findChildViewById(rootView, id);
      if (ivModelImg == null) {
        break missingId;
      }

      id = R.id.ll_check_live;
      ImageAndTextButton llCheckLive = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLive == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_price;
      AppCompatTextView tvModelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPrice == null) {
        break missingId;
      }

      return new ItemLayoutSellingCarModelBinding((FrameLayout) rootView, ivModelImg, llCheckLive,
          tvModelName, tvModelPrice);
    }
    // Reached only through a break. id is the first of iv_model_img, ll_check_live, tv_model_name
    // and tv_model_price, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
