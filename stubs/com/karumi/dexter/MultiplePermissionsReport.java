// Stand-in for Dexter's MultiplePermissionsReport: which of the asked permissions are granted,
// denied, and denied for good (no rationale would be shown for them any more).
package com.karumi.dexter;

import java.util.List;

public class MultiplePermissionsReport {
    public final List<String> granted;
    public final List<String> denied;
    public final List<String> permanentlyDenied;

    public MultiplePermissionsReport(List<String> granted, List<String> denied, List<String> permanentlyDenied) {
        this.granted = granted;
        this.denied = denied;
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return !permanentlyDenied.isEmpty();
    }
}
