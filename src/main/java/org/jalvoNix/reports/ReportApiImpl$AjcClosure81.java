/*
 * Lets around advice proceed into getSamplePrecisions: run ignores its argument, takes the
 * ReportApiImpl target from state slot 0, unboxes the two ints in slots 1 and 2 via
 * Conversions.intValue, and passes the JoinPoint from slot 3.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure81 extends AroundClosure {
    public ReportApiImpl$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getSamplePrecisions_aroundBody80((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
