/*
 * Lets around advice proceed into countSampleAttributes: run ignores its argument, takes the
 * target from state slot 0, unboxes the ints in slots 1 and 2, passes the JoinPoint from slot 3,
 * and boxes the int result with Conversions.intObject.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure93 extends AroundClosure {
    public ReportApiImpl$AjcClosure93(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return org.aspectj.runtime.internal.Conversions.intObject(ReportApiImpl.countSampleAttributes_aroundBody92((ReportApiImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
