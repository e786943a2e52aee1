/*
 * Adapts a list of AppItem objects to a GridView, showing each app's icon and name in a tile one
 * third of the screen wide. ExitActivity creates it with its own list and handles item clicks
 * itself, using positions.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppGridAdapter extends BaseAdapter {

    /**
     * Set in the constructor, but getView inflates through LayoutInflater.from(activity).
     */
    private static LayoutInflater inflater = null;
    ArrayList<AppItem> items = new ArrayList<>();
    int screenWidth;
    private Activity activity;

    public AppGridAdapter(Activity activity, ArrayList<AppItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the AppItem, so callers have to read the item from their own
        // list by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;


        // Read on every call, so a tile inflated after a rotation gets the new width.
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        GridViewHolder holder;

        if (convertView == null) {
            vi = LayoutInflater.from(activity).inflate(R.layout.list_appstore_back, parent, false);

            // Three items per row
            vi.setLayoutParams(new ViewGroup.LayoutParams(screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT));

            holder = new GridViewHolder();

            holder.layout = (LinearLayout) vi.findViewById(R.id.llApp);
            holder.imageView = (ImageView) vi.findViewById(R.id.imgLogo);
            holder.nameText = (TextView) vi.findViewById(R.id.txtName);


            vi.setTag(holder);
        } else {
            // A recycled view reuses the holder saved in its tag instead of looking its children
            // up again.
            holder = (GridViewHolder) vi.getTag();

        }

        holder.nameText.setText(items.get(position).getAppName());
        // Shows the launcher icon until the remote icon has loaded.
        Glide.with(activity).load(items.get(position).getIconLink())
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.imageView);
        // The zoom animation restarts every time a tile is bound, including when scrolling reuses
        // a view.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoominout);
        holder.layout.startAnimation(animation);

        System.gc();
        return vi;
    }

    static class GridViewHolder {
        ImageView imageView;
        TextView nameText;
        LinearLayout layout;

    }

}
