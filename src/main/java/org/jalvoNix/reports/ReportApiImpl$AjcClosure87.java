/*
 * Lets around advice proceed into countDynamicReport: run ignores its argument, passes the target,
 * the ReportType from slot 1, three Sets from slots 2 to 4 and the JoinPoint from slot 5, then
 * boxes the int result with Conversions.intObject.
 */
package org.jalvoNix.reports;

import de.lordarel.indicia.ReportType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportApiImpl$AjcClosure87 extends AroundClosure {
    public ReportApiImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return org.aspectj.runtime.internal.Conversions.intObject(ReportApiImpl.countDynamicReport_aroundBody86((ReportApiImpl) state[0], (ReportType) state[1], (Set) state[2], (Set) state[3], (Set) state[4], (JoinPoint) state[5]));
    }
}
