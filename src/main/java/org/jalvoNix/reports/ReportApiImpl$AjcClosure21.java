/*
 * Resumes the getSpeciesList body of ReportApiImpl that takes an MTB, passing the target, the MTB
 * and the join point from state.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.torvovan.mtbhelper.MTB;

public class ReportApiImpl$AjcClosure21 extends AroundClosure {
  public ReportApiImpl$AjcClosure21(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 must hold an MTB, or the cast throws ClassCastException.
    return ReportApiImpl.getSpeciesList_aroundBody20((ReportApiImpl)state[0], (MTB)state[1], (JoinPoint)state[2]);
  }
}
