/*
 * Resumes saveOccurrenceComment_aroundBody38 for AspectJ around advice with the stored
 * OccurrenceComment, returning its int result boxed.
 */
package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.OccurrenceComment;

public class IndiciaApiImpl$AjcClosure39 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // intObject boxes the int result so that run can return it as an Object.
        return Conversions.intObject(IndiciaApiImpl.saveOccurrenceComment_aroundBody38((IndiciaApiImpl) state[0],
            (OccurrenceComment) state[1],
            (JoinPoint) state[2]));
    }
}
