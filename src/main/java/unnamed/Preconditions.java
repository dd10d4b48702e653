package unnamed;

import android.support.annotation.Nullable;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 *
 */
final class Preconditions
{
    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    static <T> T checkNotNull( T reference )
    {
        if( reference == null )
        {
            // Thrown with no message, unlike the two-argument form.
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    static <T> T checkNotNull( T reference, @Nullable Object errorMessage )
    {
        if( reference == null )
        {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException( String.valueOf( errorMessage ) );
        }
        return reference;
    }
}
