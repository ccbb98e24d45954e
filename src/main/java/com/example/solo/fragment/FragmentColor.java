/*
 * Fetches all colors through RestApi and shows them in a two-column grid, covering the list with a
 * shimmer placeholder until the request ends. The static doUpdate flag gates the fetch:
 * onViewCreated sets it and onResume consumes it. As a result, one request runs per created view
 * rather than on every resume, and code elsewhere can set the flag to force a reload on the next
 * resume. Subscriptions are held in a CompositeDisposable and cleared when the view is destroyed.
 */
package com.example.solo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.solo.R;
import com.example.solo.adapter.ColorListAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.FragmentModelColorBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FragmentColor extends Fragment {

    /**
     * Static, so every instance of this fragment shares it. It is reset to false right after a
     * request starts.
     */
    public static boolean doUpdate = false;
    ColorListAdapter adapter;
    private FragmentModelColorBinding binding;
    Context context;
    /**
     * It is cleared rather than disposed in onDestroyView, so it stays usable when the view is
     * recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FragmentColor(Context context) {
        this.context = context;
    }

    // the system re-creates the fragment with this constructor; the context is set on attach
    public FragmentColor() {
        this(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentModelColorBinding.inflate(inflater, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doUpdate = true;
        binding.shimmerLayout.startShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (doUpdate) {
            binding.shimmerLayout.startShimmer();

            // Network work runs on the io scheduler, and results are delivered on the main thread,
            // where the views are touched.
            disposables.add(new RestApi(getContext()).getAllColors()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(models -> {

                        // Each successful load sets a new adapter and layout manager, replacing
                        // any earlier ones.
                        adapter = new ColorListAdapter(models, getContext());
                        binding.modelListRecycler.setAdapter(adapter);
                        binding.modelListRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);

                    }, error -> {
                        // Uses the context field set in onAttach. On either outcome the shimmer is
                        // stopped and hidden, so an error leaves an empty list rather than an
                        // endless placeholder.
                        Toast.makeText(context, context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();

                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);

                    }));

            // The flag is cleared right after subscribing, not when the answer arrives, so a
            // resume during the request does not start a second one.
            doUpdate = false;
        }


    }

    // answers that come after the view is gone are dropped
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }


}
