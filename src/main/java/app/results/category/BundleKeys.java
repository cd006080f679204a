/*
 * Holds the map keys that CategoryAdapter.getPayload uses for the subscription flag and for a
 * row's subcategory id and name.
 */
package app.results.category;

import org.jetbrains.annotations.NotNull;

public final class BundleKeys {
   @NotNull
   public static final String subscriptionKey = "KEY_SUBSCRIPTION";
   @NotNull
   public static final String subcategoryIdKey = "KEY_SUBCATEGORY_ID";
   @NotNull
   public static final String subcategoryNameKey = "KEY_SUBCATEGORY_NAME";
}
