/*
 * Resumes the findSampleUUIdsBySurveyId body of ReportApiImpl from the captured state array when
 * around advice proceeds.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure11 extends AroundClosure {
  public ReportApiImpl$AjcClosure11(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The two int arguments sit boxed in slots 1 and 2 and are unboxed by Conversions before the
    // call; slot 3 is the join point.
    return ReportApiImpl.findSampleUUIdsBySurveyId_aroundBody10((ReportApiImpl)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
