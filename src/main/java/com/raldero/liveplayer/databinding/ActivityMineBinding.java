/*
 * Holds typed references to the views of the activity_mine layout so callers reach them without
 * searching the view tree again. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up all 22 child views by id in a fixed order and hands them, with
 * the root, to the private constructor. bind throws a NullPointerException naming the first id it
 * cannot find, so an instance exists only when every view was found. The root is cast to
 * ConstraintLayout, so the layout's top element must be one; getRoot returns it.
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
import com.gcssloop.widget.RCImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView5;

  /**
   * Bound as a plain View, so only View members are available on it without a cast; the lookup in
   * bind accepts any view class for this id.
   */
  @NonNull
  public final View headTag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivFollowStoreArrow;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivLiveNoteArrow;

  @NonNull
  public final AppCompatImageView ivLivePlanArrow;

  @NonNull
  public final AppCompatImageView ivLookHistoryArrow;

  /**
   * Declared as RCImageView, so the lookup in bind is typed to that class. An element of another
   * class under this id makes bind fail with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RCImageView ivMineHead;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageAndTextButton llFollowStore;

  @NonNull
  public final ImageAndTextButton llLiveNotes;

  @NonNull
  public final ImageAndTextButton llLivePlan;

  @NonNull
  public final ImageAndTextButton llLookHistory;

  @NonNull
  public final ImageAndTextButton llSelectDate;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvLivedHours;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, and only after every lookup returned non-null. The fields are final and
   * never reassigned, so every public field stays non-null for the life of the instance.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull CardView cardView5, @NonNull View headTag, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivFollowStoreArrow,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivLiveNoteArrow,
      @NonNull AppCompatImageView ivLivePlanArrow, @NonNull AppCompatImageView ivLookHistoryArrow,
      @NonNull RCImageView ivMineHead, @NonNull LinearLayout linearLayout3,
      @NonNull ImageAndTextButton llFollowStore, @NonNull ImageAndTextButton llLiveNotes,
      @NonNull ImageAndTextButton llLivePlan, @NonNull ImageAndTextButton llLookHistory,
      @NonNull ImageAndTextButton llSelectDate, @NonNull RecyclerView rvLiveList,
      @NonNull AppCompatTextView tvEditProfile, @NonNull AppCompatTextView tvLivedHours,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView5 = cardView5;
    this.headTag = headTag;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivFollowStoreArrow = ivFollowStoreArrow;
    this.ivLevel = ivLevel;
    this.ivLiveNoteArrow = ivLiveNoteArrow;
    this.ivLivePlanArrow = ivLivePlanArrow;
    this.ivLookHistoryArrow = ivLookHistoryArrow;
    this.ivMineHead = ivMineHead;
    this.linearLayout3 = linearLayout3;
    this.llFollowStore = llFollowStore;
    this.llLiveNotes = llLiveNotes;
    this.llLivePlan = llLivePlan;
    this.llLookHistory = llLookHistory;
    this.llSelectDate = llSelectDate;
    this.rvLiveList = rvLiveList;
    this.tvEditProfile = tvEditProfile;
    this.tvLivedHours = tvLivedHours;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; callers attach or display this
   * view, since the child fields only point into its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. The returned root has no
   * parent, and its layout attributes get no container to build params from, so the caller must
   * add it somewhere itself.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it;
   * with a null parent the last argument must be false.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params for the root and never
    // attaches it. Attaching, when asked, happens on the next lines through addView, and the same
    // root then goes to bind.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view under rootView by its id, in field order, and builds the binding only
   * if all are found. Example: if the layout lacks iv_level, the first six lookups succeed and id
   * is left holding R.id.iv_level. The break then skips the constructor, and the exception message
   * names that id.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // A break out of this labeled block is the only way to reach the throw below; success returns
    // from inside it.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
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

      id = R.id.iv_follow_store_arrow;
      AppCompatImageView ivFollowStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_live_note_arrow;
      AppCompatImageView ivLiveNoteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNoteArrow == null) {
        break missingId;
      }

      id = R.id.iv_live_plan_arrow;
      AppCompatImageView ivLivePlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlanArrow == null) {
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

      id = R.id.ll_follow_store;
      ImageAndTextButton llFollowStore = ViewBindings.findChildViewById(rootView, id);
      if (llFollowStore == null) {
        break missingId;
      }

      id = R.id.ll_live_notes;
      ImageAndTextButton llLiveNotes = ViewBindings.findChildViewById(rootView, id);
      if (llLiveNotes == null) {
        break missingId;
      }

      id = R.id.ll_live_plan;
      ImageAndTextButton llLivePlan = ViewBindings.findChildViewById(rootView, id);
      if (llLivePlan == null) {
        break missingId;
      }

      id = R.id.ll_look_history;
      ImageAndTextButton llLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (llLookHistory == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      ImageAndTextButton llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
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

      // The cast requires rootView to be a ConstraintLayout. Any other root class ends in a
      // ClassCastException here even when every child was found.
      return new ActivityMineBinding((ConstraintLayout) rootView, cardView3, cardView5, headTag,
          ivBack, ivBanner, ivFollowStoreArrow, ivLevel, ivLiveNoteArrow, ivLivePlanArrow,
          ivLookHistoryArrow, ivMineHead, linearLayout3, llFollowStore, llLiveNotes, llLivePlan,
          llLookHistory, llSelectDate, rvLiveList, tvEditProfile, tvLivedHours, tvLocation, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks a required view fails at bind time
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
