package com.prinetra.university;

import com.billy.cc.core.component.CC;
import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prinetra.baselibrary.library_download.HtDownloadInit;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.callback.TokenInterceptor;
import com.prinetra.university.component_hp.component.HpComponent;
import com.prinetra.university.component_login.router.LoginComponent;
import com.prinetra.university.util.AppStartup;
import com.prinetra.university.util.UmengHelper;

/**
 * The manifest's Application. Before any screen: the download manager and the image loader, the
 * HTTP client with the token interceptor (it logs in again when the server says the login has
 * expired), the component bus with every component of the build, Umeng's pre-init; the SDKs that
 * need the privacy agreement start here only if it was accepted before (else SplashActivity asks).
 */
public class MyApplication extends IBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        HtDownloadInit.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(new TokenInterceptor())
                .build());
        CC.init(this);
        registerComponents();
        UmengHelper.preInit(this);
        AppStartup.INSTANCE.startWhenAgreed(this, this);
    }

    /** CC's build plugin registered the components; here every IComponent that the build holds. */
    private static void registerComponents() {
        CC.registerComponent(new HpComponent());
        CC.registerComponent(new LoginComponent());
        // the parts' components, fully qualified, under their part's line
        // part shell:

        // part univ:

        // part prob:

        // part form:

        // part find:

        // part career:
        CC.registerComponent(new com.prinetra.university.component_career.component.CareerComponent());
        CC.registerComponent(new com.prinetra.university.component_test_svip.e.TestComponent());
        CC.registerComponent(new com.prinetra.university.component_choose.component.ChooseComponent());

        // part vip:

        // part study:

        // part spring:

        // part account:

        // part search:
    }
}
