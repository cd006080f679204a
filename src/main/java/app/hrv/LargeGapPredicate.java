/*
 * Predicate over Gap objects holding a duration threshold; findContactGaps keeps a gap only when
 * isLargeGap accepts it.
 */
package app.hrv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class LargeGapPredicate extends Lambda implements Function1
{
    public final double threshold;
    
    public LargeGapPredicate(final double threshold) {
        super(1);
        this.threshold = threshold;
    }
    
    @Override
    public Object invoke(final Object gap) {
        return this.isLargeGap((Gap)gap);
    }
    
    public final boolean isLargeGap(@NotNull final Gap gap) {
        Intrinsics.checkParameterIsNotNull(gap, "gap");
        // Open-ended gaps pass; otherwise the duration must strictly exceed threshold: with 1000,
        // a gap from 0 to 1000 fails and one to 1001 passes.
        return gap.getEnd() == null || gap.getEnd() - gap.getStart() > this.threshold;
    }
}
