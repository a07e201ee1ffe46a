package org.torvovan.aspect.performance;

import org.apache.commons.lang.time.StopWatch;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Base of the performance aspects: times an advised call and hands the result to
 * a {@link PerformanceLogger}.
 */
public abstract class PerformanceAspect {

	/**
	 * Proceeds with the call, timing it; the logger gets the stopped stopwatch
	 * also when the call throws, and the throwable is then passed on.
	 *
	 * @return the result of the call
	 */
	protected Object procedStopingTime(ProceedingJoinPoint joinPoint, PerformanceLogger logger)
			throws Throwable {
		StopWatch stopWatch = new StopWatch();
		stopWatch.start();
		try {
			return joinPoint.proceed();
		} finally {
			stopWatch.stop();
			logger.log(stopWatch);
		}
	}
}
