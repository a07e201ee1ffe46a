/*
 * Resumes findPersonAttributeValues_aroundBody18 for AspectJ around advice, using the instance and
 * Filter kept in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure19 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each slot is cast, so a wrong type throws ClassCastException before the body runs.
        return IndiciaApiImpl.findPersonAttributeValues_aroundBody18((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
