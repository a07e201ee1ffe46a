/*
 * Lets around advice proceed into isMTBCoverdBySurveys: run ignores its argument, passes the
 * target, MTB and Set from state slots 0 to 2 plus the JoinPoint, and boxes the boolean result
 * with Conversions.booleanObject because run must return an Object.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.torvovan.mtbhelper.MTB;

public class ReportApiImpl$AjcClosure85 extends AroundClosure {
    public ReportApiImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(ReportApiImpl.isMTBCoverdBySurveys_aroundBody84((ReportApiImpl) state[0], (MTB) state[1], (Set) state[2], (JoinPoint) state[3]));
    }
}
