/*
 * Resumes the findPeople body of ReportApiImpl with two Strings and a raw Set taken from the
 * captured state.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure69 extends AroundClosure {
  public ReportApiImpl$AjcClosure69(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots 1 and 2 are the Strings, slot 3 is the Set and slot 4 the join point.
    return ReportApiImpl.findPeople_aroundBody68((ReportApiImpl)state[0], (String)state[1], (String)state[2], (Set)state[3], (JoinPoint)state[4]);
  }
}
