/*
 * Shows one season's final per row. getView inflates winner_design and copies a WinnerModelClass
 * entry's season, winner and runner-up images, names and scores, and the Win text into their
 * views. The list field is the same list passed to ArrayAdapter, so positions the adapter reports
 * index straight into it.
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

public class WinnerAdapter extends ArrayAdapter<WinnerModelClass> {

    Context context;

    ArrayList<WinnerModelClass> historyModelClasses;

    public WinnerAdapter(Context context, int resource, ArrayList<WinnerModelClass> historyModelClasses) {

        super(context, resource, historyModelClasses);

        this.context = context;

        this.historyModelClasses = historyModelClasses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is looked up again from the stored context on every call.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row each call. The two image getters return ints used as drawable resource ids.
        // Every other getter returns a String passed to setText, where null shows as empty text.
        convertView = layoutInflater.inflate(R.layout.winner_design, null);

        ((TextView) convertView.findViewById(R.id.Season)).setText(historyModelClasses.get(position).getSeason());

        ((ImageView)convertView.findViewById(R.id.WinnerImage)).setImageResource(historyModelClasses.get(position).getWinnerImage());

        ((ImageView)convertView.findViewById(R.id.RunnerUpImage)).setImageResource(historyModelClasses.get(position).getRunnerAppImage());

        ((TextView) convertView.findViewById(R.id.WinnerName)).setText(historyModelClasses.get(position).getWinnerName());

        ((TextView) convertView.findViewById(R.id.RunnerUpName)).setText(historyModelClasses.get(position).getRunnerAppName());

        ((TextView) convertView.findViewById(R.id.WinnerScore)).setText(historyModelClasses.get(position).getWinnerScore());

        ((TextView) convertView.findViewById(R.id.RunnerUpScore)).setText(historyModelClasses.get(position).getRunnerAppScore());

        ((TextView) convertView.findViewById(R.id.Win)).setText(historyModelClasses.get(position).getWin());

        // An out-of-range position has already thrown IndexOutOfBoundsException while reading the
        // list above.
        return convertView;
    }
}
