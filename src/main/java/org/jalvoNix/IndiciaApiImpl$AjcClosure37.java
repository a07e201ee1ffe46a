package org.jalvoNix;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Occurrence;

public class IndiciaApiImpl$AjcClosure37 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Four slots: target, occurrence, map, join point; the int result is boxed because run
        // returns Object.
        result = Conversions.intObject(IndiciaApiImpl.saveOccurence_aroundBody36((IndiciaApiImpl) obj[0],
            (Occurrence) obj[1],
            (Map) obj[2],
            (JoinPoint) obj[3]));
        return result;
    }
}
