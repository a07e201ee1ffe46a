/*
 * Lets around advice proceed into getSampleAttributes: run ignores its argument, takes the
 * ReportApiImpl target from state slot 0, unboxes four ints from slots 1 to 4 via
 * Conversions.intValue, passes the JoinPoint from slot 5, and returns the body's result unchanged.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure91 extends AroundClosure {
    public ReportApiImpl$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getSampleAttributes_aroundBody90((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
