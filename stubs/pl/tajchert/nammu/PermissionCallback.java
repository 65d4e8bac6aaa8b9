// Stands in for Nammu (pl.tajchert.nammu): the answer to a permission request.
package pl.tajchert.nammu;

public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
