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
        CC.registerComponent(new com.prinetra.university.common_work.web.ItemBankComponent());
        CC.registerComponent(new com.prinetra.university.common_work.web.CustomUrlComponent());
        CC.registerComponent(new com.prinetra.university.component_job.component.JobComponent());
        CC.registerComponent(new com.prinetra.university.component_job.component.InviteComponent());

        // part univ:
        CC.registerComponent(new com.prinetra.university.component_univ_rank.mvp.component.RankComponent());
        CC.registerComponent(new com.prinetra.university.component_major.action.MajorComponent());

        // part prob:
        CC.registerComponent(new com.prinetra.university.component_prob.component.ProbComponent());
        CC.registerComponent(new com.prinetra.university.component_match.component.MatchComponent());

        // part form:
        CC.registerComponent(new com.prinetra.university.component_form.router.FormComponent());

        // part find:
        CC.registerComponent(new com.prinetra.university.component_find.component.FindComponent());

        // part career:
        CC.registerComponent(new com.prinetra.university.component_career.component.CareerComponent());
        CC.registerComponent(new com.prinetra.university.component_test_svip.e.TestComponent());
        CC.registerComponent(new com.prinetra.university.component_choose.component.ChooseComponent());

        // part vip:
        CC.registerComponent(new com.prinetra.university.component_vip.router.VipComponent());
        CC.registerComponent(new com.prinetra.university.component_integral.router.IntegralComponent());
        CC.registerComponent(new com.prinetra.university.component_supersys.componentrouter.SuperSysComponent());

        // part study:
        CC.registerComponent(new com.prinetra.university.component_paper.router.ComponentRouter());
        CC.registerComponent(new com.prinetra.university.component_raise.component.RaiseComponent());
        CC.registerComponent(new com.prinetra.university.component_live.router.LiveRouteComponent());
        CC.registerComponent(new com.prinetra.university.component_source.component.SourceComponent());

        // part spring:
        CC.registerComponent(new com.prinetra.university.component_grant.router.GrantComponent());
        CC.registerComponent(new com.prinetra.university.component_senior.router.SeniorComponent());
        CC.registerComponent(new com.prinetra.university.component_scoretable.component.ScoretableComponent());
        CC.registerComponent(new com.prinetra.university.component_control.router.ControlComponent());
        CC.registerComponent(new com.prinetra.university.component_spring.component.SpringComponent());
        CC.registerComponent(new com.prinetra.university.component_art.entry.ArtHomeComponent());

        // part account:
        CC.registerComponent(new com.prinetra.university.component_mine.e.MineComponent());
        CC.registerComponent(new com.prinetra.university.component_user.route.UserComponent());
        CC.registerComponent(new com.prinetra.university.component_setting.route.SettingComponent());
        CC.registerComponent(new com.prinetra.university.component_children.router.ChildComponent());

        // part udetail:
        CC.registerComponent(new com.prinetra.university.component_univ.component.UnivComponent());

        // part search:
        CC.registerComponent(new com.prinetra.university.common_work.component.SearchHistoryComponent());
        CC.registerComponent(new com.prinetra.university.component_search.component.SearchComponent());
        CC.registerComponent(new com.prinetra.university.component_info.component.ComponentInfoComponent());
        CC.registerComponent(new com.prinetra.university.component_bbs.router.BbsComponent());
        CC.registerComponent(new com.prinetra.university.component_consult.component.ConsultComponent());
    }
}
