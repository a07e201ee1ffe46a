package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure103 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // State order must match the wrapped method: the target, then the two strings in order,
        // then the join point.
        return
            IndiciaApiImpl.srefToWkt_aroundBody102((IndiciaApiImpl) obj[0],
                (String) obj[1],
                (String) obj[2],
                (JoinPoint) obj[3]);
    }
}
