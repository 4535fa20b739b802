package crypto.stream;

import ads.signature.RollingHashSignature;

/**
 * A grid of preallocated row slots (blocks). The current row index
 * starts at -1.
 */
public final class BlockGrid {
    public Object blocks;
    public int blockLength;
    public int currentIndex;
    public int height;

    /**
     * Creates a {@link BlockGrid} with the given number of row slots,
     * each preallocated.
     *
     * @param height the number of rows to allocate.
     * @param width the width of a row in symbols.
     */
    public BlockGrid(int height, int width) {
        // Slot capacity exceeds blockLength: for width 10, each slot gets (10 + 4) * 17 + 1 = 681,
        // while blockLength is 170.
        blocks = new RollingHashSignature[height];
        for (int i = 0, l = ((RollingHashSignature[]) blocks).length; i < l; i++) {
            ((RollingHashSignature[]) blocks)[i] = new RollingHashSignature((width + 4) * 17 + 1, 3);
        }
        blockLength = width * 17;
        this.height = height;
        // -1 means no current row; currentBlock() throws ArrayIndexOutOfBoundsException until
        // currentIndex is advanced.
        currentIndex = -1;
    }

    public final RollingHashSignature currentBlock() {
        return ((RollingHashSignature[]) blocks)[currentIndex];
    }

    /**
     * Converts the grid into a 2D array where each byte is scaled.
     *
     * <p>Each block repeats its source row vertically by 'y' and each
     * byte is repeated horizontally by 'x', producing (height * y) rows
     * in reverse order.
     */
    public final byte[][] toByteMatrix(int x, int y) {
        byte[][] result = new byte[this.height * y][this.blockLength * x];
        for (int i = 0, H = this.height * y; i < H; i++) {
            // Output is flipped: height 2, y 3 gives 6 rows, with blocks[0] filling rows 5, 4, 3.
            int row = H - i - 1;
            RollingHashSignature signature = ((RollingHashSignature[]) this.blocks)[i / y];
            // Width comes from the source length times x, not blockLength, so the preallocated row
            // is replaced.
            byte[] newSrc = new byte[((byte[]) signature.source).length * x];
            for (int j = 0, W = newSrc.length; j < W; j++) {
                newSrc[j] = ((byte[]) signature.source)[j / x];
            }
            result[row] = newSrc;
        }
        return result;
    }
}
