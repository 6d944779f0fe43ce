/*
 * Binds the dialog_check_in layout, a LinearLayout root holding seven numbered groups of views
 * plus two text buttons, a check-in label, a Lottie animation and a CardView. The inflate
 * overloads create the layout and pass its root to bind. bind runs 47 findViewById lookups in a
 * fixed order and stops at the first one that fails. Only when all succeed does it call the
 * private constructor, which copies each view into a final field. Numbered fields of every kind
 * use ids with the same digit, so tvDay3, tvAmount3, tvStatus3 and flDay3 come from tv_day3,
 * tv_amount3, tv_status3 and fl_day3.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of seven day labels, tvDay1 to tvDay7, found by tv_day1 to tv_day7.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Seven amount labels, one per number 1 to 7, taken from tv_amount1 to tv_amount7.
   */
  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvAmount6;

  @NonNull
  public final TextView tvAmount7;

  /**
   * Seven unit labels bound from tv_amount_unit1 to tv_amount_unit7. These are separate TextViews
   * from the amount labels, so each pair can be styled or set on its own.
   */
  @NonNull
  public final TextView tvAmountUnit1;

  @NonNull
  public final TextView tvAmountUnit2;

  @NonNull
  public final TextView tvAmountUnit3;

  @NonNull
  public final TextView tvAmountUnit4;

  @NonNull
  public final TextView tvAmountUnit5;

  @NonNull
  public final TextView tvAmountUnit6;

  @NonNull
  public final TextView tvAmountUnit7;

  /**
   * Seven status labels, found from tv_status1 to tv_status7.
   */
  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final TextView tvStatus5;

  @NonNull
  public final TextView tvStatus6;

  @NonNull
  public final TextView tvStatus7;

  /**
   * Seven ImageViews found from iv_checked1 to iv_checked7.
   */
  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final ImageView ivChecked2;

  @NonNull
  public final ImageView ivChecked3;

  @NonNull
  public final ImageView ivChecked4;

  @NonNull
  public final ImageView ivChecked5;

  @NonNull
  public final ImageView ivChecked6;

  @NonNull
  public final ImageView ivChecked7;

  /**
   * Seven FrameLayouts found from fl_day1 to fl_day7.
   */
  @NonNull
  public final FrameLayout flDay1;

  @NonNull
  public final FrameLayout flDay2;

  @NonNull
  public final FrameLayout flDay3;

  @NonNull
  public final FrameLayout flDay4;

  @NonNull
  public final FrameLayout flDay5;

  @NonNull
  public final FrameLayout flDay6;

  @NonNull
  public final FrameLayout flDay7;

  /**
   * btnDouble and btnRule are declared as TextView, so callers get TextView methods only, not a
   * Button type.
   */
  @NonNull
  public final TextView btnDouble;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView tvCheckIn;

  /**
   * A LottieAnimationView from the Lottie library. Callers reach its animation controls through
   * this field.
   */
  @NonNull
  public final LottieAnimationView animCheckIn;

  /**
   * A CardView found by cv_ad, exposed as a container that callers can add child views into.
   */
  @NonNull
  public final CardView cvAd;

  /**
   * The 48 parameters must match the argument order in bind exactly. Most of them are TextViews,
   * so swapping two in the call still compiles but puts the wrong view behind a field.
   */
  private DialogCheckInBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvDay7, @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3, @NonNull TextView tvAmount4, @NonNull TextView tvAmount5, @NonNull TextView tvAmount6, @NonNull TextView tvAmount7, @NonNull TextView tvAmountUnit1, @NonNull TextView tvAmountUnit2, @NonNull TextView tvAmountUnit3, @NonNull TextView tvAmountUnit4, @NonNull TextView tvAmountUnit5, @NonNull TextView tvAmountUnit6, @NonNull TextView tvAmountUnit7, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvStatus4, @NonNull TextView tvStatus5, @NonNull TextView tvStatus6, @NonNull TextView tvStatus7, @NonNull ImageView ivChecked1, @NonNull ImageView ivChecked2, @NonNull ImageView ivChecked3, @NonNull ImageView ivChecked4, @NonNull ImageView ivChecked5, @NonNull ImageView ivChecked6, @NonNull ImageView ivChecked7, @NonNull FrameLayout flDay1, @NonNull FrameLayout flDay2, @NonNull FrameLayout flDay3, @NonNull FrameLayout flDay4, @NonNull FrameLayout flDay5, @NonNull FrameLayout flDay6, @NonNull FrameLayout flDay7, @NonNull TextView btnDouble, @NonNull TextView btnRule, @NonNull TextView tvCheckIn, @NonNull LottieAnimationView animCheckIn, @NonNull CardView cvAd) {
    this.rootView = rootView;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvAmount6 = tvAmount6;
    this.tvAmount7 = tvAmount7;
    this.tvAmountUnit1 = tvAmountUnit1;
    this.tvAmountUnit2 = tvAmountUnit2;
    this.tvAmountUnit3 = tvAmountUnit3;
    this.tvAmountUnit4 = tvAmountUnit4;
    this.tvAmountUnit5 = tvAmountUnit5;
    this.tvAmountUnit6 = tvAmountUnit6;
    this.tvAmountUnit7 = tvAmountUnit7;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatus5 = tvStatus5;
    this.tvStatus6 = tvStatus6;
    this.tvStatus7 = tvStatus7;
    this.ivChecked1 = ivChecked1;
    this.ivChecked2 = ivChecked2;
    this.ivChecked3 = ivChecked3;
    this.ivChecked4 = ivChecked4;
    this.ivChecked5 = ivChecked5;
    this.ivChecked6 = ivChecked6;
    this.ivChecked7 = ivChecked7;
    this.flDay1 = flDay1;
    this.flDay2 = flDay2;
    this.flDay3 = flDay3;
    this.flDay4 = flDay4;
    this.flDay5 = flDay5;
    this.flDay6 = flDay6;
    this.flDay7 = flDay7;
    this.btnDouble = btnDouble;
    this.btnRule = btnRule;
    this.tvCheckIn = tvCheckIn;
    this.animCheckIn = animCheckIn;
    this.cvAd = cvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The view is added by hand
    // afterwards, so parent only supplies layout params. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Each null lookup breaks out of this block with id still set to the failed id. Falling
    // through to the return means all 47 lookups succeeded.
    missingId: {
      // Lookups go by kind, not by day: all day labels, then amounts, units, statuses, check
      // images, frames and the remaining single views. If tv_day3 and tv_status1 are both missing,
      // tv_day1 and tv_day2 pass, tv_day3 breaks out, and tv_status1 is never checked.
      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }
      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }
      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }
      id = R.id.tv_day4;
      TextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }
      id = R.id.tv_day5;
      TextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }
      id = R.id.tv_day6;
      TextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }
      id = R.id.tv_day7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }
      // The amount lookups start only after all seven day labels have been found.
      id = R.id.tv_amount1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }
      id = R.id.tv_amount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }
      id = R.id.tv_amount3;
      TextView tvAmount3 = rootView.findViewById(id);
      if (tvAmount3 == null) {
        break missingId;
      }
      id = R.id.tv_amount4;
      TextView tvAmount4 = rootView.findViewById(id);
      if (tvAmount4 == null) {
        break missingId;
      }
      id = R.id.tv_amount5;
      TextView tvAmount5 = rootView.findViewById(id);
      if (tvAmount5 == null) {
        break missingId;
      }
      id = R.id.tv_amount6;
      TextView tvAmount6 = rootView.findViewById(id);
      if (tvAmount6 == null) {
        break missingId;
      }
      id = R.id.tv_amount7;
      TextView tvAmount7 = rootView.findViewById(id);
      if (tvAmount7 == null) {
        break missingId;
      }
      // Unit lookups follow the amounts, so a missing unit is reported only if every amount label
      // is present.
      id = R.id.tv_amount_unit1;
      TextView tvAmountUnit1 = rootView.findViewById(id);
      if (tvAmountUnit1 == null) {
        break missingId;
      }
      id = R.id.tv_amount_unit2;
      TextView tvAmountUnit2 = rootView.findViewById(id);
      if (tvAmountUnit2 == null) {
        break missingId;
      }
      id = R.id.tv_amount_unit3;
      TextView tvAmountUnit3 = rootView.findViewById(id);
      if (tvAmountUnit3 == null) {
        break missingId;
      }
      id = R.id.tv_amount_unit4;
      TextView tvAmountUnit4 = rootView.findViewById(id);
      if (tvAmountUnit4 == null) {
        break missingId;
      }
      id = R.id.tv_amount_unit5;
      TextView tvAmountUnit5 = rootView.findViewById(id);
      if (tvAmountUnit5 == null) {
        break missingId;
      }
      id = R.id.tv_amount_unit6;
      TextView tvAmountUnit6 = rootView.findViewById(id);
      if (tvAmountUnit6 == null) {
        break missingId;
      }
      id = R.id.tv_amount_unit7;
      TextView tvAmountUnit7 = rootView.findViewById(id);
      if (tvAmountUnit7 == null) {
        break missingId;
      }
      // Status lookups start only after all fourteen amount and unit lookups pass.
      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }
      id = R.id.tv_status2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }
      id = R.id.tv_status3;
      TextView tvStatus3 = rootView.findViewById(id);
      if (tvStatus3 == null) {
        break missingId;
      }
      id = R.id.tv_status4;
      TextView tvStatus4 = rootView.findViewById(id);
      if (tvStatus4 == null) {
        break missingId;
      }
      id = R.id.tv_status5;
      TextView tvStatus5 = rootView.findViewById(id);
      if (tvStatus5 == null) {
        break missingId;
      }
      id = R.id.tv_status6;
      TextView tvStatus6 = rootView.findViewById(id);
      if (tvStatus6 == null) {
        break missingId;
      }
      id = R.id.tv_status7;
      TextView tvStatus7 = rootView.findViewById(id);
      if (tvStatus7 == null) {
        break missingId;
      }
      // findViewById is generic, so the result is cast to ImageView on assignment. A view with
      // this id that is not an ImageView throws ClassCastException instead of breaking out.
      id = R.id.iv_checked1;
      ImageView ivChecked1 = rootView.findViewById(id);
      if (ivChecked1 == null) {
        break missingId;
      }
      id = R.id.iv_checked2;
      ImageView ivChecked2 = rootView.findViewById(id);
      if (ivChecked2 == null) {
        break missingId;
      }
      id = R.id.iv_checked3;
      ImageView ivChecked3 = rootView.findViewById(id);
      if (ivChecked3 == null) {
        break missingId;
      }
      id = R.id.iv_checked4;
      ImageView ivChecked4 = rootView.findViewById(id);
      if (ivChecked4 == null) {
        break missingId;
      }
      id = R.id.iv_checked5;
      ImageView ivChecked5 = rootView.findViewById(id);
      if (ivChecked5 == null) {
        break missingId;
      }
      id = R.id.iv_checked6;
      ImageView ivChecked6 = rootView.findViewById(id);
      if (ivChecked6 == null) {
        break missingId;
      }
      id = R.id.iv_checked7;
      ImageView ivChecked7 = rootView.findViewById(id);
      if (ivChecked7 == null) {
        break missingId;
      }
      // The frame lookups come last among the numbered groups, so they run only after 35
      // successful lookups.
      id = R.id.fl_day1;
      FrameLayout flDay1 = rootView.findViewById(id);
      if (flDay1 == null) {
        break missingId;
      }
      id = R.id.fl_day2;
      FrameLayout flDay2 = rootView.findViewById(id);
      if (flDay2 == null) {
        break missingId;
      }
      id = R.id.fl_day3;
      FrameLayout flDay3 = rootView.findViewById(id);
      if (flDay3 == null) {
        break missingId;
      }
      id = R.id.fl_day4;
      FrameLayout flDay4 = rootView.findViewById(id);
      if (flDay4 == null) {
        break missingId;
      }
      id = R.id.fl_day5;
      FrameLayout flDay5 = rootView.findViewById(id);
      if (flDay5 == null) {
        break missingId;
      }
      id = R.id.fl_day6;
      FrameLayout flDay6 = rootView.findViewById(id);
      if (flDay6 == null) {
        break missingId;
      }
      id = R.id.fl_day7;
      FrameLayout flDay7 = rootView.findViewById(id);
      if (flDay7 == null) {
        break missingId;
      }
      // A view with this id must be a TextView or one of its subclasses for the assignment cast to
      // succeed.
      id = R.id.btn_double;
      TextView btnDouble = rootView.findViewById(id);
      if (btnDouble == null) {
        break missingId;
      }
      id = R.id.btn_rule;
      TextView btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }
      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }
      // The view found here must be a LottieAnimationView, otherwise the assignment cast throws
      // ClassCastException rather than reporting a missing id.
      id = R.id.anim_check_in;
      LottieAnimationView animCheckIn = rootView.findViewById(id);
      if (animCheckIn == null) {
        break missingId;
      }
      // This is the last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.cv_ad;
      CardView cvAd = rootView.findViewById(id);
      if (cvAd == null) {
        break missingId;
      }
      // The root cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child is found.
      return new DialogCheckInBinding((LinearLayout) rootView, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvAmount6, tvAmount7, tvAmountUnit1, tvAmountUnit2, tvAmountUnit3, tvAmountUnit4, tvAmountUnit5, tvAmountUnit6, tvAmountUnit7, tvStatus1, tvStatus2, tvStatus3, tvStatus4, tvStatus5, tvStatus6, tvStatus7, ivChecked1, ivChecked2, ivChecked3, ivChecked4, ivChecked5, ivChecked6, ivChecked7, flDay1, flDay2, flDay3, flDay4, flDay5, flDay6, flDay7, btnDouble, btnRule, tvCheckIn, animCheckIn, cvAd);
    }
    // Reached only through a break. The resource name, such as package:id/tv_day3, identifies the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
