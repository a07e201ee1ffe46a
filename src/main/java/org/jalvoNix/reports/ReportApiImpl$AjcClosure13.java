/*
 * Resumes the findSampleUUIdsBySurveyIdAndReleveNrs body of ReportApiImpl with the arguments held
 * in the closure's state array.
 */
package org.jalvoNix.reports;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure13 extends AroundClosure {
  public ReportApiImpl$AjcClosure13(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots 1 to 3 are boxed ints unboxed through Conversions, slot 4 is the List and slot 5 the
    // join point, so the array must be packed in this order.
    return ReportApiImpl.findSampleUUIdsBySurveyIdAndReleveNrs_aroundBody12((ReportApiImpl)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (List)state[4], (JoinPoint)state[5]);
  }
}
