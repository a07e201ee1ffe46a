/*
 * Resumes the getWebsiteId body of IndiciaApiImpl for AspectJ around advice, boxing its int result
 * because run must return Object.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure1 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the instance and slot 1 the JoinPoint.
        return Conversions.intObject(IndiciaApiImpl.getWebsiteId_aroundBody0((IndiciaApiImpl) state[0],
            (JoinPoint) state[1]));
    }
}
