/*
 * Feeds a RecyclerView with AppItem cards. Each card shows the app name in a bundled font and an
 * image loaded through the application's shared Volley ImageLoader. Tapping the image opens the
 * item's site with an ACTION_VIEW intent. onCreateViewHolder inflates cards_layout and the holder
 * caches its two views; onBindViewHolder then fills them from the list entry at the given
 * position.
 */
package com.dalvavio.socialnetworkingapps.appgallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalvavio.socialnetworkingapps.MyApplication;
import com.dalvavio.socialnetworkingapps.R;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {

    Context context;
    Typeface typeface;

    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();

    /**
     * Held by reference, not copied, so outside changes to this list only show after the adapter
     * is notified.
     */
    private List<AppItem> apps;

    public AppsAdapter(Context context, List<AppItem> visibleAppList) {

         this.apps = visibleAppList;
         this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, final int position) {

        final TextView nameView = holder.nameView;
        NetworkImageView imageView = holder.imageView;

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Muli-Regular.ttf");

        // Re-reads the loader in case the field initializer got null from the application
        // instance.
        if (imageLoader == null)
            imageLoader = MyApplication.getInstance().getImageLoader();

        nameView.setText(apps.get(position).getName());
        nameView.setTypeface(typeface);
        // Set before any URL so the placeholder shows while the network image loads.
        imageView.setDefaultImageResId(R.drawable.app_icon);

        // An empty image string skips the network fetch entirely.
        if(!apps.get(position).getImage().equals("")) {

            // An OutOfMemoryError from decoding a large bitmap is caught and printed, so one image
            // cannot crash the list.
            try {
                imageView.setImageUrl(apps.get(position).getImage(), imageLoader);
            }
            catch (java.lang.OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        // position is captured at bind time, and the list is read again when the click happens.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Needed because context can be the application context, which has no task of its
                // own; OurApps passes getApplicationContext().
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // site must be a full URI with a scheme for a browser activity to resolve it.
                intent.setData(Uri.parse(apps.get(position).getSite()));
                context.startActivity(intent);

            }
        });
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cards_layout, parent, false);
        return new AppViewHolder(itemView);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        NetworkImageView imageView;

        public AppViewHolder(View itemView) {

            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            imageView = (NetworkImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
