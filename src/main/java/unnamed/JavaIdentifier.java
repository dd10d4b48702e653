package unnamed;

import org.intellij.lang.annotations.Pattern;

/**
 * Validates that the CharSequence is a Java identifier.
 *
 * @see Character#isJavaIdentifierStart(int)
 * @see Character#isJavaIdentifierPart(int)
 */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {}
