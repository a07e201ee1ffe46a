/*
 * Resumes the findChildTaxaMeaningIds body of ReportApiImpl with one int argument, which is stored
 * boxed in the state array.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure5 extends AroundClosure {
  public ReportApiImpl$AjcClosure5(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Conversions.intValue unboxes slot 1 before the call.
    return ReportApiImpl.findChildTaxaMeaningIds_aroundBody4((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
