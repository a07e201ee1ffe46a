package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure105 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // Same slot layout as srefToWkt: target, two strings, join point; the args parameter of
        // run is ignored.
        return
            IndiciaApiImpl.wktToSref_aroundBody104((IndiciaApiImpl) obj[0],
                (String) obj[1],
                (String) obj[2],
                (JoinPoint) obj[3]);
    }
}
