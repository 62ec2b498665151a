// Stand-in for the image library's request options base (v2.a_2): the options' values.
package v2;

import com.bumptech.glide.Priority;

public abstract class a_2 {

    public boolean centerCrop;
    public int placeholderId;
    public int errorId;
    public Priority priority = Priority.NORMAL;
}
