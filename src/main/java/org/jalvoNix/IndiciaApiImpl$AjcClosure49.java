/*
 * Resumes saveSampleAttributeValue_aroundBody48 for AspectJ around advice with the stored
 * SampleAttributeValue, boxing the int it returns.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.SampleAttributeValue;

public class IndiciaApiImpl$AjcClosure49 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are instance, SampleAttributeValue, JoinPoint, and intObject wraps the result
        // for the Object return type.
        return Conversions.intObject(IndiciaApiImpl.saveSampleAttributeValue_aroundBody48((IndiciaApiImpl) state[0],
            (SampleAttributeValue) state[1],
            (JoinPoint) state[2]));
    }
}
