/*
 * Evaluates a calculator expression string to a double by recursive descent. There is one private
 * method per precedence level, and each calls the next tighter one. All of them advance a single
 * shared cursor, pos, through the text. evaluate builds a fresh parser for each call, runs sum
 * from the start, then rejects leftover text and non-finite results, so a caller gets either a
 * finite value or a SyntaxException. format turns a result back into text that the same grammar
 * accepts, using the Unicode minus that the parser also reads.
 */
package com.dalviren.opencalculator;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The calculator's engine: a recursive-descent parser that evaluates the text the keys type.
 * Precedence, lowest first: + −; × ÷ and implied multiplication (2π, 3(4), 2sin(30)); a leading sign;
 * ^ (right-associative); postfix ! and %; numbers, π, e, parentheses, √ and the functions
 * sin cos tan (sin⁻¹ cos⁻¹ tan⁻¹ for the inverses), log and ln.
 */
final class ExpressionEvaluator {

    /** The expression is malformed, or its value is undefined (÷0, log of a negative, 2.5!). */
    static final class SyntaxException extends Exception {
        SyntaxException(String message) {
            super(message);
        }
    }

    /**
     * Suffix right after a function name that switches it to its inverse, so "sin⁻¹(1)" gives
     * asin(1).
     */
    private static final String INVERSE = "⁻¹";

    private final String text;
    private final boolean degrees;
    /**
     * Index of the next unread character; every level leaves it just past what it consumed, which
     * is why one instance serves a single evaluate call.
     */
    private int pos;

    private ExpressionEvaluator(String text, boolean degrees) {
        this.text = text;
        this.degrees = degrees;
    }

