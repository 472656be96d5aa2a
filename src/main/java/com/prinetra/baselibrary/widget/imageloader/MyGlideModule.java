/*
 * Configures Glide app-wide: the memory cache and bitmap pool each get one eighth of the maximum
 * heap, and GlideUrl loads go through OkGo's OkHttp client.
 */
package com.prinetra.baselibrary.widget.imageloader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.lzy.okgo.OkGo;

import java.io.InputStream;

public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 在这里可以重新定义Glide的配置，比如下面写的就是设置默认的Glide图片缓存的为miniMemoryCacheSize
        final int minMemoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 8;
        builder.setMemoryCache(new LruResourceCache(minMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(minMemoryCacheSize));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append adds this loader after any already registered for GlideUrl to InputStream,
        // reusing the client that OkGo.getInstance() returns.
        registry.append(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(OkGo.getInstance().getOkHttpClient()));
    }
}
