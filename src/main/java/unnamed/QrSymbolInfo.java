package unnamed;

/**
 * Mutable value holder. The setters store values without checks, so agreement between size, layers
 * and codeWords is up to the caller.
 */
public final class QrSymbolInfo {

    private int codeWords;//数据编码字符数
    private boolean compact;
    private int layers;//多层码的层数
    private com.google.zxing.common.BitMatrix matrix;
    private int size;//码大小

    public int getCodeWords() {
        return codeWords;
    }

    public int getLayers() {
        return layers;
    }

    public com.google.zxing.common.BitMatrix getMatrix() {
        return matrix;
    }

    public int getSize() {
        return size;
    }

    public boolean isCompact() {
        return compact;
    }

    public void setCodeWords(int codeWords) {
        this.codeWords = codeWords;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setLayers(int layers) {
        this.layers = layers;
    }

    public void setMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
