/*
 * Resumes findSample_aroundBody20 for AspectJ around advice, using the instance and Filter kept in
 * state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure21 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned directly, since the body yields a reference that needs no boxing.
        return IndiciaApiImpl.findSample_aroundBody20((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
