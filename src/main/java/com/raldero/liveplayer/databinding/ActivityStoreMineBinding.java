/*
 * Inflates the activity_store_mine layout and gathers its root ConstraintLayout and 23 child views
 * into final public fields, so callers reach each widget without looking it up themselves. Both
 * inflate overloads build the view tree and then hand its root to bind, which is the single place
 * where views are looked up; bind can also wrap a root that was inflated elsewhere. The
 * constructor is private, so these static methods are the only way to get an instance. Each field
 * is set once and never changes. If any expected child is absent, no object is built and bind
 * throws instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;
import com.drake.brv.PageRefreshLayout;
import com.gcssloop.widget.RCImageView;

/**
 * Holds view references only; it keeps no other state and registers no listeners on the views it
 * holds.
 */
public final class ActivityStoreMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is reachable only through the
   * ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant whose id bind looked up for it, and all are
   * non-null once bind returns.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final View headTag;

  @NonNull
  public final AppCompatImageView iv4sTag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivFollowStoreArrow;

  @NonNull
  public final AppCompatImageView ivLiveNoteArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivLookHistoryArrow;

  @NonNull
  public final RCImageView ivMineHead;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageAndTextButton llFollowSeller;

  @NonNull
  public final ImageAndTextButton llLiveNotes;

  @NonNull
  public final ImageAndTextButton llSelectDate;

  @NonNull
  public final ImageAndTextButton llSellingCarModel;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLiveNotesNum;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded, so the NonNull promises on the fields
   * hold; the argument order must match the order bind passes them in.
   */
  private ActivityStoreMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull CardView cardView3,
      @NonNull View headTag, @NonNull AppCompatImageView iv4sTag, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivFollowStoreArrow,
      @NonNull AppCompatImageView ivLiveNoteArrow, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivLookHistoryArrow, @NonNull RCImageView ivMineHead,
      @NonNull LinearLayout linearLayout3, @NonNull ImageAndTextButton llFollowSeller,
      @NonNull ImageAndTextButton llLiveNotes, @NonNull ImageAndTextButton llSelectDate,
      @NonNull ImageAndTextButton llSellingCarModel, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLiveList, @NonNull AppCompatTextView tvEditProfile,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvLiveNotesNum,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.cardView3 = cardView3;
    this.headTag = headTag;
    this.iv4sTag = iv4sTag;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivFollowStoreArrow = ivFollowStoreArrow;
    this.ivLiveNoteArrow = ivLiveNoteArrow;
    this.ivLocation = ivLocation;
    this.ivLookHistoryArrow = ivLookHistoryArrow;
    this.ivMineHead = ivMineHead;
    this.linearLayout3 = linearLayout3;
    this.llFollowSeller = llFollowSeller;
    this.llLiveNotes = llLiveNotes;
    this.llSelectDate = llSelectDate;
    this.llSellingCarModel = llSellingCarModel;
    this.refreshLayout = refreshLayout;
    this.rvLiveList = rvLiveList;
    this.tvEditProfile = tvEditProfile;
    this.tvFollow = tvFollow;
    this.tvLiveNotesNum = tvLiveNotesNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityStoreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the new root
    // rather than parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_store_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves this block with id still holding the id just tried, so the code
    // after it reports the first missing view in lookup order. A full pass returns from inside and
    // never reaches the throw.
    missingId: {
      // id is assigned before each lookup so that, at a break, it names the view that was not
      // found.
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.head_tag;
      // headTag is typed as plain View, so a view of any class under this id is accepted.
      View headTag = ViewBindings.findChildViewById(rootView, id);
      if (headTag == null) {
        break missingId;
      }

      id = R.id.iv_4s_tag;
      AppCompatImageView iv4sTag = ViewBindings.findChildViewById(rootView, id);
      if (iv4sTag == null) {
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

      id = R.id.iv_follow_store_arrow;
      AppCompatImageView ivFollowStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_live_note_arrow;
      AppCompatImageView ivLiveNoteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNoteArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_look_history_arrow;
      AppCompatImageView ivLookHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLookHistoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      RCImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_follow_seller;
      ImageAndTextButton llFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (llFollowSeller == null) {
        break missingId;
      }

      id = R.id.ll_live_notes;
      ImageAndTextButton llLiveNotes = ViewBindings.findChildViewById(rootView, id);
      if (llLiveNotes == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      ImageAndTextButton llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_selling_car_model;
      ImageAndTextButton llSellingCarModel = ViewBindings.findChildViewById(rootView, id);
      if (llSellingCarModel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_live_list;
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      AppCompatTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_notes_num;
      AppCompatTextView tvLiveNotesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNotesNum == null) {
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

      // The cast runs only after all 23 lookups pass, so a missing child is reported before a root
      // of the wrong type would cause a ClassCastException here.
      return new ActivityStoreMineBinding((ConstraintLayout) rootView, appCompatTextView4, cardView3,
          headTag, iv4sTag, ivBack, ivBanner, ivFollowStoreArrow, ivLiveNoteArrow, ivLocation,
          ivLookHistoryArrow, ivMineHead, linearLayout3, llFollowSeller, llLiveNotes, llSelectDate,
          llSellingCarModel, refreshLayout, rvLiveList, tvEditProfile, tvFollow, tvLiveNotesNum,
          tvLocation, tvName);
    }
    // For example, if appCompatTextView4 and cardView3 are found but head_tag is not, the block
    // breaks with id equal to R.id.head_tag. getResourceName then gives its full package:id/entry
    // name, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind declare nothing; no
    // partial binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
