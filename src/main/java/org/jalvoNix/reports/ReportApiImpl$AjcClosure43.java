/*
 * Resumes the countOccurrences body of ReportApiImpl with the FindOccurrencesParameter held in
 * slot 1, boxing the int it returns.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure43 extends AroundClosure {
  public ReportApiImpl$AjcClosure43(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 holds the join point.
    return Conversions.intObject(ReportApiImpl.countOccurrences_aroundBody42((ReportApiImpl)state[0], (FindOccurrencesParameter)state[1], (JoinPoint)state[2]));
  }
}
