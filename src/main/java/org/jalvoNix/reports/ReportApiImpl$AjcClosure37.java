/*
 * Resumes the countSurveysByParentIdAndTitle body of ReportApiImpl and boxes the int count it
 * returns.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure37 extends AroundClosure {
  public ReportApiImpl$AjcClosure37(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 is unboxed to int and slot 2 is passed as a String. The int result is wrapped with
    // Conversions.intObject because run returns an Object.
    return Conversions.intObject(ReportApiImpl.countSurveysByParentIdAndTitle_aroundBody36((ReportApiImpl)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]));
  }
}
