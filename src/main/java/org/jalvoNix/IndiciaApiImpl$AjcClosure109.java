/*
 * Resumes getUser_aroundBody108 on IndiciaApiImpl for AspectJ around advice, taking its int
 * argument from the closure state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure109 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns the boxed slot 1 back into an int.
        return IndiciaApiImpl.getUser_aroundBody108((IndiciaApiImpl) state[0],
            Conversions.intValue(state[1]),
            (JoinPoint) state[2]);
    }
}
