package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure101 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Reads this.state, not the args parameter; index 1 is unboxed to int and index 2 is the
        // join point.
        result = IndiciaApiImpl.getSampleAttributeValue_aroundBody100((IndiciaApiImpl) obj[0],
            Conversions.intValue(obj[1]),
            (JoinPoint) obj[2]);
        return result;
    }
}
