/*
 * Member-less marker interface limited to use inside its own library.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LibraryMarker {
}
