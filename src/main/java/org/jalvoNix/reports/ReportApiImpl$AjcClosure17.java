/*
 * Resumes the getChildSurveyIds body of ReportApiImpl for around advice, reading the target, one
 * int argument and the join point from the captured state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure17 extends AroundClosure {
  public ReportApiImpl$AjcClosure17(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 holds the int in boxed form, and Conversions unboxes it.
    return ReportApiImpl.getChildSurveyIds_aroundBody16((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
