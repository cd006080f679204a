package app.logging;

import l.z2.u.j1;
import l.z2.u.s0;

/**
 * Property reference bound to one AppProperties.Values for _versionCode; the value is a String,
 * and set throws ClassCastException otherwise.
 */
public final class VersionCodeProperty extends s0 {
  public VersionCodeProperty(AppProperties.Values values) {
    super(values);
  }

  @Override
  @q.c.a.f_2
  public Object get() {
    return AppProperties.Values.getVersionCodeOf((AppProperties.Values) this.s0);
  }

  @Override
  public void set(@q.c.a.f_2 Object value) {
    AppProperties.Values.setVersionCodeOf((AppProperties.Values) this.s0, (String) value);
  }

  @Override
  public l.e3.h_2 V1() {
    return j1.d(AppProperties.Values.class);
  }

  @Override
  public String getName() {
    return "_versionCode";
  }

  @Override
  public String X1() {
    return "get_versionCode()Ljava/lang/String;";
  }
}
