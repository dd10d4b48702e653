/*
 * Appends one comma-joined line per call to a file in a configured directory, prefixing each line
 * with a configured tag and creating the directory and file when they are absent. configure must
 * run first: until the file name and tag pass the StringUtils.isEmpty check, logMessage and
 * logException write nothing. All methods synchronize on the class, so lines from different
 * threads are not interleaved.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Static logger that appends tagged lines to a configured file. Once a write would make the
 * file larger than 51200 bytes, the file is overwritten instead of appended to.
 */
public final class FileLogger {

    private static String logDirectory = "";
    private static String logFileName = "";
    private static String logTag = "";

    public static synchronized void logMessage(String message) {
        List<String> tempList = new ArrayList<String>();
        tempList.add(message);
        writeLogEntries(tempList);
    }

    public static synchronized void configure(String directory, String fileName, String tag) {
        logDirectory = directory;
        logFileName = fileName;
        logTag = tag;
    }

    public static synchronized void logException(Throwable e) {
        List<String> messageList = new ArrayList<String>();
        String stackTrace = "";
        if (e != null) {
            StringWriter sw = new StringWriter();
            // A null throwable still writes a line, made of the tag followed by ", " and an empty
            // entry.
            e.printStackTrace(new PrintWriter(sw));
            stackTrace = sw.toString();
        }
        messageList.add(stackTrace);
        writeLogEntries(messageList);
    }

    private static synchronized void writeLogEntries(List<String> logEntries) {

        if (com.alvino.mvvm.utils.StringUtils.isEmpty(logFileName) || com.alvino.mvvm.utils.StringUtils.isEmpty(logTag)) return;

        StringBuffer logString = new StringBuffer();
        logString.append(logTag);
        for (String logEntry : logEntries) {
            // Example: tag "APP" and message "x" produce the line "APP, x" followed by a newline.
            logString.append(", " + logEntry);
        }
        logString.append("\n");

        try {
            File directory = new File(logDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File file = new File(logDirectory, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            long fileSize = file.length();
            FileWriter writer;
            // Adds the file's byte length to the new line's character count. A 51000-byte file and
            // a 300-character line total 51300, so the file is truncated and the line becomes its
            // only content.
            if (fileSize + logString.length() <= 51200L) {
                writer = new FileWriter(file, true);
            } else {
                writer = new FileWriter(file);
            }
            try {
                writer.write(logString.toString());
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            // write failures are ignored
        }
    }

}
