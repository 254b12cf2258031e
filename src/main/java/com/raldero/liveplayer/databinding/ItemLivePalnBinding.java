/*
 * Binds the item_live_paln layout: a CardView root and four views found by id beneath it. inflate
 * creates the layout unattached, optionally adds it to the parent, and passes the root to bind.
 * bind checks each child in order and fills the private constructor.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;

public final class ItemLivePalnBinding implements ViewBinding {
  /**
   * Only cast to CardView when the constructor is called, after every lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLiveNow;

  @NonNull
  public final ImageAndTextButton llLiveSeries;

  @NonNull
  public final ImageAndTextButton llStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemLivePalnBinding(@NonNull CardView rootView, @NonNull CardView cardLiveNow,
      @NonNull ImageAndTextButton llLiveSeries, @NonNull ImageAndTextButton llStoreName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardLiveNow = cardLiveNow;
    this.llLiveSeries = llLiveSeries;
    this.llStoreName = llStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePalnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePalnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_live_paln, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePalnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path below name the view that was missing.
      id = R.id.card_live_now;
      CardView cardLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveNow == null) {
        break missingId;
      }

      id = R.id.ll_live_series;
      ImageAndTextButton llLiveSeries = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSeries == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      ImageAndTextButton llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Because the root cast happens only here, a non-CardView root that has all four children
      // fails with ClassCastException, not with the missing-view message.
      return new ItemLivePalnBinding((CardView) rootView, cardLiveNow, llLiveSeries, llStoreName,
          tvTime);
    }
    // For example, with ll_store_name absent, the first two lookups pass and id holds
    // R.id.ll_store_name, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
