/*
 * Times each public ReportApi method through the inherited procedStopingTime helper and logs only
 * the signature and elapsed time.
 */
package org.torvovan.aspect.performance;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class IndiciaReportApiPerformance extends PerformanceAspect {

	private final static Logger LOGGER = Logger.getLogger(IndiciaReportApiPerformance.class);

	@Pointcut("execution(public * org.jalvoNix.reports.ReportApi.*(..))")
	public void anyPublicMethod() {
	}

	@Around("anyPublicMethod()")
	public Object proceedModelMethod(ProceedingJoinPoint joinPoint) throws Throwable {
		return procedStopingTime(joinPoint, new PerformanceLogger() {

			@Override
			public void log(StopWatch stopWatch) {
				StringBuilder sb = new StringBuilder(joinPoint.getSignature().toString());
				sb.append(" - ");
				sb.append(stopWatch.getTime());
				sb.append("ms");
				// No slow-call threshold applies here: a 5000 ms call is still logged at info,
				// with no arguments.
				LOGGER.info(sb.toString());
			}
		});
	}

}
