/*
 * Resumes save_aroundBody50 for AspectJ around advice with the stored SampleSubmissionContainer,
 * returning the body's int as an Integer.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.SampleSubmissionContainer;

public class IndiciaApiImpl$AjcClosure51 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are instance, SampleSubmissionContainer, JoinPoint, and a mismatched type
        // throws ClassCastException.
        return Conversions.intObject(IndiciaApiImpl.save_aroundBody50((IndiciaApiImpl) state[0],
            (SampleSubmissionContainer) state[1],
            (JoinPoint) state[2]));
    }

}
