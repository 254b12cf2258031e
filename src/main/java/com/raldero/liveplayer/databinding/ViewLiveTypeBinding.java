/*
 * Binds the view_live_type layout. inflate builds the tree from R.layout.view_live_type and hands
 * its root to bind, which resolves 12 child ids in order. bind returns an instance holding them,
 * or throws NullPointerException naming the first id not found. Afterwards the public final fields
 * give direct access to the video container, the RCImageView images, the text views and a
 * ConstraintLayout Group.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;
import com.gcssloop.widget.RCImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Created only through bind, because the constructor is private.
 */
public final class ViewLiveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * A ConstraintLayout Group is itself a View found by id like the others; changing its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * RCImageView comes from a third-party widget library and is looked up and cast like the
   * platform views.
   */
  @NonNull
  public final RCImageView ivLogo;

  @NonNull
  public final RCImageView ivStoreHeadImg;

  @NonNull
  public final TXCloudVideoView livePlayerVideoView;

  @NonNull
  public final LinearLayout llLiveFail;

  @NonNull
  public final LinearLayout llModelName;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvSeriesName;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Parameter order must match the call at the end of bind, because several neighbouring
   * parameters share a type and a swap would compile silently.
   */
  private ViewLiveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull Group group1, @NonNull AppCompatImageView ivCover,
      @NonNull RCImageView ivLogo, @NonNull RCImageView ivStoreHeadImg,
      @NonNull TXCloudVideoView livePlayerVideoView, @NonNull LinearLayout llLiveFail,
      @NonNull LinearLayout llModelName, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvFollowNum, @NonNull AppCompatTextView tvSeriesName,
      @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.group1 = group1;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivStoreHeadImg = ivStoreHeadImg;
    this.livePlayerVideoView = livePlayerVideoView;
    this.llLiveFail = llLiveFail;
    this.llModelName = llModelName;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvSeriesName = tvSeriesName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ViewLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root, not parent, and adds
    // it afterwards only when asked.
    View root = inflater.inflate(R.layout.view_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first of the 12 ids it cannot resolve, so a tree
   * missing any of these views is rejected here.
   */
  @NonNull
  public static ViewLiveTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block sends every failed lookup to the throw below with id still set, while
    // success returns from inside.
    missingId: {
      // This lookup order decides which id is reported when more than one view is missing.
      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RCImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_store_head_img;
      RCImageView ivStoreHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHeadImg == null) {
        break missingId;
      }

      id = R.id.live_player_video_view;
      TXCloudVideoView livePlayerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerVideoView == null) {
        break missingId;
      }

      id = R.id.ll_live_fail;
      LinearLayout llLiveFail = ViewBindings.findChildViewById(rootView, id);
      if (llLiveFail == null) {
        break missingId;
      }

      id = R.id.ll_model_name;
      LinearLayout llModelName = ViewBindings.findChildViewById(rootView, id);
      if (llModelName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      AppCompatTextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewLiveTypeBinding((ConstraintLayout) rootView, flVideoLayout, group1, ivCover,
          ivLogo, ivStoreHeadImg, livePlayerVideoView, llLiveFail, llModelName, tvFollow,
          tvFollowNum, tvSeriesName, tvStoreName);
    }
    // Turns the numeric id into its resource name for the message. For example, if every lookup
    // before tv_follow succeeds and tv_follow is absent, id holds R.id.tv_follow and the message
    // ends with id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
