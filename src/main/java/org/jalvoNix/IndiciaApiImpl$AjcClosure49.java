package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.SampleAttributeValue;

public class IndiciaApiImpl$AjcClosure49 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Slot 1 must be a SampleAttributeValue; the returned int is boxed so run can hand back an
        // Object.
        result = Conversions.intObject(IndiciaApiImpl.saveSampleAttributeValue_aroundBody48((IndiciaApiImpl) obj[0],
            (SampleAttributeValue) obj[1],
            (JoinPoint) obj[2]));
        return result;
    }
}
