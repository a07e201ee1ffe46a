/*
 * Resumes getConnectionURL_aroundBody2 for AspectJ around advice, returning its result unchanged.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure3 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read: the instance and the JoinPoint.
        return IndiciaApiImpl.getConnectionURL_aroundBody2((IndiciaApiImpl) state[0],
            (JoinPoint) state[1]);
    }
}
