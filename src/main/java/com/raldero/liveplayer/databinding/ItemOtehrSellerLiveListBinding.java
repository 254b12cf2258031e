/*
 * Binds the item_otehr_seller_live_list layout: a CardView root holding an ImageAndTextButton and
 * two text views found by id. inflate creates the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind finds the three children in order and builds the
 * binding.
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

public final class ItemOtehrSellerLiveListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id beneath the root, like both text views; all three are non-null once bind returns.
   */
  @NonNull
  public final ImageAndTextButton llStoreName;

  @NonNull
  public final AppCompatTextView tvLiveTime;

  @NonNull
  public final AppCompatTextView tvSeriesName;

  private ItemOtehrSellerLiveListBinding(@NonNull CardView rootView,
      @NonNull ImageAndTextButton llStoreName, @NonNull AppCompatTextView tvLiveTime,
      @NonNull AppCompatTextView tvSeriesName) {
    this.rootView = rootView;
    this.llStoreName = llStoreName;
    this.tvLiveTime = tvLiveTime;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtehrSellerLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtehrSellerLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; the root is what bind needs.
    View root = inflater.inflate(R.layout.item_otehr_seller_live_list, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtehrSellerLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups follow field order, and id always holds the id of the current lookup, so a break
      // reports exactly that view.
      id = R.id.ll_store_name;
      ImageAndTextButton llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      AppCompatTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      AppCompatTextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // The CardView cast is made only after all three lookups have succeeded.
      return new ItemOtehrSellerLiveListBinding((CardView) rootView, llStoreName, tvLiveTime,
          tvSeriesName);
    }
    // For example, if tv_live_time is absent, the ll_store_name lookup passes first and the
    // message names tv_live_time's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
