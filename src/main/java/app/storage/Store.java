/*
 * Key-value model storage: put writes under a key, get and getType read back by Class or Type,
 * possibly null, remove and clear delete.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;

public interface Store {
  void remove(@NotNull String key);

  @Nullable
  <T> T get(@NotNull String key, @NotNull Class<T> type);

  @Nullable
  <T> T getType(@NotNull String key, @NotNull Type type) throws IOException;

  void clear();

  <T> void put(@NotNull String key, @NotNull T model);
}
