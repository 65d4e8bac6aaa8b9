// Stands in for the permission helper module (com.example.permission): the answer to a permission request.
package com.example.permission.callback;

import com.example.permission.bean.Permission;

import java.util.List;

public interface IPermissionsCallback {
    void onAccepted(List<Permission> allAccepted);

    void onDenied(List<Permission> allDenied);
}
