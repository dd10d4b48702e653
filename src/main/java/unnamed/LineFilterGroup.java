/*
 * Two-stage filter group that runs a sketch filter and then a threshold filter on each frame.
 * setThreshold reaches the threshold stage through its position in the group's filter list.
 */
package unnamed;

public class LineFilterGroup extends BaseFilterGroup {

    public LineFilterGroup() {
        // Add order fixes the indexes: this is index 0, and the threshold filter is index 1, which
        // the setters read.
        addFilter(new SketchFilter());
        addFilter(new ThresholdFilter());
    }

    /**
     * <p>
     * 设置线条深度
     * </p>
     */
    public void setLineSize(float size) {
        ((LineSizeFilter) getFilters().get(1)).setLineSize(size);
    }

    /**
     * <p>
     * 设置阈值
     * </p>
     */
    public void setThreshold(float threshold) {
        ((ThresholdFilter) getFilters().get(1)).setThreshold(threshold);
    }
}
