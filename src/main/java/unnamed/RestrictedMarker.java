/*
 * Empty marker interface; RestrictTo limits its use to the same library.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface RestrictedMarker {
}
