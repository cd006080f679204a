/*
 * A stateless Function0 that CategoryAdapter hands to HeaderRecyclerAdapter. Each invoke returns a
 * new CategoryTitleCell, so the single static instance can be shared by every adapter.
 */
package app.results.category;

import app.home.cells.CategoryTitleCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Creates the header cell of the category list.
public final class CategoryHeaderFactory extends Lambda<CategoryTitleCell> implements Function0<CategoryTitleCell> {
   public static final CategoryHeaderFactory instance = new CategoryHeaderFactory();

   public CategoryHeaderFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final CategoryTitleCell invoke() {
      return new CategoryTitleCell();
   }
}
