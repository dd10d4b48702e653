package unnamed;

public class SingleRowHolder {
    /**
     * Changed later through setSingleRow, so callers should not cache the result of isSingleRow.
     */
    private boolean singleRow;

    public SingleRowHolder(boolean singleRow) {
        this.singleRow = singleRow;
    }

    /**
     * 返回 true 如果这是一个单独的Holder
     *
     * @return {@code true} 当此Holder 拓宽所有列
     */
    public boolean isSingleRow() {
        return singleRow;
    }

    public void setSingleRow(boolean singleRow) {
        this.singleRow = singleRow;
    }
}
