/*
 * Returns the SHA-1 digest of a string's UTF-8 bytes as 40 lowercase hex characters. It returns
 * null for input that StringUtils.isEmpty rejects, or on any exception.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha1Util {
	
	public static String sha1(String str) {
		try {
			if(com.alvino.mvvm.utils.StringUtils.isEmpty(str)) {
				return null;
			}
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			md.update(str.getBytes("UTF-8"));
			byte[] hash = md.digest();
			StringBuilder result = new StringBuilder();
	        for (int i = 0; i < hash.length; i++) {
	          // %02x gives two digits per byte; for example, 0x0A becomes "0a" and -1 becomes
	          // "ff".
	          result.append(String.format("%02x", hash[i]));
	        }
	        return result.toString();
		} catch (Exception e) {
		}
		return null;
	}
	
}
