/*
 * Runs one consultation chat screen. A reversed RecyclerView shows text, image and voice bubbles
 * with the newest at index 0, and a single loading row kept as the last item pulls older pages
 * when it is bound. Outgoing messages are built and sent through the presenter's session. Incoming
 * socket messages arrive in onMessageReceived, which updates a pending bubble, inserts a new one,
 * or removes a revoked one. All voice bubbles share one HeadsetController player and one
 * LifecycleCache that turns message content into a playable URL, and the session is started in
 * onCreateView and stopped in onDestroy.
 */
package com.prinetra.university.component_consult.chat;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.university.common_work.util.DialogUtils2;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.audio.AudioPlayer;
import com.prinetra.university.common_work.util.audio.HeadsetController;
import com.prinetra.university.common_work.util.fragment.LifecycleCache;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_consult.ImWebSocketClient;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMCustomBean;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMRecieveBean;
import com.prinetra.university.component_consult.databinding.ConsultGoingChatBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemImBubbleMyselfBinding;
import com.prinetra.university.component_consult.databinding.ImBubbleOtherBinding;
import com.prinetra.university.component_consult.databinding.ImBubbleTipBinding;
import com.prinetra.university.component_consult.databinding.ImLoadingTopBinding;
import com.prinetra.university.component_consult.module.presenter.ConsultChatPresenter;
import com.prinetra.university.component_consult.ui.view.MessageListView;
import com.prinetra.university.component_live.viewbean.LoadingBindBean;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts both as the list view the presenter reports history pages to and as the socket listener
 * registered in onCreateView; every adapter helper below assumes initViews has already installed
 * the MultiTypeAdapter on rvBubble.
 */
public class ConsultGoingChatFragment extends BaseFragmentWithDrawHook<MessageListView, ConsultChatPresenter> implements MessageListView, ImWebSocketClient.MessageListener {

    private static final String TAG = "ConsultGoingChatFragment";
    private ConsultGoingChatBinding binding;
    /**
     * Owns the single AudioPlayer used by every voice bubble; the progress listeners of all bound
     * holders hang off that one player.
     */
    private HeadsetController audioManager;
    /**
     * View-type keys that pair each layout with its binder in initViews; MINE and OTHER rows carry
     * IMMsgBean data, TIP rows carry a type-99 IMMsgBean, and the LOADING row carries a
     * LoadingBindBean.
     */
    private static int VIEW_TYPE_MINE = 1;
    private static int VIEW_TYPE_OTHER = 2;
    private static int VIEW_TYPE_TIP = 3;
    private static int VIEW_TYPE_LOADING = 4;
    /**
     * Maps a message's content key to a playable audio URL, with an AudioHolder as both the worker
     * that resolves the key and the receiver of the result.
     */
    private LifecycleCache<String, String, AudioHolder> downloadHelper;
    /**
     * Count of messages inserted while the list was scrolled away from the newest end; clearUnread
     * resets it.
     */
    private int unreadCount = 0;
    /**
     * Peer id read from the toId argument; every outgoing message, revoke notice and history
     * request is addressed to it.
     */
    private String chatId;


    /**
     * Shared by both bubble binders: work resolves the audio URL for the bound item and result
     * plays it, so a bubble tap only has to call downloadHelper.request with the item's content.
     */
    abstract class AudioHolder extends MultiTypeAdapter.ItemBinder implements LifecycleCache.WorkCallback<String> {

        @Override
        public void work() {
            // Content is either a full http URL, completed as both key and value, or a key that
            // the server resolves through presenter.getMessages; empty content does nothing.
            IMMsgBean data = (IMMsgBean) item.getData();
            if (!TextUtils.isEmpty(data.getContent())) {
                if (data.getContent().startsWith("http")) {
                    //完整链接返回
                    downloadHelper.complete(data.getContent(), data.getContent());
                } else {
                    //其他回掉到成功里解析
                    presenter.getMessages(mActivity, data.getContent(), new SimpleCallback<BaseBean<List<Map<String, String>>>>(mActivity) {
                        @Override
                        public void onSimpleError(Response<BaseBean<List<Map<String, String>>>> response) {
                            super.onSimpleError(response);
                            downloadHelper.remove(data.getContent());
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<Map<String, String>>>> response) {
                            super.onSimpleSuccess(response);
                            // Only the first entry of the extra data is read, and its full_url
                            // becomes the value completed for this content key.
                            downloadHelper.complete(data.getContent(), response.body().getExtraData().get(0).get("full_url"));
                        }
                    });
                }
            }
        }


