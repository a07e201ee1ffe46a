/*
 * Resumes the findChangedMeaningIdsInclParents body of ReportApiImpl with the LocalDate stored in
 * slot 1 of the closure state.
 */
package org.jalvoNix.reports;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure47 extends AroundClosure {
  public ReportApiImpl$AjcClosure47(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 0 is the target and slot 2 the join point.
    return ReportApiImpl.findChangedMeaningIdsInclParents_aroundBody46((ReportApiImpl)state[0], (LocalDate)state[1], (JoinPoint)state[2]);
  }
}
