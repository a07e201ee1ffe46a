/*
 * Lets around advice proceed into getDynamicReport: run ignores its argument and casts the
 * captured state by position, target in slot 0, ReportType in 1, three Sets in 2 to 4, two boxed
 * ints in 5 and 6, JoinPoint in 7; a different layout fails with ClassCastException.
 */
package org.jalvoNix.reports;

import de.lordarel.indicia.ReportType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure89 extends AroundClosure {
    public ReportApiImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.getDynamicReport_aroundBody88((ReportApiImpl) state[0], (ReportType) state[1], (Set) state[2], (Set) state[3], (Set) state[4], org.aspectj.runtime.internal.Conversions.intValue(state[5]), org.aspectj.runtime.internal.Conversions.intValue(state[6]), (JoinPoint) state[7]);
    }
}
