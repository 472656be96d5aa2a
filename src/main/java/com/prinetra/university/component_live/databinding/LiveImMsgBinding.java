/*
 * Binds one chat message row. The message supplies an avatar, a time label, and a body shown as
 * text or as an image depending on message type. A separate content string goes to its own text
 * view through DataBindingCommonUtil. The three plain variables (content, message, myself) have no
 * observable fields, so only the setters and invalidateAll mark dirty bits. executeBindings takes
 * those bits under the lock and updates each view group whose mask matches.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMMsgBean;

/**
 * Dirty bits: 0x1 is content, 0x2 message, 0x4 myself, and 0x8 a full invalidation.
 */
public class LiveImMsgBinding extends ImBubbleOtherBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Non-null because layout_content has an id but no binding; the static block maps it to index
     * 6 so mapBindings can find it.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView1;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    @androidx.annotation.NonNull
    private final ImageView mboundView5;
    private long mDirtyFlags = -1L;

    public LiveImMsgBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven views: indices 0 to 5 carry binding tags and index 6 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.layout_content, 6);
    }

    private LiveImMsgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Indices 2, 6 and 4 go to the parent constructor; the ImageView
        // and TextView become the inherited avatarImage and nameText fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[4]
        );
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three groups even if no setter is
        // called.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (LiveRequestCodes.CODE_142 == variableId) {
            setContent((java.lang.String) variable);
        } else if (LiveRequestCodes.CODE_31 == variableId) {
            setMessage((IMMsgBean) variable);
        } else if (LiveRequestCodes.CODE_147 == variableId) {
            setMyself((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks (0xa, 0xc, 0x9), so every view group is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMessage(@androidx.annotation.Nullable IMMsgBean Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_31);
        super.requestRebind();
    }

    @Override
    public void setContent(@androidx.annotation.Nullable java.lang.String String) {
        this.mContent = String;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_142);
        super.requestRebind();
    }

    @Override
    public void setMyself(boolean Myself) {
        this.mMyself = Myself;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_147);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock, so a setter running during
        // binding marks bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentValue = mContent;
        IMMsgBean Message = mMessage;
        boolean myselfValue = mMyself;
        java.lang.String messageGetTimeShow = null;
        java.lang.String messageGetHeader = null;
        int messageGetHeaderDefault = 0;
        java.lang.String messageGetContent = null;
        java.lang.String messageGetContentForImg = null;
        int messageGetMsgType = 0;
        boolean messageGetMsgTypeInt1 = false;
        boolean messageGetMsgTypeInt0 = false;
        int messageGetMsgTypeInt1ViewVISIBLEViewGONE = 0;
        int messageGetMsgTypeInt0ViewVISIBLEViewGONE = 0;
        int myselfViewVISIBLEViewGONE = 0;

        // With a null message every local keeps its default: null strings, header default 0 and
        // type 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Message != null) {
                // read message.getHeaderDefault()
                messageGetHeaderDefault = Message.getHeaderDefault();
                // read message.getTimeShow()
                messageGetTimeShow = Message.getTimeShow();
                // read message.getMsgType()
                messageGetMsgType = Message.getMsgType();
                // read message.getContent()
                messageGetContent = Message.getContent();
                // read message.getContentForImg()
                messageGetContentForImg = Message.getContentForImg();
                // read message.getHeader()
                messageGetHeader = Message.getHeader();
            }


            // message type 1 shows the image view, type 0 the text view
            messageGetMsgTypeInt1 = (messageGetMsgType) == (1);
            // Type 1 shows mboundView5 and hides nameText, and type 0 does the reverse. Any other
            // type, such as 2, hides both, and a null message counts as type 0.
            messageGetMsgTypeInt0 = (messageGetMsgType) == (0);
            // These bits are set only on the local copy to record which branch each type test
            // took; mDirtyFlags is unchanged.
            if ((dirtyFlags & 0xaL) != 0) {
                if (messageGetMsgTypeInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (messageGetMsgTypeInt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read message.getMsgType() == 0 ? View.VISIBLE : View.GONE
            messageGetMsgTypeInt0ViewVISIBLEViewGONE = ((messageGetMsgTypeInt0) ? (View.VISIBLE) : (View.GONE));
            // read message.getMsgType() == 1 ? View.VISIBLE : View.GONE
            messageGetMsgTypeInt1ViewVISIBLEViewGONE = ((messageGetMsgTypeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when myself changes or on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (myselfValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read myself ? View.VISIBLE : View.GONE
            myselfViewVISIBLEViewGONE = ((myselfValue) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Avatar and image loading both go through BindingAdapters; the image adapter receives
            // the fixed arguments 0, 20 and true.
            BindingAdapters.bindCircleImage(this.avatarImage, messageGetHeader, messageGetHeaderDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageGetTimeShow);
            this.mboundView5.setVisibility(messageGetMsgTypeInt1ViewVISIBLEViewGONE);
            BindingAdapters.bindCornerImage(this.mboundView5, messageGetContentForImg, 0, 20, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageGetContent);
            this.nameText.setVisibility(messageGetMsgTypeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The time label is visible only when myself is true. For example, with myself false
            // the time text is still set but the view is GONE.
            this.mboundView1.setVisibility(myselfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Bound independently of message, so mboundView3 keeps the content string even while
            // nameText shows the message body.
            DataBindingCommonUtil.setTextHtml_htjy(this.mboundView3, contentValue);
        }
    }
}
