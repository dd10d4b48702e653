/*
 * Method annotation carrying a pure flag and a string; CLASS retention records it in class files
 * but hides it from reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodHint {
    boolean pure() default false;
    String value() default "";
}
