/*
 * Mutable holder for clip settings: an integer aspect ratio that defaults to 0, and a list of
 * parts that each carry one path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VideoClipConfig {

    private int aspectRatio = 0;
    private List<PartInfo> partList = new ArrayList<>();

    public int getAspectRatio() {
        return aspectRatio;
    }

    public List<PartInfo> getPartList() {
        return partList;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setPartList(List<PartInfo> partList) {
        this.partList = partList;
    }

    //如果有3个视频片段，那么则有3个对应的路径字符串
    public class PartInfo {
        /**
         * PartInfo is a non-static inner class, so each instance needs an enclosing config, as in
         * config.new PartInfo(); path starts as null.
         */
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
