/*
 * Resumes the getTaxonMeaningId body of ReportApiImpl and boxes its primitive int result, since
 * run must return an Object.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure23 extends AroundClosure {
  public ReportApiImpl$AjcClosure23(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The argument in slot 1 is unboxed on the way in, and Conversions.intObject wraps the int
    // result on the way out.
    return Conversions.intObject(ReportApiImpl.getTaxonMeaningId_aroundBody22((ReportApiImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
  }
}
