/*
 * Lets around advice proceed into findMostUsedTaxonMeaningIds: run ignores its argument and reads
 * the captured state, where slot 0 is the ReportApiImpl target, slots 1 and 2 are boxed ints
 * unboxed via Conversions.intValue, and slot 3 is the JoinPoint.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure75 extends AroundClosure {
    public ReportApiImpl$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.findMostUsedTaxonMeaningIds_aroundBody74((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
