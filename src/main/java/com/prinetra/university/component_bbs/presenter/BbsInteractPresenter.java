/*
 * Drives the interactive question screen. It fetches tip text, sends keyword queries, loads the
 * user profile, and stores chat history locally per user id through InteractManager. Chat beans
 * are converted to ExtendedRecord rows for saving and back again when loading. Every network and
 * profile callback checks that a view is attached before forwarding results.
 */
package com.prinetra.university.component_bbs.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.db.record.InteractManager;
import com.prinetra.university.common_work.greendao.dao.ExtendedRecord;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_bbs.api.BbsApi;
import com.prinetra.university.component_bbs.bean.InteractChatBean;
import com.prinetra.university.component_bbs.bean.InteractMhssBean;
import com.prinetra.university.component_bbs.view.BbsInteractView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BbsInteractPresenter extends BasePresent<BbsInteractView> {
    /**
     * One record store per presenter instance, used by both the save and load paths.
     */
    private InteractManager chatRepo;

    public BbsInteractPresenter(){
        chatRepo = new InteractManager();
    }

    public void loadInteractTips(Context context,String keyword){
        // The context serves both as the request tag and as the callback's context.
        BbsApi.getInteractTips(context, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                if (view==null)return;
                // A tips failure is reported through onUserError, the same view hook
                // loadUserProfile uses for profile failures.
                view.onUserError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view==null)return;
                view.onInitRecord(response.body().getExtraData());

            }
        });
    }

    /**
     * Only beans whose id is -1 are turned into records, each under the current user id with a
     * null first argument; for example 5 beans with 3 at id -1 yields 3 records. saveRecords is
     * called even when the list ends up empty.
     */
    public void saveChatRecords(Context context,List<InteractChatBean> chatBeanList){
        List<ExtendedRecord> list = new ArrayList<>();
        for (InteractChatBean bean:chatBeanList) {
            if (bean.getId()==-1){
                list.add(new ExtendedRecord(null
                        ,UserUtils.getUid()
                        ,bean.getTimeStamp()
                        ,bean.isAnswer()
                        ,bean.getAnswer()
                        ,bean.getKw()
                        ,bean.getType()
                        ,bean.getQuestions()));
            }
        }
        chatRepo.saveRecords(list);

    }

    public List<InteractChatBean> loadChatRecords(Context context,String keyword){
        // Queries records for the current user id and keyword, passing a limit of 10.
        List<ExtendedRecord> list = chatRepo.queryRecords(UserUtils.getUid(),keyword,10);
        List<InteractChatBean> res = new ArrayList<>();
        for (ExtendedRecord record:list) {
            InteractChatBean bean = new InteractChatBean(record.getRecordId(),record.getDuration(),record.getEnabled(),record.getSubtitle(),record.getCategory(),record.getDescription());
            // Stored tags, when present, are appended to the new bean's question list; null tags
            // leave that list as the constructor built it.
            if (record.getTags()!=null)bean.getQuestions().addAll(record.getTags());
            res.add(bean);
        }
        return res;
    }

    public Call sendInteract(Context context, final boolean answer, final String keyword){
        // The three false flags and the showErrorFromServer override returning true adjust
        // SimpleCallback's default handling. answer and keyword are captured so the view can match
        // each result to the query that produced it. The returned Call is passed straight through
        // to the caller.
        Call call = BbsApi.getInteractMhss(context, keyword, new SimpleCallback<BaseBean<InteractMhssBean>>(context,false,false,false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<InteractMhssBean>> response) {
                super.onSimpleSuccess(response);
                if (view==null)return;
                view.onInteractResult(answer,keyword,response.body().getExtraData());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
        return call;
    }

    public void loadUserProfile(FragmentActivity activity){
        // The profile callback maps data to onUserSuccess and error to onUserError, skipping both
        // when the view is detached.
        UserInstance.getInstance().getProfileByWork(activity, true, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile userProfile) {
                if (view==null)return;
                view.onUserSuccess(userProfile);
            }

            @Override
            public void error(String msg, Object obj) {
                if (view==null)return;
                view.onUserError();
            }
        });
    }
}
