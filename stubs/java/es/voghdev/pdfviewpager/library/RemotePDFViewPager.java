// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), not the library itself.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.io.File;

import unnamed.Downloader;
import unnamed.FileUtils;
import unnamed.HttpFileDownloader;

/**
 * A pager for a PDF on the web: downloads it into the cache folder under the name the URL ends
 * with, then tells the listener, which sets the page adapter.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, Downloader.DownloadListener listener) {
        super(context);
        download(context, pdfUrl, listener);
    }

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void download(Context context, String url, Downloader.DownloadListener listener) {
        String fileName = FileUtils.extractFileNameFromURL(url);
        String path = new File(context.getCacheDir(), fileName).getAbsolutePath();
        new HttpFileDownloader(context, new Handler(Looper.getMainLooper()), listener).download(url, path);
    }
}
