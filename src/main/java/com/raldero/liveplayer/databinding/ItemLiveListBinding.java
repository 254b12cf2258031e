/*
 * Binds the item_live_list layout to typed fields: a CardView root and eight views found by id
 * beneath it. Both inflate overloads create the layout and pass its root to bind, and callers may
 * also call bind directly on a view they inflated themselves. bind looks up the required children
 * in a fixed order and passes them to the private constructor. After that the binding only holds
 * references, so every public field is non-null for the object's whole life.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView iv4sTag;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final ImageAndTextButton llLiving;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvNotLive;

  @NonNull
  public final AppCompatTextView tvPushScreen;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private ItemLiveListBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull CardView cardView2, @NonNull AppCompatImageView iv4sTag,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull ImageAndTextButton llLiving,
      @NonNull AppCompatTextView tvCityName, @NonNull AppCompatTextView tvNotLive,
      @NonNull AppCompatTextView tvPushScreen, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView2 = cardView2;
    this.iv4sTag = iv4sTag;
    this.ivBrandLogo = ivBrandLogo;
    this.llLiving = llLiving;
    this.tvCityName = tvCityName;
    this.tvNotLive = tvNotLive;
    this.tvPushScreen = tvPushScreen;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root takes no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView fails here with
      // ClassCastException instead of the missing-view message.
      CardView cardLayout = (CardView) rootView;

      // id is assigned before each lookup, so a break leaves it holding the id of the view that
      // was not found.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_4s_tag;
      AppCompatImageView iv4sTag = ViewBindings.findChildViewById(rootView, id);
      if (iv4sTag == null) {
        break missingId;
      }

      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ll_living;
      ImageAndTextButton llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_not_live;
      AppCompatTextView tvNotLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLive == null) {
        break missingId;
      }

      id = R.id.tv_push_screen;
      AppCompatTextView tvPushScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPushScreen == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemLiveListBinding((CardView) rootView, cardLayout, cardView2, iv4sTag, ivBrandLogo,
          llLiving, tvCityName, tvNotLive, tvPushScreen, tvStoreName);
    }
    // For example, if cardView2 and iv_4s_tag are found but iv_brand_logo is not, id still holds
    // R.id.iv_brand_logo. The message then ends with that id's full resource name, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
