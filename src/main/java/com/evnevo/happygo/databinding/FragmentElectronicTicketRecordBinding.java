/*
 * Binds the electronic-ticket record layout, whose single required child is a WebView under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind, which returns the
 * binding or throws if the WebView id is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

/**
 * 電子票券明細
 */
public final class FragmentElectronicTicketRecordBinding {

    @NonNull

    private final RelativeLayout rootView;

    @NonNull
    public final WebView wvContent;

    private FragmentElectronicTicketRecordBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.wvContent = wvContent;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElectronicTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElectronicTicketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so bind gets the layout's own root. The explicit addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_electronic_ticket_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElectronicTicketRecordBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labeled block either returns at once or leaves id set to wv_content
        // for the error message.
        missingId: {
            id = R.id.wv_content;
            WebView wvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new FragmentElectronicTicketRecordBinding((RelativeLayout) rootView, wvContent);
        }
        // Turns the failed id into its resource name, so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
