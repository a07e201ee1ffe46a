/*
 * Times the public do* methods of IndiciaHttpConnector through procedStopingTime. It logs at info
 * the signature, the first argument and the elapsed milliseconds.
 */
package org.torvovan.aspect.performance;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class IndiciaHTTPPerformance extends PerformanceAspect {

	private final static Logger LOGGER = Logger.getLogger(IndiciaHTTPPerformance.class);

	@Pointcut("execution(public * org.jalvoNix.http.IndiciaHttpConnector.do*(..))")
	public void doRequestMethod() {
	}

	@Around("doRequestMethod()")
	public Object proceedModelMethod(ProceedingJoinPoint joinPoint) throws Throwable {
		return procedStopingTime(joinPoint, new PerformanceLogger() {

			@Override
			public void log(StopWatch stopWatch) {
				// Matched methods must take at least one argument; the first one is printed as the
				// service.
				Object service = joinPoint.getArgs()[0];
				StringBuilder sb = new StringBuilder(joinPoint.getSignature().toString());
				sb.append(" - ");
				sb.append(service);
				sb.append(" - ");
				sb.append(stopWatch.getTime());
				sb.append("ms");
				LOGGER.info(sb.toString());
			}
		});
	}

}
