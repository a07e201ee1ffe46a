package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure23 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Nothing is caught here, so exceptions from the wrapped call propagate to the advice.
        return IndiciaApiImpl.findSampleMedia_aroundBody22((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (JoinPoint) obj[2]);
    }
}
