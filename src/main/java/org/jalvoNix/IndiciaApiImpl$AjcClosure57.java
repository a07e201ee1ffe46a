/*
 * Resumes delete_aroundBody56 for AspectJ around advice with the stored IndiciaType, and the body
 * returns nothing.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.jalvoNix.types.IndiciaType;

public class IndiciaApiImpl$AjcClosure57 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IndiciaApiImpl.delete_aroundBody56((IndiciaApiImpl) state[0],
            (IndiciaType) state[1],
            (JoinPoint) state[2]);
        // The body is void, so run answers null because it must return an Object.
        return null;
    }
}
