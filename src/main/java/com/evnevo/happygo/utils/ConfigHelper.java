/*
 * Stores and reads two app settings through SecurePrefsManager under the two key constants: a
 * first-launch flag and a saved TwAreaData object.
 */
package com.evnevo.happygo.utils;

import com.evnevo.happygo.bean.TwAreaData;

public class ConfigHelper {
    public static final String IS_FIRST_OPENAPP = "IS_FIRST_OPENAPP";
    public static final String AREA_DATA = "AREA_DATA";

    public static boolean isFirstTimeOpen() {
        // true is passed as the default value for the lookup, and the result is cast to boolean.
        return (boolean) SecurePrefsManager.get(IS_FIRST_OPENAPP, true);

    }

    public static void setFirstTimeOpen(boolean status) {
        SecurePrefsManager.put(IS_FIRST_OPENAPP, status);
    }


    public static boolean isHaveTwAreaData() {
        return SecurePrefsManager.get(AREA_DATA) != null;
    }

    public static void saveTwAreaData(TwAreaData twAreaData){
        SecurePrefsManager.put(AREA_DATA,twAreaData);
    }

    public static TwAreaData getTwAreaData(){
        TwAreaData twAreaData = SecurePrefsManager.get(AREA_DATA,TwAreaData.class);
        if(twAreaData != null){
           return twAreaData;
        }
        // When nothing is stored, callers get a new empty TwAreaData instead of null; that object
        // is not saved.
        return new TwAreaData();
    }


}
