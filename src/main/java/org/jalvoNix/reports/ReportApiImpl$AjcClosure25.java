/*
 * Resumes the setReportServer body of ReportApiImpl, passing it the String stored in slot 1 of the
 * captured state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure25 extends AroundClosure {
  public ReportApiImpl$AjcClosure25(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    ReportApiImpl.setReportServer_aroundBody24((ReportApiImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    // The body returns nothing, so run answers null to satisfy its Object return type.
    return null;
  }
}
