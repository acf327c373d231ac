/*
 * Runtime-visible annotation with one boolean flag, encoded, defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedAnnotation {
    boolean encoded() default false;
}
