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
        Object result = null;
        Object[] obj = state;
        // Slot 1 must be a SampleSubmissionContainer; its int result is boxed so run can return
        // Object.
        result = Conversions.intObject(IndiciaApiImpl.save_aroundBody50((IndiciaApiImpl) obj[0],
            (SampleSubmissionContainer) obj[1],
            (JoinPoint) obj[2]));
        return result;
    }

}
