/*
 * Lets around advice proceed into getSampleTurbovegIdsBySampleUuids: run ignores its argument and
 * casts the captured state by position, target in slot 0, a Set in 1, three boxed ints in 2 to 4,
 * a String in 5 and the JoinPoint in 6.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure95 extends AroundClosure {
    public ReportApiImpl$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getSampleTurbovegIdsBySampleUuids_aroundBody94((ReportApiImpl) state[0], (Set) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (String) state[5], (JoinPoint) state[6]);
    }
}
