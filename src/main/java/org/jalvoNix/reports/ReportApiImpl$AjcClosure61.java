/*
 * Resumes the countTaxaTaxonList body of ReportApiImpl with the Filter in slot 1, boxing the int
 * result because run returns an Object.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.Filter;

public class ReportApiImpl$AjcClosure61 extends AroundClosure {
  public ReportApiImpl$AjcClosure61(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 0 is the target and slot 2 the join point.
    return Conversions.intObject(ReportApiImpl.countTaxaTaxonList_aroundBody60((ReportApiImpl)state[0], (Filter)state[1], (JoinPoint)state[2]));
  }
}
