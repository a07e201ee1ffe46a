/*
 * Lets around advice proceed into getSamplesPerDecade: run ignores its argument, takes the
 * ReportApiImpl target from state slot 0, unboxes the int in slot 1, passes the JoinPoint from
 * slot 2, and returns the body's result unchanged.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure79 extends AroundClosure {
    public ReportApiImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getSamplesPerDecade_aroundBody78((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
