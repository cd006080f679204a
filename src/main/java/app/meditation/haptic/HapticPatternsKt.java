/*
 * Reshapes lists of Haptic items to fit a session length. One path scales the stretchable items so
 * that the list adds up to a target duration. Another replaces the list with a single main item
 * set between two spacers. A third cuts items that have a cycle length down to whole cycles and
 * fills the leftover time with a haptic built from a chosen HapticMode. Each result is a newly
 * built list.
 */
package app.meditation.haptic;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.HapticType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HapticPatternsKt {
    @NotNull
    public static final List<Haptic> adjustedForDuration(@NotNull List<Haptic> $this$adjustedForDuration, double duration) {
        Intrinsics.checkParameterIsNotNull($this$adjustedForDuration, "$this$adjustedForDuration");
        // Works on a copy, so the input list keeps its items; fixed items are carried over
        // untouched.
        List res = CollectionsKt.toMutableList($this$adjustedForDuration);
        double fixedLength = 0.0D;
        double flexLength = 0.0D;
        int position = 0;
        Iterator<Haptic> iterator = $this$adjustedForDuration.iterator();

        while(iterator.hasNext()) {
            Haptic item = iterator.next();
            int index = position++;
            // Guards the index counter against int overflow on lists longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (!item.isStretchable()) {
                fixedLength += item.getLength();
            } else {
                flexLength += item.getLength();
            }
        }

        // stretchable items share the time the fixed ones leave
        double multiplier = (duration - fixedLength) / flexLength;
        // Example: fixed items total 10 s and stretchable ones 20 s; a target of 50 s gives a
        // multiplier of (50 − 10) / 20 = 2, so a 5 s stretchable item becomes 10 s. With no
        // stretchable items the division by zero gives a non-finite value that no item uses.
        position = 0;
        iterator = $this$adjustedForDuration.iterator();

        while(iterator.hasNext()) {
            Haptic item = iterator.next();
            int index = position++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (item.isStretchable()) {
                res.set(index, item.withDuration(item.getLength() * multiplier));
            }
        }

        return res;
    }

    @NotNull
    public static final List<Haptic> adjustedForNonIntro(@NotNull List<Haptic> $this$adjustedForNonIntro, double duration) {
        Intrinsics.checkParameterIsNotNull($this$adjustedForNonIntro, "$this$adjustedForNonIntro");
        Iterator<Haptic> iterator = $this$adjustedForNonIntro.iterator();

        Haptic found;
        while(true) {
            if (iterator.hasNext()) {
                Haptic it = iterator.next();
                // Takes the first item whose type is PATTERN, GUIDED_BREATH or BACKDROP; every
                // other item in the input is left out of the result.
                HapticType[] types = new HapticType[]{HapticType.PATTERN, HapticType.GUIDED_BREATH, HapticType.BACKDROP};
                if (!CollectionsKt.listOf(types).contains(it.getType())) {
                    continue;
                }

                found = it;
                break;
            }

            found = null;
            break;
        }

        if (found == null) {
            // With no such item, a new PURR haptic built with 60 seconds is used, and its duration
            // is overwritten just below.
            found = new Haptic(HapticType.PURR, 60.0D);
        }

        // leave room for a spacer at either end
        double mainDuration = duration - (double)2 * Haptic.Companion.getSpacer().getDuration();
        // Example: 600 s with a 5 s spacer gives a 590 s main item. setDuration is called on the
        // item taken from the input list, not on a copy.
        found.setDuration(mainDuration);
        return CollectionsKt.listOf(new Haptic[]{Haptic.Companion.getSpacer(), found, Haptic.Companion.getSpacer()});
    }

    @NotNull
    public static final List<Haptic> fillingNonAlignedCycles(@NotNull List<Haptic> $this$fillingNonAlignedCycles, @NotNull HapticMode fill) {
        Intrinsics.checkParameterIsNotNull($this$fillingNonAlignedCycles, "$this$fillingNonAlignedCycles");
        Intrinsics.checkParameterIsNotNull(fill, "fill");
        List<Haptic> res = new ArrayList<>();
        Iterator<Haptic> iterator = $this$fillingNonAlignedCycles.iterator();

        while(iterator.hasNext()) {
            Haptic it = iterator.next();
            // Items without a cycle length pass through unchanged.
            if (it.getCycleDuration() == null) {
                res.add(it);
            } else {
                double totalDuration = it.getDuration();
                Double cycleDuration = it.getCycleDuration();
                if (cycleDuration == null) {
                    Intrinsics.throwNpe();
                }

                // Example: 130 s with a 60 s cycle leaves a remainder of 10, so a 120 s item is
                // followed by a 10 s filler from the fill mode.
                double remainder = totalDuration % cycleDuration;
                double baseLen = it.getDuration() - remainder;
                // A whole-cycle part of 1 s or less is dropped, so an item shorter than one cycle
                // yields only the filler.
                if (baseLen > (double)1) {
                    res.add(it.withDuration(baseLen));
                }

                // A remainder of 0.05 s or less adds no filler, which also absorbs tiny
                // floating-point remainders when the duration is an exact multiple of the cycle.
                if (remainder > 0.05D) {
                    res.add(fill.createHaptic(remainder));
                }
            }
        }

        return res;
    }
}
