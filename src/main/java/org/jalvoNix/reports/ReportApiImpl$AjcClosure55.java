/*
 * Resumes the getPrefferdName body of ReportApiImpl with the int argument held boxed in slot 1 of
 * the captured state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure55 extends AroundClosure {
  public ReportApiImpl$AjcClosure55(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Conversions unboxes slot 1, and slot 2 is the join point.
    return ReportApiImpl.getPrefferdName_aroundBody54((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
