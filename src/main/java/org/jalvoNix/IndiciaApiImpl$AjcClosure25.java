/*
 * Resumes findSurveyMedia_aroundBody24 for AspectJ around advice, using the instance and Filter
 * kept in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure25 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state read here is the array handed to the constructor, and it is read again on each
        // call.
        return IndiciaApiImpl.findSurveyMedia_aroundBody24((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