    /** The value of {@code text}; the trigonometric functions take and give degrees when {@code degrees}. */
    static double evaluate(String text, boolean degrees) throws SyntaxException {
        ExpressionEvaluator parser = new ExpressionEvaluator(text, degrees);
        double value = parser.sum();
        // Leftover text means the grammar stopped early; "2)" stops at ')' and is reported with
        // its index 1.
        if (parser.pos < text.length()) {
            throw new SyntaxException("unexpected '" + text.charAt(parser.pos) + "' at " + parser.pos);
        }
        // Catches results the parser lets through, such as √ of a negative (NaN), log(0)
        // (−Infinity) or 171! overflowing to Infinity.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new SyntaxException("no finite value");
        }
        return value;
    }

    /** {@code value} to 12 significant digits, as the display shows it and the parser reads it back. */
    static String format(double value) {
        // new BigDecimal(value) is the exact binary value, so rounding to 12 digits and stripping
        // zeros turns 0.1+0.2 (0.30000000000000004) into 0.3; value must be finite, since
        // BigDecimal rejects NaN and infinities.
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(12)).stripTrailingZeros();
        if (rounded.signum() == 0) {
            return "0";
        }
        double magnitude = Math.abs(value);
        // Outside 1e-9 to 1e15, BigDecimal.toString gives exponent form such as 1E+15 or 1E-10,
        // which number() reads back through its 'E' branch once the minus is swapped for the
        // Unicode one.
        String shown = magnitude >= 1e15 || magnitude < 1e-9 ? rounded.toString() : rounded.toPlainString();
        return shown.replace('-', '−');
    }

    /**
     * Left-associative: 8−3−2 loops as (8−3)−2 = 3, with both the Unicode minus and ASCII '-'
     * accepted.
     */
    private double sum() throws SyntaxException {
        double value = product();
        while (true) {
            if (eat('+')) {
                value += product();
            } else if (eat('−') || eat('-')) {
                value -= product();
            } else {
                return value;
            }
        }
    }

    private double product() throws SyntaxException {
        double value = signed();
        while (true) {
            if (eat('×') || eat('*')) {
                value *= signed();
            } else if (eat('÷') || eat('/')) {
                double divisor = signed();
                // A zero divisor is refused here rather than left to produce an infinity.
                if (divisor == 0) {
                    throw new SyntaxException("division by zero");
                }
                value /= divisor;
            } else if (startsOperand()) {
                value *= power();
            } else {
                return value;
            }
        }
    }

    private double signed() throws SyntaxException {
        if (eat('−') || eat('-')) {
            // The recursion lets signs stack, so −−2 is 2; the sign wraps power, so −2^2 is −4.
            return -signed();
        }
        if (eat('+')) {
            return signed();
        }
        return power();
    }

    private double power() throws SyntaxException {
        double base = postfix();
        if (eat('^')) {
            // The exponent goes back through signed, which reaches power again, so ^ is
            // right-associative and may carry a sign: 2^3^2 = 2^9 = 512, and 2^−1 = 0.5.
            return Math.pow(base, signed());
        }
        return base;
    }

    private double postfix() throws SyntaxException {
        double value = operand();
        // Postfix operators repeat left to right: 3!! is (3!)! = 720, and 50% is 0.5.
        while (true) {
            if (eat('!')) {
                value = factorial(value);
            } else if (eat('%')) {
                value /= 100;
            } else {
                return value;
            }
        }
    }

    private double operand() throws SyntaxException {
        if (eat('(')) {
            double value = sum();
            expect(')');
            return value;
        }
        if (eat('π')) {
            return Math.PI;
        }
        // 'e' is read as the constant before any function name is tried.
        if (eat('e')) {
            return Math.E;
        }
        if (eat('√')) {
            // √ takes a postfix term, so √4! is √24, and it binds tighter than ^, so √4^2 is
            // (√4)^2 = 4.
            return Math.sqrt(postfix());
        }
        // A function name is a run of lowercase ASCII letters, optionally followed by ⁻¹, and its
        // argument must be in parentheses: sin30 fails with '(' expected.
        int start = pos;
        while (pos < text.length() && text.charAt(pos) >= 'a' && text.charAt(pos) <= 'z') {
            pos++;
        }
        if (pos > start) {
            String name = text.substring(start, pos);
            boolean inverse = text.startsWith(INVERSE, pos);
            if (inverse) {
                pos += INVERSE.length();
            }
            expect('(');
            double argument = sum();
            expect(')');
            return function(name, inverse, argument);
        }
        return number();
    }

    private double number() throws SyntaxException {
        int start = pos;
        // Digits and dots are collected loosely; a malformed run such as 1.2.3 or a lone '.' is
        // rejected by parseDouble below.
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            pos++;
        }
        // The exponent part needs at least one digit or dot before it, which is the form format
        // writes, such as 1.5E+15 or 2E−10.
        if (pos > start && eat('E')) {
            if (!eat('+') && !eat('−')) {
                eat('-');
            }
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
        }
        if (pos == start) {
            throw new SyntaxException(pos < text.length() ? "unexpected '" + text.charAt(pos) + "'" : "unexpected end");
        }
        try {
            // parseDouble knows only the ASCII minus, so a Unicode one from an exponent is swapped
            // back first.
            return Double.parseDouble(text.substring(start, pos).replace('−', '-'));
        } catch (NumberFormatException e) {
            throw new SyntaxException("bad number " + text.substring(start, pos));
        }
    }

    private double function(String name, boolean inverse, double x) throws SyntaxException {
        if (inverse) {
            double angle;
            switch (name) {
                case "sin": angle = Math.asin(x); break;
                case "cos": angle = Math.acos(x); break;
                case "tan": angle = Math.atan(x); break;
                default: throw new SyntaxException("no inverse of " + name);
            }
            // asin and acos give NaN outside −1..1, which evaluate then rejects.
            return degrees ? Math.toDegrees(angle) : angle;
        }
        switch (name) {
            case "sin": return degrees ? sinDegrees(x) : Math.sin(x);
            // cos x equals sin(x+90), so cos(90) goes through sinDegrees(180) and gives exactly 0.
            case "cos": return degrees ? sinDegrees(x + 90) : Math.cos(x);
            case "tan":
                if (!degrees) {
                    return Math.tan(x);
                }
                // Odd multiples of 90 (90, 270, −90) have no tangent and are refused; multiples of
                // 180 give exactly 0 below.
                if ((x - 90) % 180 == 0) {
                    throw new SyntaxException("tan(" + x + ") is undefined");
                }
                return x % 180 == 0 ? 0 : Math.tan(Math.toRadians(x));
            // log and ln of 0 or of a negative give −Infinity or NaN, which evaluate rejects.
            case "log": return Math.log10(x);
            case "ln": return Math.log(x);
            default: throw new SyntaxException("unknown function " + name);
        }
    }

    /** Whole multiples of 180° give exactly 0, where the radian route leaves a rounding rest. */
    private static double sinDegrees(double x) {
        return x % 180 == 0 ? 0 : Math.sin(Math.toRadians(x));
    }

    private static double factorial(double n) throws SyntaxException {
        // Negatives and fractions are refused; NaN fails too, since NaN != rint(NaN).
        if (n < 0 || n != Math.rint(n)) {
            throw new SyntaxException(n + "! is undefined");
        }
        double value = 1;
        // 0! and 1! skip the loop and stay 1; the loop stops once value overflows, so a huge n
        // costs about 170 steps instead of n.
        for (int i = 2; i <= n && !Double.isInfinite(value); i++) {
            value *= i;
        }
        return value;
    }

    /**
     * Decides whether implied multiplication applies; signs and operators are left out so they
     * keep their own meaning.
     */
    private boolean startsOperand() {
        if (pos >= text.length()) {
            return false;
        }
        char c = text.charAt(pos);
        return Character.isLetterOrDigit(c) || c == '.' || c == '(' || c == 'π' || c == '√';
    }

    /**
     * Consumes c only if it is next; no whitespace is skipped anywhere, so a space is an
     * unexpected character.
     */
    private boolean eat(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) throws SyntaxException {
        if (!eat(c)) {
            throw new SyntaxException("'" + c + "' expected at " + pos);
        }
    }
}
