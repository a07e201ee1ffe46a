/*
 * Resumes findLocations_aroundBody12 for AspectJ around advice, with the Filter saved in the
 * closure state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure13 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is instance, Filter, JoinPoint, and the result is returned as is.
        return IndiciaApiImpl.findLocations_aroundBody12((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
