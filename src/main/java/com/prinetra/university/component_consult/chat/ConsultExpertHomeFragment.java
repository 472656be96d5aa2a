/*
 * Hosts the expert consultation screen and hands the chat list to a child fragment. The first
 * onCreateView inflates and caches the layout, then initView requests the chat history for the
 * current user through ConsultApi. The response body carries the server ip, socket_dk and a token,
 * which onCodeSuccess passes into a ConsultExpertListFragment added to the layout_fragment
 * container. Later onCreateView calls reuse the cached view, so the request runs only once per
 * fragment instance. The immersion bar is tied to the toolbar found in initView.
 */
package com.prinetra.university.component_consult.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lzy.okgo.model.Response;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.ConsultApi;
import com.prinetra.university.component_consult.R;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedHashMap;

public class ConsultExpertHomeFragment extends BaseOldFragment {

    private static final String TAG = "ConsultExpertHomeFragment";
    /**
     * Set only right after inflation, so initView knows rootView exists before it looks up views.
     */
    private boolean viewInflated;
    private View rootView;
    private RxPermissions permissions;
    private Toolbar toolbar;

    @Override
    protected boolean isLazyImmersionEnabled() {
        return true;
    }


    private void initView() {
        permissions = new RxPermissions(this);
        // Without an inflated root there is nothing to look up, so only the permissions helper is
        // created.
        if (!viewInflated) {
            return;
        }
        toolbar = rootView.findViewById(R.id.top_view);
        setupToolbar();
        // The callback lets the superclass handle the response first, then passes the body map to
        // onCodeSuccess, which builds the chat list from it.
        ConsultApi.requestChatHistory(getContext(), UserUtils.getUid(), "", new SimpleCallback<LinkedHashMap<String, Object>>(getContext()) {
            @Override
            public void onSimpleSuccess(Response<LinkedHashMap<String, Object>> response) {
                super.onSimpleSuccess(response);
                onCodeSuccess(response.body());
            }
        });

    }

    @Override
    protected void initLazyImmersionBar() {
        super.initLazyImmersionBar();
        try {
            // Any exception while configuring the bar, for example from a toolbar not yet found,
            // is printed and swallowed so the screen still opens.
            immersionBar.titleBar(toolbar).navigationBarColor(com.prinetra.university.common_work.R.color.white).navigationBarDarkIcon(true).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupToolbar() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cached root is inflated once; returning to this fragment reuses it without inflating
        // again or repeating the history request.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.consult_fragment_consult_expert_home, container, false);
            viewInflated = true;
            initView();
        }
        // A view can have only one parent, so the cached root is detached from its previous
        // container before the framework attaches it again; otherwise adding it throws an
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Expects the map to hold the "ip", "socket_dk" and "data" keys; "data" is forwarded as the
     * token argument of the list fragment.
     */
    public void onCodeSuccess(LinkedHashMap<String, Object> params) {
        String wsServer = params.get("ip").toString();
        String socketDk = params.get("socket_dk").toString();
        String token = params.get("data").toString();

        FragmentHelper.addFragment(getChildFragmentManager(),
                R.id.layout_fragment,
                ConsultExpertListFragment.class,
                ConsultExpertListFragment.newArguments(wsServer, socketDk, token),
                null);
    }

}
