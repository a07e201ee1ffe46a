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
        Object result = null;
        Object[] obj = state;
        // Slot 1 must be a SurveySubmissionContrainer; the int result is boxed because run's
        // return type is Object.
        result = Conversions.intObject(IndiciaApiImpl.save_aroundBody52((IndiciaApiImpl) obj[0],
            (SurveySubmissionContrainer) obj[1],
            (JoinPoint) obj[2]));
        return result;
    }
}
