/*
 * Lets around advice proceed into setReportSource: run ignores its argument, passes the
 * ReportApiImpl target, ReportSource and JoinPoint from the captured state to
 * setReportSource_aroundBody72, and returns null because that body returns nothing.
 */
package org.jalvoNix.reports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.jalvoNix.types.ReportSource;

public class ReportApiImpl$AjcClosure73 extends AroundClosure {
    public ReportApiImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        ReportApiImpl.setReportSource_aroundBody72((ReportApiImpl) state[0], (ReportSource) state[1], (JoinPoint) state[2]);
        return null;
    }
}
