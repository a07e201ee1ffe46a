package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure17 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Four slots here because the sharing option follows the filter and comes before the join
        // point.
        return IndiciaApiImpl.findWebsites_aroundBody16((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (SharingOption) obj[2],
            (JoinPoint) obj[3]);
    }
}
