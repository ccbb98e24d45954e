/*
 * Shows one stock row per product, sorted by count from highest to lowest and then by model name.
 * The figure each row and the total show depends on Util.isWorkerOrRoot, read once in the
 * constructor. Privileged users see the full count plus a free-count line, and other users see
 * only the free count with the free-count views hidden. getTotalCount adds up the same per-role
 * figure, so it matches the sum of the counts shown in the rows.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.Util;
import com.example.solo.databinding.ItemStateNewBinding;
import com.example.solo.model.ProductModel;

import java.util.Comparator;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.modelViewHolder> {


    List<ProductModel> list;
    Context context;
    boolean isWorkerOrRoot;

    public StateAdapter(List<ProductModel> list,Context context) {

        this.list = list;
        // Sorts the caller's list in place, since the reference is stored rather than copied. For
        // example, (B, 5), (A, 5), (C, 9) becomes C, A, B: count descending, and ties broken by
        // model name.
        this.list.sort(Comparator.comparing(ProductModel::getCount).reversed().thenComparing(ProductModel::getModel_name));
        this.context = context;
        // The role is fixed for the adapter's lifetime, so every row takes the same branch in
        // onBindViewHolder.
        isWorkerOrRoot = Util.isWorkerOrRoot(context);
    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStateNewBinding binding = ItemStateNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StateAdapter.modelViewHolder holder, int position) {

        ProductModel model = list.get(position);
        int count;
        // Privileged rows show the full count and fill in the free count. Other rows show the free
        // count as the main figure and drop the now-redundant free-count line.
        if (isWorkerOrRoot) {
            count = model.getCount();
            holder.free_count.setText(Util.formattedNumber(model.getFreeCount()));
        } else {
            count = model.getFreeCount();
            holder.free_count_tv.setVisibility(View.GONE);
            holder.free_count.setVisibility(View.GONE);
        }

        holder.name.setText(Util.getProductNameWithNameAndDetail(model.getProduct_code(), model.getModel_name(),context));
        holder.color.setText(Util.formattedNumber(model.getColor_code()));
        holder.count.setText(Util.formattedNumber(count));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void updateData(List<ProductModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class modelViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView color;
        TextView count;
        TextView count_tv;
        TextView free_count;
        TextView free_count_tv;

        modelViewHolder(ItemStateNewBinding binding) {
            super(binding.getRoot());

            name = binding.itemStateModel;
            color = binding.itemStateColor;
            count = binding.itemStateCount;
            count_tv = binding.itemStateCountTitle;
            free_count = binding.itemStateFree;
            free_count_tv = binding.itemStateFreeTitle;
        }
    }

    /**
     * Uses the same role rule as onBindViewHolder. For example, counts 3 and 4 with free counts 1
     * and 2 give a total of 7 for a privileged user and 3 otherwise.
     */
    public int getTotalCount(){
        int total  = 0;
        if(isWorkerOrRoot){
            for (ProductModel model: list){
                total+=model.getCount();
            }
        }
        else
            for (ProductModel model: list){
                total+=model.getFreeCount();
            }
        return total;

    }

}
