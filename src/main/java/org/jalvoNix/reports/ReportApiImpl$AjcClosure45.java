/*
 * Resumes the findAvailableMaps body of ReportApiImpl, passing it a LocalDate and a raw Set from
 * the captured state.
 */
package org.jalvoNix.reports;

import java.time.LocalDate;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure45 extends AroundClosure {
  public ReportApiImpl$AjcClosure45(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Neither argument is primitive, so both are cast directly without Conversions.
    return ReportApiImpl.findAvailableMaps_aroundBody44((ReportApiImpl)state[0], (LocalDate)state[1], (Set)state[2], (JoinPoint)state[3]);
  }
}
