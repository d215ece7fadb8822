/*
 * Binds a List of MatchesM to RecyclerView rows inflated from match_rv_item. onCreateViewHolder
 * inflates a row and caches its five views in a ViewHolderClass. onBindViewHolder copies the date,
 * both names and both icon resources of the item at that position into those views.
 */
package com.velbeRix.ipllivescor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.ViewHolderClass> {
    /**
     * The constructor keeps the caller's list reference, so later changes to that list show only
     * after the caller calls a notify method.
     */
    List<MatchesM> list;
    FragmentActivity activity;

    public MatchesAdapter(List<MatchesM> list, FragmentActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets the right layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.match_rv_item,parent,false);
        return new ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {
        MatchesM match = list.get(position);
        holder.date.setText(match.getDate());
        holder.sTeamName.setText(match.getsTeamName());
        holder.fTeamName.setText(match.getfTeamName());
        // The icon values are drawable resource ids, so they go through setImageResource rather
        // than an image loader.
        holder.sTeamImg.setImageResource(match.getsTeamIcon());
        holder.fTeamImg.setImageResource(match.getfTeamIcon());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return list.size();
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {
        ImageView fTeamImg, sTeamImg;
        TextView sTeamName, fTeamName, date;

        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);
            fTeamImg= itemView.findViewById(R.id.fTeamImg);
            sTeamImg= itemView.findViewById(R.id.sTEAMImg);
            sTeamName= itemView.findViewById(R.id.sTeamTxt);
            fTeamName= itemView.findViewById(R.id.fTeamTxt);
            date= itemView.findViewById(R.id.date);
        }
    }
}
