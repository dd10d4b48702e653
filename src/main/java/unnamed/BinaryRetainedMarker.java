/*
 * Package-private marker annotation with no members, usable on types from Java and on classes or
 * properties from Kotlin, kept in class files but not visible at runtime, and flagged experimental
 * for Kotlin callers.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.CLASS})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.Experimental
@Target({ElementType.TYPE})
@interface BinaryRetainedMarker {
}
