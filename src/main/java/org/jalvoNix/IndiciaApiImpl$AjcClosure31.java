/*
 * Resumes findTermList_aroundBody30 for AspectJ around advice, using the instance and Filter kept
 * in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure31 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is instance, Filter, JoinPoint, and the result is returned as is.
        return IndiciaApiImpl.findTermList_aroundBody30((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
