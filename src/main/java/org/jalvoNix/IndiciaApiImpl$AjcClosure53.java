/*
 * Resumes save_aroundBody52 for AspectJ around advice with the stored SurveySubmissionContrainer,
 * returning the body's int as an Integer.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.SurveySubmissionContrainer;

public class IndiciaApiImpl$AjcClosure53 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // intObject boxes the int result, and the slot order is instance, container, JoinPoint.
        return Conversions.intObject(IndiciaApiImpl.save_aroundBody52((IndiciaApiImpl) state[0],
            (SurveySubmissionContrainer) state[1],
            (JoinPoint) state[2]));
    }
}
