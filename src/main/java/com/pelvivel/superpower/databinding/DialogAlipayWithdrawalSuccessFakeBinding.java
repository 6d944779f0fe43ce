/*
 * Gathers the six child views of this dialog's layout, and its LinearLayout root, into final
 * fields. Either inflate overload builds the tree from the R.layout constant and calls bind. bind
 * looks up tv_title, tv_amount, tv_tip, tv_action, iv_close and ad_container in that order and
 * constructs the binding only when all six are present.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogAlipayWithdrawalSuccessFakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as CardView from androidx, so the view with id ad_container must be a CardView or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CardView adContainer;

  /**
   * Four parameters are TextView, so bind must pass title, amount, tip and action in exactly this
   * order; a swap would compile but mis-assign views.
   */
  private DialogAlipayWithdrawalSuccessFakeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAmount, @NonNull TextView tvTip, @NonNull TextView tvAction, @NonNull ImageView ivClose, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
    this.tvAction = tvAction;
    this.ivClose = ivClose;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not
   * resolved.
   */
  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached afterwards
   * with parent.addView rather than by the inflater.
   */
  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alipay_withdrawal_success_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // iv_close and ad_container are checked last. Example: if tv_tip and ad_container are both
    // missing, the chain stops at tv_tip and the message names tv_tip.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The cast of the root to LinearLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new DialogAlipayWithdrawalSuccessFakeBinding((LinearLayout) rootView, tvTitle, tvAmount, tvTip, tvAction, ivClose, adContainer);
    }
    // Turns the failed id into its package:type/entry resource name for the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
