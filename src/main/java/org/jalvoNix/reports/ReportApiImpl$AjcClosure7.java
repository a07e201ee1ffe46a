/*
 * Resumes the findSampleIdSwarm body of ReportApiImpl with the boxed int argument held in slot 1
 * of the closure state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure7 extends AroundClosure {
  public ReportApiImpl$AjcClosure7(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Conversions.intValue unboxes that argument before the call.
    return ReportApiImpl.findSampleIdSwarm_aroundBody6((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
