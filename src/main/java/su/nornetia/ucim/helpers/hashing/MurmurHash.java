/*
 * Computes a 64-bit MurmurHash of the first length bytes of an array. Full 8-byte little-endian
 * blocks are mixed in one at a time, the leftover bytes are folded in, and a final
 * shift-multiply-shift spreads the bits. The shorter overloads supply a fixed seed, the whole
 * array, or a string's bytes.
 */
package su.nornetia.ucim.helpers.hashing;

public final class MurmurHash {

    public static long hash64(final byte[] data, int length, int seed) {
        final long ml = 0xc6a4a7935bd1e995L;
        final int r = 47;

        // Masking treats the seed as unsigned 32 bits, so a negative seed such as the default does
        // not sign-extend.
        long h = (seed & 0xffffffffL) ^ (length * ml);

        int blocks = length / 8;

        for (int block = 0; block < blocks; block++) {
            int offset = block * 8;
            long k = ((long) data[offset + 0] & 0xff) + (((long) data[offset + 1] & 0xff) << 8) +
                    (((long) data[offset + 2] & 0xff) << 16) + (((long) data[offset + 3] & 0xff) << 24) +
                    (((long) data[offset + 4] & 0xff) << 32) + (((long) data[offset + 5] & 0xff) << 40) +
                    (((long) data[offset + 6] & 0xff) << 48) + (((long) data[offset + 7] & 0xff) << 56);

            k *= ml;
            k ^= k >>> r;
            k *= ml;

            h ^= k;
            h *= ml;
        }

        // The cases fall through on purpose. For length 13, one block covers bytes 0 to 7, the
        // remainder is 5 and length & ~7 is 8, so bytes 12 down to 8 are XORed in at shifts 32
        // down to 0 before a single multiply.
        switch (length % 8) {
            case 7:
                h ^= ((long) data[(length & ~7) + 6] & 0xff) << 48;
            case 6:
                h ^= ((long) data[(length & ~7) + 5] & 0xff) << 40;
            case 5:
                h ^= ((long) data[(length & ~7) + 4] & 0xff) << 32;
            case 4:
                h ^= ((long) data[(length & ~7) + 3] & 0xff) << 24;
            case 3:
                h ^= ((long) data[(length & ~7) + 2] & 0xff) << 16;
            case 2:
                h ^= ((long) data[(length & ~7) + 1] & 0xff) << 8;
            case 1:
                h ^= ((long) data[length & ~7] & 0xff);
                h *= ml;
        }

        h ^= h >>> r;
        h *= ml;
        h ^= h >>> r;

        return h;
    }

    public static long hash64(final byte[] data, int length) {
        return hash64(data, length, 0xe17a1465);
    }

    public static long hash64(final byte[] data) {
        return hash64(data, data.length);
    }

    public static long hash64(final String data) {

        // An empty string returns 0 directly instead of running the mix.
        if (data.isEmpty())
            return 0;

        byte[] bytes = data.getBytes();

        return hash64(bytes, bytes.length);
    }
}
