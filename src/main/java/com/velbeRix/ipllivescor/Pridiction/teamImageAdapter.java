package com.velbeRix.ipllivescor.Pridiction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velbeRix.ipllivescor.R;

import java.util.List;

/**
 * Shows a vertical list of team images, one row per teamImageModel. onCreateViewHolder inflates
 * the team_image layout for a row. onBindViewHolder passes that position's image link and number
 * to the holder, which labels the row and loads the picture with Glide. The adapter keeps the list
 * it was given by reference, so the row count always follows that list's current size.
 */
public class teamImageAdapter extends RecyclerView.Adapter<teamImageAdapter.viewHolder> {

    private List<teamImageModel> imageList;
    public Context context;

    public teamImageAdapter(List<teamImageModel> imageList, Context context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_image, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.setData(imageList.get(position).getImageLink(), imageList.get(position).getTeamNumber());
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        private ImageView teamImg;
        private TextView teamName;

        public viewHolder(View v) {
            super(v);
            teamName = v.findViewById(R.id.teamNumber);
            teamImg = v.findViewById(R.id.teamImage);
        }

        public void setData(String imageLink, String teamNumber) {
            // The number is shown after a fixed prefix, so a model whose number is "3" displays as
            // "Team 3".
            teamName.setText("Team " + teamNumber);
            // Glide loads with the context passed to the adapter's constructor, not the row view's
            // own context.
            Glide.with(context).load(imageLink).into(teamImg);
        }
    }
}
