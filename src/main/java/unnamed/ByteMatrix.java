/*
 * Holds a width-by-height grid of bytes stored row by row, so accessors take x then y but index
 * bits[y][x]. Cells may hold any byte; toString prints 0 and 1 and leaves every other value blank.
 */
package unnamed;

import java.util.Arrays;

public final class ByteMatrix {

  /**
   * getArray hands out this array itself, so writes through it change the matrix.
   */
  private final byte[][] bits;
  private final int width;
  private final int height;

  public ByteMatrix(int width, int height) {
    bits = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public void clear(byte value) {
    for (byte[] aByte : bits) {
      Arrays.fill(aByte, value);
    }
  }

  public byte get(int x, int y) {
    return bits[y][x];
  }

  public byte[][] getArray() {
    return bits;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public void set(int x, int y, byte value) {
    bits[y][x] = value;
  }

  /**
   * The int is cast to byte, keeping its low 8 bits: 257 stores 1 and 255 stores -1.
   */
  public void set(int x, int y, int value) {
    bits[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    bits[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    // The capacity is only an estimate: each cell adds two characters, plus one newline per row.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytes = bits[y];
      for (int x = 0; x < width; ++x) {
        switch (bytes[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
