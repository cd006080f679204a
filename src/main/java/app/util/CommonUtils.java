/*
 * Stateless static helpers. Several start or finish StringBuilders by appending a value and a
 * suffix, two null-check their arguments through Kotlin's Intrinsics before a Koin look-up, and
 * four do float or double arithmetic. A builder started by one helper can be finished by another,
 * since each finishing helper appends to the given builder and returns its String.
 */
package app.util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The small helpers that toString methods, error logs, Koin factories and the matrix and vector code
 * share: string building, a Koin parameter or dependency look-up, and fused arithmetic.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The four builder starters are identical: each returns a new StringBuilder holding start.
     */
    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String joinStrings(String first, String second) {
        return first + second;
    }

    /**
     * The finishing helpers change the builder they are given, so finishing one builder twice
     * appends twice: "n=" with 3 and ')' gives "n=3)", and a second call then gives "n=3)3)".
     */
    public static String appendIntChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendListString(StringBuilder sb, List<?> value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTwoStrings(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishObject(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishBoolean(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** The start of an error log line: {@code prefix}, after checking the throwable named {@code name}. */
    public static StringBuilder buildErrorMessage(String prefix, Throwable error, String name) {
        // Throws when error is null, with name in the message. The result holds only prefix, so
        // the error text is appended later, for example by finishErrorMessage.
        Intrinsics.checkNotNullExpressionValue(error, name);
        return new StringBuilder(prefix);
    }

    public static String appendLocalizedMessage(Throwable error, StringBuilder sb) {
        return sb.append(error.getLocalizedMessage()).toString();
    }

    public static String finishErrorMessage(Throwable error, StringBuilder sb) {
        return sb.append(error.getLocalizedMessage()).toString();
    }

    /** The first definition parameter of a Koin factory. */
    public static <T> T resolveDependency(Scope scope, String scopeName, DefinitionParameters parameters, String name) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, name);
        // T is inferred at the call site, so a first parameter of another type fails as a
        // ClassCastException where the result is used.
        return parameters.component1();
    }

    /** The definition of {@code type} from a Koin scope. */
    public static <T> T resolveWithClass(Scope scope, String scopeName, DefinitionParameters parameters, String name,
                                         Class<T> type, Qualifier qualifier, kotlin.jvm.functions.Function0<DefinitionParameters> params) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, name);
        // The Java Class is turned into a KClass for Koin's look-up, and qualifier and params are
        // passed to scope.get as given.
        return scope.get(Reflection.getOrCreateKotlinClass(type), qualifier, params);
    }

    /** {@code value} divided by {@code divisor}. */
    public static Number divideByNumber(Number divisor, double value) {
        // Computed in double and returned boxed. A zero divisor gives Infinity or NaN rather than
        // an exception: 1.0 / 0 gives Infinity and 0.0 / 0 gives NaN.
        return value / divisor.doubleValue();
    }

    /** {@code (a * b + c) * d}. */
    public static float mulAddMul(float a, float b, float c, float d) {
        // Example: a=2, b=3, c=1, d=4 gives (6 + 1) * 4 = 28.
        return (a * b + c) * d;
    }

    /** {@code (a * b + c) * d + e}. */
    public static float mulAddMulAdd(float a, float b, float c, float d, float e) {
        // With the same values and e=5, the result is 28 + 5 = 33.
        return (a * b + c) * d + e;
    }

    /** {@code a * b + c + d}. */
    public static float multiplyAddFloat(float a, float b, float c, float d) {
        // Here d is added, not multiplied: 2 * 3 + 1 + 4 = 11.
        return a * b + c + d;
    }
}
