/*
 * Declares a runtime-visible annotation whose single boolean value defaults to true.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Toggle {
   boolean value() default true;
}
