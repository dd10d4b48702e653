/*
 * Turns an OkHttp download response into a File by handing it to a DownloadFileConverter built
 * from an optional directory and file name, then closes the response.
 */
package unnamed;

import java.io.File;

import okhttp3.Response;

/**
 * 功能描述：用于文件下载
 */
public abstract class FileResponseCallback extends AbsOkCallback<File> {

    private DownloadFileConverter converter;

    public FileResponseCallback() {
        this(null);
    }

    public FileResponseCallback(String fileName) {
        this(null, fileName);
    }

    public FileResponseCallback(String fileDir, String fileName) {
        converter = new DownloadFileConverter(fileDir, fileName);
        converter.setCallback(this);
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        File file = converter.convertResponse(response);
        // Reached only when conversion returns without throwing.
        response.close();
        return file;
    }
}
