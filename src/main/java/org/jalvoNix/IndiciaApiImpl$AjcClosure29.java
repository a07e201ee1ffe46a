package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure29 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Reads the captured state on each call rather than the args passed to run.
        return IndiciaApiImpl.findOccurrences_aroundBody28((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (JoinPoint) obj[2]);
    }
}
