/*
 * Robolectric tests for CalculatorActivity. launch builds the activity and binds its root layout
 * for typed view access, and press clicks keys in order. The tests cover the live result preview,
 * equals moving the result into the input, errors on incomplete expressions, the newest-first
 * history and recall by tapping, the scientific keys in landscape, and ExpressionEvaluator's
 * precedence and error rules called directly.
 */
package com.dalviren.opencalculator

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalviren.opencalculator.databinding.CalculatorMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CalculatorActivityTest {

    private fun launch(): Pair<CalculatorActivity, CalculatorMainBinding> {
        val activity = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        // bind wraps the views already inflated by the activity; nothing is inflated again.
        return activity to CalculatorMainBinding.bind(activity.findViewById<View>(R.id.mainConstraintLayout)!!)
    }

    private fun press(vararg keys: View) = keys.forEach { it.performClick() }

    @Test
    fun keysCalculateShowErrorsAndFillTheHistory() {
        val (activity, b) = launch()
        with(b) {
            // 2+3×4 multiplies first, giving 14, which the preview shows before equals is pressed.
            press(twoButton, addButton, threeButton, multiplyButton, fourButton)
            assertEquals("14", resultDisplay.text.toString())
            press(equalsButton)
            assertEquals("14", input.text.toString())

            // One parentheses key both opens and closes: the first press gives "(" and the second
            // closes after "2+3", so (2+3)×4 is 20.
            press(clearButton, parenthesesButton, twoButton, addButton, threeButton, parenthesesButton,
                multiplyButton, fourButton, equalsButton)
            assertEquals("20", input.text.toString())

            val error = activity.getString(R.string.calc_error)
            // A trailing operator or an unclosed parenthesis leaves the input unchanged and shows
            // calc_error in the result display.
            press(clearButton, fiveButton, multiplyButton, equalsButton)
            assertEquals("5×" to error, input.text.toString() to resultDisplay.text.toString())
            press(clearButton, parenthesesButton, twoButton, equalsButton)
            assertEquals("(2" to error, input.text.toString() to resultDisplay.text.toString())

            press(slidingLayoutButton)
            // The history list lays out only after the looper runs; rows are read from the
            // laid-out children.
            shadowOf(Looper.getMainLooper()).idle()
            val rows = (0 until historyRecylcleView.childCount).map { historyRecylcleView.getChildAt(it) }
            // Only successful evaluations are kept, newest first; the errored "5×" and "(2" are
            // absent.
            assertEquals(listOf("(2+3)×4" to "20", "2+3×4" to "14"), rows.map {
                it.findViewById<TextView>(R.id.calc_history_expression).text.toString() to
                    it.findViewById<TextView>(R.id.calc_history_result).text.toString()
            })
            // Tapping the older entry loads its expression back into the input.
            rows[1].performClick()
            assertEquals("2+3×4", input.text.toString())
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun scientificKeysInLandscape() {
        val (activity, b) = launch()
        with(b) {
            // The landscape layout has no mode switch, so that binding field is null.
            assertNull(scientistModeSwitchButton)
            assertEquals(activity.getString(R.string.calc_deg), degreeTextView.text.toString())
            // In degree mode, the sine key's text is closed by the right parenthesis, and sin(30)
            // gives 0.5.
            press(sineButton, threeButton, zeroButton, rightParenthesisButton, equalsButton)
            assertEquals("0.5", input.text.toString())
            press(clearButton, fiveButton, factorialButton, equalsButton)
            assertEquals("120", input.text.toString())
            // Inverse sine of 1 with the degree key toggled is previewed in radians: π/2, shown to
            // 11 decimals.
            press(clearButton, invButton, sineButton, oneButton, rightParenthesisButton, degreeButton)
            assertEquals("sin⁻¹(1)" to "1.57079632679", input.text.toString() to resultDisplay.text.toString())
        }
    }

    @Test
    fun engineRules() {
        fun eval(text: String, degrees: Boolean = true) = ExpressionEvaluator.evaluate(text, degrees)
        // Unary minus binds looser than ^, so −2^2 is −(2^2) = −4.
        assertEquals(-4.0, eval("−2^2"), 0.0)
        // ^ is right-associative: 2^(3^2) = 2^9 = 512.
        assertEquals(512.0, eval("2^3^2"), 0.0)
        // − and ÷ are left-associative: (10−2)−3 = 5 and (8÷2)÷2 = 2.
        assertEquals(5.0, eval("10−2−3"), 0.0)
        assertEquals(2.0, eval("8÷2÷2"), 0.0)
        // A number directly before π multiplies it; sin(180) in degrees must come out exactly 0,
        // since the delta is 0.0.
        assertEquals(2 * Math.PI, eval("2π"), 1e-12)
        assertEquals(0.0, eval("sin(180)"), 0.0)
        // Each input must raise SyntaxException: an undefined tangent, division by zero, a
        // non-integer factorial, a second decimal point and an unclosed parenthesis. The input
        // string doubles as the assertion message.
        listOf("tan(90)", "1÷0", "2.5!", "1.2.3", "sin(30").forEach {
            assertThrows(it, ExpressionEvaluator.SyntaxException::class.java) { eval(it) }
        }
    }
}
