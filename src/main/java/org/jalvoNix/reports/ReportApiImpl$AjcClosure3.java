/*
 * Resumes the getChildTaxaMeaningIds body of ReportApiImpl, unpacking the target, one int argument
 * and the join point from state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure3 extends AroundClosure {
  public ReportApiImpl$AjcClosure3(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The int in slot 1 is stored boxed and is unboxed here.
    return ReportApiImpl.getChildTaxaMeaningIds_aroundBody2((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}
