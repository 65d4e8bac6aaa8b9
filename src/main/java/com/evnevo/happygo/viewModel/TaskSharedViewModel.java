/*
 * Keeps one LiveData per task key so that several screens can share lists. setList makes the given
 * task the only one holding data by resetting every other known task to an empty list.
 */
package com.evnevo.happygo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskSharedViewModel extends ViewModel {

    // 用於存儲不同任務資料的 Map，key 是任務標籤
    private final Map<String, MutableLiveData> dataMap = new HashMap<>();

    // 取得指定任務的資料列表
    public <T> LiveData getList(String task) {
        // The LiveData is created and registered on first request, so an observer can attach
        // before any list has been set.
        MutableLiveData mutableLiveData = dataMap.get(task);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData();
            dataMap.put(task, mutableLiveData);
        }
        return mutableLiveData;
    }

    // 設置指定任務的資料列表，並清空其他任務的資料
    public <T> void setList(String task, List<T> list) {
        MutableLiveData mutableLiveData = dataMap.get(task);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData();
            dataMap.put(task, mutableLiveData);
        }
        mutableLiveData.setValue(list);

        // 清空其他不相關的任務資料
        for (Map.Entry<String, MutableLiveData> entry : dataMap.entrySet()) {
            // Keys that were never requested or set are not in the map, so they get no empty list.
            if (!entry.getKey().equals(task)) {
                entry.getValue().setValue(new ArrayList<T>());
            }
        }
    }
}
