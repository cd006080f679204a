/*
 * Bound property reference for the logger value of an AppProperties.Values: get and set call its
 * static accessors, while name and signature describe the getter.
 */
package app.logging;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;

public final class LoggerProperty extends MutablePropertyReference0 {
  public LoggerProperty(AppProperties.Values values) {
    super(values);
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public Object get() {
    return AppProperties.Values.getLoggerOf((AppProperties.Values) this.receiver);
  }

  @Override
  public void set(@org.jetbrains.annotations.Nullable Object value) {
    // Casting to String throws ClassCastException for any other type; null is passed on unchanged.
    AppProperties.Values.setLoggerOf((AppProperties.Values) this.receiver, (String) value);
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AppProperties.Values.class);
  }

  @Override
  public String getName() {
    return "_logger";
  }

  @Override
  public String getSignature() {
    return "get_logger()Ljava/lang/String;";
  }
}
