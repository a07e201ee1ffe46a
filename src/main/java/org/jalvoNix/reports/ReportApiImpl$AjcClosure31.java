/*
 * Resumes the longer findOccurrences overload of ReportApiImpl. Besides the parameter object and
 * two ints, it also takes two Strings and a boolean.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure31 extends AroundClosure {
  public ReportApiImpl$AjcClosure31(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // In order, the slots hold the target, the parameter, two boxed ints, two Strings, a boxed
    // boolean and the join point, and Conversions unboxes the primitives.
    return ReportApiImpl.findOccurrences_aroundBody30((ReportApiImpl)state[0], (FindOccurrencesParameter)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (String)state[4], (String)state[5], Conversions.booleanValue(state[6]), (JoinPoint)state[7]);
  }
}
