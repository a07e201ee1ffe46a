/*
 * Resumes getSampleAttributeValue_aroundBody100 on IndiciaApiImpl for AspectJ around advice, using
 * the state array given to the constructor.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure101 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1 to an int, so a null there becomes 0.
        return IndiciaApiImpl.getSampleAttributeValue_aroundBody100((IndiciaApiImpl) state[0],
            Conversions.intValue(state[1]),
            (JoinPoint) state[2]);
    }
}
