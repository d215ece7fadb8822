/*
 * Turns a list of TeamDetailsModelClass players into list rows. getView inflates
 * team_details_design and fills the image, name, category and nationality views. It then shows the
 * role label only when the role is not the literal "Null", and the foreign marker only when the
 * nationality is not "India". Neither branch ever hides a view, so default visibility comes from
 * the layout. Because each call inflates a new row, no earlier row's VISIBLE setting carries over.
 */
package com.velbeRix.ipllivescor.Helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbeRix.ipllivescor.R;

import java.util.ArrayList;

public class TeamDetailsAdapter extends ArrayAdapter<TeamDetailsModelClass> {

    Context context;

    /**
     * The same list object passed to the superclass, indexed by position in getView.
     */
    ArrayList<TeamDetailsModelClass>teamDetailsModelClasses;

    public TeamDetailsAdapter(Context context, int resource, ArrayList<TeamDetailsModelClass> teamDetailsModelClasses) {

        super(context, resource, teamDetailsModelClasses);

        this.context = context;

        this.teamDetailsModelClasses = teamDetailsModelClasses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        convertView = layoutInflater.inflate(R.layout.team_details_design, null);

        // Kept in a local because the nationality check below may switch it to VISIBLE.
        ImageView imageView = convertView.findViewById(R.id.imageForeign);

        // Kept in a local because the role check below switches it to VISIBLE before setting its
        // text.
        TextView textView = convertView.findViewById(R.id.Role);

        ((ImageView) convertView.findViewById(R.id.TeamImage)).setImageResource(teamDetailsModelClasses.get(position).getImage());

        ((TextView) convertView.findViewById(R.id.PlayerName)).setText(teamDetailsModelClasses.get(position).getPlayerName());

        ((TextView) convertView.findViewById(R.id.PlayerCategory)).setText(teamDetailsModelClasses.get(position).getCategory());

        ((TextView) convertView.findViewById(R.id.PlayerNation)).setText(teamDetailsModelClasses.get(position).getNationality());

        // A role of "Null" means the player has no special role to show
        if (!teamDetailsModelClasses.get(position).getRole().equals("Null")){

            // Role uses equals, so a null role throws NullPointerException. For example, role
            // "Captain" shows the label with text Captain, while "Null" leaves the label as
            // inflated.
            textView.setVisibility(View.VISIBLE);

            ((TextView) convertView.findViewById(R.id.Role)).setText(teamDetailsModelClasses.get(position).getRole());
        }

        // Players from outside India get the foreign player marker
        if (!teamDetailsModelClasses.get(position).getNationality().equals("India")){

            // The match is exact and case-sensitive: "india" or "India " still shows the marker,
            // and a null nationality throws here.
            imageView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
