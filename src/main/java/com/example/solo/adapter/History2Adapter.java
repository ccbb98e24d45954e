/*
 * Shows product history grouped by timestamp. Each card shows the formatted time, a nested
 * ProductAdapter list with a Name/Count header, and a total count computed by
 * History2Model.getProductsCount over that nested list. getTotalCount walks every product of every
 * group and adds up the counts of those that pass four optional filters. An empty model name or a
 * -1 value turns its filter off.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.databinding.ItemHistory2Binding;
import com.example.solo.databinding.ItemOrderSubBinding;
import com.example.solo.model.History2Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the generic ViewHolder type, so onBindViewHolder casts to modelViewHolder.
 */
public class History2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<History2Model> list;
    Context context;

    public History2Adapter(List<History2Model> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistory2Binding binding = ItemHistory2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        History2Model model = list.get(position);
        // The cast holds because onCreateViewHolder returns a modelViewHolder for every viewType.
        modelViewHolder modelViewHolder = (modelViewHolder) holder;
        modelViewHolder.date.setText(Util.formattedTimeStamp(model.getTimestamp()));

        // A fresh list per bind: a blank Product at slot 0 becomes the header row, followed by the
        // group's products.
        List<History2Model.Product> list_sub = new ArrayList<>();
        list_sub.add(new History2Model.Product());
        list_sub.addAll(model.getProducts());

        ProductAdapter adapter = new ProductAdapter(list_sub, context);
        modelViewHolder.recyclerView.setAdapter(adapter);
        modelViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // getProductsCount receives list_sub, blank first element included, not
        // model.getProducts() directly.
        modelViewHolder.total_count.setText(Util.formattedNumber(model.getProductsCount(list_sub)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class modelViewHolder extends RecyclerView.ViewHolder {
        TextView date, total_count;
        RecyclerView recyclerView;

        modelViewHolder(@NonNull ItemHistory2Binding binding) {
            super(binding.getRoot());
            date = binding.itemStateDate;
            recyclerView = binding.recycler;
            total_count = binding.itemStateTotalCount;
        }
    }

    /**
     * Nested list of one group's products. Index 0 is always drawn as a header and never read, so
     * callers put a placeholder there.
     */
    public static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.modelViewHolder> {

        List<History2Model.Product> list_sub;
        Context context;

        public ProductAdapter(List<History2Model.Product> list_sub, Context context) {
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
        public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
            // The header row uses 14 sp text with a 24-pixel bottom padding, and its labels come
            // from string resources.
            if (position == 0) {
                holder.name.setTextSize(14);
                holder.count.setTextSize(14);
                holder.name.setPadding(0, 0, 0, 24);
                holder.count.setPadding(0, 0, 0, 24);
                holder.name.setText(context.getString(R.string.name));
                holder.count.setText(context.getString(R.string.count));
            } else {
                // Product rows show a name built from product code, model name and color code,
                // plus the formatted count.
                History2Model.Product current = list_sub.get(position);
                holder.name.setText(Util.getProductName(current.getProduct_code(), current.getModel_name(), current.getColor_code(), context));
                holder.count.setText(Util.formattedNumber(current.getCount()));
            }
        }

        @Override
        public int getItemCount() {
            return list_sub.size();
        }

        /**
         * Keeps only name and count. The standby, released and edit views are hidden straight from
         * the binding, without fields.
         */
        public static class modelViewHolder extends RecyclerView.ViewHolder {
            TextView name, count;

            modelViewHolder(@NonNull ItemOrderSubBinding binding) {
                super(binding.getRoot());
                name = binding.orderName;
                count = binding.orderCount;
                binding.orderStandby.setVisibility(View.GONE);
                binding.orderReleased.setVisibility(View.GONE);
                binding.orderEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sums the counts of products in every group of list, unlike the per-card totals.
     * model_name_filter must be non-null because isEmpty is called on it. Each filter is off when
     * it is "" or -1, and every active filter must match. Example: ("", 5, -1, -1) counts only
     * products with color code 5, whatever their model, grade or shine. An empty list returns 0.
     */
    public int getTotalCount(String model_name_filter, int color_code_filter, int grades_filter, int shine_filter) {
        int count = 0;
        String loaded_model_name;
        int loaded_color_code, loaded_grade, loaded_shine;
        for (History2Model model : list) {
            for (History2Model.Product product : model.getProducts()) {
                loaded_model_name = product.getModel_name();
                loaded_color_code = product.getColor_code();
                // Grade and shine are not stored on the product; Util derives both from its
                // product code.
                loaded_grade = Util.getGrade(product.getProduct_code());
                loaded_shine = Util.getShine(product.getProduct_code());

                boolean model_name_condition = true;
                boolean color_code_condition = true;
                boolean grade_condition = true;
                boolean shine_condition = true;

                // An empty filter accepts any model name. Otherwise the match uses String.equals,
                // so it is exact and case-sensitive.
                if ((model_name_filter.isEmpty() || loaded_model_name.equals(model_name_filter))) {
                    model_name_condition = true;
                } else {
                    model_name_condition = false;
                }

                // -1 means no color filter; any other value must equal the product's color code.
                if (color_code_filter != -1) {
                    if(loaded_color_code == color_code_filter) {
                        color_code_condition = true;
                    } else {
                        color_code_condition = false;
                    }
                }

                // -1 disables the grade filter; otherwise the grade derived from the product code
                // must match exactly.
                if (grades_filter != -1) {
                    if(loaded_grade == grades_filter) {
                        grade_condition = true;
                    } else {
                        grade_condition = false;
                    }
                }

                // -1 disables the shine filter; otherwise the derived shine must equal it.
                if (shine_filter != -1) {
                    if(loaded_shine == shine_filter) {
                        shine_condition = true;
                    } else {
                        shine_condition = false;
                    }
                }

                // A product adds its full count only when all four conditions hold.
                if (model_name_condition && color_code_condition && grade_condition && shine_condition) {
                    count += product.getCount();
                }
            }
        }
        return count;
    }
}
