/*
 * Contract for turning bytes from an input array, starting at an offset, into a result array;
 * implementations may throw the standard JCA key, parameter and padding exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface BlockCipher {
    byte[] process(byte[] input, int offset) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
