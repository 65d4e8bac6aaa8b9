/*
 * Maps an int to a k9_2 value by lookup in the map from k9_2.a(); unknown values throw instead of
 * returning null.
 */
package app.signals;

/**
 * 枚举值解析器。
 */
public final class EnumValueResolver {
    public static ads_mobile_sdk.k9_2 resolveValue(int value) throws Exception {
        ads_mobile_sdk.k9_2 result = (ads_mobile_sdk.k9_2) ads_mobile_sdk.k9_2.a().get(value);
        if (result == null) {
            // For an absent value such as 99, the message names this class and 99.
            throw new Exception("Invalid for value enum " + EnumValueResolver.class.getName() + ": " + value);
        }
        return result;
    }
}
