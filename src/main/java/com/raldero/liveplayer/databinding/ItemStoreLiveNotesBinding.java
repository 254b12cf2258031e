/*
 * Gives typed access to the item_store_live_notes layout: a CardView root and four text views.
 * Both inflate overloads end in bind, which finds each child by id and passes them to the private
 * constructor only when every one is present. bind can also wrap a view inflated elsewhere.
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

import com.raldero.liveplayer.R;

public final class ItemStoreLiveNotesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLiveTime;

  @NonNull
  public final AppCompatTextView tvSellerName;

  @NonNull
  public final AppCompatTextView tvSeriesName;

  private ItemStoreLiveNotesBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLiveTime, @NonNull AppCompatTextView tvSellerName,
      @NonNull AppCompatTextView tvSeriesName) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvLiveTime = tvLiveTime;
    this.tvSellerName = tvSellerName;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLiveNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLiveNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the view is added by hand below. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_live_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLiveNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this labeled block at the first null lookup, so the return is reached only
    // after all four lookups succeed.
    missingId: {
      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      AppCompatTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      AppCompatTextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      AppCompatTextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, not the missing-view error.
      return new ItemStoreLiveNotesBinding((CardView) rootView, tvLevel, tvLiveTime, tvSellerName,
          tvSeriesName);
    }
    // Turns the int id into its full resource name, such as package:id/tv_level, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
