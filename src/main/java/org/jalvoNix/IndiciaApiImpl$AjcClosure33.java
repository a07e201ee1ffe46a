/*
 * Resumes findTermListTerm_aroundBody32 for AspectJ around advice, using the instance and Filter
 * kept in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure33 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // run ignores its args parameter and reads only this.state.
        return IndiciaApiImpl.findTermListTerm_aroundBody32((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]);
    }
}
