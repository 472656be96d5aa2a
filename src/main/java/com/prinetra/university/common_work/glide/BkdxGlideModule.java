/*
 * Routes Glide's URL image loads through an OkHttp client that uses the OkGo cookie jar, so image
 * requests send the same cookies as the app's OkGo calls.
 */
package com.prinetra.university.common_work.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

@GlideModule
public class BkdxGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull @NotNull Context context, @NonNull @NotNull Glide glideBuilder, @NonNull @NotNull Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Sharing OkGo's jar keeps cookies in one store; a fresh jar would send image requests
        // without them.
        builder.cookieJar(com.lzy.okgo.OkGo.getInstance().getCookieJar());
        // replace removes Glide's default loaders for GlideUrl to InputStream and installs this
        // factory.
        registry.replace(GlideUrl.class, InputStream.class,new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(builder.build()));
    }
}
