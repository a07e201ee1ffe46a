/*
 * Resumes saveLocation_aroundBody34 for AspectJ around advice, passing the stored Location and
 * returning the body's int as an object.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Location;

public class IndiciaApiImpl$AjcClosure35 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // If the body returns 42, for example, run yields Integer 42 through
        // Conversions.intObject.
        return Conversions.intObject(IndiciaApiImpl.saveLocation_aroundBody34((IndiciaApiImpl) state[0],
            (Location) state[1],
            (JoinPoint) state[2]));
    }
}
