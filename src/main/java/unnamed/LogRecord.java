/*
 * Holds device and app identifiers plus three extra values and renders them as one comma-separated
 * log line prefixed by the current time. Values are fixed at construction, and each toString call
 * stamps a fresh time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日志模版数据
 */
public final class LogRecord {

    private String appKey;

    private String imei;

    private String osVersion;

    private String model;

    private String extraOne;
    private String extraTwo;
    private String extraThree;

    /**
     * user1, user2 and user3 become extraOne, extraTwo and extraThree in that order, and macAppkey
     * becomes appKey.
     */
    public LogRecord(String macAppkey, String imei, String osVersion, String model, String user1,
                     String user2, String user3) {
        this.appKey = macAppkey;
        this.imei = imei;
        this.osVersion = osVersion;
        this.model = model;
        this.extraOne = user1;
        this.extraTwo = user2;
        this.extraThree = user3;
    }

    /**
     * 以逗号拼接时间戳与各字段，附加字段最多保留 20 个字符
     */
    @Override
    public final String toString() {
        // The pattern yields 17 digits: four for the year, two each for month, day, hour, minute
        // and second, and three for milliseconds.
        SimpleDateFormat bjSdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date date = Calendar.getInstance().getTime();
        StringBuffer bjbuffer = new StringBuffer(bjSdf.format(date));
        bjbuffer.append("," + appKey);
        bjbuffer.append("," + imei);
        bjbuffer.append("," + osVersion);
        bjbuffer.append("," + model);
        // An extra of 25 characters keeps its first 20, and one of 19 passes through whole. One of
        // exactly 20 goes through substring and comes out unchanged.
        bjbuffer.append("," + ((com.alvino.mvvm.utils.StringUtils.isEmpty(extraOne) || extraOne.length() < 20)
                ? extraOne : extraOne.substring(0, 20)));
        bjbuffer.append("," + ((com.alvino.mvvm.utils.StringUtils.isEmpty(extraTwo) || extraTwo.length() < 20)
                ? extraTwo : extraTwo.substring(0, 20)));
        bjbuffer.append("," + ((com.alvino.mvvm.utils.StringUtils.isEmpty(extraThree) || extraThree.length() < 20)
                ? extraThree : extraThree.substring(0, 20)));
        return bjbuffer.toString();
    }

}
