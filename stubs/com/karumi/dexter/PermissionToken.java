// Stand-in for Dexter's PermissionToken: goes on with a request held back for a rationale.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
