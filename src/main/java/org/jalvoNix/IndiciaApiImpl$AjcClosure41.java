/*
 * Resumes saveSampleComment_aroundBody40 for AspectJ around advice with the stored SampleComment,
 * returning its int result boxed.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.SampleComment;

public class IndiciaApiImpl$AjcClosure41 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is instance, SampleComment, JoinPoint, and a wrong type throws
        // ClassCastException.
        return Conversions.intObject(IndiciaApiImpl.saveSampleComment_aroundBody40((IndiciaApiImpl) state[0],
            (SampleComment) state[1],
            (JoinPoint) state[2]));
    }

}
