// Stand-in for Icepick (frankiesardo/icepick 3.2.0, not served here): the @State annotation.
// Kept at runtime (the real one is CLASS-retained and read by its annotation processor) because
// the stand-in Icepick below reads the annotated fields by reflection.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface State {
}
