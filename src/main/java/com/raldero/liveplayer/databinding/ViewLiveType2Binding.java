/*
 * Holds typed references to the views of the view_live_type2 layout and builds them in one step.
 * Both inflate methods turn R.layout.view_live_type2 into a view tree and pass its root to bind.
 * bind looks up 28 child ids in a fixed order and either returns a populated instance or throws on
 * the first id it cannot find. Callers then reach the views through the public final fields and
 * place getRoot() wherever the layout belongs. Because every field is final, an instance stays
 * tied to the one tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, since the constructor is private, so holding an instance means
 * every one of its lookups returned a view.
 */
public final class ViewLiveType2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final FrameLayout flTitleLayout;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headTag;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final AppCompatImageView ivBottomLine;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSeriesDescBg;

  @NonNull
  public final AppCompatImageView ivSeriesImg;

  @NonNull
  public final AppCompatImageView ivShopMall;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  @NonNull
  public final AppCompatImageView ivWindmill;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Tencent RTMP video view; the binding only stores the reference and starts nothing on it.
   */
  @NonNull
  public final TXCloudVideoView livePlayerVideoView;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller must supply both
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvActivityKey1;

  @NonNull
  public final AppCompatTextView tvActivityKey2;

  @NonNull
  public final AppCompatTextView tvActivityKey3;

  @NonNull
  public final AppCompatTextView tvActivityValue1;

  @NonNull
  public final AppCompatTextView tvActivityValue2;

  @NonNull
  public final AppCompatTextView tvActivityValue3;

  @NonNull
  public final AppCompatTextView tvBigDesc;

  @NonNull
  public final AppCompatTextView tvBigTitle;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvSeriesName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores references, and its parameter order must match the call at the end of bind. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but bind the
   * wrong views to the fields.
   */
  private ViewLiveType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull CardView cardView4,
      @NonNull FrameLayout flTitleLayout, @NonNull FrameLayout flVideoLayout,
      @NonNull View headTag, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBottomBg, @NonNull AppCompatImageView ivBottomLine,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivSeriesDescBg,
      @NonNull AppCompatImageView ivSeriesImg, @NonNull AppCompatImageView ivShopMall,
      @NonNull AppCompatImageView ivTitleBg, @NonNull AppCompatImageView ivWindmill,
      @NonNull LinearLayout linearLayout4, @NonNull TXCloudVideoView livePlayerVideoView,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvActivityKey1,
      @NonNull AppCompatTextView tvActivityKey2, @NonNull AppCompatTextView tvActivityKey3,
      @NonNull AppCompatTextView tvActivityValue1, @NonNull AppCompatTextView tvActivityValue2,
      @NonNull AppCompatTextView tvActivityValue3, @NonNull AppCompatTextView tvBigDesc,
      @NonNull AppCompatTextView tvBigTitle, @NonNull AppCompatTextView tvRemind,
      @NonNull AppCompatTextView tvSeriesName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.cardView4 = cardView4;
    this.flTitleLayout = flTitleLayout;
    this.flVideoLayout = flVideoLayout;
    this.headTag = headTag;
    this.ivBg = ivBg;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomLine = ivBottomLine;
    this.ivCover = ivCover;
    this.ivSeriesDescBg = ivSeriesDescBg;
    this.ivSeriesImg = ivSeriesImg;
    this.ivShopMall = ivShopMall;
    this.ivTitleBg = ivTitleBg;
    this.ivWindmill = ivWindmill;
    this.linearLayout4 = linearLayout4;
    this.livePlayerVideoView = livePlayerVideoView;
    this.rvContent = rvContent;
    this.tvActivityKey1 = tvActivityKey1;
    this.tvActivityKey2 = tvActivityKey2;
    this.tvActivityKey3 = tvActivityKey3;
    this.tvActivityValue1 = tvActivityValue1;
    this.tvActivityValue2 = tvActivityValue2;
    this.tvActivityValue3 = tvActivityValue3;
    this.tvBigDesc = tvBigDesc;
    this.tvBigTitle = tvBigTitle;
    this.tvRemind = tvRemind;
    this.tvSeriesName = tvSeriesName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ViewLiveType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ViewLiveType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the root itself afterwards. That way the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // needs. Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.view_live_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, so a tree lacking any of these views
   * fails here rather than later at a field access.
   */
  @NonNull
  public static ViewLiveType2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup can jump from this labeled block to the single throw below, with id
    // still recording the failed lookup. The success path returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several views are
      // missing.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.fl_title_layout;
      FrameLayout flTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTitleLayout == null) {
        break missingId;
      }

      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.head_tag;
      View headTag = ViewBindings.findChildViewById(rootView, id);
      if (headTag == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line;
      AppCompatImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_series_desc_bg;
      AppCompatImageView ivSeriesDescBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesDescBg == null) {
        break missingId;
      }

      id = R.id.iv_series_img;
      AppCompatImageView ivSeriesImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_mall;
      AppCompatImageView ivShopMall = ViewBindings.findChildViewById(rootView, id);
      if (ivShopMall == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      AppCompatImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_windmill;
      AppCompatImageView ivWindmill = ViewBindings.findChildViewById(rootView, id);
      if (ivWindmill == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The video view is looked up like any other child; its absence fails bind the same way.
      id = R.id.live_player_video_view;
      TXCloudVideoView livePlayerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerVideoView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_key_1;
      AppCompatTextView tvActivityKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityKey1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_key_2;
      AppCompatTextView tvActivityKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityKey2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_key_3;
      AppCompatTextView tvActivityKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityKey3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_value_1;
      AppCompatTextView tvActivityValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityValue1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_value_2;
      AppCompatTextView tvActivityValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityValue2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_value_3;
      AppCompatTextView tvActivityValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityValue3 == null) {
        break missingId;
      }

      id = R.id.tv_big_desc;
      AppCompatTextView tvBigDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBigDesc == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      AppCompatTextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      AppCompatTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      AppCompatTextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewLiveType2Binding((ConstraintLayout) rootView, appCompatImageView3, cardView4,
          flTitleLayout, flVideoLayout, headTag, ivBg, ivBottomBg, ivBottomLine, ivCover,
          ivSeriesDescBg, ivSeriesImg, ivShopMall, ivTitleBg, ivWindmill, linearLayout4,
          livePlayerVideoView, rvContent, tvActivityKey1, tvActivityKey2, tvActivityKey3,
          tvActivityValue1, tvActivityValue2, tvActivityValue3, tvBigDesc, tvBigTitle, tvRemind,
          tvSeriesName, tvTitle);
    }
    // Turns the numeric id back into its resource name for the message. For example, if the first
    // four lookups succeed and head_tag is absent, id still holds R.id.head_tag when the block is
    // left, so the message ends with id/head_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
