/*
 * Looks up the main layout's views by id once and holds them in final fields, so callers reach
 * each view without further lookups. Both inflate overloads end in bind. bind checks the views in
 * a fixed order and builds the instance only when every one is found; otherwise it throws with the
 * resource name of the first id that was missing.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed as a plain View, so any view class in the layout can carry this id.
   */
  @NonNull
  public final View redPacketEntry;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * The lookup is cast to LottieAnimationView, so the view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has succeeded, so no
   * field is ever null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull View redPacketEntry, @NonNull FrameLayout splashContainer,
      @NonNull LottieAnimationView splashAnimation, @NonNull RadioGroup tabGroup,
      @NonNull TextView textPrimary, @NonNull TextView textSecondary, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.redPacketEntry = redPacketEntry;
    this.splashContainer = splashContainer;
    this.splashAnimation = splashAnimation;
    this.tabGroup = tabGroup;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root the parent's layout
    // params without adding it yet.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of the block with id still holding the failing id; a successful
    // pass always ends in the return, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.red_packet_entry;
      View redPacketEntry = rootView.findViewById(id);
      if (redPacketEntry == null) {
        break missingId;
      }
      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }
      id = R.id.splash_animation;
      LottieAnimationView splashAnimation = rootView.findViewById(id);
      if (splashAnimation == null) {
        break missingId;
      }
      id = R.id.tab_group;
      RadioGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }
      id = R.id.text_primary;
      TextView textPrimary = rootView.findViewById(id);
      if (textPrimary == null) {
        break missingId;
      }
      id = R.id.text_secondary;
      TextView textSecondary = rootView.findViewById(id);
      if (textSecondary == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, contentLayout, redPacketEntry,
          splashContainer, splashAnimation, tabGroup, textPrimary, textSecondary, viewPager);
    }
    // getResourceName turns the numeric id into its qualified form, for example one ending in
    // id/tab_group when the tab group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
