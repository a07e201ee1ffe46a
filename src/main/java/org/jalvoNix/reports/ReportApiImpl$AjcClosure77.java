/*
 * Lets around advice proceed into getSamplesPerMTB: run ignores its argument, takes the
 * ReportApiImpl target from state slot 0, unboxes the int in slot 1, passes the JoinPoint from
 * slot 2, and returns the body's result unchanged.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure77 extends AroundClosure {
    public ReportApiImpl$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getSamplesPerMTB_aroundBody76((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
