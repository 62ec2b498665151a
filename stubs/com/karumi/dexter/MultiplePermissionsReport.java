// Stand-in for Dexter's MultiplePermissionsReport: which of the asked permissions are denied, and
// denied for good (no rationale would be shown for them any more).
package com.karumi.dexter;

import java.util.List;

public class MultiplePermissionsReport {
    public final List<String> denied;
    public final List<String> permanentlyDenied;

    public MultiplePermissionsReport(List<String> denied, List<String> permanentlyDenied) {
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
