/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding, either as raw bytes or as
 * Base64 text. The text methods wrap the byte methods: encryptText encrypts the plaintext's bytes
 * and Base64-encodes them, and decryptText reverses both steps. Each call builds a fresh Cipher,
 * takes the key from the string's bytes and the IV from CipherIvUtil, and returns null instead of
 * throwing when a step fails.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public class TripleDesUtils {

    private static String transformation = "DESede/CBC/PKCS5Padding";

    /**
     * DES-EDE3-CBC 加密
     */
    public static byte[] encryptBytes(String sKey, byte[] clearText, String iv) {
        byte[] encrypted = null;
        try {
            // The key is sKey's bytes in the platform default charset; a key of the wrong length
            // makes cipher.init throw, and the method then returns null.
            SecretKeySpec key = new SecretKeySpec(sKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(CipherIvUtil.getIvBytes(cipher, iv)));
            encrypted = cipher.doFinal(clearText);
        } catch (Exception ignored) {
        }
        return encrypted;
    }

    /**
     * DES-EDE3-CBC 解密
     */
    public static byte[] decryptBytes(String sKey, byte[] scrambledByteArray, String iv) {
        byte[] decrypted = null;
        try {
            SecretKeySpec key = new SecretKeySpec(sKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(CipherIvUtil.getIvBytes(cipher, iv)));
            decrypted = cipher.doFinal(scrambledByteArray);
        } catch (Exception ignored) {
        }
        return decrypted;
    }

    /**
     * DES-EDE3-CBC 加密，并Base64
     */
    public static String encryptText(String sKey, String clearText, String iv) {
        String encrypted = null;
        try {
            byte[] encryptedText = encryptBytes(sKey, clearText.getBytes(),iv);
              encrypted = Base64Codec.encode(encryptedText);
        } catch (Exception ignored) {
        }
        return encrypted;
    }

    /**
     * DES-EDE3-CBC 解密
     */
    public static String decryptText(String sKey, String scrambled, String iv) {
        String decrypted = null;
        try {
            byte[] result = Base64Codec.decode(scrambled);
            byte[] decryptedText = decryptBytes(sKey, result,iv);
            // If decryptBytes returned null, this constructor throws and the catch turns that into
            // a null result. The text is decoded in the platform default charset, matching
            // getBytes() in encryptText.
            decrypted = new String(decryptedText);
        } catch (Exception ignored) {
        }
        return decrypted;
    }

}
