package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentModelColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView modelListRecycler;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private FragmentModelColorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView modelListRecycler,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.modelListRecycler = modelListRecycler;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModelColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModelColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as the layout root, which bind
        // needs; attaching is left to the addView call.
        View root = inflater.inflate(R.layout.fragment_model_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModelColorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null. If only shimmer_layout is
        // missing, model_list_recycler is found first and the exception then names shimmer_layout.
        missingId: {
            id = R.id.model_list_recycler;
            RecyclerView modelListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (modelListRecycler == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            return new FragmentModelColorBinding((ConstraintLayout) rootView, modelListRecycler,
                    shimmerLayout);
        }
        // getResourceName turns the stored int id back into its package-qualified name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
