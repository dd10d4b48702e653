/*
 * Adapts CopyHandler to CopyAssetService: each copy call passes the stored Context, asset name and
 * destination to CopyAssetService.startCopyAction.
 */
package unnamed;

import android.content.Context;

import es.voghdev.pdfviewpager.library.service.CopyAssetService;

public class AssetCopier implements CopyHandler {

    private Context context;

    public AssetCopier(Context context) {
        this.context = context;
    }

    @Override
    public void copy(String filename, String destination) {
        CopyAssetService.startCopyAction(context,filename,destination);
    }
}
