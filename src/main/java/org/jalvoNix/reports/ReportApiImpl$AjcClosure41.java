/*
 * Resumes the countSamplesPerSurvey body of ReportApiImpl for around advice, turning its int
 * result into an Object.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure41 extends AroundClosure {
  public ReportApiImpl$AjcClosure41(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The int argument in slot 1 is unboxed, and the count is boxed back with
    // Conversions.intObject.
    return Conversions.intObject(ReportApiImpl.countSamplesPerSurvey_aroundBody40((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
  }
}
