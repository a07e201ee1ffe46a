package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Survey;

public class IndiciaApiImpl$AjcClosure47 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Slot 1 must be a Survey; the int result is boxed because run returns Object.
        result = Conversions.intObject(IndiciaApiImpl.save_aroundBody46((IndiciaApiImpl) obj[0],
            (Survey) obj[1],
            (JoinPoint) obj[2]));
        return result;
    }
}
