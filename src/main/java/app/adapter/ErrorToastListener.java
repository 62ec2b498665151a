/*
 * When its e callback gets an exception, shows a short toast of "failed.." plus the message, using
 * the feed adapter's context.
 */
package app.adapter;

import android.widget.Toast;

public class ErrorToastListener implements r5.d_2 {
    public final FeedAdapter feed;

    public ErrorToastListener(FeedAdapter feed) {
        this.feed = feed;
    }

    @Override
    public void e(Exception e) {
        Toast.makeText(feed.context, "failed.." + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
