/*
 * Shows a fixed match schedule in a ListView. onCreateView inflates the layout, builds five
 * schedule entries in code and hands them to ScheduleAdapter with the schedule_design row layout.
 * Nothing is fetched or stored between calls.
 */
package com.velbeRix.ipllivescor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.velbeRix.ipllivescor.Helper.ScheduleAdapter;
import com.velbeRix.ipllivescor.Helper.ScheduleModelClass;

import java.util.ArrayList;

public class ScheduleFragment extends Fragment {

    ListView listView;
    ArrayList<ScheduleModelClass> scheduleModelClasses;
    ScheduleAdapter scheduleAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);

        listView = view.findViewById(R.id.ScheduleListView);

        // The list is rebuilt on every onCreateView. Each entry holds a match label, a date, two
        // drawable ids (both R.drawable.tbc), a venue, a time string and two team names, and
        // entries are added in display order.
        scheduleModelClasses = new ArrayList<>();
        scheduleModelClasses.add(new ScheduleModelClass("Match 1","Jan 06, Fri",R.drawable.tbc,R.drawable.tbc,"Shere Bangla National Stadium, Dhaka","14:00 IST | 08:30 GMT","Chattogram Challengers","Sylhet Strikers"));
        scheduleModelClasses.add(new ScheduleModelClass("Eliminator","Feb 12, Sun",R.drawable.tbc,R.drawable.tbc,"Shere Bangla National Stadium, Dhaka","13:30 IST | 08:00 GMT","TBC","TBC"));
        scheduleModelClasses.add(new ScheduleModelClass("1st Qualifier","Feb 12, Sun",R.drawable.tbc,R.drawable.tbc,"Shere Bangla National Stadium, Dhaka","18:30 IST | 13:00 GMT","TBC","TBC"));
        scheduleModelClasses.add(new ScheduleModelClass("2nd Qualifier","Feb 14, Tue",R.drawable.tbc,R.drawable.tbc,"Shere Bangla National Stadium, Dhaka","18:45 IST | 13:15 GMT","TBC","TBC"));
        scheduleModelClasses.add(new ScheduleModelClass("Final","Feb 16, Thu",R.drawable.tbc,R.drawable.tbc,"Shere Bangla National Stadium, Dhaka","18:45 IST | 13:15 GMT","TBC","TBC"));

        // The adapter takes the ListView's context and this list; rows follow the list order.
        scheduleAdapter = new ScheduleAdapter(listView.getContext(), R.layout.schedule_design, scheduleModelClasses);
        listView.setAdapter(scheduleAdapter);


        return  view;
    }

}
