/*
 * Resumes identifyUser_aroundBody106 for AspectJ around advice; besides the instance and the
 * JoinPoint it passes a map, two strings and an Integer.
 */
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
        // Slot 4 is cast to Integer rather than unboxed, so a null there passes straight through.
        return
            IndiciaApiImpl.identifyUser_aroundBody106((IndiciaApiImpl) state[0],
                (Map) state[1],
                (String) state[2],
                (String) state[3],
                (Integer) state[4],
                (JoinPoint) state[5]);
    }

}
