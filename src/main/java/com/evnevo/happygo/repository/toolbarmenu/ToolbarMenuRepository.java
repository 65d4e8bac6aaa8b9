/*
 * Declares one call that emits the menu bar entries directly as a list, without a ResultResponse
 * wrapper.
 */
package com.evnevo.happygo.repository.toolbarmenu;

import com.evnevo.happygo.bean.MenuBarResponse;

import io.reactivex.Single;

import java.util.ArrayList;

public interface ToolbarMenuRepository {
    Single<ArrayList<MenuBarResponse>> fetchMenuBar();
}
