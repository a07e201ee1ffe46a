package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure33 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Same layout as the other filter-based finders: target, filter, then join point.
        return IndiciaApiImpl.findTermListTerm_aroundBody32((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (JoinPoint) obj[2]);
    }
}
