/*
 * Resumes findWebsites_aroundBody16 for AspectJ around advice, with a Filter and a SharingOption
 * taken from the closure state.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure17 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots run instance, Filter, SharingOption, JoinPoint, and reordering them breaks the
        // casts.
        return IndiciaApiImpl.findWebsites_aroundBody16((IndiciaApiImpl) state[0],
            (Filter) state[1],
            (SharingOption) state[2],
            (JoinPoint) state[3]);
    }
}
