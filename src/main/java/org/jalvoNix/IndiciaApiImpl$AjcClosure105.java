/*
 * Replays wktToSref_aroundBody104 for AspectJ around advice, using an IndiciaApiImpl instance, two
 * strings and a JoinPoint held in state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure105 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot of the wrong type fails here with ClassCastException.
        return
            IndiciaApiImpl.wktToSref_aroundBody104((IndiciaApiImpl) state[0],
                (String) state[1],
                (String) state[2],
                (JoinPoint) state[3]);
    }
}
