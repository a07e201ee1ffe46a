package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure1 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Boxes the int result, since run returns Object; state holds the target at index 0 and
        // the join point at 1.
        result = Conversions.intObject(IndiciaApiImpl.getWebsiteId_aroundBody0((IndiciaApiImpl) obj[0],
            (JoinPoint) obj[1]));
        return result;
    }
}
