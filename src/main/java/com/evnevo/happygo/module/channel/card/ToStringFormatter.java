/*
 * Builds a debug string of the form SimpleName[name=value, ...] by pairing semicolon-separated
 * property names with values by position.
 */
package com.evnevo.happygo.module.channel.card;

abstract public class ToStringFormatter {
    public static String format(Object[] propertyValues, Class cls, String propertyNames){
        // Splitting an empty string yields one empty element, hence the guard: no names gives
        // SimpleName[]. Example: names "a;b", values {1, 2}, class Foo gives Foo[a=1, b=2].
        String []values = propertyNames.length() == 0 ? new String[0] : propertyNames.split(";");

        StringBuilder sb = new StringBuilder();
        sb.append(cls.getSimpleName());
        sb.append("[");
        for (int i = 0; i < values.length; i++) {
            sb.append(values[i]);
            sb.append("=");
            sb.append(propertyValues[i]);

            if(i != values.length - 1)
                sb.append(", ");
        }
        sb.append("]");

        return sb.toString();
    }
}
