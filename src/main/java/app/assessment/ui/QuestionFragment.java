/*
 * Displays one multiple-choice question from a shared list as a pager page with a one-minute
 * countdown. onCreateView binds the layout and fills the option list. onViewCreated renders the
 * question and solution HTML, labels the buttons by position and creates the timer. Choosing an
 * option arms Next to call submitCurrent, which the timer's onFinish also calls; it stops the
 * timer and posts the answer. showSolution later reveals the answers and marks the page answered,
 * so resuming does not restart the countdown.
 */
package app.assessment.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.CurriculumOptionAdapter;
import app.binding.QuestionBinding;
import app.delegate.Adapter;
import dialogs.ProgressDialog;
import json.GsonParser;
import network.ApiClient;
import utils.ToastUtil;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.QBankAssessmentActivity;
import com.app.mistfmg.custom.ViewPagerNoSwipe;
import com.app.mistfmg.model.assessment.Data;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFragment extends LoadingFragment implements Html.ImageGetter {
	/**
	 * List of Data questions shared across pages; this page shows the entry at currentIndex. When
	 * it is null, the view is built with no content and no timer exists.
	 */
	public List questions;
	public QBankAssessmentActivity activity;
	public ViewPagerNoSwipe viewPager;
	public Integer currentIndex;
	public List options;
	public QuestionBinding binding;
	public CurriculumOptionAdapter optionAdapter;
	public ProgressDialog progressDialog2;
	public TimerCountDown timer;
	/**
	 * Set by showSolution; once true, onResume no longer starts the timer.
	 */
	public boolean answered = false;

	public QuestionFragment() {
	}

	/**
	 * Switches the option adapter to the current question's option data with showAnswers set. It
	 * reveals the solution block only if the solution text is non-empty, so an empty solution
	 * string keeps the block hidden.
	 */
	public static void showSolution(QuestionFragment fragment) {
		Integer index = fragment.currentIndex;
		List list = fragment.questions;
		String solution = ((Data) list.get(index)).getSolution();
		CurriculumOptionAdapter adapter = fragment.optionAdapter;
		adapter.options = ((Data) list.get(index)).getCurriculumQuestionOptionData();
		adapter.showAnswers = true;
		adapter.notifyDataSetChanged();
		fragment.binding.solutionLayout.setVisibility(solution.isEmpty() ? 8 : View.VISIBLE);
		fragment.answered = true;
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Starts the countdown only for an unanswered page whose timer exists and is not already
		// counting.
		if (!this.answered) {
			TimerCountDown timer = this.timer;
			if (timer != null && !timer.running) {
				timer.start();
			}
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// postAnswer shows this dialog, so it must exist before any submit.
		this.progressDialog2 = new ProgressDialog(requireActivity());
		this.binding.reportView.setOnClickListener(new QuestionClickListener(this, 0));
		List list = this.questions;
		if (list != null) {
			// A new one-minute timer for each view creation; onResume is what starts it.
			this.timer = new TimerCountDown(this);
			Integer i = this.currentIndex;
			String newQuestionText = ((Data) list.get(i)).getQuestiontext();
			String newSolutionText = ((Data) list.get(i)).getSolution();
			// Shows a 1-based position: currentIndex 2 of 5 questions gives Question- 3/5.
			this.binding.questionCountText.setText(String.format(Locale.ENGLISH, "Question- " + (i + 1) + "/" + list.size()));
			// Question and solution HTML go through toSpanned, which loads images via getDrawable,
			// and then through ToastUtil.formatText before display.
			SpannableStringBuilder questionBuilder = new SpannableStringBuilder(this.toSpanned(newQuestionText));
			ToastUtil.formatText(questionBuilder);
			this.binding.questionText.setText(questionBuilder);
			SpannableStringBuilder solutionBuilder = new SpannableStringBuilder(this.toSpanned(newSolutionText));
			ToastUtil.formatText(solutionBuilder);
			this.binding.solutionText.setText(solutionBuilder);
			this.binding.questionText.setMovementMethod(LinkMovementMethod.getInstance());
			this.binding.solutionText.setMovementMethod(LinkMovementMethod.getInstance());
			this.binding.questionIdText.setText("MCQ ID : QB" + ((Data) list.get(i)).getId());
			this.binding.solutionLayout.setVisibility(8);
			// Sets the buttons by position. A lone question and the last question share one Next
			// label. The first question hides Previous, and later pages show it. For example,
			// index 0 of a one-item list takes the first branch, not the second.
			if (list.size() == 1) {
				this.binding.nextButton.setText(2132017283);
				this.binding.previousButton.setVisibility(8);
			} else if (i == 0) {
				this.binding.nextButton.setText(2132017520);
				this.binding.previousButton.setVisibility(8);
			} else if (i == list.size() - 1) {
				this.binding.nextButton.setText(2132017283);
				this.binding.previousButton.setVisibility(View.VISIBLE);
			} else {
				this.binding.nextButton.setText(2132017520);
				this.binding.previousButton.setVisibility(View.VISIBLE);
			}
			// Previous uses action 1, which falls into QuestionClickListener's default branch and
			// moves the pager back.
			this.binding.previousButton.setOnClickListener(new QuestionClickListener(this, 1));
			// The question text is hidden, set again from a fresh conversion and shown, with the
			// option list made visible alongside it.
			this.binding.questionText.setVisibility(8);
			this.binding.optionList.setVisibility(8);
			String questionText = ((Data) list.get(i)).getQuestiontext();
			Spanned spanned = this.toSpanned(questionText);
			this.binding.optionList.setVisibility(View.VISIBLE);
			SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
			ToastUtil.formatText(builder);
			this.binding.questionText.setText(builder);
			this.binding.questionText.setMovementMethod(LinkMovementMethod.getInstance());
			this.binding.questionText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns an empty Spanned for null or empty text. Otherwise it parses compact-mode HTML,
	 * fetching img sources through this fragment's getDrawable, with no tag handler.
	 */
	public final Spanned toSpanned(String text) {
		if (text == null || text.isEmpty()) return new SpannableStringBuilder();
		int flags = Html.FROM_HTML_MODE_COMPACT;
		return Html.fromHtml(text, flags, this, null);
	}

	/**
	 * Serializes the current question with GsonParser, reshapes it and posts it through ApiClient,
	 * with an Adapter callback carrying isLast. The option data moves to the key
	 * CurriculumQuestionOptionVM, and solution and questiontext are dropped. If the option key is
	 * absent, JSONObject.put with null leaves the new key absent too.
	 */
	public final void postAnswer(final boolean isLast) throws JSONException {
		String json = new GsonParser(0).toJson(this.questions.get(this.currentIndex));
		progressDialog2.show();
		JSONObject jSONObject = new JSONObject(json);
		jSONObject.put("CurriculumQuestionOptionVM", jSONObject.remove("CurriculumQuestionOptionData"));
		jSONObject.remove("solution");
		jSONObject.remove("questiontext");
		ApiClient.request(1, "https://portal.example/api/main/assessment", jSONObject, null, new Adapter(this, isLast, 4));
	}

	/**
	 * Called when an option is tapped: from then on Next submits this question's answer.
	 */
	public final void onOptionSelected() {
		this.binding.nextButton.setOnClickListener(new QuestionClickListener(this, 2));
	}

	/**
	 * Stops a running countdown so onFinish cannot submit again. isLast is true for any Next label
	 * other than R.string.next, compared ignoring case. Failures from postAnswer are caught and
	 * only printed.
	 */
	public final void submitCurrent() {
		try {
			TimerCountDown timer = this.timer;
			if (timer != null && timer.running) {
				timer.cancel();
			}
			boolean isLast = !binding.nextButton.getText().toString().equalsIgnoreCase(getString(R.string.next));
			postAnswer(isLast);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final Drawable getDrawable(String source) {
		return ToastUtil.loadDrawable(requireActivity(), source);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		// Each required child is looked up in turn, with id updated first, so the exception at the
		// end names the first one missing; the solution label is checked but not kept.
		final View inflate = layoutInflater.inflate(2131558451, viewGroup, false);
		int id = 2131361952;
		final TextView noAnsSolutionTextView = ViewBindings.findChildViewById(inflate, R.id.no_answer_solution_text);
		if (noAnsSolutionTextView != null) {
			id = 2131361975;
			final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.report_layout);
			if (constraintLayout != null) {
				id = 2131362396;
				final MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.next_button);
				if (materialButton != null) {
					id = 2131362465;
					final MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, R.id.previous_button);
					if (materialButton2 != null) {
						id = 2131362472;
						final CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(inflate, R.id.timer_progress);
						if (circularProgressIndicator != null) {
							id = 2131362477;
							final TextView textView = ViewBindings.findChildViewById(inflate, R.id.question_count_text);
							if (textView != null) {
								id = 2131362478;
								final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.question_id_text);
								if (textView2 != null) {
									id = 2131362487;
									final RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.option_list);
									if (recyclerView != null) {
										id = 2131362552;
										final LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.solution_layout);
										if (linearLayout != null) {
											id = 2131362553;
											final TextView solutionTextView = ViewBindings.findChildViewById(inflate, R.id.solution_text);
											if (solutionTextView != null) {
												id = 2131362554;
												if (((TextView) ViewBindings.findChildViewById(inflate, R.id.solution_label)) != null) {
													id = 2131362643;
													final TextView timeTextView = ViewBindings.findChildViewById(inflate, R.id.timer_text);
													if (timeTextView != null) {
														id = 2131362674;
														final TextView questionTextView = ViewBindings.findChildViewById(inflate, R.id.question_text);
														if (questionTextView != null) {
															this.binding = new QuestionBinding((ConstraintLayout) inflate, noAnsSolutionTextView, constraintLayout, materialButton, materialButton2, circularProgressIndicator, textView, textView2, recyclerView, linearLayout, solutionTextView, timeTextView, questionTextView);
															// With questions present, a CurriculumOptionAdapter
															// over the current question's options, given this
															// fragment, backs the option list; showSolution
															// later swaps its options and sets showAnswers.
															if (this.questions != null) {
																options = ((Data) questions.get(currentIndex)).getCurriculumQuestionOptionData();
																optionAdapter = new CurriculumOptionAdapter(getContext(), options, this);
																binding.optionList.setHasFixedSize(true);
																binding.optionList.setAdapter(optionAdapter);
																binding.optionList.setLayoutManager(new LinearLayoutManager(getContext()));
																binding.optionList.setItemAnimator(new DefaultItemAnimator());
															}
															return this.binding.root;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		TimerCountDown timer = this.timer;
		if (timer != null) {
			timer.cancel();
		}
	}

	public QuestionFragment(int i) {
	}
}
