package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * XChaCha20: ChaCha20 with a 192-bit nonce, whose first 128 bits are used to derive a subkey.
 */
public final class XChaCha20Cipher extends ChaChaCipherBase {

    /**
     * Key setup is left to the base class; this class only supplies the 24-byte nonce size and the
     * XChaCha20 state layout.
     */
    public XChaCha20Cipher(byte[] key, int rounds) throws InvalidKeyException {
        super(key, rounds);
    }

    @Override
    public final int getNonceSize() {
        return 24;
    }

    @Override
    public final int[] initState(int[] nonce, int currentBlock) {
        // The nonce must be exactly 6 ints (192 bits). The message shows the length in bits, for
        // example 4 ints << 5 = 128.
        if (nonce.length != 6)
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length << 5));

        final int[] state = new int[16];

        {
            // Get subkey
            final int[] chachaState = this.initialState;
            int[] subkey = new int[16];

            ChaChaCipherBase.initializeState(subkey, chachaState);

            // Only the first 128 bits of the nonce go into subkey derivation.
            subkey[12] = nonce[0];
            subkey[13] = nonce[1];
            subkey[14] = nonce[2];
            subkey[15] = nonce[3];

            ChaChaCipherBase.shuffleState(subkey); // We now have our subkey.

            // The derived key is words 0–3 and 12–15 of the shuffled state. Moving 12–15 into 4–7
            // and truncating to 8 words packs them as a 256-bit key.
            subkey[4] = subkey[12];
            subkey[5] = subkey[13];
            subkey[6] = subkey[14];
            subkey[7] = subkey[15]; // Fill state with subkey.

            subkey = Arrays.copyOf(subkey, 8);
            ChaChaCipherBase.initializeState(state, subkey);
        }

        /* Set last two elements of nonce manually to include internal counter bits.*/
        state[12] = currentBlock;
        // The block counter takes only word 12, word 13 is fixed at zero, and the last 64 nonce
        // bits fill words 14–15.
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];

        return state;
    }

}
