/*
 * Shows genre entries from the search data held by the application object in a three-column grid.
 * displayData collects the inner entries of every trending group whose display type is "genres"
 * and installs a new adapter. It runs when the activity is created, on each resume, and whenever a
 * "response" broadcast arrives while the fragment is resumed, because the receiver is registered
 * in onResume and removed in onPause.
 */
package com.in10.goldklass.ui.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.MyApplication;
import com.in10.goldklass.R;
import com.in10.goldklass.adapter.ILBA_GenreRecyclviewAdapter;
import com.in10.goldklass.getset.GetSetSearch;
import com.in10.goldklass.getset.GetSetTrendingNewSearch;
import com.in10.goldklass.getset.GetSetTrendingSearch;

import java.util.ArrayList;
import java.util.List;

public class GenreFragment extends Fragment {
    private RecyclerView ganrerecyclerView;
    private ILBA_GenreRecyclviewAdapter adapter;
    private GetSetSearch getSetSearch;


    public GenreFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genre, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The RecyclerView is looked up in the activity's view hierarchy rather than in the
        // inflated fragment view, so this relies on the fragment's layout already being attached
        // to the activity.
        ganrerecyclerView = (RecyclerView) getActivity().findViewById(R.id.ganreRecaycalView);
        displayData();
    }

    public void displayData() {
        // When the application has no search data yet, nothing is drawn; a later "response"
        // broadcast or resume triggers another attempt.
        getSetSearch = ((MyApplication) getActivity().getApplication()).getSetSearch();
        if (getSetSearch != null) {
            List<GetSetTrendingNewSearch> getSetTrendingNewSearches = new ArrayList<>();
            for (int i = 0; i < getSetSearch.getGetSetTrendingSearches().size(); i++) {
                // The match ignores case, so a group typed "Genres" or "GENRES" counts; entries
                // from several matching groups are appended in list order.
                if (getSetSearch.getGetSetTrendingSearches().get(i).getDisplay_type().toLowerCase().equalsIgnoreCase(("genres"))) {
                    getSetTrendingNewSearches.addAll(getSetSearch.getGetSetTrendingSearches().get(i).getSetTrendingNewSearchList());
                }
            }
            adapter = new ILBA_GenreRecyclviewAdapter(getContext(), getSetTrendingNewSearches);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            ganrerecyclerView.setLayoutManager(gridLayoutManager);
            ganrerecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity()!=null){
            // Registering here and unregistering in onPause keeps the receiver active only while
            // the fragment is resumed, so the two calls must stay paired.
            getActivity().registerReceiver(responseReceiver,new IntentFilter("response"));
        }
        displayData();
    }


    private BroadcastReceiver responseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("response")) {
                displayData();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if(getActivity()!=null){
            getActivity().unregisterReceiver(responseReceiver);
        }
    }
}
