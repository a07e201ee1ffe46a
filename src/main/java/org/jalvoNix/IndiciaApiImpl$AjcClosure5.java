/*
 * Resumes getTaxaTaxonList_aroundBody4 for AspectJ around advice, taking its int argument from the
 * closure state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure5 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1, and a null there becomes 0 rather than failing.
        return IndiciaApiImpl.getTaxaTaxonList_aroundBody4((IndiciaApiImpl) state[0],
            Conversions.intValue(state[1]),
            (JoinPoint) state[2]);
    }
}
