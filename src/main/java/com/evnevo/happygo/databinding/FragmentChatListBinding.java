/*
 * Binds the chat-list layout, a FrameLayout root with two required children: an empty-state
 * container and a RecyclerView. inflate builds the layout and passes its root to bind, which
 * throws if either child is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

/**
 * 聊天列表
 */
public final class FragmentChatListBinding {

    /**
     * bind casts the incoming root to FrameLayout, so binding a root of another type throws
     * ClassCastException.
     */
    @NonNull

    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvChatList;

    private FragmentChatListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvChatList) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.rvChatList = rvChatList;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the layout's own root. Attaching
        // happens on the next line and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // ll_empty is checked before rv_chat_list, so if both are absent the error names ll_empty.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.rv_chat_list;
            RecyclerView rvChatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChatList == null) {
                break missingId;
            }

            return new FragmentChatListBinding((FrameLayout) rootView, llEmpty, rvChatList);
        }
        // id is whichever lookup returned null, and its resource name becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
