package app.logging;

import l.z2.u.j1;
import l.z2.u.s0;

/**
 * Property reference bound to one AppProperties.Values for _program; set casts its argument to
 * String, so other types throw ClassCastException.
 */
public final class ProgramProperty extends s0 {
  public ProgramProperty(AppProperties.Values values) {
    super(values);
  }

  @Override
  @q.c.a.f_2
  public Object get() {
    return AppProperties.Values.getProgramOf((AppProperties.Values) this.s0);
  }

  @Override
  public void set(@q.c.a.f_2 Object value) {
    AppProperties.Values.setProgramOf((AppProperties.Values) this.s0, (String) value);
  }

  @Override
  public l.e3.h_2 V1() {
    return j1.d(AppProperties.Values.class);
  }

  @Override
  public String getName() {
    return "_program";
  }

  @Override
  public String X1() {
    return "get_program()Ljava/lang/String;";
  }
}
