/*
 * Binds a list of VanueModel entries to rows of the venue_design layout. Each row gets one stadium
 * image from the model's int resource id and two text fields for the stadium name and the venue
 * name. Every getView call inflates a new row and reads the entry at the given position.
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

public class VanueAdapter extends ArrayAdapter<VanueModel> {

    Context context;

    /**
     * The same list handed to the superclass; getView indexes it by position, so an out-of-range
     * position throws.
     */
    ArrayList<VanueModel> modelArrayList;

    public VanueAdapter(Context context, int resource, ArrayList<VanueModel> modelArrayList) {

        super(context, resource, modelArrayList);

        this.context = context;

        this.modelArrayList = modelArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the root's XML layout parameters are not applied here,
        // and convertView is replaced rather than reused.
        convertView = layoutInflater.inflate(R.layout.venue_design, null);

        ((ImageView) convertView.findViewById(R.id.imageStadium)).setImageResource(modelArrayList.get(position).getStadium());

        ((TextView) convertView.findViewById(R.id.textStadiumName)).setText(modelArrayList.get(position).getStadiumName());

        ((TextView) convertView.findViewById(R.id.textVanueName)).setText(modelArrayList.get(position).getVanueName());

        return convertView;
    }
}
