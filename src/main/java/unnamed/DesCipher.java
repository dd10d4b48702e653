/*
 * Encrypts text to a Base64 string with DES and decrypts such strings back to UTF-8 text, using
 * the key string's bytes as the key. Any failure yields null.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher
{
    public static String encrypt(String strSrc, String strkey)
    {
        return crypt(Cipher.ENCRYPT_MODE, strSrc, strkey);
    }

    public static String decrypt(String strSrc, String strkey)
    {
        return crypt(Cipher.DECRYPT_MODE, strSrc, strkey);
    }

    public static String crypt(int model, String strSrc, String strkey)
    {
        try
        {
            // getBytes() uses the platform default charset, so the same key string can give
            // different key bytes on different platforms.
            javax.crypto.spec.SecretKeySpec secretKey = new SecretKeySpec(strkey.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(model, secretKey);
            // Decryption feeds the Base64-decoded input, while encryption feeds the UTF-8 bytes of
            // the plain text.
            byte[] encryptedData = cipher.doFinal(model == Cipher.DECRYPT_MODE ? Base64Codec.decode(strSrc) : strSrc.getBytes("UTF-8"));
            if(model == Cipher.DECRYPT_MODE)
                return new String(encryptedData, "UTF-8");
            else
                return Base64Codec.encode(encryptedData);
        }
        catch(Exception e)
        {
            com.alipay.sdk.util.e.a(e);
            return null;
        }
    }
}
