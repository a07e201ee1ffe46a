package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.jalvoNix.types.Survey;

public class IndiciaApiImpl$AjcClosure59 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Slot 1 must be a Survey; no result is passed back, and run returns null after the call.
        IndiciaApiImpl.delete_aroundBody58((IndiciaApiImpl) obj[0],
            (Survey) obj[1],
            (JoinPoint) obj[2]);
        return null;
    }
}