        @Override
        public void result(String s) {
            // The resolved URL is stored on the message so the progress and seek listeners can
            // match the player's current path against it.
            IMMsgBean data = (IMMsgBean) item.getData();
            data.setAudio_url(s);
            // The tap toggles: while any clip is playing, a tap on any voice bubble only stops
            // playback, and a second tap is needed to start this one.
            if (audioManager.getAudioPlayer().isPlaying()) {
                audioManager.getAudioPlayer().stopPlayback();
            } else {
                AudioPlayer audioPlayer = audioManager.getAudioPlayer();

                // Stopping first resets the shared player before the new path is played.
                audioPlayer.stopPlayback();
                audioPlayer.play(s);

                // An unread voice message is reported through rateConsult with its id once
                // playback starts; only on success is it marked read and its row redrawn, so a
                // failed call leaves the unread mark in place.
                if (data.isShowUnRead()) {
                    presenter.rateConsult(getContext(), data.getId(), new SimpleCallback<BaseBean<Void>>(ConsultGoingChatFragment.this.getActivity(), false, false, false) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            data.setRead();
                            MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
                            // The row index is looked up at callback time because inserts at index
                            // 0 shift positions while the request is in flight.
                            adapter.notifyItemChanged(adapter.getItems().indexOf(item));
                        }
                    });
                }
            }
        }

    }


    //MyAudioHolder
    class MyAudioHolder extends AudioHolder {
        /**
         * Binder for the current user's bubbles; the same holder serves text (type 0), image (type
         * 1) and voice (type 2) items, with the voice-only parts gated on msgType 2.
         */
        private ConsultItemImBubbleMyselfBinding binding;

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            IMMsgBean data = (IMMsgBean) item.getData();
            binding.setMessage(data);
            binding.setIsMyself(true);
            ItemModel previous = null;
            // Position + 1 holds the next older row; it may be the loading row, which the
            // view-type check below rejects.
            if (items.size() - 1 > position) {
                previous = items.get(position + 1);
            }
            if (previous != null && (previous.getViewType() == VIEW_TYPE_MINE || previous.getViewType() == VIEW_TYPE_OTHER)) {
                IMMsgBean preData = (IMMsgBean) previous.getData();
                // The flag is false when this message came within five minutes (300000 ms) of the
                // older one: older at 1000000 and this at 1200000 gives 1200000 <= 1300000, so
                // false; at 1400000 it is true.
                binding.setIsMyself(!(DataUtils.str2Long(data.getInsTime()) <= DataUtils.str2Long(preData.getInsTime()) + 5 * 1000 * 60));
            }

            // Voice bubbles get one of three widths by duration in seconds: under 10 uses
            // dimen_80, 10 to 39 dimen_200, 40 and over dimen_400, so a duration of "25" gets
            // dimen_200.
            if (data.getMsgType() == 2) {
                int duration = DataUtils.str2Int(data.getDuration());
                ViewGroup.LayoutParams layoutParams = binding.voiceSeekBar.getLayoutParams();
                if (duration < 10) {
                    layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_80);
                } else if (duration < 40) {
                    layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_200);
                } else {
                    layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_400);
                }
                binding.voiceSeekBar.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void setBinding(ViewDataBinding viewBinding) {
            this.binding = (ConsultItemImBubbleMyselfBinding) viewBinding;
            // Resend marks the message SENDING and redraws it before handing the same bean back to
            // the session with false as the second argument, where fresh sends in this class pass
            // true.
            this.binding.setResendListener(new ClickCallback() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        int pos = items.indexOf(item);
                        IMMsgBean data = (IMMsgBean) item.getData();
                        data.setStatus(IMMsgBean.STATUS.SENDING);
                        adapter.notifyItemChanged(pos);
                        presenter.getSession().sendMessage(data, false);
                    }

                }
            });
            // The avatar click listener drives voice playback: downloadHelper resolves the content
            // to a URL and this holder's result plays it.
            this.binding.setAvatarClickListener(new ClickCallback() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        IMMsgBean data = (IMMsgBean) item.getData();
                        downloadHelper.request(data.getContent(), MyAudioHolder.this);
                    }
                }
            });

            // Each bound holder adds one listener to the shared player, and every listener gets
            // every progress tick; the key comparison below keeps the bar moving only on the
            // bubble whose audio_url is the one playing.
            audioManager.getAudioPlayer().getProgressListeners().add(new AudioPlayer.ProgressListener() {
                @Override
                public void onProgress(String key, int cur, int total) {
                    IMMsgBean data = (IMMsgBean) item.getData();
                    if (data.getMsgType() == 2) {
                        boolean contains = false;
                        if (!TextUtils.isEmpty(key) && TextUtils.equals(key, data.getAudio_url())) {
                            // Cur reaching total marks the clip finished, which hides the bar and
                            // clears the selected state.
                            if (cur < total) {
                                contains = true;
                            }
                            // Progress is scaled to the bar's max before dividing: with max 100,
                            // cur 3000 and total 12000 it is 100 * 3000 / 12000 = 25.
                            binding.voiceSeekBar.setProgress(binding.voiceSeekBar.getMax() * cur / total);
                        } else {
                            binding.voiceSeekBar.setProgress(0);
                        }
                        binding.clickableAvatar.setSelected(contains);
                        binding.voiceSeekBar.setVisibility(contains ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });

            binding.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                    // Only user drags act, and only on the bubble whose audio is the player's
                    // current path; setProgress calls from the progress listener arrive with
                    // fromUser false and are ignored here.
                    if (fromUser) {
                        IMMsgBean data = (IMMsgBean) item.getData();
                        if (data.getMsgType() == 2 && audioManager.getAudioPlayer().isPlaying() &&
                                TextUtils.equals(audioManager.getAudioPlayer().getCurrentPath(), data.getAudio_url())) {
                            float progress = progressValue * 1f / seekBar.getMax();
                            // The seek uses a fraction of the clip: progressValue 25 of max 100
                            // seeks to 0.25 of the duration.
                            audioManager.getAudioPlayer().seekToFraction(progress);
                            int[] selfPosi = new int[2];
                            seekBar.getLocationInWindow(selfPosi);
                            int[] parentPosi = new int[2];
                            ((View) binding.audioProgressLayout.getParent()).getLocationInWindow(parentPosi);


                            binding.audioProgressLayout.setVisibility(View.VISIBLE);
                            // Whole seconds are taken before scaling. A 30500 ms clip at progressValue = 50 of
                            // max 100 shows 30 * 50 / 100 = 15, as 15".
                            binding.setNickname(String.format("%s\"", String.valueOf(audioManager.getAudioPlayer().getMediaPlayer().getDuration() / 1000 * progressValue / seekBar.getMax())));

                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.audioProgressLayout.getLayoutParams();
                            // Places the label just above the bar: the bar's top in window
                            // coordinates minus the label height, made relative to the label's
                            // parent.
                            layoutParams.topMargin = selfPosi[1] - binding.audioProgressLayout.getHeight() - parentPosi[1];
                            // This centres the label over the thumb. The track is the bar width
                            // less a dimen_10 inset at each end, and the thumb lies progressValue / max along
                            // it. With width 300, inset 10, progressValue 50 and max 100, the thumb is 10 +
                            // 280 * 50 / 100 = 150 px from the bar's left.
                            layoutParams.leftMargin = selfPosi[0] - binding.audioProgressLayout.getWidth() / 2 - parentPosi[0] + CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10) + (seekBar.getWidth() - CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10) * 2) * progressValue / seekBar.getMax();
                            binding.audioProgressLayout.setLayoutParams(layoutParams);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The floating time label shows only while the thumb is being dragged.
                    binding.audioProgressLayout.setVisibility(View.INVISIBLE);
                }
            });

            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View view) {
                    // Only image bubbles (msgType 1) open the preview; taps on text or voice
                    // content do nothing.
                    if (clickDebouncer.isValidClick(view)) {
                        //如果是图片
                        if (((IMMsgBean) item.getData()).getMsgType() == 1) {
                            previewImage((IMMsgBean) item.getData());
                        }
                    }

                }
            });

            binding.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    IMMsgBean accept = (IMMsgBean) item.getData();
                    // Revoke is offered only for SENT messages less than 120000 ms (two minutes)
                    // old by the device clock against insTime; a message sent at 1000000 stays
                    // revocable until 1119999.
                    if (accept.getStatus() == IMMsgBean.STATUS.SENT) {
                        long intervalTime = System.currentTimeMillis() - DataUtils.str2Long(accept.getInsTime());
                        if (intervalTime < 120000L) {
                            com.prinetra.university.util.DialogUtils.showImOperatePopup(v, "撤回", new ClickCallback() {
                                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                                @Override
                                public void onClick(View t) {
                                    if (clickDebouncer.isValidClick(t)) {
                                        DialogUtils2.showSimpleDialog(t.getContext(), null, "撤回该消息?", new DialogAction() {
                                            @Override
                                            public boolean action() {
                                                IMMsgBean accept = (IMMsgBean) item.getData();
                                                // Revoke takes two steps: the server call through
                                                // endConsult with the message id, then on success a
                                                // custom 9005 notice carrying the same id goes to
                                                // chatId, where receivers handle it in
                                                // handleCustomMessage and buildItem.
                                                presenter.endConsult(t.getContext(), accept.getId(), new SimpleCallback<BaseBean<Void>>(t.getContext()) {
                                                    @Override
                                                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                                        super.onSimpleSuccess(response);
                                                        IMCustomBean customBean = new IMCustomBean(9005, String.format("%s撤回一条消息", UserUtils.getNickname()), UserUtils.getUid(), accept.getId());
                                                        presenter.getSession().sendCustomMessage(customBean, chatId);
                                                    }
                                                });
                                                return true;
                                            }
                                        }, null);

                                    }
                                }
                            });

                        }
                    }
                    // Returning false leaves the long press unconsumed, whether or not the popup
                    // was shown.
                    return false;
                }
            });
        }
    }


    class OtherAudioHolder extends AudioHolder {
        /**
         * Binder for the other party's bubbles; it mirrors MyAudioHolder, with setExpanded in
         * place of setIsMyself, actionImage as the playing indicator, and no resend or revoke
         * handling.
         */
        private ImBubbleOtherBinding binding;

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            IMMsgBean data = (IMMsgBean) item.getData();
            binding.setMessage(data);
            binding.setExpanded(true);
            ItemModel previous = null;
            // Same older-neighbour check as MyAudioHolder: within five minutes of the next older
            // message the expanded flag is false.
            if (items.size() - 1 > position) {
                previous = items.get(position + 1);
            }
            if (previous != null && (previous.getViewType() == VIEW_TYPE_MINE || previous.getViewType() == VIEW_TYPE_OTHER)) {
                IMMsgBean preData = (IMMsgBean) previous.getData();
                binding.setExpanded(!(DataUtils.str2Long(data.getInsTime()) <= DataUtils.str2Long(preData.getInsTime()) + 5 * 1000 * 60));
            }

            // Same duration-to-width buckets as MyAudioHolder: under 10 seconds, under 40, and 40
            // or more.
            if (data.getMsgType() == 2) {
                int duration = DataUtils.str2Int(data.getDuration());
                ViewGroup.LayoutParams layoutParams = binding.voiceSeekBar.getLayoutParams();
                if (duration < 10) {
                    layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_80);
                } else if (duration < 40) {
                    layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_200);
                } else {
                    layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_400);
                }
                binding.voiceSeekBar.setLayoutParams(layoutParams);
            }
        }


        @Override
        public void setBinding(ViewDataBinding viewBinding) {
            this.binding = (ImBubbleOtherBinding) viewBinding;
            // The secondary listener starts voice playback through downloadHelper, with this
            // holder as the worker and the result receiver.
            this.binding.setSecondaryListener(new ClickCallback() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        IMMsgBean data = (IMMsgBean) item.getData();
                        downloadHelper.request(data.getContent(), OtherAudioHolder.this);
                    }

                }
            });

            // As with the own-bubble listener, one is added per bound holder, and it reacts only
            // when the player's key equals this item's audio_url.
            audioManager.getAudioPlayer().getProgressListeners().add(new AudioPlayer.ProgressListener() {
                @Override
                public void onProgress(String key, int cur, int total) {
                    IMMsgBean data = (IMMsgBean) item.getData();
                    if (data.getMsgType() == 2) {
                        boolean contains = false;
                        if (!TextUtils.isEmpty(key) && TextUtils.equals(key, data.getAudio_url())) {
                            if (cur < total) {
                                contains = true;
                            }
                            binding.voiceSeekBar.setProgress(binding.voiceSeekBar.getMax() * cur / total);
                        } else {
                            binding.voiceSeekBar.setProgress(0);
                        }
                        binding.actionImage.setSelected(contains);
                        binding.voiceSeekBar.setVisibility(contains ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });

            binding.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                    if (fromUser) {
                        IMMsgBean data = (IMMsgBean) item.getData();
                        if (data.getMsgType() == 2 && audioManager.getAudioPlayer().isPlaying() &&
                                TextUtils.equals(audioManager.getAudioPlayer().getCurrentPath(), data.getAudio_url())) {
                            float progress = progressValue * 1f / seekBar.getMax();
                            audioManager.getAudioPlayer().seekToFraction(progress);
                            int[] selfPosi = new int[2];
                            seekBar.getLocationInWindow(selfPosi);
                            int[] parentPosi = new int[2];
                            ((View) binding.audioProgressLayout.getParent()).getLocationInWindow(parentPosi);


                            binding.audioProgressLayout.setVisibility(View.VISIBLE);
                            // Same whole-second label arithmetic as the own-bubble seek bar,
                            // written through setSenderName.
                            binding.setSenderName(String.format("%s\"", String.valueOf(audioManager.getAudioPlayer().getMediaPlayer().getDuration() / 1000 * progressValue / seekBar.getMax())));

                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.audioProgressLayout.getLayoutParams();
                            layoutParams.topMargin = selfPosi[1] - binding.audioProgressLayout.getHeight() - parentPosi[1];
                            // Same thumb-centred placement as the own-bubble label: a dimen_10
                            // inset plus the progress fraction of the inner track.
                            layoutParams.leftMargin = selfPosi[0] - binding.audioProgressLayout.getWidth() / 2 - parentPosi[0] + CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10) + (seekBar.getWidth() - CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10) * 2) * progressValue / seekBar.getMax();
                            binding.audioProgressLayout.setLayoutParams(layoutParams);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    binding.audioProgressLayout.setVisibility(View.INVISIBLE);
                }
            });


            // Unlike MyAudioHolder, the primary listener calls previewImage without checking
            // msgType.
            this.binding.setPrimaryListener(new ClickCallback() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        previewImage((IMMsgBean) item.getData());
                    }


                }
            });
        }
    }

    /**
     * Builds the arguments read back in onCreateView. The token is stored under the "ip" key and
     * the ip under "token"; onCreateView reads them with the same crossing, so each value reaches
     * startSession in the parameter of its own name.
     */
    public static Bundle newArguments(String chatId, String token, String socketDk, String ip, String upload_token) {
        Bundle arguments = new Bundle();
        arguments.putString("toId", chatId);
        arguments.putString("ip", token);
        arguments.putString("socket_dk", socketDk);
        arguments.putString("token", ip);
        arguments.putString("upload_token", upload_token);
        return arguments;
    }

    @Override
    public ConsultChatPresenter initPresenter() {
        return new ConsultChatPresenter();
    }

    //历史消息去掉存在的
    private List<IMMsgBean> excludeExisting(List<IMMsgBean> existing, List<IMMsgBean> history) {
        // Works on a copy, so history is left untouched; membership uses IMMsgBean.equals through
        // List.contains, so each history item costs a scan of existing. Example: existing [a, b]
        // and history [b, c] return [c].
        List<IMMsgBean> tailList = new ArrayList<>(history);
        Iterator<IMMsgBean> iterator = tailList.iterator();
        while (iterator.hasNext()) {
            IMMsgBean next = iterator.next();
            if (existing.contains(next)) {
                iterator.remove();
            }
        }
        return tailList;
    }

    @Override
    public void onMessageReceived(IMRecieveBean<?> accept) {
        Object data = accept.getData();
        if (data instanceof IMMsgBean) {
            IMMsgBean msg = (IMMsgBean) data;
            // A message matching a not-yet-SENT bubble by clientMsgId replaces it; otherwise it is
            // inserted unless an equal message is already among the MINE and OTHER rows, so a
            // repeated delivery adds nothing.
            if (!updateExistingMessage(msg)) {
                if (!containsMessage(
                        ItemModel.extractDataOfTypes(
                                ((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems(),
                                Arrays.asList(VIEW_TYPE_MINE, VIEW_TYPE_OTHER)
                        )
                        , msg)) {
                    // Custom handling runs only when a row was inserted, so a revoke notice that
                    // is delivered again does not run a second time.
                    if (insertNewMessage(msg)) {
                        handleCustomMessage(msg);
                    }
                }
            }


            // For a SENT message from the current user, two presenter calls follow: sendMessage
            // with the message, then recallMessage with chatId, and both callbacks ignore the
            // result.
            if (msg.getStatus() == IMMsgBean.STATUS.SENT && presenter.getSession().isCurrentUser(msg.getFromId())) {
                presenter.sendMessage(mActivity, msg, new AfterConvertCallback<BaseBean<Void>>() {
                    @Override
                    public void afterConvertSuccess(BaseBean<Void> response) {

                    }
                });
            }
            if (msg.getStatus() == IMMsgBean.STATUS.SENT && presenter.getSession().isCurrentUser(msg.getFromId())) {
                presenter.recallMessage(mActivity, chatId, new AfterConvertCallback<BaseBean<Void>>() {
                    @Override
                    public void afterConvertSuccess(BaseBean<Void> response) {

                    }
                });
            }
        }
    }

    /**
     * Parses the JSON content of a type-99 message; code 9005 names, by id, a message to remove
     * from the list.
     */
    private void handleCustomMessage(IMMsgBean msg) {
        if (msg.getMsgType() == 99) {
            Gson gson = new Gson();
            IMCustomBean revoke = gson.fromJson(msg.getContent(), new TypeToken<IMCustomBean>() {
            }.getType());
            if (revoke.getCode() == 9005) {
                removeRevokedMessage(revoke);
            }
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consult_fragment_consult_going_chat;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (ConsultGoingChatBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The player and the URL cache are created here, before any binder exists, since holders
        // reach both from setBinding and from taps.
        audioManager = new HeadsetController(getChildFragmentManager());
        downloadHelper = new LifecycleCache<>(this);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Every type placed in the list needs both a layout here and a binder provider below.
        adapter.setLayoutIds(
                new int[][]{
                        {VIEW_TYPE_MINE, R.layout.consult_item_im_bubble_myself},
                        {VIEW_TYPE_OTHER, R.layout.consult_item_im_bubble_other},
                        {VIEW_TYPE_TIP, R.layout.consult_item_im_bubble_tip},
                        {VIEW_TYPE_LOADING, R.layout.consult_item_im_loading_top}
                }
        );
        adapter.putBinderProvider(VIEW_TYPE_MINE, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MyAudioHolder();
            }
        });
        adapter.putBinderProvider(VIEW_TYPE_OTHER, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new OtherAudioHolder();
            }
        });

        adapter.putBinderProvider(VIEW_TYPE_TIP, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                // Tip rows show the content field of the IMCustomBean parsed from the message;
                // buildItem has already rewritten that content into the sender-relative revoke
                // text.
                return new MultiTypeAdapter.ItemBinder() {

                    private ImBubbleTipBinding tipBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        IMMsgBean data = (IMMsgBean) item.getData();
                        Gson gson = new Gson();
                        IMCustomBean imCustomBean = gson.fromJson(data.getContent(), new TypeToken<IMCustomBean>() {
                        }.getType());
                        tipBinding.setText(imCustomBean.getContent());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        tipBinding = (ImBubbleTipBinding) binding;
                    }
                };
            }
        });

        adapter.putBinderProvider(VIEW_TYPE_LOADING, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    private ImLoadingTopBinding loadingBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        LoadingBindBean data = (LoadingBindBean) item.getData();
                        LoadingBindBean.LOADSTATUS loadstatus = data.getLoadstatus();
                        loadingBinding.setLoading(loadstatus == LoadingBindBean.LOADSTATUS.NOMORE);
                        // Binding the loading row while IDLE triggers paging. The status moves to
                        // LOADING first, so a rebind during the request does not fire a second
                        // one, and insertHistoryMessages later sets IDLE or NOMORE.
                        if (loadstatus == LoadingBindBean.LOADSTATUS.IDLE) {
                            data.setLoadstatus(LoadingBindBean.LOADSTATUS.LOADING);
                            requestMessages();
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        loadingBinding = (ImLoadingTopBinding) binding;
                    }
                };
            }
        });

        // The list starts with only the loading row, and insertHistoryMessages relies on that row
        // staying the last item.
        adapter.setItems(ItemModel.wrapListWithType(VIEW_TYPE_LOADING, Collections.singletonList(new LoadingBindBean())));
        // Setting reverseLayout to true puts index 0 at the bottom, so the newest message, always
        // added at index 0, sits at the bottom and older pages grow upward.
        binding.rvBubble.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, true));
        binding.rvBubble.setAdapter(adapter);
        // The hint click clears the unread count and jumps to index 0, the newest message.
        binding.setClickHandler(new ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    clearUnread();
                    binding.rvBubble.scrollToPosition(0);
                }

            }
        });
        binding.rvBubble.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // CanScrollVertically(1) is false at the bottom, the newest end, so reaching it by
                // any scroll clears the unread hint.
                if (!recyclerView.canScrollVertically(1)) {
                    clearUnread();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    clearUnread();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showMessages(List<IMMsgBean> msgBeans) {
        List<IMMsgBean> messages = ItemModel.extractDataOfTypes(
                ((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems(),
                Arrays.asList(VIEW_TYPE_MINE, VIEW_TYPE_OTHER)
        );
        insertHistoryMessages(excludeExisting(messages, msgBeans));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        // ChatId must be set here before any send or paging call, since every outgoing message and
        // loadRecords use it.
        chatId = getArguments().getString("toId");
        String token = getArguments().getString("ip");
        String socketDk = getArguments().getString("socket_dk");
        String ip = getArguments().getString("token");


        presenter.startSession(getContext(), token, socketDk, ip);
        presenter.getSession().setMessageListener(this);
        return content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the startSession call in onCreateView.
        presenter.stopSession();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Measures the clip locally, rejects anything under one second, uploads the file, then sends a
     * type-2 message built from the returned fid with the measured duration.
     */
    public void sendAudio(String localPath) {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            int duration;
            try {
                mediaPlayer.setDataSource(localPath);
                mediaPlayer.prepare();
                // Duration is in whole seconds by integer division: a 900 ms recording gives 0 and
                // is rejected, while 1500 ms gives 1.
                duration = mediaPlayer.getDuration() / 1000;
            } finally {
                // The probe player is released in finally, also when setDataSource or prepare
                // throws.
                mediaPlayer.release();
            }
            if (duration < 1) {
                ToastUtils.showShort("说话时间太短");
                return;
            }
            // The upload_token argument from newArguments is passed with the file path, and only
            // fid from the first map of the extra data is used.
            presenter.getMessageList(mActivity, getArguments().getString("upload_token"), localPath, new SimpleCallback<BaseBean<List<Map<String, String>>>>(mActivity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Map<String, String>>>> response) {
                    super.onSimpleSuccess(response);
                    // A null session at callback time means nothing is sent.
                    if (presenter.getSession() != null) {
                        IMMsgBean message = presenter.getSession().buildMessage(response.body().getExtraData().get(0).get("fid"), chatId, 2);
                        message.setDuration(String.valueOf(duration));
                        presenter.getSession().sendMessage(message, true);
                    }
                }
            });

        } catch (IOException e) {
            // An unreadable file is logged and reported, and nothing is sent.
            e.printStackTrace();
            ToastUtils.showShort("录音文件无效");
        }

    }

    /**
     * Uploads the image inline as Base64, then sends a type-1 message whose content is the uri the
     * server returns.
     */
    public void sendImage(String localPath) {
// 获取文件后缀
        int suffixIndex = localPath.lastIndexOf(".");
        String suffix = "jpeg";
        // The suffix is the text after the last dot: "/sd/a.png" gives "png"; a path with no dot,
        // or with only a leading one, keeps "jpeg".
        if (suffixIndex > 0) {
            suffix = localPath.substring(suffixIndex + 1);
        }
        // The whole file is read into memory and encoded before the request is made.
        presenter.getSocketInfo(mActivity, 1, Base64.encodeToString(FileIOUtils.readFile2BytesByStream(localPath), Base64.DEFAULT), suffix, new SimpleCallback<BaseBean<Map<String, String>>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                if (presenter.getSession() != null) {
                    IMMsgBean msgBean = presenter.getSession().buildMessage(response.body().getExtraData().get("uri"), chatId, 1);
                    presenter.getSession().sendMessage(msgBean, true);
                }
            }
        });
    }

    /**
     * Builds a type-0 message for the text; with no session nothing is sent and no error is shown.
     */
    public void sendText(String realContent) {
        if (presenter.getSession() != null) {
            IMMsgBean msgBean = presenter.getSession().buildMessage(realContent, chatId, 0);
            presenter.getSession().sendMessage(msgBean, true);
        }
    }

    /**
     * Collects every image message in the list, reverses it to oldest first because the list holds
     * the newest at index 0, and opens the viewer at the tapped image's index. With items [img3,
     * text, img1], tapping img3 gives paths [img1, img3] and position 1.
     */
    private void previewImage(IMMsgBean data) {
        List<ItemModel> items = ((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems();
        List<IMMsgBean> imgMsgList = new ArrayList<>();
        for (ItemModel datum : items) {
            if (datum.getData() instanceof IMMsgBean) {
                IMMsgBean msgBean = (IMMsgBean) datum.getData();
                if (msgBean.getMsgType() == 1) {
                    imgMsgList.add(msgBean);
                }
            }
        }
        Collections.reverse(imgMsgList);

        List<LocalMedia> selectList = new ArrayList<>();
        for (IMMsgBean imMsgBean : imgMsgList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imMsgBean.getContentForImg());
            selectList.add(localMedia);
        }

        // IndexOf uses IMMsgBean.equals, so the tapped message must be held in the list, or be
        // equal to one that is.
        int position = imgMsgList.indexOf(data);
        PictureSelectorFixed.previewImages(mActivity, position, selectList);
    }

    /**
     * Adds a page of older messages just above the loading row and sets that row's status for the
     * next page.
     */
    private void insertHistoryMessages(List<IMMsgBean> data) {
        List<ItemModel> historyMsgList = new ArrayList<>();
        for (IMMsgBean datum : data) {
            ItemModel itemModel = buildItem(datum);
            if (itemModel != null) {
                historyMsgList.add(itemModel);
            }
        }
        MultiTypeAdapter adapter = ((MultiTypeAdapter) binding.rvBubble.getAdapter());
        // The loading row is taken to be the last item: with [m3, m2, loading], the page [m1, m0]
        // goes in at index 2, giving [m3, m2, m1, m0, loading].
        int position = adapter.getItems().size() - 1;
        ItemModel topBindingModel = adapter.getItems().get(position);
        LoadingBindBean loadingBean = (LoadingBindBean) topBindingModel.getData();
        // The status follows the size of the deduplicated page, not of the built rows: an empty
        // page gives NOMORE and stops paging, while a page whose items buildItem all dropped still
        // gives IDLE.
        loadingBean.setLoadstatus(data.size() > 0 ? LoadingBindBean.LOADSTATUS.IDLE : LoadingBindBean.LOADSTATUS.NOMORE);
        adapter.getItems().addAll(position, historyMsgList);
        adapter.notifyDataSetChanged();
    }

    private void incrementUnread() {
        unreadCount++;
        refreshUnreadHint();
    }

    private void clearUnread() {
        unreadCount = 0;
        refreshUnreadHint();
    }

    /**
     * History is requested by chatId only; no cursor or page number is passed from here.
     */
    private void requestMessages() {
        presenter.loadRecords(mActivity, chatId);
    }

    /**
     * Matches by clientMsgId and stops at the first match. A pending (not SENT) bubble is replaced
     * with the incoming copy and true is returned; a match already SENT, or no match, returns
     * false so the caller falls back to the equality check. Two null clientMsgIds count as equal
     * under TextUtils.equals.
     */
    private boolean updateExistingMessage(IMMsgBean accept) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ItemModel itemModel = adapter.getItems().get(i);
            if (itemModel.getData() instanceof IMMsgBean) {
                IMMsgBean listedMsg = (IMMsgBean) itemModel.getData();
                if (TextUtils.equals(listedMsg.getClientMsgId(), accept.getClientMsgId())) {
                    if (listedMsg.getStatus() != IMMsgBean.STATUS.SENT) {
                        itemModel.setData(accept);
                        adapter.notifyItemChanged(i);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    //移除被撤回的消息
    private void removeRevokedMessage(IMCustomBean accept) {
        // Removes only the first row whose message id equals the revoke notice's id, and notifies
        // that single removal.
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        List<ItemModel> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemModel itemModel = items.get(i);
            if (itemModel.getData() instanceof IMMsgBean && TextUtils.equals(((IMMsgBean) itemModel.getData()).getId(), accept.getId())) {
                items.remove(i);
                binding.rvBubble.getAdapter().notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * A positive count is formatted into the hint text, and zero sets the text to null.
     */
    private void refreshUnreadHint() {
        if (unreadCount > 0) {
            binding.setText(String.format(Locale.CHINESE, "%d条新消息", unreadCount));
        } else {
            binding.setText(null);
        }
    }

    private boolean containsMessage(List<IMMsgBean> existing, IMMsgBean incoming) {
        return existing.contains(incoming);
    }

    /**
     * Scroll state is sampled before the insert. If the list was at the newest end, or the message
     * is the user's own, it scrolls to index 0; otherwise the unread count grows. Returns false
     * when buildItem gives no row.
     */
    private boolean insertNewMessage(IMMsgBean incoming) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        boolean fromCustomer = presenter.getSession().isCurrentUser(incoming.getFromId());
        boolean areMessagesAlreadyBelowTheFold = binding.rvBubble.canScrollVertically(1);
        ItemModel newItem = buildItem(incoming);
        if (newItem != null) {
            adapter.getItems().add(0, newItem);
            adapter.notifyDataSetChanged();
            if (!areMessagesAlreadyBelowTheFold || (fromCustomer)) {
                binding.rvBubble.scrollToPosition(0);
            } else {
                incrementUnread();
            }
            return true;
        }
        return false;
    }

    /**
     * Types 0, 1 and 2 become MINE or OTHER rows by sender. Type 99 with code 9005 becomes a TIP
     * row after its content is rewritten into the sender-relative revoke text. Any other type or
     * code yields null, and every caller skips it.
     */
    private ItemModel buildItem(IMMsgBean data) {
        ItemModel itemModel = null;
        boolean fromCustom = presenter.getSession().isCurrentUser(data.getFromId());
        if (data.getMsgType() == 0 || data.getMsgType() == 1 || data.getMsgType() == 2) {
            itemModel = ItemModel.create(fromCustom ? VIEW_TYPE_MINE : VIEW_TYPE_OTHER, data);
        } else if (data.getMsgType() == 99) {
            Gson gson = new Gson();
            IMCustomBean revoke = gson.fromJson(data.getContent(), new TypeToken<IMCustomBean>() {
            }.getType());
            if (revoke.getCode() == 9005) {
                if (presenter.getSession().isCurrentUser(data.getFromId())) {
                    revoke.setContent("你撤回了一条消息");
                } else {
                    revoke.setContent("对方撤回了一条消息");
                }
                // The rewritten JSON is stored back on the message, so the tip binder's parse
                // shows the new text.
                data.setContent(gson.toJson(revoke));
                itemModel = ItemModel.create(VIEW_TYPE_TIP, data);
            }
        }
        return itemModel;
    }
}
