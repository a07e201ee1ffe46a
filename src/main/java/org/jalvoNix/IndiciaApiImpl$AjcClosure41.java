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
        Object result = null;
        Object[] obj = state;
        // The int from saving the sample comment is boxed with Conversions.intObject before it is
        // returned.
        result = Conversions.intObject(IndiciaApiImpl.saveSampleComment_aroundBody40((IndiciaApiImpl) obj[0],
            (SampleComment) obj[1],
            (JoinPoint) obj[2]));
        return result;
    }

}
