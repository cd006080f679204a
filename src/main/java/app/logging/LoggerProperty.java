package app.logging;

import l.z2.u.j1;
import l.z2.u.s0;

/**
 * Property reference bound to one AppProperties.Values for _logger; set casts its argument to
 * String, so other types throw ClassCastException.
 */
public final class LoggerProperty extends s0 {
  public LoggerProperty(AppProperties.Values values) {
    super(values);
  }

  @Override
  @q.c.a.f_2
  public Object get() {
    return AppProperties.Values.getLoggerOf((AppProperties.Values) this.s0);
  }

  @Override
  public void set(@q.c.a.f_2 Object value) {
    AppProperties.Values.setLoggerOf((AppProperties.Values) this.s0, (String) value);
  }

  @Override
  public l.e3.h_2 V1() {
    return j1.d(AppProperties.Values.class);
  }

  @Override
  public String getName() {
    return "_logger";
  }

  @Override
  public String X1() {
    return "get_logger()Ljava/lang/String;";
  }
}
