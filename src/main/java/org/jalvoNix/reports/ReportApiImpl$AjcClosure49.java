/*
 * Resumes the findChangedMeaningIds body of ReportApiImpl, taking the target, a LocalDate and the
 * join point from the captured state.
 */
package org.jalvoNix.reports;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure49 extends AroundClosure {
  public ReportApiImpl$AjcClosure49(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // A null in slot 1 passes through unchanged, because a reference cast accepts null.
    return ReportApiImpl.findChangedMeaningIds_aroundBody48((ReportApiImpl)state[0], (LocalDate)state[1], (JoinPoint)state[2]);
  }
}
