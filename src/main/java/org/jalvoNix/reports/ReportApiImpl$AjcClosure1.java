/*
 * Holds a ReportApiImpl target and join point so around advice can proceed into its
 * getOccurrencesByWebsite body. The constructor's array becomes the state that run reads back.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure1 extends AroundClosure {
  public ReportApiImpl$AjcClosure1(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 0 holds the target and slot 1 the join point.
    return ReportApiImpl.getOccurrencesByWebsite_aroundBody0((ReportApiImpl)state[0], (JoinPoint)state[1]);
  }
}
