/*
 * Resumes save_aroundBody46 for AspectJ around advice with the stored Survey, returning the body's
 * int as an Integer.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Survey;

public class IndiciaApiImpl$AjcClosure47 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A result of 7, for example, leaves run as Integer 7 through Conversions.intObject.
        return Conversions.intObject(IndiciaApiImpl.save_aroundBody46((IndiciaApiImpl) state[0],
            (Survey) state[1],
            (JoinPoint) state[2]));
    }
}
