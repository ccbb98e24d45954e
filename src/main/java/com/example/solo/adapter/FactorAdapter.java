/*
 * Fills the lines of a factor: one row per released item with name, count, unit price and line
 * total. Position 0 is drawn as a column header from string resources, so index 0 of the list must
 * hold a placeholder, since that element is never read.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.databinding.ItemFactorBinding;
import com.example.solo.model.ModelReleasedOrders;

import java.util.List;

public class FactorAdapter extends RecyclerView.Adapter<FactorAdapter.modelViewHolder> {

    List<ModelReleasedOrders.ReleasedOrders> list;
    Context context;

    public FactorAdapter(List<ModelReleasedOrders.ReleasedOrders> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFactorBinding view = ItemFactorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
        // The header uses 16 sp text in all four columns and takes its labels from resources
        // instead of the list.
        if (position == 0) {
            holder.name.setTextSize(16);
            holder.count.setTextSize(16);
            holder.price.setTextSize(16);
            holder.total_price.setTextSize(16);

            holder.name.setText(context.getString(R.string.name));
            holder.count.setText(context.getString(R.string.count));
            holder.price.setText(context.getString(R.string.phi_price));
            holder.total_price.setText(context.getString(R.string.total_price));
        } else {
            // The name comes from the item itself, given the context. Prices go through
            // Util.formattedPrice and the count through Util.formattedNumber.
            ModelReleasedOrders.ReleasedOrders current = list.get(position);
            holder.name.setText(current.getProduct_name(context));
            holder.count.setText(Util.formattedNumber(current.getCount()));
            holder.price.setText(Util.formattedPrice(current.getPrice()));
            holder.total_price.setText(Util.formattedPrice(current.getTotal_price()));
        }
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
     * Caches the four text columns of one factor row.
     */
    public static class modelViewHolder extends RecyclerView.ViewHolder {
        TextView name, count, price, total_price;

        modelViewHolder(@NonNull ItemFactorBinding binding) {
            super(binding.getRoot());
            name = binding.productName;
            count = binding.productCount;
            price = binding.productPrice;
            total_price = binding.totalPrice;
        }
    }
}
