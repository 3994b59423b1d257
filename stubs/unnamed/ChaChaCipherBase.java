package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

// Stand-in for a Tink crypto library internal, rebuilt from what the first commit's Tink copies call.
/**
 * The ChaCha20 stream cipher (RFC 8439) without authentication. Subclasses lay out the block
 * state for their nonce size; encrypt puts a random nonce before the ciphertext.
 */
public abstract class ChaChaCipherBase implements EciesKeyParams {
    public static final int BLOCK_SIZE_IN_BYTES = 64;
    public static final int KEY_SIZE_IN_BYTES = 32;
    /** "expand 32-byte k" as four little-endian words. */
    private static final int[] SIGMA = toIntArray(new byte[] {
            'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});

    /** The key as eight little-endian words. */
    public final int[] initialState;
    private final int initialCounter;

    public ChaChaCipherBase(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != KEY_SIZE_IN_BYTES) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.initialState = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    public abstract int getNonceSize();

    /** The 16-word block state for nonce (as words) and the block counter. */
    public abstract int[] initState(int[] nonce, int currentBlock);

    /** Puts the constants in words 0-3 and the eight key words in words 4-11. */
    public static void initializeState(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** Ten double rounds (column then diagonal quarter rounds) applied in place. */
    public static void shuffleState(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    public static int[] toIntArray(byte[] input) {
        IntBuffer buffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[buffer.remaining()];
        buffer.get(words);
        return words;
    }

    /** One 64-byte keystream block. */
    public final ByteBuffer chacha20Block(byte[] nonce, int counter) {
        int[] state = initState(toIntArray(nonce), counter);
        int[] working = state.clone();
        shuffleState(working);
        for (int i = 0; i < state.length; i++) {
            working[i] += state[i];
        }
        ByteBuffer out = ByteBuffer.allocate(BLOCK_SIZE_IN_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        out.asIntBuffer().put(working);
        return out;
    }

    /** XORs input with the keystream for nonce, starting at the initial counter. */
    public final byte[] process(byte[] nonce, byte[] input, int offset, int length) throws GeneralSecurityException {
        if (nonce.length != getNonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + getNonceSize());
        }
        byte[] output = new byte[length];
        int blocks = (length + BLOCK_SIZE_IN_BYTES - 1) / BLOCK_SIZE_IN_BYTES;
        for (int block = 0; block < blocks; block++) {
            ByteBuffer keystream = chacha20Block(nonce, initialCounter + block);
            int start = block * BLOCK_SIZE_IN_BYTES;
            int end = Math.min(length, start + BLOCK_SIZE_IN_BYTES);
            for (int i = start; i < end; i++) {
                output[i] = (byte) (input[offset + i] ^ keystream.get(i - start));
            }
        }
        return output;
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        if (plaintext.length > Integer.MAX_VALUE - getNonceSize()) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] nonce = new byte[getNonceSize()];
        new SecureRandom().nextBytes(nonce);
        byte[] body = process(nonce, plaintext, 0, plaintext.length);
        return ParcelUtils2.concat(nonce, body);
    }

    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        if (ciphertext.length < getNonceSize()) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = new byte[getNonceSize()];
        System.arraycopy(ciphertext, 0, nonce, 0, nonce.length);
        return process(nonce, ciphertext, nonce.length, ciphertext.length - nonce.length);
    }
}
