/*
 * Binds the item_layout_follow_store layout, whose root is a CardView, to nine public fields.
 * These are the root again as cardLayout, a nested CardView, two images, an ImageAndTextButton and
 * four text views. Either inflate overload hands the new root to bind. bind checks eight ids in a
 * fixed order and throws on the first missing one, so a partly built item never yields a binding.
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

public final class ItemLayoutFollowStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardLayout;

  /**
   * A CardView found among the root's descendants, distinct from the root.
   */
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
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvPushScreen;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * bind passes the same object as both rootView and cardLayout.
   */
  private ItemLayoutFollowStoreBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull CardView cardView2, @NonNull AppCompatImageView iv4sTag,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull ImageAndTextButton llLiving,
      @NonNull AppCompatTextView tvCityName, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvPushScreen, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView2 = cardView2;
    this.iv4sTag = iv4sTag;
    this.ivBrandLogo = ivBrandLogo;
    this.llLiving = llLiving;
    this.tvCityName = tvCityName;
    this.tvFollow = tvFollow;
    this.tvPushScreen = tvPushScreen;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, which bind casts to
    // CardView. Attaching, when requested, happens afterwards through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_layout_follow_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFollowStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing id can be reported.
      CardView cardLayout = (CardView) rootView;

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

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // rootView is cast again here; it already passed the same cast above, so this second cast
      // cannot fail.
      return new ItemLayoutFollowStoreBinding((CardView) rootView, cardLayout, cardView2,
          iv4sTag, ivBrandLogo, llLiving, tvCityName, tvFollow, tvPushScreen, tvStoreName);
    }
    // For example, if cardView2 is present but iv_4s_tag is absent, id holds R.id.iv_4s_tag and
    // the message names it. Later ids such as tv_store_name are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
