/*
 * Shows a fixed list of three venues, each a drawable, a stadium name and a city, through
 * VanueAdapter with the venue_design row layout, rebuilt on each onCreateView.
 */
package com.velbeRix.ipllivescor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.velbeRix.ipllivescor.Helper.VanueAdapter;
import com.velbeRix.ipllivescor.Helper.VanueModel;

import java.util.ArrayList;

public class VenuesFragment extends Fragment {

    ListView listView;
    ArrayList<VanueModel> modelArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View  view=inflater.inflate(R.layout.fragment_vanues,container,false);
        listView=view.findViewById(R.id.vanuesList);

        modelArrayList=new ArrayList<>();

        modelArrayList.add(new VanueModel(R.drawable.shere_bangla,"Shere Bangla National Stadium","Dhaka"));

        modelArrayList.add(new VanueModel(R.drawable.zahur_ahmed,"Zahur Ahmed Chowdhury Stadium","Chattogram"));

        modelArrayList.add(new VanueModel(R.drawable.sylhet_stadium,"Sylhet International Cricket Stadium","Sylhet"));

        // Uses the fragment's context from getContext, while the other list screens take it from a
        // view; both are valid inside onCreateView.
        VanueAdapter adapter=new VanueAdapter(getContext(),R.layout.venue_design,modelArrayList);
        listView.setAdapter(adapter);

        return view;
    }
}
