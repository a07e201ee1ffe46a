/*
 * Lets around advice proceed into getSampleCoverages: run ignores its argument, takes the
 * ReportApiImpl target from state slot 0, unboxes three ints from slots 1 to 3 via
 * Conversions.intValue, and passes the JoinPoint from slot 4 to the body.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure83 extends AroundClosure {
    public ReportApiImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getSampleCoverages_aroundBody82((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
