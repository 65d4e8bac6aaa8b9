package com.evnevo.happygo.module.home.section;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * Each home area implements this. Only bind is required, and the lifecycle hooks default to doing
 * nothing.
 */
public interface HomeSection {
    /**
     * 绑定该区域的 LiveData 订阅。
     */
    void bind(@NonNull LifecycleOwner owner);

    /**
     * 视图销毁时的清理工作，如取消 Handler、释放资源等。
     * 默认空实现，有需要的 section 自己 override。
     */
    default void onDestroyView() {
    }

    /**
     * 区域变为可见时调用，默认空实现。
     */
    default void onSupportVisible() {
    }

    /**
     * 区域变为不可见时调用，默认空实现。
     */
    default void onSupportInvisible() {
    }
}
