package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure21 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Passes the target, filter and join point in the order the wrapped method declares them.
        return IndiciaApiImpl.findSample_aroundBody20((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (JoinPoint) obj[2]);
    }
}
