/*
 * Binds the login screen layout to typed references for its nine required child views and its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each view by id and builds the binding only when every one is found. Callers read
 * the public final fields after construction and reach the root through getRoot. A missing view
 * stops binding with a NullPointerException that names its resource.
 */
package com.raldero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headTag;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageAndTextButton llRememberMe;

  @NonNull
  public final ImageAndTextButton tvAgreement;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLook;

  @NonNull
  public final AppCompatEditText tvPassWord;

  @NonNull
  public final AppCompatEditText tvUserName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View headTag,
      @NonNull AppCompatImageView ivBg, @NonNull ImageAndTextButton llRememberMe,
      @NonNull ImageAndTextButton tvAgreement, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvLook,
      @NonNull AppCompatEditText tvPassWord, @NonNull AppCompatEditText tvUserName) {
    this.rootView = rootView;
    this.headTag = headTag;
    this.ivBg = ivBg;
    this.llRememberMe = llRememberMe;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLook = tvLook;
    this.tvPassWord = tvPassWord;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself below, so the parent still supplies
    // layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view not found.
    int id;
    // Each lookup breaks out of this labeled block on null; the return inside is reached only when
    // all nine views are present.
    missingId: {
      id = R.id.head_tag;
      // Lookups run in a fixed order; if, say, iv_bg is absent, id stays at R.id.iv_bg and that
      // name goes into the error.
      View headTag = ViewBindings.findChildViewById(rootView, id);
      if (headTag == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_remember_me;
      ImageAndTextButton llRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (llRememberMe == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      ImageAndTextButton tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_look;
      AppCompatTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_pass_word;
      AppCompatEditText tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, headTag, ivBg, llRememberMe,
          tvAgreement, tvGetCode, tvLogin, tvLook, tvPassWord, tvUserName);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
