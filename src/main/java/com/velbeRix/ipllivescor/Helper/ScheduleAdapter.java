/*
 * Binds a list of ScheduleModelClass entries to list rows. For each position, getView inflates the
 * schedule_design layout and copies that entry's match number, date, stadium, time, two team
 * images and two team names into the row's views. The adapter keeps its own reference to the same
 * list it hands to ArrayAdapter, so the positions the adapter reports index straight into this
 * list.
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

public class ScheduleAdapter extends ArrayAdapter<ScheduleModelClass> {

    /**
     * Used only to look up the layout inflater service inside getView.
     */
    Context context;

    /**
     * Read by position on every getView call, so it must hold at least as many entries as the
     * adapter reports.
     */
    ArrayList<ScheduleModelClass> scheduleModelClasses;

    public ScheduleAdapter(Context context, int resource, ArrayList<ScheduleModelClass> scheduleModelClasses) {

        super(context, resource, scheduleModelClasses);

        this.context = context;

        this.scheduleModelClasses = scheduleModelClasses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched again from the stored context on every call.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Every call builds a new row instead of reusing convertView. A null parent means the XML
        // root's layout parameters are not applied at inflation time. The team image getters
        // return ints, which are passed as drawable resource ids; all other fields are Strings
        // shown as text.
        convertView = layoutInflater.inflate(R.layout.schedule_design, null);

        ((TextView) convertView.findViewById(R.id.MatchNumber)).setText(scheduleModelClasses.get(position).getMatchNo());

        ((TextView) convertView.findViewById(R.id.Date)).setText(scheduleModelClasses.get(position).getDate());

        ((TextView) convertView.findViewById(R.id.Stadium)).setText(scheduleModelClasses.get(position).getStadium());

        ((TextView) convertView.findViewById(R.id.Time)).setText(scheduleModelClasses.get(position).getTime());

        ((ImageView) convertView.findViewById(R.id.TeamOne)).setImageResource(scheduleModelClasses.get(position).getTeamOne());

        ((ImageView) convertView.findViewById(R.id.TeamTwo)).setImageResource(scheduleModelClasses.get(position).getTeamTwo());

        ((TextView) convertView.findViewById(R.id.TeamOneName)).setText(scheduleModelClasses.get(position).getTeamOneName()); 

        ((TextView) convertView.findViewById(R.id.TeamTwoName)).setText(scheduleModelClasses.get(position).getTeamTwoName());    

        // A position outside the list has already thrown IndexOutOfBoundsException by the time
        // this line is reached.
        return convertView;
    }
}
