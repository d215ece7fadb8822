/*
 * Binds the parsed match list to RecyclerView rows. Each row shows the match name, date, both team
 * names and flag images loaded with Glide, plus up to four count labels. onCreateViewHolder
 * inflates all_matches_row and attaches a click handler that opens matchInfoActivity with the
 * match id read back from the row. onBindViewHolder copies one model into the row through
 * viewHolder.setData, and getItemCount follows the list given to the constructor.
 */
package com.velbeRix.ipllivescor.Pridiction;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velbeRix.ipllivescor.R;

import java.util.List;

public class mainAllMatchesAdapter extends RecyclerView.Adapter<mainAllMatchesAdapter.viewHolder> {

    private List<mainAllMatchesModel> matchList;
    private Context context;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View inflate;

    /**
     * The list reference is stored, not copied, so later changes to it show up after a notify
     * call.
     */
    public mainAllMatchesAdapter(List<mainAllMatchesModel> groups, Context context) {

        this.matchList = groups;
        this.context = context;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_matches_row, parent, false);

        // The handler reads the id from the row's mainMatchID TextView, which setData refills on
        // every bind. A recycled row therefore sends the id of the match it currently shows.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read the match ID from the row that was clicked
                String matchID = ((TextView) v.findViewById(R.id.mainMatchID)).getText().toString();
                Intent intent = new Intent(v.getContext(), matchInfoActivity.class);
                intent.putExtra("match_id", matchID);
                v.getContext().startActivity(intent);

            }
        });


        return new viewHolder(inflate);

    }

    /**
     * Looks up the row's views once per row, so setData doesn't search the layout on each bind.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        private TextView matchName;
        private TextView team1Name;
        private TextView team2Name;
        private ImageView team1Image;
        private ImageView team2Image;
        private TextView matchDate;
        private TextView matchId;
        private TextView proTeamCount ,h2hTeamCount,prelineupTeamCount,finalTeamCount;
        private ImageView finalTeamCountDot, preLineupTeamCountDot;
        private RelativeLayout tophalfCounter;
        private View view;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            matchName = itemView.findViewById(R.id.mainMatchName);
            team1Name = itemView.findViewById(R.id.mainTeam1Name);
            team2Name = itemView.findViewById(R.id.mainTeam2Name);
            team1Image = itemView.findViewById(R.id.mainTeam1Image);
            team2Image = itemView.findViewById(R.id.mainTeam2Image);
            matchDate = itemView.findViewById(R.id.mainMatchTime);
            matchId = itemView.findViewById(R.id.mainMatchID);
            // Note the pairing: pro counts go to mainTeamHighlightRight, and H2H counts go to
            // mainTeamHighlightLeft.
            this.proTeamCount = itemView.findViewById(R.id.mainTeamHighlightRight);
            this.h2hTeamCount = itemView.findViewById(R.id.mainTeamHighlightLeft);
            this.prelineupTeamCount = itemView.findViewById(R.id.mainPreLineUpTeamCount);
            this.finalTeamCount = itemView.findViewById(R.id.mainFinalTeamCount);
            this.finalTeamCountDot = itemView.findViewById(R.id.mainFinalTeamCountDot);
            this.preLineupTeamCountDot = itemView.findViewById(R.id.mainPreLineUpTeamCountDot);
            this.tophalfCounter = itemView.findViewById(R.id.mainTopHalfCount);
            view = itemView;
        }

        /**
         * Every label's visibility is set in both branches, which matters because rows are
         * recycled. For example, a row that showed 2 final teams and is rebound with 0 hides that
         * label and its dot again.
         */
        public void setData(String matchId, String matchName, String team1Name, String team2Name,
                            String team1Image, String team2Image, String matchTime, int proCount, int h2hCount, int finalCount, int prelineupCount) {
            this.matchName.setText(matchName);
            this.team1Name.setText(team1Name);
            this.team2Name.setText(team2Name);
            matchDate.setText(matchTime);
            this.matchId.setText(matchId);
            Glide.with(view).load(team1Image).into(this.team1Image);
            Glide.with(view).load(team2Image).into(this.team2Image);

            // The label is singular only for exactly 1: proCount 1 gives "1 Pro Team" and 4 gives
            // "4 Pro Teams". Zero or a negative count hides the label.
            if (proCount > 0){
                this.proTeamCount.setVisibility(View.VISIBLE);
                if (proCount > 1){
                    this.proTeamCount.setText(String.valueOf(proCount) + " Pro Teams");
                }
                else {
                    this.proTeamCount.setText(String.valueOf(proCount) + " Pro Team");
                }
            }
            else { this.proTeamCount.setVisibility(View.GONE); }

            if (h2hCount > 0){
                this.h2hTeamCount.setVisibility(View.VISIBLE);
                if (h2hCount > 1){
                    this.h2hTeamCount.setText(String.valueOf(h2hCount) + " H2H/SL Teams");
                }
                else {
                    this.h2hTeamCount.setText(String.valueOf(h2hCount) + " H2H/SL Team");
                }
            }
            else { this.h2hTeamCount.setVisibility(View.GONE); }

            // Final and pre-lineup counts also toggle a dot image, and those dots decide the
            // top-half container below.
            if (finalCount > 0 ){
                this.finalTeamCount.setVisibility(View.VISIBLE);
                this.finalTeamCountDot.setVisibility(View.VISIBLE);
                if (finalCount > 1) {
                    this.finalTeamCount.setText(String.valueOf(finalCount) + " Final Teams");
                }
                else {
                    this.finalTeamCount.setText(String.valueOf(finalCount) + " Final Team");
                }
            }
            else {
                this.finalTeamCount.setVisibility(View.GONE);
                this.finalTeamCountDot.setVisibility(View.GONE);
            }

            if (prelineupCount > 0){
                this.prelineupTeamCount.setVisibility(View.VISIBLE);
                this.preLineupTeamCountDot.setVisibility(View.VISIBLE);
                if (prelineupCount > 1){
                    this.prelineupTeamCount.setText(String.valueOf(prelineupCount) + " Pre-Lineup Teams");
                }
                else {
                    this.prelineupTeamCount.setText(String.valueOf(prelineupCount) + " Pre-Lineup Team");
                }
            }
            else {
                this.prelineupTeamCount.setVisibility(View.GONE);
                this.preLineupTeamCountDot.setVisibility(View.GONE);
            }

            // mainTopHalfCount is hidden only when both the final and pre-lineup counts are 0 or
            // less; for example, final 0 with pre-lineup 2 keeps it visible. Pro and H2H counts
            // don't affect it.
            if ((this.preLineupTeamCountDot.getVisibility() == View.GONE)&&(this.finalTeamCountDot.getVisibility() == View.GONE )){
                this.tophalfCounter.setVisibility(View.GONE);
            }
            else {
                this.tophalfCounter.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Reads the model at position and passes its fields in setData's parameter order, with the
     * four counts last in pro, H2H, final, pre-lineup order.
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.setData(matchList.get(position).getMatchID(), matchList.get(position).getMatchName(),
                matchList.get(position).getTeam1Name(), matchList.get(position).getTeam2Name(),
                matchList.get(position).getTeam1Image(), matchList.get(position).getTeam2Image(),
                matchList.get(position).getMatchDateTime(),matchList.get(position).getProTeamCount(),
                matchList.get(position).getH2hTeamCount(),matchList.get(position).getFinalTeamCount(),
                matchList.get(position).getPrelineupTeamCount());
    }


    @Override
    public int getItemCount() {
        // Reads the current size of the list passed to the constructor, so that list must not be
        // null.
        return matchList.size();
    }
}
