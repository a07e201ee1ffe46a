package org.jalvoNix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.jalvoNix.types.Person;

public class IndiciaApiImpl$AjcClosure55 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] obj = state;
        IndiciaApiImpl.delete_aroundBody54((IndiciaApiImpl) obj[0],
            (Person) obj[1],
            (JoinPoint) obj[2]);
        // run always returns null after the delete, so callers of the closure get no value back.
        return null;
    }

}
