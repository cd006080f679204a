/*
 * Represents an inclusive numeric range over boxed Number values, with arithmetic helpers that
 * dispatch on the runtime type of the left operand and convert the right operand to that type. The
 * constructor derives span, center and bounds once from min and max using those same helpers, and
 * the fields are final afterwards. contains, normalize and remap build on compareNumbers,
 * subtract, divide, multiply and add. As a result, the boxed type of the values passed in, not
 * only the range's own type, decides whether integer or floating-point math is used. Only Long,
 * Integer, Short, Byte, Double and Float are handled; any other Number subclass throws
 * RuntimeException.
 */
package app.meditation.util;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Useful utility class for representing numeric ranges.
 */
public final class NumberRange {

    @NotNull
    public final Number min;

    @NotNull
    public final Number max;

    /**
     * Max minus min, computed in max's numeric type; zero when min equals max.
     */
    @NotNull
    public final Number span;

    /**
     * Min plus half the span; for integer types the half is truncated, so an Integer range (0, 5)
     * has center 2.
     */
    @NotNull
    public final Number center;

    /**
     * Two-element array of min and max built once in the constructor; getBounds hands out this
     * same array.
     */
    @NotNull
    public final Number[] bounds;

    /**
     * Compares this object with the specified object for order. Returns zero if this object is equal
     * to the specified {@code other} object, a negative number if it's less than {@code other}, or a
     * positive number if it's greater than {@code other}.
     */
    public final int compareNumbers(@NotNull Number $this$compareTo, @NotNull Number other) {
        Intrinsics.checkParameterIsNotNull($this$compareTo, "$this$compareTo");
        Intrinsics.checkParameterIsNotNull(other, "other");
        int result;
        // The left operand's type picks the branch and the right side is converted with its
        // xValue() method, which can truncate: comparing Integer 2 with Double 2.7 compares 2 with
        // 2 and returns 0.
        if ($this$compareTo instanceof Long) {
            long value = ((Long)$this$compareTo).longValue();
            long otherValue = other.longValue();
            result = value < otherValue ? -1 : (value == otherValue ? 0 : 1);
        } else if ($this$compareTo instanceof Integer) {
            result = Intrinsics.compare(((Integer)$this$compareTo).intValue(), other.intValue());
        } else if ($this$compareTo instanceof Short) {
            result = Intrinsics.compare(((Short)$this$compareTo).shortValue(), other.shortValue());
        } else if ($this$compareTo instanceof Byte) {
            result = Intrinsics.compare(((Byte)$this$compareTo).byteValue(), other.byteValue());
        } else if ($this$compareTo instanceof Double) {
            // Double.compare and Float.compare order NaN above every value and -0.0 below 0.0,
            // unlike the < and == operators.
            result = Double.compare(((Double)$this$compareTo).doubleValue(), other.doubleValue());
        } else {
            if (!($this$compareTo instanceof Float)) {
                throw new RuntimeException("Unknown numeric type");
            }

            result = Float.compare(((Float)$this$compareTo).floatValue(), other.floatValue());
        }

        return result;
    }

    @NotNull
    public final Number[] getBounds() {
        return bounds;
    }

    @NotNull
    public final Number getMax() {
        return max;
    }

    @NotNull
    public final Number getCenter() {
        return center;
    }

    @NotNull
    public final Number getMin() {
        return min;
    }

    @NotNull
    public final Number getSpan() {
        return span;
    }

    /**
     * Checks whether the specified {@code value} belongs to the range.
     */
    public final boolean contains(@NotNull Number value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Both ends are inclusive, and value's type drives both comparisons: an Integer range (1,
        // 5) contains 5, while Double 5.5 gives Double.compare(5.5, 5.0) > 0 and is rejected.
        return compareNumbers(value, (Number)max) <= 0 && compareNumbers(value, (Number)min) >= 0;
    }

    @NotNull
    public final Number subtract(@NotNull Number $this$minus, @NotNull Number other) {
        Intrinsics.checkParameterIsNotNull($this$minus, "$this$minus");
        Intrinsics.checkParameterIsNotNull(other, "other");
        Number result;
        // Short and Byte operands are promoted to int by Java arithmetic, so those branches box an
        // Integer rather than a Short or Byte; the integer branches wrap on overflow without an
        // error.
        if ($this$minus instanceof Long) {
            result = ((Long)$this$minus).longValue() - other.longValue();
        } else if ($this$minus instanceof Integer) {
            result = ((Integer)$this$minus).intValue() - other.intValue();
        } else if ($this$minus instanceof Short) {
            result = ((Short)$this$minus).shortValue() - other.shortValue();
        } else if ($this$minus instanceof Byte) {
            result = ((Byte)$this$minus).byteValue() - other.byteValue();
        } else if ($this$minus instanceof Double) {
            result = ((Double)$this$minus).doubleValue() - other.doubleValue();
        } else {
            if (!($this$minus instanceof Float)) {
                throw new RuntimeException("Unknown numeric type");
            }

            result = ((Float)$this$minus).floatValue() - other.floatValue();
        }

        return result;
    }

