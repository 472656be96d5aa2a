/*
 * Stand-in for the PDF fragment of com.github.barteksc.pdfviewer.ui that the app names (no served
 * artifact holds it): fetches the PDF at the "url" argument through OkGo's OkHttp client and shows
 * its pages, drawn by Android's PdfRenderer, one under another. A failure shows a line of text.
 */
package com.github.barteksc.pdfviewer.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PdfFragment extends Fragment {
    private static final String ARG_URL = "url";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout pages;

    public static Bundle newArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        pages = new LinearLayout(inflater.getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.LTGRAY);
        scrollView.addView(pages);
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        int width = inflater.getContext().getResources().getDisplayMetrics().widthPixels;
        File file = new File(inflater.getContext().getCacheDir(), "pdf_fragment.pdf");
        new Thread(() -> load(url, file, width)).start();
        return scrollView;
    }

    private void load(String url, File file, int width) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("http " + response.code());
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            List<Bitmap> bitmaps = new ArrayList<>();
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        bitmaps.add(bitmap);
                    }
                }
            }
            handler.post(() -> show(bitmaps));
        } catch (Exception | LinkageError e) {
            handler.post(() -> showError(e));
        }
    }

    private void show(List<Bitmap> bitmaps) {
        if (pages == null || getContext() == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            ImageView page = new ImageView(getContext());
            page.setAdjustViewBounds(true);
            page.setImageBitmap(bitmap);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 4;
            pages.addView(page, params);
        }
    }

    private void showError(Throwable e) {
        if (pages == null || getContext() == null) {
            return;
        }
        TextView text = new TextView(getContext());
        text.setPadding(32, 32, 32, 32);
        text.setText("PDF: " + e.getMessage());
        pages.addView(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pages = null;
    }
}
