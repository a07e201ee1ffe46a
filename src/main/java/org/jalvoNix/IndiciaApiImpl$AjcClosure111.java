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
        Object[] obj = state;
        // The stream is passed through unchanged; state order is target, stream, string, then join
        // point.
        return IndiciaApiImpl.uploadFile_aroundBody110((IndiciaApiImpl) obj[0],
            (InputStream) obj[1],
            (String) obj[2],
            (JoinPoint) obj[3]);
    }
}
