package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import model.Status;

/**
 * The copy and share buttons of a status row. The constructor sets kind, and onClick casts data
 * back by kind.
 */
public final class CopyShareClickListener implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                Status status = (Status) data;
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("status", status.getTitle()));
                Toast.makeText(adapter.context, "Copied...", Toast.LENGTH_SHORT).show();
                break;
            default:
                // Shares the text as the card shows it.
                StatusAdapter.StatusViewHolder holder = (StatusAdapter.StatusViewHolder) data;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, holder.textView.getText().toString());
                adapter.context.startActivity(Intent.createChooser(share, "Share via"));
                break;
        }
    }

    public CopyShareClickListener(StatusAdapter adapter, Status status)
    {
        this.kind = 0;
        this.adapter = adapter;
        this.data = status;
    }

    public CopyShareClickListener(StatusAdapter adapter, StatusAdapter.StatusViewHolder holder)
    {
        this.kind = 1;
        this.adapter = adapter;
        this.data = holder;
    }

    // 0: copy the status text, otherwise: share the card's text
    public final int kind;
    public final StatusAdapter adapter;
    public final Object data;
}
