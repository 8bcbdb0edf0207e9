/*
 * Shows a horizontal row of filter labels and, below it, a grid of content for the chosen label,
 * built from the third trending group of the application's search data. displaydata maps each
 * entry's display type to its content list and then shows either the remembered filter or the
 * first one. fetchdata swaps in a new grid adapter. Taps on a filter arrive through
 * onClickAtOKButton, and the data is rebuilt on resume and on each "response" broadcast received
 * between onResume and onPause.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.MyApplication;
import com.in10.goldklass.R;
import com.in10.goldklass.adapter.ILBA_RowSearch;
import com.in10.goldklass.adapter.ILBA_TredingFilterAdapter;
import com.in10.goldklass.data.model.home.ContentData;
import com.in10.goldklass.getset.GetSetSearch;
import com.in10.goldklass.getset.GetSetTrendingNewSearch;
import com.in10.goldklass.getset.GetSetTrendingSearch;
import com.in10.goldklass.ui.utils.IndexedLinkedHashMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TrendingFragment extends Fragment implements ILBA_TredingFilterAdapter.ListAdapterListener {
    private RecyclerView rvTrendingList;
    private RecyclerView rvtrendingFilterrv;
    private ILBA_TredingFilterAdapter adapter;
    private ArrayList<String> displayType;
    private LinkedHashMap<String, List<ContentData>> linkedHashMap;
    private IndexedLinkedHashMap<String, List<ContentData>> indexedLinkedHashMap;
    private GetSetSearch getSetSearch;
    private ILBA_RowSearch ilba_rowSearch;
    private List<ContentData> contentDataList = new ArrayList<>();

    private SearchPresenter searchPresenter;
    /**
     * Position of the last tapped filter; -1 means no tap yet, which makes displaydata create a
     * fresh filter adapter and show the first type.
     */
    private int selectedItem = -1;

    public TrendingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        rvtrendingFilterrv = (RecyclerView) view.findViewById(R.id.rvTrendingfilter);
        rvTrendingList = (RecyclerView) view.findViewById(R.id.rvTrendingList);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created only on the first activity creation; later calls keep the
        // existing instance.
        if (searchPresenter == null) {
            searchPresenter = new SearchPresenter(getActivity());
        }

    }

    @Override
    public void onClickAtOKButton(String title, int position) {
        fetchdata(title);
        selectedItem = position;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().registerReceiver(responseReceiver, new IntentFilter("response"));
        }
        displaydata();
    }

    private BroadcastReceiver responseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("response")) {
                displaydata();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(responseReceiver);
        }
    }

    private void displaydata() {
        getSetSearch = ((MyApplication) getActivity().getApplication()).getSetSearch();
        if (getSetSearch != null) {
            displayType = new ArrayList<>();
            linkedHashMap = new LinkedHashMap<>();
            indexedLinkedHashMap = new IndexedLinkedHashMap<>();

            // Group index 2 is read directly, so the search data must hold at least three groups.
            for (int i = 0; i < getSetSearch.getGetSetTrendingSearches().get(2).getSetTrendingNewSearchList().size(); i++) {
                displayType.add(getSetSearch.getGetSetTrendingSearches().get(2).getSetTrendingNewSearchList().get(i).getDisplay_type());
                // A repeated display type keeps a single map key whose value is the last list
                // seen, while displayType keeps every occurrence.
                linkedHashMap.put(getSetSearch.getGetSetTrendingSearches().get(2).getSetTrendingNewSearchList().get(i).getDisplay_type(), getSetSearch.getGetSetTrendingSearches().get(2).getSetTrendingNewSearchList().get(i).getContentDataList());
                indexedLinkedHashMap.put(getSetSearch.getGetSetTrendingSearches().get(2).getSetTrendingNewSearchList().get(i).getDisplay_type(), getSetSearch.getGetSetTrendingSearches().get(2).getSetTrendingNewSearchList().get(i).getContentDataList());

            }

            if(selectedItem!=-1){
                // Reuses the adapter created on an earlier pass; selectedItem only changes through
                // onClickAtOKButton, and the stored position is passed in along with the rebuilt
                // labels.
                adapter.setData(selectedItem,displayType, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                rvtrendingFilterrv.setLayoutManager(linearLayoutManager);
                rvtrendingFilterrv.setAdapter(adapter);
                // getKeyAtIndex turns the stored position back into its display type, for example
                // position 1 with keys [movies, watch] yields "watch".
                fetchdata(indexedLinkedHashMap.getKeyAtIndex(selectedItem));
            }else{
                adapter = new ILBA_TredingFilterAdapter(getContext(), displayType, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                rvtrendingFilterrv.setLayoutManager(linearLayoutManager);
                rvtrendingFilterrv.setAdapter(adapter);
                // With no stored selection, the first display type is shown.
                fetchdata(indexedLinkedHashMap.getKeyAtIndex(0));
            }

        }
    }

    private void fetchdata(String display_type) {
       // A display type missing from the map gives a null list here, and that null is passed on to
       // the row adapter unchanged.
       contentDataList=linkedHashMap.get(display_type);
        ilba_rowSearch = new ILBA_RowSearch(getActivity(),display_type, contentDataList);
        // The type "watch" in any letter case gets a two-column grid; every other type gets three
        // columns, so "Movies" gives three.
        if (display_type.equalsIgnoreCase("watch")) {
            rvTrendingList.setLayoutManager(new GridLayoutManager(getActivity(),2));
        } else {
            rvTrendingList.setLayoutManager(new GridLayoutManager(getActivity(),3));
        }

        rvTrendingList.setAdapter(ilba_rowSearch);
    }
}
