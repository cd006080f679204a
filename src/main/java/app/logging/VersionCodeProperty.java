/*
 * Mutable property reference over the version code of an AppProperties.Values, which is stored and
 * passed as a String rather than a number; get and set delegate to static accessors on the
 * receiver.
 */
package app.logging;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;

public final class VersionCodeProperty extends MutablePropertyReference0 {
  public VersionCodeProperty(AppProperties.Values values) {
    super(values);
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public Object get() {
    return AppProperties.Values.getVersionCodeOf((AppProperties.Values) this.receiver);
  }

  @Override
  public void set(@org.jetbrains.annotations.Nullable Object value) {
    // Only String values are accepted; an Integer would throw ClassCastException here.
    AppProperties.Values.setVersionCodeOf((AppProperties.Values) this.receiver, (String) value);
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AppProperties.Values.class);
  }

  @Override
  public String getName() {
    return "_versionCode";
  }

  @Override
  public String getSignature() {
    return "get_versionCode()Ljava/lang/String;";
  }
}
