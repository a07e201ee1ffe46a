/*
 * Checks that calls on IndiciaApiImpl and ReportApiImpl each leave one INFO timing line in the log
 * of their aspect class.
 */
package org.torvovan.aspect.performance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.reports.ReportApiImpl;
import org.junit.jupiter.api.Test;

class PerformanceAspectTest {

	/** The woven aspects log "<signature> - Nms" at INFO for every IndiciaApi and ReportApi call. */
	@Test
	void apiCallsLogTheirTiming() {
		// The pattern demands exactly one line, ended by \R, so duplicate logging would fail.
		assertTrue(timingLog(IndiciaApiPerformance.class, () -> new IndiciaApiImpl("localhost", "indicia", 2, "pw").getWebsiteId())
				.matches("(?s)INFO - int org\\.jalvoNix\\.IndiciaApiImpl\\.getWebsiteId\\(\\) - \\d+ms\\R"));
		assertTrue(timingLog(IndiciaReportApiPerformance.class, () -> new ReportApiImpl().getReportServer())
				.matches("(?s)INFO - String org\\.jalvoNix\\.reports\\.ReportApiImpl\\.getReportServer\\(\\) - \\d+ms\\R"));
	}

	/**
	 * Attaches a WriterAppender with SimpleLayout ("LEVEL - message") to the aspect's logger, runs
	 * the call and returns the captured text.
	 */
	private static String timingLog(Class<?> aspect, Runnable call) {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getLogger(aspect).addAppender(appender);
		try {
			call.run();
		} finally {
			// Removing in finally keeps the appender from catching later output even if the call
			// throws.
			Logger.getLogger(aspect).removeAppender(appender);
		}
		return log.toString();
	}
}
