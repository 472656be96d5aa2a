package com.prinetra.university.common_work.glide;

import android.content.Context;

import androidx.annotation.i0;

import com.bumptech.glide.Registry;
import com.bumptech.glide.b_2;
import com.bumptech.glide.j.c_2;
import com.bumptech.glide.load.k.g;
import com.bumptech.glide.m.a_2;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.d_2;

@c_2
public class BkdxGlideModule extends a_2 {
    @Override
    public void b(@i0 @d_2 Context context, @i0 @d_2 b_2 glideBuilder, @i0 @d_2 Registry registry) {
        // A fresh OkHttp client gets the cookie jar from com.lzy.okgo, so image fetches through it
        // send those same cookies.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(com.lzy.okgo.b_2.p().n());
        registry.y(g.class, InputStream.class,new com.bumptech.glide.integration.okhttp3.c_2.a_2(builder.build()));
    }
}
