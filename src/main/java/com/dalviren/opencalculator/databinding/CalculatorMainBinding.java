/*
 * Builds and binds the calculator_main layout: it inflates the view tree, then looks up each child
 * by resource id and keeps the results in final fields, so callers can reach views without
 * repeated lookups. The inflate overloads build the tree and attach it to a parent if asked, then
 * hand it to bind(), which resolves the ids one by one and passes them to the private constructor,
 * which only stores them. A few views are optional and are stored as null when absent. Any other
 * missing id stops binding with a NullPointerException that names the resource. The root must be a
 * ConstraintLayout, and it serves as both getRoot() and mainConstraintLayout.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Instances are immutable once built; the only way to get one is through inflate() or bind(),
 * because the constructor is private.
 */
public final class CalculatorMainBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind() casts the view it receives to ConstraintLayout and stores
   * that same object here and in mainConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Nullable because bind() looks this id up without checking the result, so it is null when the
   * inflated layout has no such view; callers must test it before use.
   */
  @Nullable
  public final ImageButton backButton;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Button cosineButton;

  @NonNull
  public final Button degreeButton;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final Button divideButton;

  @NonNull
  public final Button divideBy100Button;

  @NonNull
  public final Button eButton;

  @NonNull
  public final Button eightButton;

  /**
   * Optional like backButton: bind() stores whatever the lookup returns, so this is null for a
   * layout without the view.
   */
  @Nullable
  public final Space emptyScientistMode1;

  /**
   * Same rule as emptyScientistMode1: null when the layout does not contain this id.
   */
  @Nullable
  public final Space emptyScientistMode2;

  @NonNull
  public final Button equalsButton;

  @NonNull
  public final ImageButton exponentButton;

  @NonNull
  public final Button factorialButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The field keeps the spelling of the resource id history_recylcle_view; a rename on either side
   * must be matched in bind().
   */
  @NonNull
  public final RecyclerView historyRecylcleView;

  @NonNull
  public final EditText input;

  @NonNull
  public final HorizontalScrollView inputHorizontalScrollView;

  @NonNull
  public final Button invButton;

  @NonNull
  public final Button leftParenthesisButton;

  @NonNull
  public final Button logarithmButton;

  /**
   * Not found by id: bind() takes the root view itself, so this field and getRoot() always refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Button multiplyButton;

  @NonNull
  public final Button naturalLogarithmButton;

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final Button parenthesesButton;

  @NonNull
  public final Button piButton;

  @NonNull
  public final ImageButton pointButton;

  @NonNull
  public final TextView resultDisplay;

  @NonNull
  public final HorizontalScrollView resultDisplayHorizontalScrollView;

  @NonNull
  public final Button rightParenthesisButton;

  @NonNull
  public final TableRow scientistModeRow2;

  @NonNull
  public final TableRow scientistModeRow3;

  /**
   * Optional: bind() does not check this lookup, so it is null when the layout has no switch
   * button.
   */
  @Nullable
  public final ImageButton scientistModeSwitchButton;

  /**
   * Optional as well; null whenever the inflated layout lacks a settings button.
   */
  @Nullable
  public final ImageButton settingsButton;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sineButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View slidingLayoutButton;

  @NonNull
  public final Button squareButton;

  @NonNull
  public final Button subtractButton;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final Button tangentButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final Button zeroButton;

  /**
   * Called only from bind(), with parameters in the same order as the fields. Adding a view means
   * changing the field list, this signature and the call in bind() together, because a swapped
   * pair of arguments of the same type would still compile.
   */
  private CalculatorMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @Nullable ImageButton backButton, @NonNull ImageButton backspaceButton,
      @NonNull Button clearButton, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Button cosineButton,
      @NonNull Button degreeButton, @NonNull TextView degreeTextView, @NonNull Button divideButton,
      @NonNull Button divideBy100Button, @NonNull Button eButton, @NonNull Button eightButton,
      @Nullable Space emptyScientistMode1, @Nullable Space emptyScientistMode2,
      @NonNull Button equalsButton, @NonNull ImageButton exponentButton,
      @NonNull Button factorialButton, @NonNull Button fiveButton, @NonNull Button fourButton,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView historyRecylcleView, @NonNull EditText input,
      @NonNull HorizontalScrollView inputHorizontalScrollView, @NonNull Button invButton,
      @NonNull Button leftParenthesisButton, @NonNull Button logarithmButton,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull Button multiplyButton,
      @NonNull Button naturalLogarithmButton, @NonNull Button nineButton, @NonNull Button oneButton,
      @NonNull Button parenthesesButton, @NonNull Button piButton, @NonNull ImageButton pointButton,
      @NonNull TextView resultDisplay,
      @NonNull HorizontalScrollView resultDisplayHorizontalScrollView,
      @NonNull Button rightParenthesisButton, @NonNull TableRow scientistModeRow2,
      @NonNull TableRow scientistModeRow3, @Nullable ImageButton scientistModeSwitchButton,
      @Nullable ImageButton settingsButton, @NonNull Button sevenButton, @NonNull Button sineButton,
      @NonNull Button sixButton, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull View slidingLayoutButton, @NonNull Button squareButton,
      @NonNull Button subtractButton, @NonNull TableLayout tableLayout,
      @NonNull Button tangentButton, @NonNull Button threeButton, @NonNull Button twoButton,
      @NonNull Button zeroButton) {
    // Each argument is stored as given with no checks here; bind() has already turned away a null
    // for every required view before this runs.
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.cosineButton = cosineButton;
    this.degreeButton = degreeButton;
    this.degreeTextView = degreeTextView;
    this.divideButton = divideButton;
    this.divideBy100Button = divideBy100Button;
    this.eButton = eButton;
    this.eightButton = eightButton;
    this.emptyScientistMode1 = emptyScientistMode1;
    this.emptyScientistMode2 = emptyScientistMode2;
    this.equalsButton = equalsButton;
    this.exponentButton = exponentButton;
    this.factorialButton = factorialButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.historyRecylcleView = historyRecylcleView;
    this.input = input;
    this.inputHorizontalScrollView = inputHorizontalScrollView;
    this.invButton = invButton;
    this.leftParenthesisButton = leftParenthesisButton;
    this.logarithmButton = logarithmButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.multiplyButton = multiplyButton;
    this.naturalLogarithmButton = naturalLogarithmButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.parenthesesButton = parenthesesButton;
    this.piButton = piButton;
    this.pointButton = pointButton;
    this.resultDisplay = resultDisplay;
    this.resultDisplayHorizontalScrollView = resultDisplayHorizontalScrollView;
    this.rightParenthesisButton = rightParenthesisButton;
    this.scientistModeRow2 = scientistModeRow2;
    this.scientistModeRow3 = scientistModeRow3;
    this.scientistModeSwitchButton = scientistModeSwitchButton;
    this.settingsButton = settingsButton;
    this.sevenButton = sevenButton;
    this.sineButton = sineButton;
    this.sixButton = sixButton;
    this.slidingLayout = slidingLayout;
    this.slidingLayoutButton = slidingLayoutButton;
    this.squareButton = squareButton;
    this.subtractButton = subtractButton;
    this.tableLayout = tableLayout;
    this.tangentButton = tangentButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than searching again, so it is the same object that was
    // passed to bind().
    return rootView;
  }

  @NonNull
  public static CalculatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params on the XML root are not resolved against any
    // container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater: the view is always inflated
    // unattached, with params from parent when one is given, and added by hand below only if
    // asked. If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.calculator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup in bind() still leaves the new view
    // added to the parent.
    return bind(root);
  }

  /**
   * Works for any view whose tree has these ids, including one inflated elsewhere. The argument
   * must be a ConstraintLayout, or the cast in the block fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static CalculatorMainBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still set for the error message.
    int id;
    // Labeled block: control reaches the return at its end only if every required view was found;
    // any break jumps to the error path after the block, with id still holding the last id that
    // was searched for.
    missingId: {
      id = R.id.addButton;
      // ViewBindings.findChildViewById returns null when no descendant has the id, and that null
      // is what each check after a lookup tests.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // id is updated for the trace, but the result is not checked, so a missing back_button gives
      // null rather than an error; the next assignment to id overwrites it.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.backspaceButton;
      ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cosineButton;
      Button cosineButton = ViewBindings.findChildViewById(rootView, id);
      if (cosineButton == null) {
        break missingId;
      }

      id = R.id.degreeButton;
      Button degreeButton = ViewBindings.findChildViewById(rootView, id);
      if (degreeButton == null) {
        break missingId;
      }

      id = R.id.degreeTextView;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.divideButton;
      Button divideButton = ViewBindings.findChildViewById(rootView, id);
      if (divideButton == null) {
        break missingId;
      }

      id = R.id.divideBy100Button;
      Button divideBy100Button = ViewBindings.findChildViewById(rootView, id);
      if (divideBy100Button == null) {
        break missingId;
      }

      id = R.id.eButton;
      Button eButton = ViewBindings.findChildViewById(rootView, id);
      if (eButton == null) {
        break missingId;
      }

      id = R.id.eightButton;
      Button eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      // These two Space lookups are also unchecked and may yield null, so the two lookups are
      // written with no break between them.
      id = R.id.emptyScientistMode1;
      Space emptyScientistMode1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.emptyScientistMode2;
      Space emptyScientistMode2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.equalsButton;
      Button equalsButton = ViewBindings.findChildViewById(rootView, id);
      if (equalsButton == null) {
        break missingId;
      }

      id = R.id.exponentButton;
      ImageButton exponentButton = ViewBindings.findChildViewById(rootView, id);
      if (exponentButton == null) {
        break missingId;
      }

      id = R.id.factorialButton;
      Button factorialButton = ViewBindings.findChildViewById(rootView, id);
      if (factorialButton == null) {
        break missingId;
      }

      id = R.id.fiveButton;
      Button fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.fourButton;
      Button fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Required even though other scroll or list views exist; a layout without
      // history_recylcle_view fails here with that id in the message.
      id = R.id.history_recylcle_view;
      RecyclerView historyRecylcleView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecylcleView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputHorizontalScrollView;
      HorizontalScrollView inputHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.invButton;
      Button invButton = ViewBindings.findChildViewById(rootView, id);
      if (invButton == null) {
        break missingId;
      }

      id = R.id.leftParenthesisButton;
      Button leftParenthesisButton = ViewBindings.findChildViewById(rootView, id);
      if (leftParenthesisButton == null) {
        break missingId;
      }

      id = R.id.logarithmButton;
      Button logarithmButton = ViewBindings.findChildViewById(rootView, id);
      if (logarithmButton == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, and id is left unchanged. A failing
      // cast therefore throws ClassCastException, not the NullPointerException from the error
      // path.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.multiplyButton;
      Button multiplyButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButton == null) {
        break missingId;
      }

      id = R.id.naturalLogarithmButton;
      Button naturalLogarithmButton = ViewBindings.findChildViewById(rootView, id);
      if (naturalLogarithmButton == null) {
        break missingId;
      }

      id = R.id.nineButton;
      Button nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.oneButton;
      Button oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.parenthesesButton;
      Button parenthesesButton = ViewBindings.findChildViewById(rootView, id);
      if (parenthesesButton == null) {
        break missingId;
      }

      id = R.id.piButton;
      Button piButton = ViewBindings.findChildViewById(rootView, id);
      if (piButton == null) {
        break missingId;
      }

      id = R.id.pointButton;
      ImageButton pointButton = ViewBindings.findChildViewById(rootView, id);
      if (pointButton == null) {
        break missingId;
      }

      id = R.id.resultDisplay;
      TextView resultDisplay = ViewBindings.findChildViewById(rootView, id);
      if (resultDisplay == null) {
        break missingId;
      }

      id = R.id.resultDisplayHorizontalScrollView;
      HorizontalScrollView resultDisplayHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resultDisplayHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.rightParenthesisButton;
      Button rightParenthesisButton = ViewBindings.findChildViewById(rootView, id);
      if (rightParenthesisButton == null) {
        break missingId;
      }

      id = R.id.scientistModeRow2;
      TableRow scientistModeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (scientistModeRow2 == null) {
        break missingId;
      }

      id = R.id.scientistModeRow3;
      TableRow scientistModeRow3 = ViewBindings.findChildViewById(rootView, id);
      if (scientistModeRow3 == null) {
        break missingId;
      }

      // Unchecked like back_button: scientistModeSwitchButton and settingsButton may each be null
      // and are passed to the constructor as they are.
      id = R.id.scientistModeSwitchButton;
      ImageButton scientistModeSwitchButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sevenButton;
      Button sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.sineButton;
      Button sineButton = ViewBindings.findChildViewById(rootView, id);
      if (sineButton == null) {
        break missingId;
      }

      id = R.id.sixButton;
      Button sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The id sliding_layout_button is resolved to a generic View, so any view type in the layout
      // satisfies this check.
      id = R.id.sliding_layout_button;
      View slidingLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayoutButton == null) {
        break missingId;
      }

      id = R.id.squareButton;
      Button squareButton = ViewBindings.findChildViewById(rootView, id);
      if (squareButton == null) {
        break missingId;
      }

      id = R.id.subtractButton;
      Button subtractButton = ViewBindings.findChildViewById(rootView, id);
      if (subtractButton == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tangentButton;
      Button tangentButton = ViewBindings.findChildViewById(rootView, id);
      if (tangentButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      Button threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.twoButton;
      Button twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      // Last required lookup; once it passes, the only step left is building the binding.
      id = R.id.zeroButton;
      Button zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Reached only when no break fired; the arguments follow the constructor's order, with the
      // root passed both as rootView and as mainConstraintLayout.
      return new CalculatorMainBinding((ConstraintLayout) rootView, addButton, backButton,
          backspaceButton, clearButton, constraintLayout2, constraintLayout3, cosineButton,
          degreeButton, degreeTextView, divideButton, divideBy100Button, eButton, eightButton,
          emptyScientistMode1, emptyScientistMode2, equalsButton, exponentButton, factorialButton,
          fiveButton, fourButton, guideline1, guideline2, historyRecylcleView, input,
          inputHorizontalScrollView, invButton, leftParenthesisButton, logarithmButton,
          mainConstraintLayout, multiplyButton, naturalLogarithmButton, nineButton, oneButton,
          parenthesesButton, piButton, pointButton, resultDisplay,
          resultDisplayHorizontalScrollView, rightParenthesisButton, scientistModeRow2,
          scientistModeRow3, scientistModeSwitchButton, settingsButton, sevenButton, sineButton,
          sixButton, slidingLayout, slidingLayoutButton, squareButton, subtractButton, tableLayout,
          tangentButton, threeButton, twoButton, zeroButton);
    }
    // getResourceName turns the int left in id into its full name in package:type/entry form. For
    // example, if equalsButton was missing, id still holds R.id.equalsButton and the name ends in
    // "id/equalsButton".
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix to the resolved name, so the message names the first required
    // view that was not found; views later in the order were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
