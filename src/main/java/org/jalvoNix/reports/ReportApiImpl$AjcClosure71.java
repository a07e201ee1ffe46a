/*
 * Resumes the findActivePeople body of ReportApiImpl, which needs only the target and the join
 * point from state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure71 extends AroundClosure {
  public ReportApiImpl$AjcClosure71(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    return ReportApiImpl.findActivePeople_aroundBody70((ReportApiImpl)state[0], (JoinPoint)state[1]);
  }
}
