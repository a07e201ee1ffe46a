/*
 * Resumes findSampleMedia_aroundBody22 for AspectJ around advice, using the instance and Filter
 * kept in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure23 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 supplies the IndiciaApiImpl instance that the static body receives.
        return IndiciaApiImpl.findSampleMedia_aroundBody22((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
