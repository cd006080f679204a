/*
 * A stateless Function0 used by CategoryDelegateFactory for instructor sections. Each invoke
 * returns a new InstructorCell, so the one static instance can be shared freely.
 */
package app.results.category;

import app.home.cells.InstructorCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Creates the cells of the instructor section.
public final class CategoryListFactory extends Lambda<InstructorCell> implements Function0<InstructorCell> {
   public static final CategoryListFactory instance = new CategoryListFactory();

   public CategoryListFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final InstructorCell invoke() {
      return new InstructorCell();
   }
}
