/*
 * Binds one chat bubble. Five setters each store their input, OR a dirty bit into mDirtyFlags and
 * request a rebind. executeBindings later reads the message and writes text, images and visibility
 * according to the message type and send status. Each group of views is tied to the bits of the
 * inputs it reads. So a new nickname rewrites only the nickname text, while a new message rewrites
 * the avatar, time, status and content views together. The two click callbacks are wrapped in
 * lazily created listener objects that are reused across passes and filter clicks through a
 * debouncer before forwarding them.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_consult.BR;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConsultItemImBubbleMyselfBindingImpl extends ConsultItemImBubbleMyselfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.sb_voice, 13);
        sViewsWithIds.put(R.id.layout_audio_progress, 14);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final FrameLayout sendStatusLayout;
    @NonNull
    private final ImageView resendImage;
    @NonNull
    private final ProgressBar sendingProgress;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView contentImage;
    @NonNull
    private final LinearLayout audioLayout;
    // listeners
    @Nullable
    private AvatarClickListener mClickListener;
    @Nullable
    private ResendClickListener mViewClickListener;
    // 0x1 message, 0x2 resendListener, 0x4 nickname, 0x8 avatarClickListener, 0x10 isMyself, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public ConsultItemImBubbleMyselfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, matching the indices 0 to 14 that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConsultItemImBubbleMyselfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[12]
            , (SeekBar) bindings[13]
            , (TextView) bindings[10]
            );
        // Clears the tags that were used to find each bound view during mapping, so only the root
        // keeps the tag set by setRootTag.
        this.avatarImage.setTag(null);
        this.clickableAvatar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.nicknameText = (TextView) bindings[11];
        this.nicknameText.setTag(null);
        this.sendStatusLayout = (FrameLayout) bindings[3];
        this.sendStatusLayout.setTag(null);
        this.resendImage = (ImageView) bindings[4];
        this.resendImage.setTag(null);
        this.sendingProgress = (ProgressBar) bindings[5];
        this.sendingProgress.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.contentImage = (ImageView) bindings[7];
        this.contentImage.setTag(null);
        this.audioLayout = (LinearLayout) bindings[8];
        this.audioLayout.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every view even if no setter has run yet. Inputs that
        // are still unset produce cleared texts and the null-message visibility states.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() (0x21, 0x22, 0x24, 0x28, 0x30) includes 0x20, so a full rebind
            // refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((IMMsgBean) variable);
        }
        else if (BR.resendListener == variableId) {
            setResendListener((ClickCallback) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else if (BR.avatarClickListener == variableId) {
            setAvatarClickListener((ClickCallback) variable);
        }
        else if (BR.isMyself == variableId) {
            // This line unboxes the value, so passing null for isMyself throws a
            // NullPointerException.
            setIsMyself((Boolean) variable);
        }
        else {
            // Unknown ids are ignored, and returning false tells the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable IMMsgBean Message) {
        this.message = Message;
        synchronized(this) {
            // Each setter ORs only its own bit, so bits from other setters or a pending full
            // rebind survive until executeBindings() runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    @Override
    public void setAvatarClickListener(@Nullable ClickCallback AvatarClickListener) {
        this.avatarClickListener = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.avatarClickListener);
        super.requestRebind();
    }
    @Override
    public void setResendListener(@Nullable ClickCallback ResendListener) {
        this.resendListener = ResendListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resendListener);
        super.requestRebind();
    }
    @Override
    public void setIsMyself(boolean IsMyself) {
        this.isMyself = IsMyself;
        synchronized(this) {
            // Only the visibility of timeText reads this bit. The time string itself is written on
            // message passes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isMyself);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and resets them under the lock. A setter that runs
            // during the pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_consult.bean.IMMsgBean message = this.message;
        android.view.View.OnClickListener resendListenerGetAndroidViewViewOnClickListener2 = null;
        java.lang.String nickname = this.nickname;
        android.view.View.OnClickListener avatarClickListenerGetAndroidViewViewOnClickListener = null;
        java.lang.String messageHeader = null;
        java.lang.String messageContent = null;
        java.lang.String messageDurationShow = null;
        java.lang.String messageTimeShow = null;
        com.prinetra.university.common_work.binding.ClickCallback avatarClickListener = this.avatarClickListener;
        java.lang.String messageContentForImg = null;
        com.prinetra.university.common_work.binding.ClickCallback resendListener = this.resendListener;
        int messageHeaderDefault = 0;
        com.prinetra.university.component_consult.bean.IMMsgBean.STATUS messageStatus = null;
        boolean isMyself = this.isMyself;
        int isTypeZeroMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE = 0;
        int isTypeTwoMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE = 0;
        int isStatusSentMessageSendStatusLayoutAndroidViewViewGONEMessageSendStatusLayoutAndroidViewViewVISIBLE = 0;
        int messageVisibilityInt = 0;
        int isStatusFailMessageResendImageAndroidViewViewVISIBLEMessageResendImageAndroidViewViewGONE = 0;
        int isStatusSendingMessageSendingProgressAndroidViewViewVISIBLEMessageSendingProgressAndroidViewViewGONE = 0;
        int messageTypeInt = 0;
        boolean isStatusFailMessageStatus = false;
        boolean isTypeOneMessageType = false;
        boolean isStatusSentMessageStatus = false;
        boolean isTypeTwoMessageType = false;
        int isMyselfAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean isTypeZeroMessageType = false;
        boolean isStatusSendingMessageStatus = false;

        // Runs on a new message or a full rebind. Every message getter is read once here, and the
        // view writes below reuse the results.
        if ((dirtyFlags & 0x21L) != 0) {


            // With a null message, messageTypeInt stays 0 and messageStatus stays null. The text
            // view is then shown empty, and the status frame is visible with both of its children
            // hidden.
            if (message != null) {
                // read message.headerDefault
                messageHeaderDefault = message.getHeaderDefault();
                // read message.durationShow
                messageDurationShow = message.getDurationShow();
                // read message.msgType
                messageTypeInt = message.getMsgType();
                // read message.content
                messageContent = message.getContent();
                // read message.header
                messageHeader = message.getHeader();
                // read message.timeShow
                messageTimeShow = message.getTimeShow();
                // read message.contentForImg
                messageContentForImg = message.getContentForImg();
                // read message.status
                messageStatus = message.getStatus();
            }


                // read message.msgType == 0
                isTypeZeroMessageType = (messageTypeInt) == (0);
                // read message.msgType == 1
                isTypeOneMessageType = (messageTypeInt) == (1);
                // read message.msgType == 2
                isTypeTwoMessageType = (messageTypeInt) == (2);
                // read message.status == STATUS.SENT
                isStatusSentMessageStatus = (messageStatus) == (com.prinetra.university.component_consult.bean.IMMsgBean.STATUS.SENT);
                // read message.status == STATUS.FAIL
                isStatusFailMessageStatus = (messageStatus) == (com.prinetra.university.component_consult.bean.IMMsgBean.STATUS.FAIL);
                // read message.status == STATUS.SENDING
                isStatusSendingMessageStatus = (messageStatus) == (com.prinetra.university.component_consult.bean.IMMsgBean.STATUS.SENDING);
        if((dirtyFlags & 0x21L) != 0) {
            if(isTypeZeroMessageType) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(isTypeOneMessageType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(isTypeTwoMessageType) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(isStatusSentMessageStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(isStatusFailMessageStatus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(isStatusSendingMessageStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
            // read message.msgType == 0 ? VISIBLE : GONE
            isTypeZeroMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE = ((isTypeZeroMessageType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read message.msgType == 1 ? VISIBLE : GONE
            messageVisibilityInt = ((isTypeOneMessageType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read message.msgType == 2 ? VISIBLE : GONE
            isTypeTwoMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE = ((isTypeTwoMessageType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read message.status == STATUS.SENT ? GONE : VISIBLE
            isStatusSentMessageSendStatusLayoutAndroidViewViewGONEMessageSendStatusLayoutAndroidViewViewVISIBLE = ((isStatusSentMessageStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read message.status == STATUS.FAIL ? VISIBLE : GONE
            isStatusFailMessageResendImageAndroidViewViewVISIBLEMessageResendImageAndroidViewViewGONE = ((isStatusFailMessageStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read message.status == STATUS.SENDING ? VISIBLE : GONE
            isStatusSendingMessageSendingProgressAndroidViewViewVISIBLEMessageSendingProgressAndroidViewViewGONE = ((isStatusSendingMessageStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a new resend callback or a full rebind. A null callback leaves the local
        // listener null, so the later setOnClickListener(null) removes the resend click.
        if ((dirtyFlags & 0x22L) != 0) {

            if (resendListener != null) {
                // wrap resendListener in the reusable click listener
                resendListenerGetAndroidViewViewOnClickListener2 = (((mViewClickListener == null) ? (mViewClickListener = new ResendClickListener()) : mViewClickListener).setListener(resendListener));
            }
        }
        // Follows the same pattern for the avatar. The wrapper goes on clickableAvatar, not on
        // avatarImage, which only displays the picture.
        if ((dirtyFlags & 0x28L) != 0) {

            if (avatarClickListener != null) {
                // wrap avatarClickListener in the reusable click listener
                avatarClickListenerGetAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new AvatarClickListener()) : mClickListener).setListener(avatarClickListener));
            }
        }
        // isMyself true gives VISIBLE and false gives GONE. After a full rebind where isMyself was
        // never set, the default false hides timeText.
        if ((dirtyFlags & 0x30L) != 0) {

            if(isMyself) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                isMyselfAndroidViewViewVISIBLEAndroidViewViewGONE = ((isMyself) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The message type picks the content view. Type 0 shows contentText, 1 shows contentImage,
        // and 2 shows audioLayout together with durationText; any other type hides all three. The
        // status drives the send indicator: SENT hides the whole frame, SENDING shows the progress
        // bar and FAIL shows the resend icon, with each of these otherwise GONE. Example: type 2
        // with status FAIL leaves text and image GONE, makes audio and duration VISIBLE, shows the
        // frame and the resend icon, and hides the progress bar.
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdapters.bindImageUrl(this.avatarImage, messageHeader, messageHeaderDefault);
            TextViewBindingAdapter.setText(this.timeText, messageTimeShow);
            this.sendStatusLayout.setVisibility(isStatusSentMessageSendStatusLayoutAndroidViewViewGONEMessageSendStatusLayoutAndroidViewViewVISIBLE);
            this.resendImage.setVisibility(isStatusFailMessageResendImageAndroidViewViewVISIBLEMessageResendImageAndroidViewViewGONE);
            this.sendingProgress.setVisibility(isStatusSendingMessageSendingProgressAndroidViewViewVISIBLEMessageSendingProgressAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.contentText, messageContent);
            this.contentText.setVisibility(isTypeZeroMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE);
            this.contentImage.setVisibility(messageVisibilityInt);
            // This call runs on every message pass whatever the type. The visibility set just
            // above decides whether the loaded image shows.
            BindingAdapters.bindCornerImage(this.contentImage, messageContentForImg, 0, 20, true);
            this.audioLayout.setVisibility(isTypeTwoMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.durationText, messageDurationShow);
            this.durationText.setVisibility(isTypeTwoMessageAudioLayoutAndroidViewViewVISIBLEMessageAudioLayoutAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.clickableAvatar.setOnClickListener(avatarClickListenerGetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.timeText.setVisibility(isMyselfAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The nickname text does not depend on the message, and a null nickname clears it.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.resendImage.setOnClickListener(resendListenerGetAndroidViewViewOnClickListener2);
        }
    }
    // Listener Stub Implementations
    public static class ResendClickListener implements android.view.View.OnClickListener {
        /**
         * Set only by setListener; executeBindings() only calls that with a non-null callback, so it is non-null
         * while this wrapper is attached.
         */
        private com.prinetra.university.common_work.binding.ClickCallback listener;

        /**
         * The click is forwarded only when clickGuard accepts it. The tracking call after it runs
         * for every click, accepted or not.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (clickGuard.isValidClick(view)) {
                this.listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        @NonNull
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ResendClickListener setListener(com.prinetra.university.common_work.binding.ClickCallback listener) {
            this.listener = listener;
            // Returns null for a null callback so the caller would set no listener; otherwise
            // this, which executeBindings() assigns directly.
            return listener == null ? null : this;
        }
    }
    /**
     * Has the same shape as ResendClickListener and is attached to clickableAvatar. Its callback
     * is assigned only through setListener.
     */
    public static class AvatarClickListener implements android.view.View.OnClickListener {
        private com.prinetra.university.common_work.binding.ClickCallback listener;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (clickGuard.isValidClick(view)) {
                this.listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        @NonNull
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public AvatarClickListener setListener(com.prinetra.university.common_work.binding.ClickCallback listener) {
            this.listener = listener;
            // Returning this lets executeBindings create or reuse the wrapper, set its callback
            // and take it as the view's listener in one expression.
            return listener == null ? null : this;
        }
    }
}
