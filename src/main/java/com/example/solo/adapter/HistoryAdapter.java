/*
 * Renders a list of history entries in a RecyclerView, picking the icon, labels and values for
 * each entry from its state. getItemViewType reports each entry's state as its view type, so
 * RecyclerView keeps separate holder pools per state even though onCreateViewHolder inflates the
 * same ItemHistoryBinding layout for every type. onBindViewHolder sets the fields every row
 * shares. It then branches on state to hide either the product-code or the order-code row and to
 * choose the middle label and value. The adapter reads the list it was given directly, so item
 * count and positions follow that list.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.databinding.ItemHistoryBinding;
import com.example.solo.model.HistoryModel;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the row at position i is always list.get(i), so the list must not change
     * without the matching notify call.
     */
    List<HistoryModel> list;
    /**
     * Used while binding to resolve string resources and build product names.
     */
    Context context;

    public HistoryAdapter(List<HistoryModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the state as view type means a holder bound for one state is only recycled for
        // items with the same state.
        return list.get(position).getState();
    }

    public static class modelViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView date;
        TextView product_code;
        TextView product_code_title;
        TextView tv1;
        TextView tv1_title;
        TextView order_code;
        TextView order_code_title;
        TextView tv3;
        TextView tv3_title;
        TextView user;
        ImageView imageView;

        /**
         * Caches the binding's child views once per holder so each bind only sets values.
         */
        modelViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.imageView = binding.historyImageView;
            this.card = binding.historyCard;
            this.date = binding.historyDate;
            this.product_code = binding.historyProductCode;
            this.product_code_title = binding.historyProductCodeTitle;
            this.order_code = binding.historyOrderCode;
            this.order_code_title = binding.historyOrderCodeTitle;
            this.tv1 = binding.historyTv1;
            this.tv1_title = binding.historyTv1Title;
            this.tv3 = binding.historyTv3;
            this.user = binding.historyUser;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(inflater, parent, false);
        return new modelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryModel model = list.get(position);
        // The cast holds because onCreateViewHolder returns a modelViewHolder for every view type.
        modelViewHolder model_holder = (modelViewHolder) holder;

        // These empty defaults are what the middle and count fields show if the state matches none
        // of the three branches; date and user are still filled in below.
        String tv1_title = "";
        String tv1 = "";
        String tv3 = "";

        // Import rows have no order, so the order-code row is hidden and the entry's own count is
        // shown.
        if (model.getState() == Util.STATE_DEPO_IMPORT) {
            model_holder.imageView.setBackgroundResource(R.drawable.import2_icon);
            model_holder.order_code_title.setVisibility(View.GONE);
            model_holder.order_code.setVisibility(View.GONE);
            model_holder.product_code.setText(Util.formattedNumber(model.getProduct_code()));
            tv1_title = this.context.getString(R.string.tv_product_name);
            tv1 = Util.getProductName(model.getProduct_code(), model.getModel_name(), model.getColor_code(), context);
            tv3 = Util.formattedNumber(model.getCount());
        } else if (model.getState() == Util.STATE_DEPO_STANDBY) {
            model_holder.imageView.setBackgroundResource(R.drawable.standby2_icon);
            model_holder.product_code.setText(Util.formattedNumber(model.getProduct_code()));
            model_holder.order_code.setText(Util.formattedNumber(model.getOrder_code()));
            tv1_title = this.context.getString(R.string.tv_product_name);
            tv1 = Util.getProductName(model.getProduct_code(), model.getModel_name(), model.getColor_code(), context);
            tv3 = Util.formattedNumber(model.getCount());
        } else if (model.getState() == Util.STATE_DEPO_COMPLETE_ORDER) {
            model_holder.imageView.setBackgroundResource(R.drawable.export2_icon);
            model_holder.product_code_title.setVisibility(View.GONE);
            model_holder.product_code.setVisibility(View.GONE);
            model_holder.order_code.setText(Util.formattedNumber(model.getOrder_code()));
            tv1_title = this.context.getString(R.string.tv_customer_name);
            tv1 = model.getCustomer_name();
            tv3 = Util.formattedNumber(model.getTotal_count());
        }

        // Fields common to all states are set after the branch, so each branch only handles what
        // differs between states.
        model_holder.date.setText(Util.formattedTimeStamp(model.getTimestamp()));
        model_holder.tv1_title.setText(tv1_title);
        model_holder.tv1.setText(tv1);
        model_holder.tv3.setText(tv3);
        model_holder.user.setText(model.getUser_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
