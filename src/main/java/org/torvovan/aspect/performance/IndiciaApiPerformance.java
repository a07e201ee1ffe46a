/*
 * Times every public IndiciaApi method by passing the inherited procedStopingTime helper a
 * callback that receives the StopWatch and writes the log line.
 */
package org.torvovan.aspect.performance;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class IndiciaApiPerformance extends PerformanceAspect {

	private final static Logger LOGGER = Logger.getLogger(IndiciaApiPerformance.class);

	@Pointcut("execution(public * org.jalvoNix.IndiciaApi.*(..))")
	public void anyPublicMethod() {
	}

	@Around("anyPublicMethod()")
	public Object proceedModelMethod(ProceedingJoinPoint joinPoint) throws Throwable {
		return procedStopingTime(joinPoint, new PerformanceLogger() {

			@Override
			public void log(StopWatch stopWatch) {
				// At debug level, also logs the join point, and for getReport its first argument.
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Entering: " + joinPoint.toString());
					if (joinPoint.getSignature().getName().equals("getReport")) {
						LOGGER.debug("\tReport: " + joinPoint.getArgs()[0]);
					}
				}
				StringBuilder sb = new StringBuilder(joinPoint.getSignature().toString());
				sb.append(" - ");
				sb.append(stopWatch.getTime());
				sb.append("ms");
				// Calls over 1000 ms log a warning with every argument and a new Exception that
				// carries a stack trace. findTaxaTaxonList is exempt and, like fast calls, is
				// logged at info. Example: 1500 ms on getReport warns, but 1500 ms on
				// findTaxaTaxonList logs at info.
				if (stopWatch.getTime() > 1000 && !joinPoint.getSignature().getName().equals("findTaxaTaxonList")) {
					sb.append("\nArguments:");
					for (Object arg : joinPoint.getArgs()) {
						sb.append("\n\t");
						sb.append(arg);
					}
					LOGGER.warn(sb.toString(), new Exception("Stacktrace for slow api request"));
				} else {
					LOGGER.info(sb.toString());
				}
			}
		});
	}

}
