/*
 * Builds a little-endian byte header: a computed 16-bit value followed by a fixed 32-bit constant,
 * in a buffer whose size is also computed.
 */
package app.signals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface HeaderBytesProvider {
    /**
     * 按小端序依次写入计算得到的 short 值和固定的 int 值。
     */
    static byte[] buildHeader() {
        // % binds tighter than ^, so the remainder of the two literals is XORed with the mixer
        // result; the cast keeps only the low 16 bits.
        short magic = (short) (IntMixer.mix(~1529195746 & 0x70a0790 | 0x330b0e, 0x5b25ace2 & 0x27280493 | 0x30f56b4f,
                1125361885, 184839124) ^ 1037127828 % 1034949299);

        int[] seeds = {350322227, 1077471394, 1759186290, 18931840, 769005128, 1847857001, 24413078, 1982275856,
                1275373743};
        // Capacity must be at least 6 bytes for the short and int below or put throws
        // BufferOverflowException; extra bytes stay zero.
        ByteBuffer buf = ByteBuffer.allocate(
                IntMixer.mix(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6])
                        ^ seeds[7] % seeds[8]);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.putShort(magic);
        buf.putInt(1182321202);
        return buf.array();
    }
}
