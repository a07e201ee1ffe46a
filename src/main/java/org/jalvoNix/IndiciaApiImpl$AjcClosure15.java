/*
 * Resumes findPerson_aroundBody14 for AspectJ around advice, using the instance and Filter stored
 * by the constructor.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure15 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter goes unused, and only this.state feeds the call.
        return IndiciaApiImpl.findPerson_aroundBody14((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }

}
