/*
 * Binds the fragment_game_question layout to typed fields and adds one piece of state, the
 * Question currently shown. inflate creates the tree under a FrameLayout root, and bind looks up
 * twenty-one views by id in declaration order. One of them, btn_result, is not kept as a view but
 * handed to LayoutQuestionResultBinding.bind, so the views inside it are reached through that
 * binding. The view fields never change after construction, while setQuestion may be called any
 * number of times to replace the stored Question and update the question text view.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evvono.healthy.spring.Question;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class FragmentGameQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView answerTag;

  @NonNull
  public final TextView btnCall;

  /**
   * A nested binding rather than a View; its own fields give access to the views inside the
   * btn_result element.
   */
  @NonNull
  public final LayoutQuestionResultBinding btnResult;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView cashContainer;

  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final TextView goodContainer;

  @NonNull
  public final ImageView iconSpin;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView ivRetryLabel;

  @NonNull
  public final LottieAnimationView lottieCorrect;

  @NonNull
  public final ProgressBar progressRetry;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressToHelp;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvRewardTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the twenty-one non-null views found by bind; question starts as null and is set only
   * through setQuestion.
   */
  private FragmentGameQuestionBinding(@NonNull FrameLayout rootView, @NonNull ImageView answerTag, @NonNull TextView btnCall, @NonNull LayoutQuestionResultBinding btnResult, @NonNull TextView btnStart, @NonNull TextView cashContainer, @NonNull CardView container, @NonNull LinearLayout giftContainer, @NonNull TextView goodContainer, @NonNull ImageView iconSpin, @NonNull ImageView ivRetry, @NonNull TextView ivRetryLabel, @NonNull LottieAnimationView lottieCorrect, @NonNull ProgressBar progressRetry, @NonNull TextView progressText, @NonNull ProgressBar progressToHelp, @NonNull LinearLayout scoreContainer, @NonNull TextView totalAmount, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber, @NonNull TextView tvRewardTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.answerTag = answerTag;
    this.btnCall = btnCall;
    this.btnResult = btnResult;
    this.btnStart = btnStart;
    this.cashContainer = cashContainer;
    this.container = container;
    this.giftContainer = giftContainer;
    this.goodContainer = goodContainer;
    this.iconSpin = iconSpin;
    this.ivRetry = ivRetry;
    this.ivRetryLabel = ivRetryLabel;
    this.lottieCorrect = lottieCorrect;
    this.progressRetry = progressRetry;
    this.progressText = progressText;
    this.progressToHelp = progressToHelp;
    this.scoreContainer = scoreContainer;
    this.totalAmount = totalAmount;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvRewardTips = tvRewardTips;
    this.tvTips = tvTips;
  }

  /**
   * Mutable and nullable, unlike the view fields; it holds whatever setQuestion last received, or
   * null before the first call.
   */
  @Nullable
  private Question question;

  /** The question shown: its text goes to the question view. */
  public void setQuestion(@Nullable Question question) {
    this.question = question;
    // The text is copied once, at this call. If the Question later returns different text,
    // tvQuestion keeps the old value until setQuestion is called again; passing null clears the
    // view.
    tvQuestion.setText(question == null ? null : question.getQuestion());
  }

  @Nullable
  public Question getQuestion() {
    // Returns the stored reference without reading tvQuestion, so text set on the view directly is
    // not reflected here.
    return question;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; the nested btnResult binding has its own getRoot for its part
    // of the tree.
    return rootView;
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the FrameLayout root; attaching is done below, so
    // bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_game_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameQuestionBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // Order matters for reporting: with answer_tag and tv_tips both missing, answer_tag is named,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.answer_tag;
      ImageView answerTag = rootView.findViewById(id);
      if (answerTag == null) {
        break missingId;
      }
      id = R.id.btn_call;
      TextView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }
      // Fetched as a plain View so that LayoutQuestionResultBinding.bind, not this class, decides
      // which views it must contain.
      id = R.id.btn_result;
      View btnResultView = rootView.findViewById(id);
      if (btnResultView == null) {
        break missingId;
      }
      // Runs before btn_start is searched. Whatever this nested bind throws propagates out of this
      // method uncaught, so a failure inside btn_result is not reported through the id variable
      // here.
      LayoutQuestionResultBinding btnResult = LayoutQuestionResultBinding.bind(btnResultView);
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.cash_container;
      TextView cashContainer = rootView.findViewById(id);
      if (cashContainer == null) {
        break missingId;
      }
      id = R.id.container;
      CardView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.gift_container;
      LinearLayout giftContainer = rootView.findViewById(id);
      if (giftContainer == null) {
        break missingId;
      }
      id = R.id.good_container;
      TextView goodContainer = rootView.findViewById(id);
      if (goodContainer == null) {
        break missingId;
      }
      id = R.id.icon_spin;
      ImageView iconSpin = rootView.findViewById(id);
      if (iconSpin == null) {
        break missingId;
      }
      id = R.id.iv_retry;
      ImageView ivRetry = rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }
      id = R.id.iv_retry_label;
      TextView ivRetryLabel = rootView.findViewById(id);
      if (ivRetryLabel == null) {
        break missingId;
      }
      id = R.id.lottie_correct;
      LottieAnimationView lottieCorrect = rootView.findViewById(id);
      if (lottieCorrect == null) {
        break missingId;
      }
      id = R.id.progress_retry;
      ProgressBar progressRetry = rootView.findViewById(id);
      if (progressRetry == null) {
        break missingId;
      }
      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }
      id = R.id.progress_to_help;
      ProgressBar progressToHelp = rootView.findViewById(id);
      if (progressToHelp == null) {
        break missingId;
      }
      id = R.id.score_container;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }
      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }
      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }
      id = R.id.tv_question_number;
      TextView tvQuestionNumber = rootView.findViewById(id);
      if (tvQuestionNumber == null) {
        break missingId;
      }
      id = R.id.tv_reward_tips;
      TextView tvRewardTips = rootView.findViewById(id);
      if (tvRewardTips == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }
      // The root must be a FrameLayout, matching getRoot's return type; otherwise this cast throws
      // ClassCastException.
      return new FragmentGameQuestionBinding((FrameLayout) rootView, answerTag, btnCall, btnResult, btnStart, cashContainer, container, giftContainer, goodContainer, iconSpin, ivRetry, ivRetryLabel, lottieCorrect, progressRetry, progressText, progressToHelp, scoreContainer, totalAmount, tvQuestion, tvQuestionNumber, tvRewardTips, tvTips);
    }
    // id holds the last id assigned before the break; for a missing tv_tips that is R.id.tv_tips,
    // whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
