/*
 * Resumes the findOccurrenceCentroids body of ReportApiImpl with the raw Set held in slot 1 of the
 * closure state.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure63 extends AroundClosure {
  public ReportApiImpl$AjcClosure63(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 is the join point.
    return ReportApiImpl.findOccurrenceCentroids_aroundBody62((ReportApiImpl)state[0], (Set)state[1], (JoinPoint)state[2]);
  }
}
