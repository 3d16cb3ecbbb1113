/*
 * Ties the key layout to an EditText that holds the expression as plain text. Every key writes
 * symbols at the cursor. Every text change re-evaluates the whole text through ExpressionEvaluator
 * in the current angle unit. Equals records the pair in HistoryAdapter before replacing the text
 * with the result. `degrees` and `inverse` are modes read at each key press and evaluation.
 * Degrees and the history survive recreation through the saved state, while inverse does not.
 */
package com.dalviren.opencalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalviren.opencalculator.databinding.CalculatorMainBinding;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.ArrayList;

/**
 * The calculator: the keys type an expression into {@code input}, {@code resultDisplay} shows its value as it is
 * typed, equals moves the value into the input and the calculation into the history panel. Portrait shows the
 * scientific rows on demand; the landscape layout always shows them.
 */
public class CalculatorActivity extends AppCompatActivity {

    private static final String STATE_EXPRESSIONS = "calc_history_expressions";
    private static final String STATE_RESULTS = "calc_history_results";
    private static final String STATE_DEGREES = "calc_degrees";

    private CalculatorMainBinding binding;
    /**
     * Rows call pick with their expression. Its two parallel lists, expressions and results, are
     * saved and restored together so their indices keep matching.
     */
    private final HistoryAdapter history = new HistoryAdapter(this::pick);
    /**
     * Starts in degrees; a saved state without the key also falls back to degrees.
     */
    private boolean degrees = true;
    /**
     * Only the sin, cos and tan keys read this, at the moment they are pressed.
     */
    private boolean inverse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CalculatorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState != null) {
            // Restored before the adapter is attached below, so the first layout already shows the
            // earlier rows.
            history.expressions.addAll(savedInstanceState.getStringArrayList(STATE_EXPRESSIONS));
            history.results.addAll(savedInstanceState.getStringArrayList(STATE_RESULTS));
            degrees = savedInstanceState.getBoolean(STATE_DEGREES, true);
        }

        // Each key's array position equals the digit it types.
        View[] digits = {binding.zeroButton, binding.oneButton, binding.twoButton, binding.threeButton,
                binding.fourButton, binding.fiveButton, binding.sixButton, binding.sevenButton,
                binding.eightButton, binding.nineButton};
        for (int i = 0; i < digits.length; i++) {
            typeOnClick(digits[i], String.valueOf(i));
        }
        typeOnClick(binding.pointButton, ".");
        typeOnClick(binding.addButton, "+");
        // The subtract, multiply and divide keys type the signs −, × and ÷, not ASCII, and the
        // text goes unchanged to ExpressionEvaluator.
        typeOnClick(binding.subtractButton, "−");
        typeOnClick(binding.multiplyButton, "×");
        typeOnClick(binding.divideButton, "÷");
        typeOnClick(binding.divideBy100Button, "%");
        typeOnClick(binding.leftParenthesisButton, "(");
        typeOnClick(binding.rightParenthesisButton, ")");
        typeOnClick(binding.exponentButton, "^");
        typeOnClick(binding.factorialButton, "!");
        typeOnClick(binding.squareButton, "√");
        typeOnClick(binding.piButton, "π");
        typeOnClick(binding.eButton, "e");
        typeOnClick(binding.logarithmButton, "log(");
        typeOnClick(binding.naturalLogarithmButton, "ln(");
        binding.sineButton.setOnClickListener(v -> type(inverse ? "sin⁻¹(" : "sin("));
        binding.cosineButton.setOnClickListener(v -> type(inverse ? "cos⁻¹(" : "cos("));
        binding.tangentButton.setOnClickListener(v -> type(inverse ? "tan⁻¹(" : "tan("));
        binding.parenthesesButton.setOnClickListener(v -> type(parenthesis()));
        binding.backspaceButton.setOnClickListener(v -> backspace());
        // Clearing fires the text watcher, which empties the preview.
        binding.clearButton.setOnClickListener(v -> binding.input.setText(""));
        binding.equalsButton.setOnClickListener(v -> equals());
        binding.invButton.setOnClickListener(v -> {
            inverse = !inverse;
            showInverse();
        });
        binding.degreeButton.setOnClickListener(v -> {
            degrees = !degrees;
            showAngleUnit();
            // The displayed value depends on the unit, so it is recomputed at once.
            showPreview();
        });
        // These views exist only in some layout variants, so their binding fields can be null.
        if (binding.scientistModeSwitchButton != null) {
            binding.scientistModeSwitchButton.setOnClickListener(v -> {
                int visibility = binding.scientistModeRow2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                binding.scientistModeRow2.setVisibility(visibility);
                binding.scientistModeRow3.setVisibility(visibility);
            });
        }
        if (binding.backButton != null) {
            binding.backButton.setOnClickListener(v -> finish());
        }

        binding.slidingLayout.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.calc_panel_height));
        binding.slidingLayoutButton.setOnClickListener(v -> binding.slidingLayout.setPanelState(
                binding.slidingLayout.getPanelState() == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED));
        binding.historyRecylcleView.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecylcleView.setAdapter(history);

        // Keeps the system keyboard from opening while the field still takes focus and shows a
        // cursor, so only the on-screen keys edit it.
        binding.input.setShowSoftInputOnFocus(false);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including type, backspace, clear and setInput, so the
                // preview always matches the text.
                showPreview();
            }
        });
        // Sets the labels and the preview from the restored or default state before any key is
        // pressed.
        showAngleUnit();
        showInverse();
        showPreview();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putStringArrayList takes an ArrayList, so the lists are copied into new ones.
        outState.putStringArrayList(STATE_EXPRESSIONS, new ArrayList<>(history.expressions));
        outState.putStringArrayList(STATE_RESULTS, new ArrayList<>(history.results));
        outState.putBoolean(STATE_DEGREES, degrees);
    }

    private void typeOnClick(View key, String text) {
        key.setOnClickListener(v -> type(text));
    }

    /** Puts {@code text} in place of the input's selection, the cursor after it. */
    private void type(String text) {
        Editable input = binding.input.getText();
        // Start and end are ordered because a backward selection reports its start after its end.
        // With no selection (-1), the text goes at the end. With the cursor after "12" in "12+3",
        // typing "×" gives "12×+3", with the cursor after the ×.
        int start = Math.min(binding.input.getSelectionStart(), binding.input.getSelectionEnd());
        int end = Math.max(binding.input.getSelectionStart(), binding.input.getSelectionEnd());
        if (start < 0) {
            start = end = input.length();
        }
        input.replace(start, end, text);
        binding.input.setSelection(start + text.length());
    }

    private void backspace() {
        Editable input = binding.input.getText();
        int start = Math.min(binding.input.getSelectionStart(), binding.input.getSelectionEnd());
        int end = Math.max(binding.input.getSelectionStart(), binding.input.getSelectionEnd());
        if (start < 0) {
            start = end = input.length();
        }
        // Without a selection, the one character before the cursor goes; at position 0, start and
        // end stay equal and nothing is deleted. Keys that type several characters, such as
        // "sin(", take one press per character to remove.
        if (start == end && start > 0) {
            start--;
        }
        input.delete(start, end);
    }

    /** The "( )" key: closes an open parenthesis after an operand, else opens one. */
    private String parenthesis() {
        // A cursor of -1 is clamped to 0, so only the text before the cursor is counted.
        String before = binding.input.getText().toString()
                .substring(0, Math.max(0, binding.input.getSelectionStart()));
        int open = 0;
        for (char c : before.toCharArray()) {
            if (c == '(') {
                open++;
            } else if (c == ')') {
                open--;
            }
        }
        // An empty prefix is treated as ending in '(', so it opens one. "(2+3" has one open
        // parenthesis and ends in a digit, giving ")", while "(2+" ends in '+', giving "(".
        char last = before.isEmpty() ? '(' : before.charAt(before.length() - 1);
        return open > 0 && (Character.isDigit(last) || ").!%πe".indexOf(last) >= 0) ? ")" : "(";
    }

    private void equals() {
        String expression = binding.input.getText().toString();
        // An empty input adds nothing to the history.
        if (expression.isEmpty()) {
            return;
        }
        try {
            String result = ExpressionEvaluator.format(ExpressionEvaluator.evaluate(expression, degrees));
            history.add(expression, result);
            // The history list is scrolled back to its first row after each added calculation.
            binding.historyRecylcleView.scrollToPosition(0);
            // The input becomes the result, so the watcher's preview equals it and is blanked.
            setInput(result);
        } catch (ExpressionEvaluator.SyntaxException e) {
            // A syntax error keeps the input as typed and puts the error text where the preview
            // was.
            binding.resultDisplay.setText(R.string.calc_error);
        }
    }

    /** A history row: its expression comes back into the input and the panel closes. */
    private void pick(String expression) {
        setInput(expression);
        binding.slidingLayout.setPanelState(PanelState.COLLAPSED);
    }

    private void setInput(String text) {
        binding.input.setText(text);
        // The cursor goes to the end so the next key continues the text.
        binding.input.setSelection(text.length());
    }

    /** The value of what is typed so far; an unfinished expression shows none yet. */
    private void showPreview() {
        String expression = binding.input.getText().toString();
        String preview = "";
        try {
            preview = ExpressionEvaluator.format(ExpressionEvaluator.evaluate(expression, degrees));
        } catch (ExpressionEvaluator.SyntaxException e) {
            // shown only when equals is pressed
        }
        // A preview identical to the input is hidden, so typing "5" shows none, and neither does
        // the input right after equals.
        binding.resultDisplay.setText(preview.equals(expression) ? "" : preview);
    }

    private void showAngleUnit() {
        // The label shows the current unit and the button shows the unit it switches to.
        binding.degreeTextView.setText(degrees ? R.string.calc_deg : R.string.calc_rad);
        binding.degreeButton.setText(degrees ? R.string.calc_rad : R.string.calc_deg);
    }

    private void showInverse() {
        // The selected state marks INV as on, and the three trig keys show the functions they will
        // type.
        binding.invButton.setSelected(inverse);
        binding.sineButton.setText(inverse ? R.string.calc_asin : R.string.calc_sin);
        binding.cosineButton.setText(inverse ? R.string.calc_acos : R.string.calc_cos);
        binding.tangentButton.setText(inverse ? R.string.calc_atan : R.string.calc_tan);
    }
}
