/*
 * Wraps the layout_question_result layout: a help button, a container and a balance text under a
 * LinearLayout root. inflate() creates the tree and defers to bind(), which finds btn_help,
 * cl_container and tv_balance by id in that order and builds the binding only when all three
 * exist. The root stays private behind getRoot(), while the three children are public final fields
 * for callers to fill in.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class LayoutQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvBalance;

  private LayoutQuestionResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHelp, @NonNull LinearLayout clContainer, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.clContainer = clContainer;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets it shape the layout params; attaching is left to
    // addView so it happens only on request.
    View root = inflater.inflate(R.layout.layout_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionResultBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_help;
      TextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }
      id = R.id.cl_container;
      LinearLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }
      // findViewById searches the root and all its descendants, so the children may sit at any
      // depth; the unchecked cast means a root of another type throws ClassCastException here.
      return new LayoutQuestionResultBinding((LinearLayout) rootView, btnHelp, clContainer, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
