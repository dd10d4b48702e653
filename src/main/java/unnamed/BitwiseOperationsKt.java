/*
 * Bitwise and, or, xor and inv for byte and short values. Java promotes each operand to int before
 * the operator runs. Each method then casts the int result back to byte or short, which keeps only
 * the low 8 or 16 bits. The methods are private and static, and none of them calls another.
 */
package unnamed;

public final class BitwiseOperationsKt {
  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final byte and(byte $this$and, byte other) {
    // Both operands are sign-extended to int before &, and the cast keeps the low 8 bits, so
    // (byte)-1 & (byte)0x7F yields 127.
    byte result = (byte)($this$and & other);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final short and(short $this$and, short other) {
    short result = (short)($this$and & other);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final byte inv(byte $this$inv) {
    // ~ flips all 32 bits of the promoted int and the cast drops the upper 24, so inv((byte)0x0F)
    // gives (byte)0xF0, which is -16.
    byte result = (byte)(~$this$inv);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final short inv(short $this$inv) {
    short result = (short)(~$this$inv);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final byte or(byte $this$or, byte other) {
    byte result = (byte)($this$or | other);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final short or(short $this$or, short other) {
    short result = (short)($this$or | other);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final byte xor(byte $this$xor, byte other) {
    byte result = (byte)($this$xor ^ other);
    return result;
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  @kotlin.internal.InlineOnly
  private static final short xor(short $this$xor, short other) {
    short result = (short)($this$xor ^ other);
    return result;
  }
}
