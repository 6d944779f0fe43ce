/*
 * Binds the dialog_new_user_result layout to ten typed fields: a FrameLayout ad container, two
 * ImageViews, nested LinearLayout and RelativeLayout sections, and four TextViews. Either inflate
 * method creates the tree and passes its root to bind. bind looks up every child by id in the
 * order the fields are declared and throws on the first one missing. The private constructor then
 * stores them once in final fields, and getRoot returns that same root as a LinearLayout.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogNewUserResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSub;

  @NonNull
  public final TextView tvRandomValue;

  @NonNull
  public final TextView tvSkip;

  /**
   * Receives only non-null views, because bind leaves the block before reaching this call whenever
   * a lookup fails.
   */
  private DialogNewUserResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivDecoration, @NonNull ImageView ivOpen, @NonNull LinearLayout llContent, @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlReward, @NonNull TextView tvAmount, @NonNull TextView tvAmountSub, @NonNull TextView tvRandomValue, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivDecoration = ivDecoration;
    this.ivOpen = ivOpen;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.rlReward = rlReward;
    this.tvAmount = tvAmount;
    this.tvAmountSub = tvAmountSub;
    this.tvRandomValue = tvRandomValue;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; the view tree then exists but is not
    // attached to anything.
    View root = inflater.inflate(R.layout.dialog_new_user_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserResultBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each step stores the id before its lookup, so at the break id names exactly the view that
    // failed, and views after it are not searched.
    missingId: {
      // ad_container is looked up first, so if it and tv_skip are both missing only ad_container
      // is reported.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.iv_decoration;
      ImageView ivDecoration = rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }
      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      id = R.id.rl_reward;
      RelativeLayout rlReward = rootView.findViewById(id);
      if (rlReward == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_amount_sub;
      TextView tvAmountSub = rootView.findViewById(id);
      if (tvAmountSub == null) {
        break missingId;
      }
      id = R.id.tv_random_value;
      TextView tvRandomValue = rootView.findViewById(id);
      if (tvRandomValue == null) {
        break missingId;
      }
      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // even though every child was found.
      return new DialogNewUserResultBinding((LinearLayout) rootView, adContainer, ivDecoration, ivOpen, llContent, llHeader, rlReward, tvAmount, tvAmountSub, tvRandomValue, tvSkip);
    }
    // Turns the stored id into its full resource name for the message; for example, a missing
    // tv_skip reports a name ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
