// Stand-in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix) under its minified name: the
// encoder writes its packed bit words directly, so the fields are public.
package barcode;

public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        int index = y * rowSize + x / 32;
        return ((bits[index] >>> (x & 0x1f)) & 1) != 0;
    }
}