    @NotNull
    public final Number multiply(@NotNull Number $this$times, @NotNull Number other) {
        Intrinsics.checkParameterIsNotNull($this$times, "$this$times");
        Intrinsics.checkParameterIsNotNull(other, "other");
        Number it;
        // The result type follows the left operand as in subtract, so multiplying a Double by an
        // Integer span yields a Double.
        if ($this$times instanceof Long) {
            it = ((Long)$this$times).longValue() * other.longValue();
        } else if ($this$times instanceof Integer) {
            it = ((Integer)$this$times).intValue() * other.intValue();
        } else if ($this$times instanceof Short) {
            it = ((Short)$this$times).shortValue() * other.shortValue();
        } else if ($this$times instanceof Byte) {
            it = ((Byte)$this$times).byteValue() * other.byteValue();
        } else if ($this$times instanceof Double) {
            it = ((Double)$this$times).doubleValue() * other.doubleValue();
        } else {
            if (!($this$times instanceof Float)) {
                throw new RuntimeException("Unknown numeric type");
            }

            it = ((Float)$this$times).floatValue() * other.floatValue();
        }

        return it;
    }

    @NotNull
    public final Number add(@NotNull Number $this$plus, @NotNull Number other) {
        Intrinsics.checkParameterIsNotNull($this$plus, "$this$plus");
        Intrinsics.checkParameterIsNotNull(other, "other");
        Number result;
        // Same dispatch as subtract; remap relies on it to bring a Double offset back into min's
        // type.
        if ($this$plus instanceof Long) {
            result = ((Long)$this$plus).longValue() + other.longValue();
        } else if ($this$plus instanceof Integer) {
            result = ((Integer)$this$plus).intValue() + other.intValue();
        } else if ($this$plus instanceof Short) {
            result = ((Short)$this$plus).shortValue() + other.shortValue();
        } else if ($this$plus instanceof Byte) {
            result = ((Byte)$this$plus).byteValue() + other.byteValue();
        } else if ($this$plus instanceof Double) {
            result = ((Double)$this$plus).doubleValue() + other.doubleValue();
        } else {
            if (!($this$plus instanceof Float)) {
                throw new RuntimeException("Unknown numeric type");
            }

            result = ((Float)$this$plus).floatValue() + other.floatValue();
        }

        return result;
    }

    @NotNull
    public final Number divide(@NotNull Number $this$div, @NotNull Number other) {
        Intrinsics.checkParameterIsNotNull($this$div, "$this$div");
        Intrinsics.checkParameterIsNotNull(other, "other");
        Number result;
        // The integer branches truncate toward zero and throw ArithmeticException on a zero
        // divisor, while the Float branch yields infinity or NaN instead.
        if ($this$div instanceof Long) {
            result = ((Long)$this$div).longValue() / other.longValue();
        } else if ($this$div instanceof Integer) {
            result = ((Integer)$this$div).intValue() / other.intValue();
        } else if ($this$div instanceof Short) {
            result = ((Short)$this$div).shortValue() / other.shortValue();
        } else if ($this$div instanceof Byte) {
            result = ((Byte)$this$div).byteValue() / other.byteValue();
        } else if ($this$div instanceof Double) {
            // Double division is delegated to CommonUtils.divideByNumber, with the divisor passed
            // first and the dividend second.
            result = CommonUtils.divideByNumber(other, ((Double)$this$div).doubleValue());
        } else {
            if (!($this$div instanceof Float)) {
                throw new RuntimeException("Unknown numeric type");
            }

            result = ((Float)$this$div).floatValue() / other.floatValue();
        }

        return result;
    }

    /**
     * Returns a lineraly interpolated value within the range.
     */
    @NotNull
    public final Number remap(@NotNull Number value, @NotNull NumberRange fromRange) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(fromRange, "fromRange");
        // The fraction is always computed in double precision, so a zero-width fromRange gives
        // Infinity or NaN rather than an exception.
        Number n = fromRange.subtract(value, fromRange.min).doubleValue() / fromRange.span.doubleValue();
        // Scaling then follows this range's types: with fromRange (0, 10) and this (100, 200) as
        // Integers, value 5 gives 5.0 / 10.0 = 0.5, then 0.5 * 100.0 = 50.0, then 100 + 50 = 150.
        // A fractional product is truncated by add when min is an integer type.
        return this.add(this.min, this.multiply(n, this.span));
    }

    /**
     * Returns the position of {@code value} relative to the range, where min maps to 0 and max to 1.
     */
    @NotNull
    public final Number normalize(@NotNull Number value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The value's type picks the math: for a Float range (10, 20), 15 becomes 5 / 10 = 0.5,
        // while integer types use truncating division.
        return this.divide(this.subtract(value, this.min), this.span);
    }

    @NotNull
    public final Number[] toArray() {
        // Builds a new array on each call, unlike getBounds.
        return new Number[]{min, max};
    }

    public NumberRange(@NotNull Number min, @NotNull Number max) {
        super();
        Intrinsics.checkParameterIsNotNull(min, "min");
        Intrinsics.checkParameterIsNotNull(max, "max");
        this.min = min;
        this.max = max;
        // Span must be assigned before center because center reads it; the helpers called here
        // read no fields, so they work before construction finishes.
        this.span = this.subtract(max, min);
        this.center = this.add(min, this.divide(span, 2));
        this.bounds = this.toArray();
    }
}
