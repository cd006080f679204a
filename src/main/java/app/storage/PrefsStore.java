/*
 * Persists models as JSON strings in one private SharedPreferences file, converting through Moshi
 * adapters. put serializes with the adapter for the value's runtime class, get and getType read
 * the string with an empty default and parse it, returning null for missing keys, and edits are
 * written with apply, so they reach memory at once and disk later.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrefsStore implements Store {
  public final Moshi moshi;
  public final String prefsName;
  public final SharedPreferences prefs;

  private String readString(String key, String orDefault) {
    String str = this.prefs.getString(key, orDefault);
    return str != null ? str : orDefault;
  }

  public static String readStringDefault$default(PrefsStore prefsStore, String key, String orDefault, int mask, Object unused) {
    // Bit 2 of mask marks orDefault as omitted; every caller here passes 2 with null, so reads
    // default to the empty string.
    if ((mask & 2) != 0) {
      orDefault = "";
    }
    return prefsStore.readString(key, orDefault);
  }

  @Override
  public void remove(@NotNull String key) {
    Intrinsics.checkParameterIsNotNull(key, "key");
    // SharedPreferences treats a null string as removal of the key.
    this.prefs.edit().putString(key, null).apply();
  }

  @Nullable
  @Override
  public <T> T get(@NotNull String key, @NotNull Class<T> type) {
    try {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(type, "type");
      String json = readStringDefault$default(this, key, null, 2, null);
      // A missing key yields the default "" instance itself
      if (json == "") {
        return null;
      } else {
        return this.moshi.adapter(type).fromJson(json);
      }
    } catch (Throwable undeclared) {
      // Rethrows Moshi's checked IOException, or anything else, unchanged though get declares
      // none.
      throw sneakyThrow(undeclared);
    }
  }

  @Nullable
  @Override
  public <T> T getType(@NotNull String key, @NotNull Type type) throws IOException {
    Intrinsics.checkParameterIsNotNull(key, "key");
    Intrinsics.checkParameterIsNotNull(type, "type");
    String json = readStringDefault$default(this, key, null, 2, null);
    if (json == "") {
      return null;
    } else {
      return (T) this.moshi.adapter(type).fromJson(json);
    }
  }

  @Override
  public void clear() {
    // Wipes every key in this preferences file, not only ones written by put.
    this.prefs.edit().clear().apply();
  }

  @Override
  public <T> void put(@NotNull String key, @NotNull T model) {
    Intrinsics.checkParameterIsNotNull(key, "key");
    Intrinsics.checkParameterIsNotNull(model, "model");
    this.prefs.edit().putString(key, this.moshi.adapter((Class<T>) model.getClass()).toJson(model)).apply();
  }

  public PrefsStore(@NotNull Context context, @NotNull Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    this.moshi = moshi;
    this.prefsName = "com.example.app.localstorage";
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.app.localstorage", 0);
    Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
    this.prefs = sharedPreferences;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets T infer as an unchecked type, so the original throwable escapes as
    // is; the RuntimeException return exists only so callers can write throw.
    throw (T) thrown;
  }
}
