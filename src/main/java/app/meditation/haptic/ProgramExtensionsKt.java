/*
 * Classifies categories by comparing their type string with SessionCategory values, and uses those
 * checks to stamp a meditation with its category name and type flags. applyCategory takes the
 * meditation's subtitle as a category identifier, finds the first matching category in the list,
 * sets the flags, then for non-studio categories looks up the meditation's subcategory to set the
 * core-work flag. It mutates the meditation it is given and returns that same object.
 */
package app.meditation.haptic;

import com.ixrira.app.domain.model.Audio;

import app.meditation.entity.CategoryEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;
import app.data.relation.CategoryPojo;
import app.group.feed.SessionCategory;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProgramExtensionsKt {
    public static final boolean isBreathTraining(@NotNull CategoryEntity categoryEntity) {
        Intrinsics.checkParameterIsNotNull(categoryEntity, "$this$isBreathTraining");
        // Uses Intrinsics.areEqual, so a null category type compares without throwing.
        return Intrinsics.areEqual(categoryEntity.getCategoryType(), SessionCategory.BREATH_TRAINING.getValue());
    }

    public static final boolean isCoreBasics(@NotNull CategoryEntity categoryEntity) {
        Intrinsics.checkParameterIsNotNull(categoryEntity, "$this$isCoreBasics");
        return Intrinsics.areEqual(categoryEntity.getCategoryType(), SessionCategory.CORE_BASICS.getValue());
    }

    public static final boolean isCoreBasicsLesson(@NotNull SubcategoryEntity subcategory) {
        Intrinsics.checkParameterIsNotNull(subcategory, "$this$isCoreBasics");
        return Intrinsics.areEqual(subcategory.getImageUrl(), SessionCategory.CORE_BASICS.getValue());
    }

    public static final boolean isCoreStudio(@NotNull CategoryEntity categoryEntity) {
        Intrinsics.checkParameterIsNotNull(categoryEntity, "$this$isCoreStudio");
        return Intrinsics.areEqual(categoryEntity.getCategoryType(), SessionCategory.VIRTUAL_STUDIO.getValue());
    }

    public static final boolean isGuided(@NotNull CategoryEntity categoryEntity) {
        Intrinsics.checkParameterIsNotNull(categoryEntity, "$this$isGuided");
        return Intrinsics.areEqual(categoryEntity.getCategoryType(), SessionCategory.CORE_WORK.getValue());
    }

    public static final boolean isSoundscape(@NotNull CategoryEntity categoryEntity) {
        Intrinsics.checkParameterIsNotNull(categoryEntity, "$this$isSoundscape");
        return Intrinsics.areEqual(categoryEntity.getCategoryType(), SessionCategory.SOUNDSCAPE.getValue());
    }

    // Looks up the meditation's category and copies the category type flags onto the meditation.
    @NotNull
    public static final Meditation applyCategory(@NotNull Meditation meditation, @NotNull List<CategoryPojo> categories) {
        CategoryPojo matchedCategory;
        SubcategoryEntity subcategoryEntity;
        Intrinsics.checkParameterIsNotNull(meditation, "meditation");
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        CharSequence subtitle = meditation.getSubtitle();
        // The expression is 1 for a null or empty subtitle, so comparing with 0 enters the lookup
        // only for a non-empty subtitle; otherwise the fallback at the end marks the meditation as
        // core basics.
        if ((subtitle == null || subtitle.length() == 0 ? 1 : 0) == 0) {
            Iterator<CategoryPojo> it = categories.iterator();
            while (true) {
                if (it.hasNext()) {
                    CategoryPojo next = it.next();
                    // The first category whose identifier equals the subtitle wins; later
                    // duplicates are never examined.
                    if (Intrinsics.areEqual(next.getCategoryRef().getIdentifier(), meditation.getSubtitle())) {
                        matchedCategory = next;
                        break;
                    }
                } else {
                    matchedCategory = null;
                    break;
                }
            }
            CategoryPojo categoryPojo = matchedCategory;
            if (categoryPojo != null) {
                CategoryEntity categoryRef = categoryPojo.getCategoryRef();
                // All four type flags are rewritten from the matched category, so true values left
                // by an earlier call are cleared.
                meditation.setCategory(categoryRef.getName());
                meditation.setSoundscape(isSoundscape(categoryRef));
                meditation.setBreathTraining(isBreathTraining(categoryRef));
                meditation.setCoreBasics(isCoreBasics(categoryRef));
                meditation.setVirtualStudio(isCoreStudio(categoryRef));
                // Virtual studio categories skip the subcategory lookup, leaving the core-work
                // flag as it was.
                if (!isCoreStudio(categoryRef)) {
                    Collection subcategoryList = categoryPojo.getSubcategoryList();
                    // A null or empty subcategory list also skips the lookup.
                    if ((subcategoryList == null || subcategoryList.isEmpty() ? 1 : 0) == 0) {
                        Iterator<SubcategoryEntity> it2 = categoryPojo.getSubcategoryList().iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                SubcategoryEntity next2 = it2.next();
                                // Matches on id against the meditation's subcategoryId; no match
                                // leaves the core-work flag unchanged.
                                if (Intrinsics.areEqual(next2.getId(), meditation.getSubcategoryId())) {
                                    subcategoryEntity = next2;
                                    break;
                                }
                            } else {
                                subcategoryEntity = null;
                                break;
                            }
                        }
                        SubcategoryEntity subcategoryEntity2 = subcategoryEntity;
                        if (subcategoryEntity2 != null) {
                            meditation.setCoreWork(isCoreBasicsLesson(subcategoryEntity2));
                        }
                    }
                }
            } else {
                // An identifier with no matching category is treated as core basics; the other
                // flags and the category name are left untouched.
                meditation.setCoreBasics(true);
            }
            Audio audio = meditation.getAudio();
            // Reached only with a non-empty subtitle: the audio title is replaced by the
            // description text when shouldUseDescriptionAsTitle holds and the title equals the
            // empty string; a null title is not replaced.
            if (meditation.shouldUseDescriptionAsTitle() && Intrinsics.areEqual(audio.getTitle(), "")) {
                audio.setTitle(meditation.getDescriptionText());
            }
            return meditation;
        }
        // The empty-subtitle path also sets core basics but returns without the audio title step.
        meditation.setCoreBasics(true);
        return meditation;
    }
}
