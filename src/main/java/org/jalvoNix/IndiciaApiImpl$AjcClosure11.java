package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure11 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // The count comes back as an int and is boxed so run can return it as Object.
        result = Conversions.intObject(IndiciaApiImpl.countOccurrences_aroundBody10((IndiciaApiImpl) obj[0],
            (Filter) obj[1],
            (JoinPoint) obj[2]));
        return result;
    }
}
