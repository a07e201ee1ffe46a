/*
 * Resumes countOccurrences_aroundBody10 for AspectJ around advice, passing it a Filter and boxing
 * the int count it returns.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndiciaApiImpl$AjcClosure11 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are instance, Filter and JoinPoint, and intObject wraps the result because run
        // returns Object.
        return Conversions.intObject(IndiciaApiImpl.countOccurrences_aroundBody10((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (JoinPoint) state[2]));
    }
}
