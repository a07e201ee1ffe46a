/*
 * Resumes the getSampleId body of ReportApiImpl from a UUID and an int, and boxes the int it
 * returns.
 */
package org.jalvoNix.reports;

import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure65 extends AroundClosure {
  public ReportApiImpl$AjcClosure65(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 1 is cast to UUID and slot 2 is unboxed, and Conversions.intObject wraps the result
    // because run returns an Object.
    return Conversions.intObject(ReportApiImpl.getSampleId_aroundBody64((ReportApiImpl)state[0], (UUID)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]));
  }
}
