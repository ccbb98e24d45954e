/*
 * Lists released orders as cards. Each card shows the customer, registration and release times,
 * order and factor numbers, total price, and a nested list of the order's items. Tapping a card
 * opens FactorActivity with that order. Each bind builds a new SubOrderAdapter over a fresh list
 * with an empty ReleasedOrders placed first. SubOrderAdapter draws position 0 as a Name/Count
 * header instead of reading that placeholder. The outer list is only read here, never changed.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.FactorActivity;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.databinding.ItemOrderSubBinding;
import com.example.solo.databinding.ItemOrdersBinding;
import com.example.solo.model.ModelReleasedOrders;

import java.util.ArrayList;
import java.util.List;

public class CompletedOrdersAdapter extends RecyclerView.Adapter<CompletedOrdersAdapter.modelViewHolder> {

    /**
     * The released orders shown, one card each, in list order.
     */
    List<ModelReleasedOrders> list;
    Context context;

    public CompletedOrdersAdapter(List<ModelReleasedOrders> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrdersBinding view = ItemOrdersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
        ModelReleasedOrders current = list.get(position);

        holder.order_customer.setText(current.getCustomer_name());

        // Both the registration and release timestamps go through the same Util.formattedTimeStamp
        // formatter.
        long register_timestamp = current.getRegister_timestamp();
        holder.date.setText(Util.formattedTimeStamp(register_timestamp));

        long release_timestamp = current.getRelease_timestamp();
        holder.complete_date.setText(Util.formattedTimeStamp(release_timestamp));

        holder.order_code.setText(Util.formattedNumber(current.getOrder_code()));
        holder.factor_code.setText(Util.formattedNumber(current.getFactor_code()));

        // A new list is built on every bind. Slot 0 is a blank placeholder that SubOrderAdapter
        // renders as the header, and the real items follow, so an order with 3 items gives 4 rows.
        // The order's own item list is left unmodified.
        List<ModelReleasedOrders.ReleasedOrders> list_sub = new ArrayList<>();
        list_sub.add(new ModelReleasedOrders.ReleasedOrders());
        list_sub.addAll(current.getReleasedOrdersList());

        // A new nested adapter and layout manager are set on every bind, so a recycled card shows
        // only the current order's items.
        SubOrderAdapter adapter = new SubOrderAdapter(list_sub, context);
        holder.items.setAdapter(adapter);
        holder.items.setLayoutManager(new LinearLayoutManager(context));

        holder.order_total_price.setText(Util.formattedPrice(current.getTotalPrice()));

        // The order is read again with list.get(position) when the click happens, using the
        // position bound here.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, FactorActivity.class);
            ModelReleasedOrders modelReleasedOrders = list.get(position);
            Bundle bundle = new Bundle();
            // The whole ModelReleasedOrders goes into the bundle as a Serializable under "model".
            bundle.putSerializable("model", modelReleasedOrders);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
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
     * Caches the views of one order card, including the nested RecyclerView that holds the order's
     * items.
     */
    public static class modelViewHolder extends RecyclerView.ViewHolder {
        TextView order_customer, order_code, date, complete_date, factor_code, order_total_price;
        RecyclerView items;
        CardView card;

        modelViewHolder(@NonNull ItemOrdersBinding binding) {
            super(binding.getRoot());
            card = binding.orderCard;
            order_customer = binding.orderCustomer;
            order_code = binding.orderNumber;
            factor_code = binding.factorNumber;
            date = binding.orderDate;
            complete_date = binding.orderCompleteDate;
            order_total_price = binding.orderTotalPrice;
            items = binding.orderRecycler;
        }
    }

    /**
     * Shows one order's items with a header row. Index 0 of list_sub is never read, so callers
     * must put a placeholder there. An empty list shows no rows at all, not even the header.
     */
    public static class SubOrderAdapter extends RecyclerView.Adapter<SubOrderAdapter.modelViewHolder> {

        List<ModelReleasedOrders.ReleasedOrders> list_sub;
        Context context;

        public SubOrderAdapter(List<ModelReleasedOrders.ReleasedOrders> list_sub, Context context) {
            this.list_sub = list_sub;
            this.context = context;
        }

        @NonNull
        @Override
        public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemOrderSubBinding binding = ItemOrderSubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new modelViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SubOrderAdapter.modelViewHolder holder, int position) {
            // The header row uses 14 sp text and a 24-pixel bottom padding to set it apart from
            // the item rows.
            if (position == 0) {
                holder.name.setTextSize(14);
                holder.count.setTextSize(14);
                holder.name.setPadding(0, 0, 0, 24);
                holder.count.setPadding(0, 0, 0, 24);
                holder.name.setText(context.getString(R.string.name));
                holder.count.setText(context.getString(R.string.count));
            } else {
                // Rows from 1 onward read their own item. The label is built by
                // Util.getProductName from the product code, model name and color code.
                ModelReleasedOrders.ReleasedOrders current = list_sub.get(position);
                holder.name.setText(Util.getProductName(current.getProduct_code(), current.getModel_name(), current.getColor_code(), context));
                holder.count.setText(Util.formattedNumber(current.getCount()));
            }
        }

        @Override
        public int getItemCount() {
            return list_sub.size();
        }

        /**
         * Uses the shared sub-order row layout but hides the standby, released and edit views, so
         * only name and count show.
         */
        public static class modelViewHolder extends RecyclerView.ViewHolder {
            TextView name, count, standby, released;
            ImageView edit_order;

            modelViewHolder(@NonNull ItemOrderSubBinding binding) {
                super(binding.getRoot());
                name = binding.orderName;
                count = binding.orderCount;
                standby = binding.orderStandby;
                standby.setVisibility(View.GONE);
                released = binding.orderReleased;
                released.setVisibility(View.GONE);
                edit_order = binding.orderEdit;
                edit_order.setVisibility(View.GONE);
            }
        }
    }

}
