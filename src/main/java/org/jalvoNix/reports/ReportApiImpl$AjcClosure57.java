/*
 * Resumes the getParentMeaningId body of ReportApiImpl, unpacking the target, a boxed int and the
 * join point from state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure57 extends AroundClosure {
  public ReportApiImpl$AjcClosure57(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 is unboxed with Conversions.intValue before the call.
    return ReportApiImpl.getParentMeaningId_aroundBody56((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
