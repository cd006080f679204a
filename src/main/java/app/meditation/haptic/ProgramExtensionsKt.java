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

import l.z2.u.j0;
import q.c.a.e_2;

/**
 * Each check compares the category type string with the value of one SessionCategory constant.
 */
public final class ProgramExtensionsKt {
    public static final boolean isBreathTraining(@e_2 CategoryEntity categoryEntity) {
        j0.q(categoryEntity, "$this$isBreathTraining");
        return j0.g(categoryEntity.getCategoryType(), SessionCategory.BREATH_TRAINING.getValue());
    }

    public static final boolean isCoreBasics(@e_2 CategoryEntity categoryEntity) {
        j0.q(categoryEntity, "$this$isCoreBasics");
        return j0.g(categoryEntity.getCategoryType(), SessionCategory.CORE_BASICS.getValue());
    }

    public static final boolean isCoreBasicsLesson(@e_2 SubcategoryEntity subcategory) {
        j0.q(subcategory, "$this$isCoreBasics");
        return j0.g(subcategory.getImageUrl(), SessionCategory.CORE_BASICS.getValue());
    }

    public static final boolean isCoreStudio(@e_2 CategoryEntity categoryEntity) {
        j0.q(categoryEntity, "$this$isCoreStudio");
        return j0.g(categoryEntity.getCategoryType(), SessionCategory.VIRTUAL_STUDIO.getValue());
    }

    public static final boolean isGuided(@e_2 CategoryEntity categoryEntity) {
        j0.q(categoryEntity, "$this$isGuided");
        return j0.g(categoryEntity.getCategoryType(), SessionCategory.CORE_WORK.getValue());
    }

    public static final boolean isSoundscape(@e_2 CategoryEntity categoryEntity) {
        j0.q(categoryEntity, "$this$isSoundscape");
        return j0.g(categoryEntity.getCategoryType(), SessionCategory.SOUNDSCAPE.getValue());
    }

    // Looks up the meditation's category and copies the category type flags onto the meditation.
    @e_2
    public static final Meditation applyCategory(@e_2 Meditation meditation, @e_2 List<CategoryPojo> categories) {
        CategoryPojo matchedCategory;
        SubcategoryEntity subcategoryEntity;
        j0.q(meditation, "meditation");
        j0.q(categories, "categories");
        CharSequence subtitle = meditation.getSubtitle();
        // The subtitle is the key matched against category identifiers. A null or empty subtitle
        // skips the lookup and the title fallback and goes straight to the core-basics default
        // below.
        if ((subtitle == null || subtitle.length() == 0 ? 1 : 0) == 0) {
            // The first category whose identifier equals the subtitle is used. Later categories
            // with the same identifier are ignored.
            Iterator<CategoryPojo> it = categories.iterator();
            while (true) {
                if (it.hasNext()) {
                    CategoryPojo next = it.next();
                    if (j0.g(next.getCategoryRef().getIdentifier(), meditation.getSubtitle())) {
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
                // Only a matched category sets the name and type flags. Without a match they keep
                // whatever values the meditation already had.
                meditation.setCategory(categoryRef.getName());
                meditation.publishedDate(isSoundscape(categoryRef));
                meditation.setBreathTraining(isBreathTraining(categoryRef));
                meditation.setCoreBasics(isCoreBasics(categoryRef));
                meditation.setCoreStudio(isCoreStudio(categoryRef));
                // Studio categories skip the lesson lookup, so their core-basics-lesson flag is
                // left as it was.
                if (!isCoreStudio(categoryRef)) {
                    Collection subcategoryList = categoryPojo.getSubcategoryList();
                    if ((subcategoryList == null || subcategoryList.isEmpty() ? 1 : 0) == 0) {
                        Iterator<SubcategoryEntity> it2 = categoryPojo.getSubcategoryList().iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                SubcategoryEntity next2 = it2.next();
                                // The subcategory is matched by id. If nothing matches, or the
                                // list is null or empty, the lesson flag stays unchanged.
                                if (j0.g(next2.getId(), meditation.getSubcategoryId())) {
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
                            meditation.setCoreBasicsLesson(isCoreBasicsLesson(subcategoryEntity2));
                        }
                    }
                }
            } else {
                // A subtitle that names no known category falls back to core basics, the same as a
                // blank subtitle.
                meditation.setCoreBasics(true);
            }
            // This title fallback is reached only when the subtitle is non-blank. The
            // blank-subtitle path returns before it.
            Audio audio = meditation.getAudio();
            if (meditation.shouldUseDescriptionAsTitle() && j0.g(audio.getTitle(), "")) {
                audio.setTitle(meditation.getDescriptionText());
            }
            return meditation;
        }
        meditation.setCoreBasics(true);
        return meditation;
    }
}
