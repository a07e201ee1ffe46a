/*
 * Resumes the loadOccurrence body of ReportApiImpl with the LoadOccurrenceParamter held in slot 1
 * of the closure state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure27 extends AroundClosure {
  public ReportApiImpl$AjcClosure27(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 0 is the target and slot 2 the join point.
    return ReportApiImpl.loadOccurrence_aroundBody26((ReportApiImpl)state[0], (LoadOccurrenceParamter)state[1], (JoinPoint)state[2]);
  }
}
