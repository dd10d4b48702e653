/*
 * Shows one invoice, taken from an InvoiceBean passed in the Intent, from a serial number to
 * fetch, or from both. The view model signals through three LiveData events: dataReady shows the
 * header, invoiceReady opens either the detail views or a text share chooser, and resetEvent saves
 * the invoice as an image. When the URL ends in pdf or PDF, a RemotePDFViewPager downloads the
 * file and reports back to this activity as its DownloadListener. onSuccess then builds a
 * PdfPagerAdapter and places the pager in infoLayout, and onDestroy closes that adapter.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ImageFileUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.InvoiceDetailsViewModel;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import java.io.IOException;

import unnamed.Downloader;
import unnamed.FileUtils;
import unnamed.InvoiceDetailsBinding;
import unnamed.PdfPagerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/invoice/details")
public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsBinding, InvoiceDetailsViewModel> implements Downloader.DownloadListener {

    @Autowired(name = "invoice")
    InvoiceBean invoice;

    @Autowired(name = "serialNum")
    String serialNum;

    /**
     * Created only when invoiceReady fires true for a PDF URL; onDestroy checks it for null.
     */
    RemotePDFViewPager remotePDFViewPager;
    PdfPagerAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_invoice_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        if (invoice != null) {
            binding.headerContainer.setVisibility(View.VISIBLE);
            // The header fields come straight from the passed bean, before any network refresh.
            viewModel.invoiceId.set(invoice.getInvoiceSerialNum());
            viewModel.setInvoiceData(invoice);
        }
        // A non-empty serial number starts a fetch even when an invoice bean was already supplied.
        if (!TextUtils.isEmpty(serialNum)) {
            viewModel.refreshInvoice(serialNum);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.resetEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true triggers a save; false does nothing.
                if (aBoolean) {
                    try {
                        // For a PDF, infoLayout is drawn into a bitmap and saved; any other URL is
                        // downloaded as an image. Only lowercase "pdf" and uppercase "PDF" match,
                        // so a URL ending in ".Pdf" takes the image branch.
                        if (viewModel.imgUrls.get().endsWith("pdf") || (viewModel.imgUrls.get()).endsWith("PDF")) {
                            Bitmap bitmap=BitmapSaver.createBitmapFromView(binding.infoLayout);
                            ImageFileUtils.saveFile(bitmap);
                            ToastUtils.showShort("图片保存成功");
                        } else  ImageFileUtils.donwloadImg(InvoiceDetailsActivity.this, viewModel.imgUrls.get());
                    } catch (IOException e) {
                        // Reached when saving the bitmap or downloading the image throws
                        // IOException.
                        ToastUtils.showShort("图片保存失败！");
                        e.printStackTrace();
                    }

                }
            }
        });

        viewModel.uiState.invoiceReady.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True shows the detail views; false instead shares the URL as plain text through
                // a chooser.
                if (aBoolean) {
                    if (viewModel.imgUrls.get().endsWith("pdf") || (viewModel.imgUrls.get()).endsWith("PDF")) {
                        // The pager is given this activity as its listener, so the download result
                        // comes back through onSuccess, onFailure or onProgressUpdate.
                        remotePDFViewPager = new RemotePDFViewPager(InvoiceDetailsActivity.this, viewModel.imgUrls.get(), InvoiceDetailsActivity.this);
                        binding.infoLayout.setVisibility(View.VISIBLE);
                    }
                    binding.detailContainer.setVisibility(View.VISIBLE);
                } else {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, viewModel.imgUrls.get());
                    shareIntent.setType("text/plain");
                    startActivity(Intent.createChooser(shareIntent, "分享到"));
                }
            }
        });

        viewModel.uiState.dataReady.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.headerContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from the file name extracted from the URL, not from
        // destinationPath.
        adapter = new PdfPagerAdapter(this, FileUtils.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        // Clears whatever infoLayout held, then adds the pager at full width and a height of 242
        // dp.
        binding.infoLayout.removeAllViewsInLayout();
        binding.infoLayout.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(242.0F));
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is closed only if a PDF pager was created and onSuccess gave it an adapter.
        if (remotePDFViewPager != null && remotePDFViewPager.getAdapter() != null) ((PdfPagerAdapter) remotePDFViewPager.getAdapter()).close();
    }
}
