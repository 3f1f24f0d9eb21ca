/*
 * A transform takes input and output byte arrays and returns nothing.
 */
package unnamed;

/**
 * One transform of a block; the four Keccak transforms rewrite their shared KeccakState.
 */
interface BlockTransform {
    void permute(byte[] input, byte[] output);
}
