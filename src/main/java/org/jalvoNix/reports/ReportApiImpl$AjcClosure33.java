/*
 * Resumes the findAllSurveys body of ReportApiImpl from the captured state when around advice
 * proceeds.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure33 extends AroundClosure {
  public ReportApiImpl$AjcClosure33(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots 1 and 2 carry the two int arguments in boxed form, unboxed via Conversions, and slot 3
    // is the join point.
    return ReportApiImpl.findAllSurveys_aroundBody32((ReportApiImpl)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
