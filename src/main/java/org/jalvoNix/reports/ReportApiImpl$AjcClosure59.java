/*
 * Resumes the getReportServer body of ReportApiImpl, which needs only the target and the join
 * point from the captured state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure59 extends AroundClosure {
  public ReportApiImpl$AjcClosure59(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    return ReportApiImpl.getReportServer_aroundBody58((ReportApiImpl)state[0], (JoinPoint)state[1]);
  }
}
