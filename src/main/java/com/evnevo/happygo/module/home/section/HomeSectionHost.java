package com.evnevo.happygo.module.home.section;

import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.base.BaseActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 提供给各个 HomeSection 使用的宿主能力抽象。
 */
public interface HomeSectionHost {

    /**
     * @return 当前宿主 Activity（BaseActivity）
     */
    BaseActivity baseActivity();

    /**
     * @return 宿主 Fragment 的 FragmentManager
     */
    FragmentManager childFragmentManager();

    /**
     * 用于展示失败信息对话框的 FragmentManager。
     */
    FragmentManager failedDialogFragmentManager();

    /**
     * Fragment 是否处于前台 / 用户可见。
     */
    boolean hostVisible();

    /**
     * 宿主是否处于 resume 状态。
     */
    boolean hostResumed();

    /**
     * 统一的事件上报出口（例如 OpenFragmentEvent）。
     */
    void postEvent(Object event);

    /**
     * 从当前 Fragment 启动新的页面。
     */
    void startFragment(ISupportFragment fragment);

    /**
     * 统一的隐藏 loading / dialog 出口。
     */
    void hideLoadingDialog();
}
