/*
 * Resumes the findOccurrences body of ReportApiImpl that takes a FindOccurrencesParameter and two
 * ints. It is one of two findOccurrences overloads with closures here.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure29 extends AroundClosure {
  public ReportApiImpl$AjcClosure29(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots 2 and 3 are boxed ints that Conversions unboxes, and slot 4 is the join point.
    return ReportApiImpl.findOccurrences_aroundBody28((ReportApiImpl)state[0], (FindOccurrencesParameter)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
  }
}
