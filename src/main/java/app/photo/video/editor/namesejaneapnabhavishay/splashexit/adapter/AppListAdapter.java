/*
 * Adapts a list of AppItem objects to a RecyclerView, showing each app's name and icon in a card
 * and opening its link when tapped. onCreateViewHolder and onBindViewHolder hand off to
 * createAppViewHolder and bindItem. The holder itself handles clicks.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list reference, so changes the caller makes
     * to that list are what the adapter reads.
     */
    ArrayList<AppItem> items = new ArrayList<>();
    /**
     * Holds the most recently inflated row.
     */
    View view;
    Context context;
    LayoutInflater inflater;

    public AppListAdapter(Context context, ArrayList<AppItem> appModalList) {
        this.context = context;
        this.items = appModalList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAppViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createAppViewHolder is the only source of holders, whatever the
        // view type.
        bindItem((AppListAdapter.AppViewHolder) holder, position);
    }

    public void bindItem(AppViewHolder holder, int position) {

        holder.nameText.setText(items.get(position).getAppName());
        // Loads the icon as a center-cropped bitmap, with the launcher icon as placeholder.
        Glide.with(context).load(items.get(position).getIconLink())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.imageView);
    }

    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_appstore_main, parent, false);
        return new AppViewHolder(view);
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;
        CardView cardView;

        public AppViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txtName);
            imageView = (ImageView) itemView.findViewById(R.id.imgLogo);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            // The listener is attached once per holder. getAdapterPosition is read at click time,
            // so a holder rebound to another row opens that row's link.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(items.get(getAdapterPosition()).getAppLink())));
                    } catch (ActivityNotFoundException anfe) {

                        // Any link that no installed app can open ends here with a toast.
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
    }
}
