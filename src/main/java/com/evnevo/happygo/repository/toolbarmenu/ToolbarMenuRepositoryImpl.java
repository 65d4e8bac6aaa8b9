/*
 * Turns the web service's getMenuBar call into a Single through RepositorySingles.from, then
 * unwraps the response to its data list.
 */
package com.evnevo.happygo.repository.toolbarmenu;

import com.evnevo.happygo.bean.MenuBarResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Fetches the menu bar (menus/v3); null data becomes an empty list.
 */
public class ToolbarMenuRepositoryImpl implements ToolbarMenuRepository {

    private final WebServiceModel service;

    public ToolbarMenuRepositoryImpl() {
        this.service = WebServiceModel.getInstance();
    }

    @Override
    public Single<ArrayList<MenuBarResponse>> fetchMenuBar() {
        // Subscribers never get null: a null data field maps to a new empty list, while an error
        // from the call skips map and goes straight to onError.
        return RepositorySingles.<ArrayList<MenuBarResponse>>from(service::getMenuBar)
                .map(response -> response.getData() != null ? response.getData() : new ArrayList<>());
    }
}
