/*
 * Runs a question-and-answer chat screen in one of two modes, chosen by the "is_view" intent
 * extra. "1" is the online-service mode and "2" the Q&A mode, and that string tags every record
 * load, save and new chat item. initViews builds the list, the suggestion popup and a debounced
 * stream over the input box, and initData then restores saved chat records or asks for starter
 * tips. Typed text triggers suggestion requests (isInput true) that fill the popup, while sent
 * questions trigger answer requests (isInput false) whose replies onInteractResult appends to the
 * chat list. On destroy the stream is disposed and the chat list is handed back to the presenter.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.R2;
import com.prinetra.university.component_bbs.bean.InteractChatBean;
import com.prinetra.university.component_bbs.bean.InteractMhssBean;
import com.prinetra.university.component_bbs.popup.BbsInteractTipPopup;
import com.prinetra.university.component_bbs.presenter.BbsInteractPresenter;
import com.prinetra.university.component_bbs.view.BbsInteractView;
import com.prinetra.university.component_bbs.ui.adapter.BbsInteractAdapter;
import com.prinetra.university.kitty.KittyClass;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class BbsInteractActivity extends MyMvpActivity<BbsInteractView, BbsInteractPresenter> implements BbsInteractView {

    @BindView(R2.id.tvBack)
    TextView tvBack;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.rv_interact)
    RecyclerView rv_interact;
    @BindView(R2.id.layout_input)
    View layout_input;
    @BindView(R2.id.et_input)
    EditText et_input;

    /**
     * True for the online-service mode. It is set once in initViews and read by every chat item
     * builder below to choose "1" or "2".
     */
    private boolean isView;
    /**
     * Popup anchored to the input row that lists suggested questions; tapping one sends it exactly
     * like a typed question.
     */
    private BbsInteractTipPopup inputHelper;
    /**
     * Subscription of the debounced input stream, kept so onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    protected boolean haveListenerForKey() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BbsInteractPresenter initPresenter() {
        return new BbsInteractPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact;
    }

    /**
     * Needs initViews to have run first, since it uses adapter and isView. Saved records are
     * appended and the list jumps to the last index (getItemCount() - 1). With no records the
     * presenter is asked for the opening tips instead, which come back through onInitRecord.
     */
    @Override
    public void initData() {
        presenter.loadUserProfile(this);
        List<InteractChatBean> data = presenter.loadChatRecords(this, isView ? "1" : "2");
        if (data.size() == 0) {
            presenter.loadInteractTips(this, isView ? "1" : "2");
        } else {
            adapter.getChatList().addAll(data);
            adapter.notifyDataSetChanged();
            rv_interact.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new KittyClass().helloKitty(this);
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "在线问答");
        // The assignment inside the condition stores the mode and branches on it in one step. The
        // default false gives the Q&A mode, which also labels tvMore.
        if (isView = getIntent().getBooleanExtra("is_view", false)) {
            tvTitle.setText("在线客服");
        } else {
            tvTitle.setText("问答");
            tvMore.setText("留言区");
        }
        rv_interact.setLayoutManager(new LinearLayoutManager(this));
        rv_interact.addItemDecoration(new BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6), new ColorSideDrawer(Color.TRANSPARENT)));
        // The first listener handles taps on a chat item: the service prompt in online-service
        // mode, the question page otherwise. The second receives a question string picked from
        // inside a message and sends it.
        rv_interact.setAdapter(adapter = new BbsInteractAdapter(new OnItemClickListener<InteractChatBean>() {
            @Override
            public void onClick(InteractChatBean data) {
                if (isView) {
                    com.prinetra.university.common_work.util.CommonUtils.openKfWithPrompt((FragmentActivity) activity);
                } else {
                    gotoActivity(BbsQuestionActivity.class);
                }
            }
        }, new OnItemClickListener<String>() {
            @Override
            public void onClick(String data) {
                sendQuestion(data);
            }
        }));
        adapter.setOnlineService(isView);
        inputHelper = new BbsInteractTipPopup(layout_input, new OnItemClickListener<String>() {
            @Override
            public void onClick(String data) {
                sendQuestion(data);
            }
        });
        // Input changes are debounced before asking for matching questions
        disposable = Observable.create(new ObservableOnSubscribe<Editable>() {
            @Override
            public void subscribe(final ObservableEmitter<Editable> emitter) throws Exception {
                // The watcher is attached as soon as the stream is subscribed just below, so every
                // later edit becomes an emission. That includes the clearing done in sendQuestion.
                et_input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        UmengHelper.recordEvent(BbsInteractActivity.this, "1DC21_ZXJMq9ZaUr", "在线问答--内容输入栏");
                        // Each edit cancels any suggestion request still in flight and clears the
                        // reference, so at most one suggestion call is pending at a time.
                        if (searchCall != null) {
                            searchCall.cancel();
                            searchCall = null;
                        }
                        emitter.onNext(s);
                    }
                });
            }
        })
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Editable>() {
                    // Runs on the main thread 200 ms after the last edit, so typing "abc" quickly
                    // gives one request for "abc". Empty input, such as the text left by
                    // sendQuestion's setText(""), sends nothing. Only these suggestion calls are
                    // stored in searchCall.
                    @Override
                    public void accept(Editable s) throws Exception {
                        if (!ObjectUtils.isEmpty(s)) {
                            searchCall = presenter.sendInteract(BbsInteractActivity.this, true, s.toString().trim());
                        }
                    }
                });

        // The "keep" flag is cleared right after the guide is scheduled, before it draws. Later
        // opens therefore read false and skip it even if this one never appeared.
        if (!isView && SPUtils.getInstance("keep").getBoolean("is_first_open_qa", true)) {
            execAfterDraw(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showGuidePopup(activity, tvTitle, R.drawable.guide_qa, SizeUtils.dp2px(210));
                }
            });
            SPUtils.getInstance("keep").put("is_first_open_qa", false);
        }
    }

    private BbsInteractAdapter adapter;
    /**
     * Latest suggestion request, cancelled and cleared by the input watcher before each new
     * emission. Answer requests from sendQuestion are not stored here.
     */
    private Call searchCall;

    /**
     * Any keyboard change hides the suggestion popup, and opening the keyboard also scrolls the
     * list to its newest item.
     */
    @Override
    protected void keyboardStatus(boolean enable, int contentMaxHeight) {
        super.keyboardStatus(enable, contentMaxHeight);
        inputHelper.dismiss();
        if (enable) {
            rv_interact.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @OnClick({R2.id.tvBack, R2.id.tvMore, R2.id.btn_send})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            UmengHelper.recordEvent(this, "1DC21_ALvEu7ZrBe", "在线问答--返回");
            onBackPressed();
        } else if (id == R.id.tvMore) {
            UmengHelper.recordEvent(this, "1DC21_w5kMifoLgl", "在线问答--留言区");
            ComponentLauncher.launchWithoutContext(new ComponentParameter.BbsMine(false, "在线问答"));
        } else if (id == R.id.btn_send) {
            UmengHelper.recordEvent(this, "1DC21_Og7BxI6ae0", "在线问答--发送");
            // Trimmed so that input made only of whitespace sends nothing.
            String text = et_input.getText().toString().trim();
            if (!ObjectUtils.isEmpty(text)) {
                Map<String, String> clickMap = new HashMap<>();
                clickMap.put("words", text);//搜索词
                clickMap.put("wl", UserInstance.getInstance().getWL());
                clickMap.put("kf", UserInstance.getInstance().getKF());
                clickMap.put("uid", UserUtils.getUid());
                sendQuestion(text);
            }
        }
    }

    /**
     * Shared by the send button, the suggestion popup and questions tapped inside a message. The
     * question is appended locally before the request, with a timestamp in seconds (12,345 ms
     * gives 12) and false as the third argument, where answers use true. The reply later reaches
     * addAnswer. Clearing the input fires the watcher, which cancels any pending suggestion call.
     */
    private void sendQuestion(String text) {
        List<InteractChatBean> chats = adapter.getChatList();
        InteractChatBean send = new InteractChatBean(-1, System.currentTimeMillis() / 1000, false, text, null, isView ? "1" : "2");
        chats.add(send);
        et_input.setText("");
        adapter.notifyDataSetChanged();
        rv_interact.scrollToPosition(adapter.getItemCount() - 1);
        presenter.sendInteract(this, false, text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the bar setting is already in place when the base class
        // runs its own creation steps.
        setBarStatus(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further debounced suggestion requests. The chat list, with local
        // questions and answers, then goes to saveChatRecords, the counterpart of the
        // loadChatRecords call in initData.
        super.onDestroy();
        disposable.dispose();
        presenter.saveChatRecords(this, adapter.getChatList());
    }

    @Override
    public void onUserSuccess(UserProfile data) {
        String url = data.getAllHead();
        adapter.setHeaderUrl(url);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserError() {

    }

    @Override
    public void onInteractResult(boolean isInput, String question, InteractMhssBean result) {
        if (isInput) {
            showSuggestions(question, result.getInfo());
        } else {
            addAnswer(question, result.getInfo());
        }
    }

    /**
     * An empty result list leaves the popup untouched. Otherwise the keyword and the question text
     * of every result are passed to the popup before it opens.
     */
    private void showSuggestions(String keyword, List<InteractMhssBean.InteractResult> data) {
        if (data.size() > 0) {
            inputHelper.setKeyword(keyword);
            List<String> questions = new ArrayList<>();
            for (InteractMhssBean.InteractResult tip : data) {
                questions.add(tip.getQuestion());
            }
            inputHelper.setTips(questions);
            inputHelper.showAtAnchor();
        }
    }

    /**
     * Exactly one match becomes a plain answer message. Any other count, zero included, gives a
     * message with no text that carries up to three matched questions: five results give the first
     * three, zero give an empty list. The asked question is stored on the reply either way.
     */
    private void addAnswer(String question, List<InteractMhssBean.InteractResult> data) {
        if (data.size() == 1) {
            InteractChatBean received = new InteractChatBean(-1, System.currentTimeMillis() / 1000, true, data.get(0).getAnswer(), question, isView ? "1" : "2");
            adapter.getChatList().add(received);
        } else {
            InteractChatBean received = new InteractChatBean(-1, System.currentTimeMillis() / 1000, true, null, question, isView ? "1" : "2");
            List<String> questions = new ArrayList<>();
            for (int i = 0; i < data.size() && i < 3; i++) {
                questions.add(data.get(i).getQuestion());
            }
            received.getQuestions().addAll(questions);
            adapter.getChatList().add(received);
        }
        adapter.notifyDataSetChanged();
        rv_interact.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onInitRecord(String record) {
        InteractChatBean received = new InteractChatBean(-1, System.currentTimeMillis() / 1000, true, record, null, isView ? "1" : "2");
        if(isView){
            List<String> betterList = new ArrayList<>();
            betterList.add(record);
            betterList.add(record);
            betterList.add(record);
            received.getQuestions().addAll(betterList);
        }
        List<InteractChatBean> receives = new ArrayList<>();
        receives.add(received);
        adapter.getChatList().clear();
        adapter.getChatList().addAll(receives);
        adapter.notifyDataSetChanged();
    }
}
