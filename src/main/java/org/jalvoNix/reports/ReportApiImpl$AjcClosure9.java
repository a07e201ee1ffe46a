/*
 * Lets around advice proceed into findSampleIds: run ignores its argument, passes the
 * ReportApiImpl target, Set and JoinPoint from state slots 0 to 2, and returns the body's result
 * unchanged.
 */
package org.jalvoNix.reports;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportApiImpl$AjcClosure9 extends AroundClosure {
    public ReportApiImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return ReportApiImpl.findSampleIds_aroundBody8((ReportApiImpl) state[0], (Set) state[1], (JoinPoint) state[2]);
    }
}
