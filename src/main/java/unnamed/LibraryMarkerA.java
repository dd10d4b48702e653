/*
 * Empty interface whose use RestrictTo limits to the same library.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LibraryMarkerA {
}
