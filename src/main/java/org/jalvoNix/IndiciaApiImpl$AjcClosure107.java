package org.jalvoNix;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure107 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        // State holds the target, a map, two strings, an Integer passed as is without unboxing,
        // then the join point.
        return
            IndiciaApiImpl.identifyUser_aroundBody106((IndiciaApiImpl) obj[0],
                (Map) obj[1],
                (String) obj[2],
                (String) obj[3],
                (Integer) obj[4],
                (JoinPoint) obj[5]);
    }

}
