/*
 * Replays uploadFile_aroundBody110 for AspectJ around advice, with an InputStream and a string
 * held in the closure state.
 */
package org.jalvoNix;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndiciaApiImpl$AjcClosure111 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The stream is passed on as stored, and this method neither opens nor closes it.
        return IndiciaApiImpl.uploadFile_aroundBody110((IndiciaApiImpl) state[0],
            (InputStream) state[1],
            (String) state[2],
            (JoinPoint) state[3]);
    }
}
