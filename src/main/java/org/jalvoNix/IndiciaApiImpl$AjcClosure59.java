/*
 * Resumes delete_aroundBody58 for AspectJ around advice with the stored Survey, and the body
 * returns nothing.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.jalvoNix.types.Survey;

public class IndiciaApiImpl$AjcClosure59 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IndiciaApiImpl.delete_aroundBody58((IndiciaApiImpl) state[0],
            (Survey) state[1],
            (JoinPoint) state[2]);
        // The body is void, so null is returned to satisfy the Object return type of run.
        return null;
    }
}
