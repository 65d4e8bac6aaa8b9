/*
 * Orders objects using the China locale's collation rules, and reduces the collator's result to
 * -1, 0 or 1.
 */
package com.evnevo.happygo.utils.PhoneUtil;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ChineseCharComp implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        // A new collator is fetched on every call. Collator.compare(Object, Object) casts both
        // arguments to String, so any other argument type throws ClassCastException.
        Collator myCollator = Collator.getInstance(Locale.CHINA);
        if (myCollator.compare(obj1, obj2) < 0)
            return -1;
        else if (myCollator.compare(obj1, obj2) > 0)
            return 1;
        else
            return 0;
    }
}
