/*
 * Callback that receives a timed call's StopWatch and writes its log line.
 */
package org.torvovan.aspect.performance;

import org.apache.commons.lang.time.StopWatch;

@FunctionalInterface
public interface PerformanceLogger {

	public void log(StopWatch stopWatch);

}
