/*
 * Fixed RewardItem; both getters return constants, so every instance behaves alike.
 */
package app.signals;

import rewards.RewardItem;

/**
 * 数量为 1、类型为空的奖励项。
 */
public final class DefaultAmountType implements RewardItem {
    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }
}
