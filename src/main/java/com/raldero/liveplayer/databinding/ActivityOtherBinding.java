/*
 * Holds typed references to the 13 child views of the activity_other layout plus its
 * ConstraintLayout root. The inflate overloads build the tree from that layout and pass the root
 * to bind. bind looks up each child by id in field order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. A cast in
 * bind checks the root's class, and getRoot returns that root.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;
import com.drake.brv.PageRefreshLayout;
import com.gcssloop.widget.RCImageView;

public final class ActivityOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final View headTag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final RCImageView ivMineHead;

  @NonNull
  public final ImageAndTextButton llSelectDate;

  /**
   * Typed as PageRefreshLayout, so the lookup for refresh_layout in bind must find an element of
   * that class; a different class under that id fails with a ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLivedList;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLivedHours;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Reached only from bind after every lookup returned non-null, so the public fields are never
   * null once an instance exists.
   */
  private ActivityOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull View headTag,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivLevel, @NonNull RCImageView ivMineHead,
      @NonNull ImageAndTextButton llSelectDate, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLivedList, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvLivedHours, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.headTag = headTag;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivLevel = ivLevel;
    this.ivMineHead = ivMineHead;
    this.llSelectDate = llSelectDate;
    this.refreshLayout = refreshLayout;
    this.rvLivedList = rvLivedList;
    this.tvFollow = tvFollow;
    this.tvLivedHours = tvLivedHours;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, which leaves the
   * root detached for the caller to place.
   */
  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so attaching needs a real
   * container.
   */
  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root, and parent only supplies
    // layout params. Attaching is done explicitly below, before bind runs on the same root.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order, starting with appCompatTextView and ending with tvName.
   * Example: if only tv_follow is absent, nine lookups succeed and the tenth returns null. id
   * still holds R.id.tv_follow, and the resulting exception names that id.
   */
  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the failure path below knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.head_tag;
      View headTag = ViewBindings.findChildViewById(rootView, id);
      if (headTag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      RCImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      ImageAndTextButton llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_lived_list;
      RecyclerView rvLivedList = ViewBindings.findChildViewById(rootView, id);
      if (rvLivedList == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_lived_hours;
      AppCompatTextView tvLivedHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLivedHours == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; otherwise the cast throws even though
      // all children were found.
      return new ActivityOtherBinding((ConstraintLayout) rootView, appCompatTextView, headTag,
          ivBack, ivBanner, ivLevel, ivMineHead, llSelectDate, refreshLayout, rvLivedList, tvFollow,
          tvLivedHours, tvLocation, tvName);
    }
    // Reached only through a break; converts the stored numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
