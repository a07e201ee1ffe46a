package org.jalvoNix;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.jalvoNix.types.Person;

public class IndiciaApiImpl$AjcClosure43 extends AroundClosure {

    public IndiciaApiImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        Object[] obj = state;
        // Slot 2 carries the map passed alongside the person; the int result is boxed for the
        // Object return.
        result = Conversions.intObject(IndiciaApiImpl.savePerson_aroundBody42((IndiciaApiImpl) obj[0],
            (Person) obj[1],
            (Map) obj[2],
            (JoinPoint) obj[3]));
        return result;
    }

}
