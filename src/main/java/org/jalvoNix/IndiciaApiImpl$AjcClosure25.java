package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure25 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Slot order is fixed: target first, filter second, join point last.
        return IndiciaApiImpl.findSurveyMedia_aroundBody24((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (JoinPoint) obj[2]);
    }
}
