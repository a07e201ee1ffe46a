/*
 * Resumes saveOccurence_aroundBody36 for AspectJ around advice with an Occurrence and a map from
 * state, boxing the int it returns.
 */
package org.jalvoNix;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Occurrence;

public class IndiciaApiImpl$AjcClosure37 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are instance, Occurrence, Map, JoinPoint, and the raw Map cast does not check
        // the entry types.
        return Conversions.intObject(IndiciaApiImpl.saveOccurence_aroundBody36((IndiciaApiImpl) state[0],
            (Occurrence) state[1],
            (Map) state[2],
            (JoinPoint) state[3]));
    }
}
