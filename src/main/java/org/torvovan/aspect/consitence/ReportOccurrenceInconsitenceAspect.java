/*
 * Around advice on ReportApiImpl.map2ReportOccurrence. It lets the mapping run, then builds a
 * VagueDate from the result's start date, end date and date type. If that VagueDate has no type,
 * it logs the sample id, the input record and the type mapping. The returned value is never
 * changed, and any exception in the check is logged and swallowed, so the check cannot break the
 * mapping.
 */
package org.torvovan.aspect.consitence;

import java.util.Map;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.jalvoNix.types.ReportOccurrence;
import org.torvovan.vaguedate.VagueDate;
import org.torvovan.vaguedate.VagueDateFactory;

@Aspect
public class ReportOccurrenceInconsitenceAspect {

	private final static Logger LOGGER = Logger.getLogger(ReportOccurrenceInconsitenceAspect.class);

	@Pointcut("execution(protected * org.jalvoNix.reports.ReportApiImpl.map2ReportOccurrence(..))")
	public void map2ReportOccurrence() {
	}

	@Around("map2ReportOccurrence()")
	public Object proceedMap2ReportOccurrence(ProceedingJoinPoint joinPoint) throws Throwable {
		// Proceeds first so the check sees the mapped result; an exception from the mapping itself
		// propagates before the try block.
		Object returnValue = joinPoint.proceed();
		try {
			ReportOccurrence reportOccurrence = (ReportOccurrence) returnValue;
			VagueDate vagueDate = VagueDateFactory.create(reportOccurrence.getStartDate(), reportOccurrence.getEndDate(),
					reportOccurrence.getDateType());
			if (vagueDate.getType() == null) {
				LOGGER.error("Bad sample with id " + reportOccurrence.getSampleId() + ", dateType: "
						+ reportOccurrence.getDateType());
				@SuppressWarnings("unchecked")
				Map<String, String> record = (Map<String, String>) joinPoint.getArgs()[0];
				LOGGER.error("Record was: " + record);
				LOGGER.error("VagueDate.typeMapping: " + VagueDate.Type.typeMapping);
			}
		} catch (Exception e) {
			LOGGER.error("Unexpected Failure in aspect", e);
		}
		return returnValue;
	}
}
