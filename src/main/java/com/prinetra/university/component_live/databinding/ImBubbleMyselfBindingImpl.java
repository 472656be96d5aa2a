/*
 * Implements the own-message bubble binding. Setters store a value and raise a dirty bit, and
 * executeBindings later takes the pending bits once and pushes only the affected data into the
 * views. Message data drives the content text, avatar, content image, name, time text and the
 * sending and failure indicators. The click handler is wrapped in a reusable debounced listener
 * placed on the failure icon, and the myself flag decides whether the time text shows. mDirtyFlags
 * is read and written only under the instance lock, while the view writes happen outside it.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.BR;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ImBubbleMyselfBindingImpl extends ImBubbleMyselfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Only layout_content is found by id, into slot 8. mapBindings fills the other slots from
        // the views' binding tags, which the constructor then clears with setTag(null).
        VIEW_ID_MAP.put(com.prinetra.university.component_live.R.id.layout_content, 8);
    }

    // bit 0: message, bit 1: clickHandler, bit 2: myself, bit 3: invalidate all
    private long mDirtyFlags = -1L;
  // views
    @NonNull
    private final LinearLayout bubbleLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView headerImage;
    @NonNull
    private final ImageView contentImage;
    @NonNull
    private final ImageView failImage;
    @NonNull
    private final ProgressBar sendingProgress;
  // listeners
    @Nullable
    private ImBubbleMyselfBindingImpl.DebouncedClickListener clickListener;

    public ImBubbleMyselfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a nine-element array from the inflated tree. The slot numbers must agree
    // with the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP)
        );
  }
  private ImBubbleMyselfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (TextView) bindings[6]
        );
    // Slot 0 is the root LinearLayout. Slots 1 to 7 hold the time text, name, avatar, fail icon,
    // progress bar, content text and content image.
    this.bubbleLayout = (LinearLayout) bindings[0];
    this.bubbleLayout.setTag(null);
    this.contentImage = (ImageView) bindings[7];
    this.contentImage.setTag(null);
    // The superclass constructor already assigned contentText, so only its tag is cleared here.
    this.contentText.setTag(null);
    this.failImage = (ImageView) bindings[4];
    this.failImage.setTag(null);
    this.headerImage = (ImageView) bindings[3];
    this.headerImage.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.sendingProgress = (ProgressBar) bindings[5];
    this.sendingProgress.setTag(null);
    this.timeText = (TextView) bindings[1];
    this.timeText.setTag(null);
        // setRootTag stores this binding on the root so a later bindView on the same root finds
        // it. invalidateAll then forces a complete first bind.
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 replaces any pending bits. Every branch mask in executeBindings (0x9, 0xa,
      // 0xc) includes bit 3, so the next pass refreshes every view.
      mDirtyFlags = 0x8L;
    }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags is cleared only at the start of executeBindings, so this stays true from the
      // first setter call until the next binding pass begins.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Dispatches on the BR id. An unknown id returns false, which tells the caller the variable
      // does not belong to this layout. BR.myself is unboxed to boolean, so its value must be a
      // non-null Boolean.
      boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((IMMsgBean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickCallback) variable);
        }
        else if (BR.myself == variableId) {
            setMyself((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setMessage(@Nullable IMMsgBean Message) {
    // The field is written before the dirty bit, so the pass triggered here reads the new value.
    // requestRebind defers the pass, so several setters called in a row lead to one
    // executeBindings.
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable ClickCallback ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }
  @Override
  public void setMyself(boolean Myself) {
    this.mMyself = Myself;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.myself);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every field change
    // notification is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter running after this point sets its bit again
      // and schedules another pass, so no update is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.prinetra.university.component_live.bean.IMMsgBean message = mMessage;
        ClickCallback clickHandler = mClickHandler;
        boolean msgIsSending = false;
        int messageHeaderDefaultResId = 0;
        boolean msgIsImg = false;
        boolean msgIsText = false;
        java.lang.String messageTimeShow = null;
        int msgType = 0;
        boolean msgIsFail = false;
        int messageTimeTextViewVISIBLEGONE = 0;
        java.lang.String messageContent = null;
        com.prinetra.university.component_live.bean.IMMsgBean.STATUS messageStatus = null;
        java.lang.String messageContentForImg = null;
        int messageContentTextViewVISIBLEGONE = 0;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        int messageContentImageViewVISIBLEGONE = 0;
        java.lang.String messageHeader = null;
        java.lang.String messageFromName = null;
        int messageFailImageViewVISIBLEGONE = 0;
        int messageSendingProgressViewVISIBLEGONE = 0;

        // Runs when the message changed or after invalidateAll. With a null message every local
        // keeps its default: msgType 0 makes the content text visible, a null status hides both
        // the progress bar and the fail icon, and all strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (message != null) {
                    // read message.headerDefault
                    messageHeaderDefaultResId = message.getHeaderDefault();
                    // read message.timeShow
                    messageTimeShow = message.getTimeShow();
                    // read message.msgType
                    msgType = message.getMsgType();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.contentForImg
                    messageContentForImg = message.getContentForImg();
                    // read message.header
                    messageHeader = message.getHeader();
                    // read message.status
                    messageStatus = message.getStatus();
                    // read message.fromName
                    messageFromName = message.getFromName();
                }


                // read msgType == 1
                msgIsImg = (msgType) == (1);
                // read msgType == 0
                msgIsText = (msgType) == (0);
                // read message.status == STATUS.SENDING
                msgIsSending = (messageStatus) == (IMMsgBean.STATUS.SENDING);
                // read message.status == STATUS.FAIL
                msgIsFail = (messageStatus) == (IMMsgBean.STATUS.FAIL);
            if((dirtyFlags & 0x9L) != 0) {
                if(msgIsImg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(msgIsText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(msgIsSending) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(msgIsFail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read msgIsImg ? View.VISIBLE : View.GONE
                messageContentImageViewVISIBLEGONE = ((msgIsImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read msgIsText ? View.VISIBLE : View.GONE
                messageContentTextViewVISIBLEGONE = ((msgIsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read msgIsSending ? View.VISIBLE : View.GONE
                messageSendingProgressViewVISIBLEGONE = ((msgIsSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read msgIsFail ? View.VISIBLE : View.GONE
                messageFailImageViewVISIBLEGONE = ((msgIsFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

                if (clickHandler != null) {

              ClickCallback value = clickHandler;

              // One listener object is created on the first pass and reused afterwards, and
              // withListener only swaps its callback. For a null clickHandler the local listener
              // stays null, so the fail icon's listener is cleared below.
              clickListener = (clickListener == null) ? new DebouncedClickListener() : clickListener;

                    clickHandlerOnClickAndroidViewViewOnClickListener = clickListener.withListener(value);
                }

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The time text shows only when myself is true. With myself false it stays hidden even
            // when the message supplies timeShow.
            if(mMyself) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // read myself ? View.VISIBLE : View.GONE
                messageTimeTextViewVISIBLEGONE = ((mMyself) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a message with msgType 1 and status FAIL shows contentImage and failImage and
        // hides contentText and sendingProgress. headerImage is bound from header together with
        // the headerDefault resource id. contentText still receives the text even when it is
        // hidden.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContent);
            com.prinetra.university.common_work.util.BindingAdapters.bindCircleImage(this.headerImage, messageHeader, messageHeaderDefaultResId);
            this.failImage.setVisibility(messageFailImageViewVISIBLEGONE);
            this.sendingProgress.setVisibility(messageSendingProgressViewVISIBLEGONE);
            this.contentImage.setVisibility(messageContentImageViewVISIBLEGONE);
            com.prinetra.university.common_work.util.BindingAdapters.bindCornerImage(this.contentImage, messageContentForImg, 0, 20, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageFromName);
      this.contentText.setVisibility(messageContentTextViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

      this.timeText.setVisibility(messageTimeTextViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

      // The callback is attached only to the fail icon, so no other view in the bubble triggers
      // it.
      this.failImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DebouncedClickListener implements View.OnClickListener {
        /**
         * Holds the current callback and its own ClickDebouncer. Because one instance is kept per
         * binding, the debounce state survives rebinds.
         */
        private ClickCallback listener;

        private ClickDebouncer clickGuard = new ClickDebouncer();

        public DebouncedClickListener withListener(ClickCallback listener) {
            this.listener = listener;
            // Returning null for a null callback lets the caller clear the view's listener rather
            // than install one that has nothing to call.
            return this.listener == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A click the debouncer rejects never reaches the callback, but trackViewOnClick still
            // records every click, accepted or not.
            if (clickGuard.isValidClick(v)) {
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
