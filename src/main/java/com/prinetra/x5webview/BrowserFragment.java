/*
 * Builds its X5WebView in code on each onCreateView, loads the url argument into it, and passes
 * resume, pause and view destruction on to that view.
 */
package com.prinetra.x5webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.x5webview.utils.X5WebView;

/**
 * Shows the page at the "url" argument (see newArguments) in an X5WebView that fills the fragment.
 */
public class BrowserFragment extends Fragment {
    private X5WebView webView;

    public static Bundle newArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new X5WebView(inflater.getContext());
        // Without arguments, or without a url in them, the view is returned blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are passed on so the page's extra processing stops while the fragment
        // is paused.
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        // Nulling drops the destroyed view, and a fresh one is built if the view is created again.
        webView = null;
        super.onDestroyView();
    }
}
