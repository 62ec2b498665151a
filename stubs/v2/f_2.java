// Stand-in for the image library's request options (v2.f_2): each setter returns the options.
package v2;

import com.bumptech.glide.Priority;

public class f_2 extends a_2 {

    // Center crop.
    public f_2 b() {
        centerCrop = true;
        return this;
    }

    // Placeholder drawable.
    public f_2 j(int placeholderRes) {
        placeholderId = placeholderRes;
        return this;
    }

    // Error drawable.
    public f_2 f(int errorRes) {
        errorId = errorRes;
        return this;
    }

    public f_2 k(Priority priority) {
        this.priority = priority;
        return this;
    }
}
