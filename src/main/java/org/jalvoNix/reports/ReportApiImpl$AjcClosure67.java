/*
 * Resumes the findSampleIds body of ReportApiImpl with a raw Collection and an int taken from the
 * captured state.
 */
package org.jalvoNix.reports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure67 extends AroundClosure {
  public ReportApiImpl$AjcClosure67(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 is unboxed via Conversions, and slot 3 is the join point.
    return ReportApiImpl.findSampleIds_aroundBody66((ReportApiImpl)state[0], (Collection)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
