package app.logging;

import l.z2.u.j0;

public final class LoggerKt {
	@q.c.a.e_2
	public static final q.f.c createLogger(@q.c.a.f_2 String name) {
		// A null name falls back to the tag "NoTag".
		q.f.c logger = q.f.d.j(name == null ? "NoTag" : name);
		j0.h(logger, "LoggerFactory.getLogger(name ?: \"NoTag\")");
		return logger;
	}
}
