/*
 * Wraps the program value of one AppProperties.Values as a mutable property reference; reads and
 * writes go to the receiver passed to the constructor.
 */
package app.logging;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;

public final class ProgramProperty extends MutablePropertyReference0 {
  public ProgramProperty(AppProperties.Values values) {
    super(values);
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public Object get() {
    return AppProperties.Values.getProgramOf((AppProperties.Values) this.receiver);
  }

  @Override
  public void set(@org.jetbrains.annotations.Nullable Object value) {
    AppProperties.Values.setProgramOf((AppProperties.Values) this.receiver, (String) value);
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AppProperties.Values.class);
  }

  @Override
  public String getName() {
    return "_program";
  }

  @Override
  public String getSignature() {
    // JVM descriptor of the getter: it takes no arguments and returns java.lang.String, matching
    // the String cast in set.
    return "get_program()Ljava/lang/String;";
  }
}
