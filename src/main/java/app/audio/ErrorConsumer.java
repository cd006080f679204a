/*
 * Shared do-nothing error handler; handing it to subscribe means a failing timer ends quietly.
 */
package app.audio;

import io.reactivex.functions.Consumer;

// Loop timer errors are ignored
public final class ErrorConsumer<T> implements Consumer<Throwable> {
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  @Override
  public final void accept(Throwable it) {
  }
}
