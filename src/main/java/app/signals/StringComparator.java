/*
 * Compares any objects by their toString text, keeping null as null.
 */
package app.signals;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * 字符串比较器。
 */
public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String s1 = o1 != null ? o1.toString() : null;
        String s2 = o2 != null ? o2.toString() : null;
        // compareValues orders null before any string, so null inputs sort first.
        return ComparisonsKt.compareValues(s1, s2);
    }
}
