/*
 * Resumes findOccurrences_aroundBody28 for AspectJ around advice, using the instance and Filter
 * kept in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure29 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null Filter in slot 1 is passed on, because casting null succeeds.
        return IndiciaApiImpl.findOccurrences_aroundBody28((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
