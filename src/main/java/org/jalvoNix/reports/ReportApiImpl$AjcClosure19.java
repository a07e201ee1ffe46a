/*
 * Resumes the getSpeciesList body of ReportApiImpl that takes a String and an int. It is one of
 * two getSpeciesList overloads with a closure here.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure19 extends AroundClosure {
  public ReportApiImpl$AjcClosure19(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The String in slot 1 is cast directly, while the int in slot 2 is unboxed.
    return ReportApiImpl.getSpeciesList_aroundBody18((ReportApiImpl)state[0], (String)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
