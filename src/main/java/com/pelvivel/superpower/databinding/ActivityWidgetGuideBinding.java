/*
 * Gathers the views of the activity_widget_guide layout into one object of typed, final
 * references, so callers never look them up one by one. Either inflate overload builds the view
 * tree and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * finds all thirteen child views by id and then passes them, with the root, to the private
 * constructor. Nothing is looked up again afterwards, so the fields stay tied to the tree that was
 * bound and go stale if that tree is replaced.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;
import com.pelvivel.superpower.widget.GuideAnimView;

public final class ActivityWidgetGuideBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top-level element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnScrollTop;

  /**
   * findViewById is generic, so its result is assigned straight to this app-specific type. If the
   * view with id guide_anim_view is not a GuideAnimView or a subclass, bind fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final GuideAnimView guideAnimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final LinearLayout llGuideContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvGuide3;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set once and is never null. Several parameters share a type (five TextView, four ImageView),
   * so a swapped argument in bind would still compile but would put views in the wrong fields.
   */
  private ActivityWidgetGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction, @NonNull TextView btnScrollTop, @NonNull GuideAnimView guideAnimView, @NonNull ImageView ivClose, @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3, @NonNull LinearLayout llGuideContainer, @NonNull ScrollView scrollView, @NonNull View statusBarView, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2, @NonNull TextView tvGuide3) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnScrollTop = btnScrollTop;
    this.guideAnimView = guideAnimView;
    this.ivClose = ivClose;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.llGuideContainer = llGuideContainer;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root's layout_ attributes are therefore not resolved against
   * any container, and the result is attached to nothing.
   */
  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout parameters, and the attach flag
   * passed there is always false. When attachToParent is true the root is added afterwards with
   * addView, so parent must then be non-null or a NullPointerException is thrown.
   */
  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetGuideBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each step stores its id in id before testing the lookup, so leaving this block leaves id
    // naming the view that was not found. Example: if tv_guide_2 is absent, the checks pass
    // through tv_guide_1, id becomes R.id.tv_guide_2, the lookup returns null, and control jumps
    // to the statement after the block.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.btn_scroll_top;
      TextView btnScrollTop = rootView.findViewById(id);
      if (btnScrollTop == null) {
        break missingId;
      }
      id = R.id.guide_anim_view;
      GuideAnimView guideAnimView = rootView.findViewById(id);
      if (guideAnimView == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_guide_1;
      ImageView ivGuide1 = rootView.findViewById(id);
      if (ivGuide1 == null) {
        break missingId;
      }
      id = R.id.iv_guide_2;
      ImageView ivGuide2 = rootView.findViewById(id);
      if (ivGuide2 == null) {
        break missingId;
      }
      id = R.id.iv_guide_3;
      ImageView ivGuide3 = rootView.findViewById(id);
      if (ivGuide3 == null) {
        break missingId;
      }
      id = R.id.ll_guide_container;
      LinearLayout llGuideContainer = rootView.findViewById(id);
      if (llGuideContainer == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }
      id = R.id.tv_guide_1;
      TextView tvGuide1 = rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }
      id = R.id.tv_guide_2;
      TextView tvGuide2 = rootView.findViewById(id);
      if (tvGuide2 == null) {
        break missingId;
      }
      id = R.id.tv_guide_3;
      TextView tvGuide3 = rootView.findViewById(id);
      if (tvGuide3 == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeeded. The cast still throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActivityWidgetGuideBinding((LinearLayout) rootView, btnAction, btnScrollTop, guideAnimView, ivClose, ivGuide1, ivGuide2, ivGuide3, llGuideContainer, scrollView, statusBarView, tvGuide1, tvGuide2, tvGuide3);
    }
    // getResourceName turns the numeric id into its name, in package:type/entry form, so the
    // message names the layout id that was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringDecryptor2.decrypt returns for its argument, followed by that
    // resource name. The exception type is NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
