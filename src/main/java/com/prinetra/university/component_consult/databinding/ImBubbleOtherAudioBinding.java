/*
 * Binds an incoming chat bubble to five variables: a message bean, a sender name, two click
 * callbacks and an expanded flag. Each setter stores its value, ORs its own bit into dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those flags under the lock and
 * writes only the view groups whose bit, or the invalidate-all bit 0x20, is set. The message type
 * decides which of the text, image and audio views is visible. Click callbacks reach the views
 * through debounced listener holders that are created lazily and reused across rebinds.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.RequestCodes;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ImBubbleOtherAudioBinding extends ImBubbleOtherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three views take part in no expression and get fixed slots 10, 11 and 12 in the bindings
    // array. The private constructor hands them to the superclass as contentLayout, voiceSeekBar
    // and audioProgressLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 10);
    sViewsWithIds.put(R.id.sb_voice, 11);
    sViewsWithIds.put(R.id.layout_audio_progress, 12);
  }

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final ImageView contentImage;

  @NonNull
  private final LinearLayout audioLayout;

  @NonNull
  private final ImageView unreadDot;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView timeText;

  @NonNull
  private final TextView contentText;

  /**
   * These stay null until a non-null callback is first bound. After that the same holder is kept
   * and only its wrapped callback changes.
   */
  private SecondaryClickListener secondaryClickListener;
  private PrimaryClickListener primaryClickListener;

  /*
   * Dirty flags: 0x1 message, 0x2 senderName, 0x4 primaryListener, 0x8 expanded,
   * 0x10 secondaryListener, 0x20 invalidate all; higher bits record evaluated branches.
   */
  private long dirtyFlags = -1L;

  /**
   * mapBindings collects 13 views, slots 0 to 12, from the inflated root. The private constructor
   * casts each slot to the view type it expects, so the layout must match these indexes.
   */
  public ImBubbleOtherAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ImBubbleOtherAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ImageView) bindings[6]
      , (FrameLayout) bindings[12]
      , (FrameLayout) bindings[10]
      , (SeekBar) bindings[11]
      , (TextView) bindings[7]
      );
    this.avatarView.setTag(null);
    this.actionImage.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.timeText = (TextView) bindings[1];
    this.timeText.setTag(null);
    this.contentText = (TextView) bindings[3];
    this.contentText.setTag(null);
    this.contentImage = (ImageView) bindings[4];
    this.contentImage.setTag(null);
    this.audioLayout = (LinearLayout) bindings[5];
    this.audioLayout.setTag(null);
    this.unreadDot = (ImageView) bindings[8];
    this.unreadDot.setTag(null);
    this.nameText = (TextView) bindings[9];
    this.nameText.setTag(null);
    this.durationText.setTag(null);
    setRootTag(root);
    // Setting the invalidate-all bit here makes the first executeBindings pass write every view,
    // even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are replaced rather than ORed. This is enough because 0x20 is part of every mask
    // tested in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so all view groups are refreshed.
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids this layout does not use so the caller can tell the value was ignored.
    // The expanded value is unboxed, so it must be a non-null Boolean.
    if (RequestCodes.message == variableId) {
      setMessage((IMMsgBean) variable);
    } else if (RequestCodes.senderName == variableId) {
      setSenderName((String) variable);
    } else if (RequestCodes.primaryListener == variableId) {
      setPrimaryListener((ClickCallback) variable);
    } else if (RequestCodes.expanded == variableId) {
      setExpanded((Boolean) variable);
    } else if (RequestCodes.secondaryListener == variableId) {
      setSecondaryListener((ClickCallback) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter writes the field before marking its bit and scheduling the rebind. The view itself
   * changes only in the later executeBindings pass, which reads the field then.
   */
  @Override
  public void setMessage(@Nullable IMMsgBean Message) {
    this.message = Message;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.message);
    super.requestRebind();
  }
  @Override
  public void setSenderName(@Nullable String SenderName) {
    this.senderName = SenderName;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(RequestCodes.senderName);
    super.requestRebind();
  }
  @Override
  public void setPrimaryListener(@Nullable ClickCallback PrimaryListener) {
    this.primaryListener = PrimaryListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(RequestCodes.primaryListener);
    super.requestRebind();
  }
  @Override
  public void setExpanded(boolean Expanded) {
    this.expanded = Expanded;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(RequestCodes.expanded);
    super.requestRebind();
  }
  @Override
  public void setSecondaryListener(@Nullable ClickCallback SecondaryListener) {
    this.secondaryListener = SecondaryListener;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(RequestCodes.secondaryListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A setter that runs during this pass
    // sets fresh bits and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IMMsgBean message = this.message;
    String senderName = this.senderName;
    ClickCallback primaryListener = this.primaryListener;
    boolean expanded = this.expanded;
    ClickCallback secondaryListener = this.secondaryListener;

    String messageHeader = null;
    String messageDurationShow = null;
    int messageMsgType = 0;
    boolean messageIsShowUnRead = false;
    int messageHeaderDefault = 0;
    String messageTimeShow = null;
    String messageContent = null;
    String messageContentForImg = null;
    boolean messageMsgTypeEquals1 = false;
    boolean messageMsgTypeEquals0 = false;
    boolean messageMsgTypeEquals2 = false;
    int messageIsShowUnReadViewVISIBLEViewGONE = 0;
    int messageMsgTypeEquals1ViewVISIBLEViewGONE = 0;
    int messageMsgTypeEquals0ViewVISIBLEViewGONE = 0;
    int messageMsgTypeEquals2ViewVISIBLEViewGONE = 0;
    PrimaryClickListener primaryClickListenerValue = null;
    int expandedViewVISIBLEViewGONE = 0;
    SecondaryClickListener secondaryClickListenerValue = null;

    // Mask 0x21 means the message changed or everything was invalidated. With a null message the
    // defaults stay: msgType is 0, so the text view is shown and the image and audio views are
    // hidden, and the unread dot is hidden.
    if ((dirtyFlags & 0x21L) != 0) {

        if (message != null) {
            // read message.headerDefault
            messageHeaderDefault = message.getHeaderDefault();
            // read message.durationShow
            messageDurationShow = message.getDurationShow();
            // read message.timeShow
            messageTimeShow = message.getTimeShow();
            // read message.msgType
            messageMsgType = message.getMsgType();
            // read message.content
            messageContent = message.getContent();
            // read message.isShowUnRead
            messageIsShowUnRead = message.isShowUnRead();
            // read message.contentForImg
            messageContentForImg = message.getContentForImg();
            // read message.header
            messageHeader = message.getHeader();
        }


        if((dirtyFlags & 0x21L) != 0) {
            if(messageIsShowUnRead) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read message.msgType == 1
        messageMsgTypeEquals1 = (messageMsgType) == (1);
        // read message.msgType == 0
        messageMsgTypeEquals0 = (messageMsgType) == (0);
        // read message.msgType == 2
        messageMsgTypeEquals2 = (messageMsgType) == (2);
        // read message.isShowUnRead ? View.VISIBLE : View.GONE
        messageIsShowUnReadViewVISIBLEViewGONE = ((messageIsShowUnRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        if((dirtyFlags & 0x21L) != 0) {
            if(messageMsgTypeEquals1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(messageMsgTypeEquals0) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(messageMsgTypeEquals2) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


        // read message.msgType == 1 ? View.VISIBLE : View.GONE
        messageMsgTypeEquals1ViewVISIBLEViewGONE = ((messageMsgTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read message.msgType == 0 ? View.VISIBLE : View.GONE
        messageMsgTypeEquals0ViewVISIBLEViewGONE = ((messageMsgTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read message.msgType == 2 ? View.VISIBLE : View.GONE
        messageMsgTypeEquals2ViewVISIBLEViewGONE = ((messageMsgTypeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null callback yields a null listener, which removes the click handler from contentImage.
    // Otherwise setValue returns the reused holder itself.
    if ((dirtyFlags & 0x24L) != 0) {

        if ((dirtyFlags & 0x24L) == 0 || primaryListener == null) {
            primaryClickListenerValue = null;
        } else {
            if (primaryClickListener == null) {
                primaryClickListener = new PrimaryClickListener();
            }
            primaryClickListenerValue = primaryClickListener.setValue(primaryListener);
        }
    }
    // The expanded flag only controls timeText visibility: true gives VISIBLE and false gives
    // GONE.
    if ((dirtyFlags & 0x28L) != 0) {

        if((dirtyFlags & 0x28L) != 0) {
            if(expanded) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // read expanded ? View.VISIBLE : View.GONE
        expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern as the primary listener, but the result goes to actionImage.
    if ((dirtyFlags & 0x30L) != 0) {

        if ((dirtyFlags & 0x30L) == 0 || secondaryListener == null) {
            secondaryClickListenerValue = null;
        } else {
            if (secondaryClickListener == null) {
                secondaryClickListener = new SecondaryClickListener();
            }
            secondaryClickListenerValue = secondaryClickListener.setValue(secondaryListener);
        }
    }
    // All views that depend on the message are written together, so swapping the message bean
    // refreshes the avatar, the time, the content, the image, the unread dot and the duration in
    // one pass.
    if ((dirtyFlags & 0x21L) != 0) {

        BindingAdapters.bindImageUrl(this.avatarView, messageHeader, messageHeaderDefault);
        TextViewBindingAdapter.setText(this.timeText, messageTimeShow);
        TextViewBindingAdapter.setText(this.contentText, messageContent);
        this.contentText.setVisibility(messageMsgTypeEquals0ViewVISIBLEViewGONE);
        BindingAdapters.bindCornerImage(this.contentImage, messageContentForImg, 0, 20, true);
        this.contentImage.setVisibility(messageMsgTypeEquals1ViewVISIBLEViewGONE);
        this.audioLayout.setVisibility(messageMsgTypeEquals2ViewVISIBLEViewGONE);
        this.unreadDot.setVisibility(messageIsShowUnReadViewVISIBLEViewGONE);
        // durationText shares audioLayout's visibility value, so the duration shows only for
        // msgType 2.
        this.durationText.setVisibility(messageMsgTypeEquals2ViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.durationText, messageDurationShow);

    }
    if ((dirtyFlags & 0x24L) != 0) {

        // The primary callback is attached only to contentImage, which is visible only when
        // msgType is 1.
        this.contentImage.setOnClickListener(primaryClickListenerValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.actionImage.setOnClickListener(secondaryClickListenerValue);
    }
    // The sender name has its own bit (0x2), so changing it rewrites only nameText.
    if ((dirtyFlags & 0x22L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, senderName);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // timeText always receives the message time above. This step only hides or shows it
        // according to expanded.
        this.timeText.setVisibility(expandedViewVISIBLEViewGONE);
    }
  }
  /**
   * Wraps a ClickCallback for actionImage with its own ClickDebouncer. onClick forwards only the
   * clicks that isValidClick accepts, but the analytics tracking call runs for every click,
   * accepted or not.
   */
  public static class SecondaryClickListener implements View.OnClickListener{
          
           private ClickCallback value;
           private ClickDebouncer debouncer = new ClickDebouncer();
          
          public SecondaryClickListener setValue(ClickCallback value) {
          
             this.value = value;
          
              // Returning null for a null callback lets the result go straight to
              // setOnClickListener to clear the handler. The stored value is replaced in both
              // cases.
              return value == null ? null : this;
          }
              @Override
              @SensorsDataInstrumented
              public void onClick(View view){  if (debouncer.isValidClick(view)) {
             value.onClick(view);
          }

          SensorsDataAutoTrackHelper.trackViewOnClick(view);}
          }
  /**
   * Same behaviour as SecondaryClickListener, but with a separate debouncer, so clicks on
   * contentImage and actionImage are debounced independently.
   */
  public static class PrimaryClickListener implements View.OnClickListener{
          
           private ClickCallback value;
           private ClickDebouncer debouncer = new ClickDebouncer();
          
          public PrimaryClickListener setValue(ClickCallback value) {
          
             this.value = value;
          
              return value == null ? null : this;
          }
              @Override
              @SensorsDataInstrumented
              public void onClick(View view){  if (debouncer.isValidClick(view)) {
             value.onClick(view);
          }

          SensorsDataAutoTrackHelper.trackViewOnClick(view);}
          }
}
