/*
 * Resumes getSample_aroundBody60 on IndiciaApiImpl for AspectJ around advice, taking its int
 * argument from the closure state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure61 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1, so a null stored there reaches the body as 0.
        return IndiciaApiImpl.getSample_aroundBody60((IndiciaApiImpl) state[0],
            Conversions.intValue(state[1]),
            (JoinPoint) state[2]);
    }
}
