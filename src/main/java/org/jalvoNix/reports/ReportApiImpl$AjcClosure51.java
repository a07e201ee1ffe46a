/*
 * Resumes the findUsedTaxaTaxonLists body of ReportApiImpl with the raw Set kept in slot 1 of the
 * closure state.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure51 extends AroundClosure {
  public ReportApiImpl$AjcClosure51(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 holds the join point.
    return ReportApiImpl.findUsedTaxaTaxonLists_aroundBody50((ReportApiImpl)state[0], (Set)state[1], (JoinPoint)state[2]);
  }
}
