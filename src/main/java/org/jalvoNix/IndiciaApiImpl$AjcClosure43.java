/*
 * Resumes savePerson_aroundBody42 for AspectJ around advice with a Person and a map from state,
 * boxing the int it returns.
 */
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
        // The Map is cast without type arguments, so its contents are not checked here.
        return Conversions.intObject(IndiciaApiImpl.savePerson_aroundBody42((IndiciaApiImpl) state[0],
            (Person) state[1],
            (Map) state[2],
            (JoinPoint) state[3]));
    }

}
