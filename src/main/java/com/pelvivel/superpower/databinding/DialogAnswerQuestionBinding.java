/*
 * Holds typed references to the views of the dialog_answer_question layout. Either inflate
 * overload creates the layout and passes its root to bind, and bind is the only code that calls
 * the private constructor. bind looks up nine child views by id, and only when all nine are found
 * does it build an instance whose fields then stay fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

public final class DialogAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clQuestion;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llAnswerA;

  @NonNull
  public final LinearLayout llAnswerB;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance is only made by bind after every lookup has succeeded; no field a
   * caller reads is ever null.
   */
  private DialogAnswerQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clQuestion, @NonNull ImageView ivResult, @NonNull LinearLayout llAnswerA, @NonNull LinearLayout llAnswerB, @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clQuestion = clQuestion;
    this.ivResult = ivResult;
    this.llAnswerA = llAnswerA;
    this.llAnswerB = llAnswerB;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTip = tvQuestionTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so parent
    // only supplies layout params here. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerQuestionBinding bind(@NonNull View rootView) {
    // Every view must be present; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried;
    // reaching the return means all nine lookups passed.
    missingId: {
      id = R.id.cl_question;
      LinearLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }
      id = R.id.ll_answer_a;
      LinearLayout llAnswerA = rootView.findViewById(id);
      if (llAnswerA == null) {
        break missingId;
      }
      id = R.id.ll_answer_b;
      LinearLayout llAnswerB = rootView.findViewById(id);
      if (llAnswerB == null) {
        break missingId;
      }
      id = R.id.tv_answer_a;
      TextView tvAnswerA = rootView.findViewById(id);
      if (tvAnswerA == null) {
        break missingId;
      }
      id = R.id.tv_answer_b;
      TextView tvAnswerB = rootView.findViewById(id);
      if (tvAnswerB == null) {
        break missingId;
      }
      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }
      id = R.id.tv_question_tip;
      TextView tvQuestionTip = rootView.findViewById(id);
      if (tvQuestionTip == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast runs only after every lookup has passed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogAnswerQuestionBinding((ConstraintLayout) rootView, clQuestion, ivResult, llAnswerA, llAnswerB, tvAnswerA, tvAnswerB, tvQuestion, tvQuestionTip, tvTitle);
    }
    // Reached only through a break; the numeric id becomes its full resource name, in the form
    // package:id/tv_title, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
