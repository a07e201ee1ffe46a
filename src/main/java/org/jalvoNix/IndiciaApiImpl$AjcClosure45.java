package org.jalvoNix;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Sample;

public class IndiciaApiImpl$AjcClosure45 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Same layout as the person save but with a Sample in slot 1; the int result is boxed.
        result = Conversions.intObject(IndiciaApiImpl.saveSample_aroundBody44((IndiciaApiImpl) obj[0],
            (Sample) obj[1],
            (Map) obj[2],
            (JoinPoint) obj[3]));
        return result;
    }
}
