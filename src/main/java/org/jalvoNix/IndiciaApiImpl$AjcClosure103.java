/*
 * Replays srefToWkt_aroundBody102 for AspectJ around advice, with the instance, two strings and
 * the JoinPoint kept in the closure state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure103 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and the stored state is read in slot order.
        return
            IndiciaApiImpl.srefToWkt_aroundBody102((IndiciaApiImpl) state[0],
                (String) state[1],
                (String) state[2],
                (JoinPoint) state[3]);
    }
}
