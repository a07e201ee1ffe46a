/*
 * Resumes saveSample_aroundBody44 for AspectJ around advice with a Sample and a map from state,
 * boxing the int it returns.
 */
package org.jalvoNix;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Sample;

public class IndiciaApiImpl$AjcClosure45 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must be instance, Sample, Map, JoinPoint, in that order, for the casts to
        // succeed.
        return Conversions.intObject(IndiciaApiImpl.saveSample_aroundBody44((IndiciaApiImpl) state[0],
            (Sample) state[1],
            (Map) state[2],
            (JoinPoint) state[3]));
    }
}
