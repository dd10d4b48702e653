/*
 * Defines four int bit flags spaced ten bits apart (bits 0, 10, 20, 30), plus a source-only marker
 * annotation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Flags {

	public static final int FLAG_LOW = 1;
	public static final int FLAG_MID = 1 << 10;
	public static final int FLAG_HIGH = 1 << 20;
	public static final int FLAG_TOP = 1 << 30;

	@Retention(RetentionPolicy.SOURCE)
	public @interface FlagOption {
	}
}
