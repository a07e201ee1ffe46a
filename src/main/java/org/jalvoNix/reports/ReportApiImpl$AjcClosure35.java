/*
 * Resumes the findSurveysByWebsiteIdAndParentIdAndTitle body of ReportApiImpl. It is the widest
 * call in this set, with seven arguments plus the target and the join point.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.SharingOption;
import org.infinitenature.commons.pagination.OffsetRequest;

public class ReportApiImpl$AjcClosure35 extends AroundClosure {
  public ReportApiImpl$AjcClosure35(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    // In order, the slots hold the target, two boxed ints, a title String, a raw Set, an
    // OffsetRequest, a SharingOption, another boxed int and the join point. The Set cast does not
    // check the element type.
    return ReportApiImpl.findSurveysByWebsiteIdAndParentIdAndTitle_aroundBody34((ReportApiImpl)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (String)state[3], (Set)state[4], (OffsetRequest)state[5], (SharingOption)state[6], Conversions.intValue(state[7]), (JoinPoint)state[8]);
  }
}
