/*
 * Lists the calls a task-detail section delegate, such as TaskVoteDelegate, makes on its hosting
 * screen: context and state checks, the current activity and its id, loading-dialog control,
 * navigation, join-button gating, health permission requests and image loading. Through these
 * calls the delegate reaches the screen without holding the fragment directly.
 */
package com.evnevo.happygo.module.account.task;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ActivityResponse;

import java.util.Set;

interface TaskSectionHost {

    Context hostContext();

    boolean hostAdded();

    boolean hostVisible();

    ActivityResponse activityResponse();

    String activityId();

    String sourcePage();

    BaseActivity baseActivity();

    FragmentManager failedDialogFragmentManager();

    void showLoadingDialog();

    void hideLoadingDialog();

    void popFragment();

    void markToVerify();

    void disableJoinIfUnavailable();

    void requestHealthPermissions(Set<String> permissions);

    void loadImage(String url, ImageView view, int placeholder);
}
