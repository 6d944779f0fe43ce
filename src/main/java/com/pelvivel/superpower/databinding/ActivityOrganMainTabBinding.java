/*
 * Binds the tab screen's bottom navigation and its pager by id and keeps them with the
 * LinearLayout root. inflate never attaches during inflation and adds the root to the parent only
 * when asked. Both inflate overloads go through bind, which returns a binding only when both views
 * exist. Otherwise bind throws, naming the missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityOrganMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the Material library; the view with this id must be a BottomNavigationView or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOrganMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; adding is done just below.
    View root = inflater.inflate(R.layout.activity_organ_main_tab, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganMainTabBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // bottom_navigation is checked first, so when both views are absent it is the one named.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new ActivityOrganMainTabBinding((LinearLayout) rootView, bottomNavigation, viewPager);
    }
    // The exception text ends with the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
