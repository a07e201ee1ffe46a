/*
 * Resumes delete_aroundBody54 for AspectJ around advice with the stored Person, and the body
 * returns nothing.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.jalvoNix.types.Person;

public class IndiciaApiImpl$AjcClosure55 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IndiciaApiImpl.delete_aroundBody54((IndiciaApiImpl) state[0],
            (Person) state[1],
            (JoinPoint) state[2]);
        // The body is void, so null is returned to satisfy the Object return type of run.
        return null;
    }

}
