/*
 * Resumes the findUsedManingIds body of ReportApiImpl, passing the Set from slot 1 and the join
 * point from slot 2.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure53 extends AroundClosure {
  public ReportApiImpl$AjcClosure53(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The Set cast does not check the element type.
    return ReportApiImpl.findUsedManingIds_aroundBody52((ReportApiImpl)state[0], (Set)state[1], (JoinPoint)state[2]);
  }
}
