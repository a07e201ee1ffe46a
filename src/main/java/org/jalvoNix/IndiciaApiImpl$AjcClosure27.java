/*
 * Resumes findOccurrenceMedia_aroundBody26 for AspectJ around advice, using the instance and
 * Filter kept in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure27 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the JoinPoint, which is passed through to the body unchanged.
        return IndiciaApiImpl.findOccurrenceMedia_aroundBody26((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
