/*
 * Groups products by model name into expandable rows, where each row's hidden area holds a
 * two-column grid of that model's color codes driven by NestedAdapter. Tapping a row header flips
 * the expanded flag stored on its ParentModel and rebinds that row. Root users get an options menu
 * that deletes a whole model. The delete path runs showPopupMenu, then deleteItem opens
 * CustomDialogClass with the row position, and the dialog calls back onButtonClick. That callback
 * issues the RestApi request off the main thread and updates the list on the main thread. The
 * customDialogClass field carries the open dialog from deleteItem to the callback so it can be
 * dismissed.
 */
package com.example.solo.adapter.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.adapter.model.ParentModel;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.EachItemBinding;
import com.example.solo.fragment.CustomDialogClass;
import com.example.solo.model.ProductModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> implements CustomDialogClass.OnDialogButtonClickListener {

    private final List<ParentModel> mList;
    Context context;


    CustomDialogClass customDialogClass;
    private List<Integer> color_list = new ArrayList<>();
    boolean visible_option;


    /**
     * Grouping produces names in HashSet order, which is arbitrary, so the rows are sorted by
     * model name right after.
     */
    public ItemAdapter(List<ProductModel> productModels, Context context) {
        this.mList = getParentModel(productModels);

        mList.sort(Comparator.comparing(ParentModel::getModel_name));

        this.context = context;
        // Only root privilege shows the per-row options menu. Other privilege levels hide it.
        this.visible_option = (Util.getPrivilege(context) == Util.PRIVILEGE_ROOT);
    }

    /**
     * Builds one ParentModel per distinct model name by scanning all products for each name. Every
     * color code of that name is kept, duplicates included, and the model code comes from the
     * first matching product whose code is non-zero. For example, (A, 7, color 1), (B, 9, color
     * 2), (A, 7, color 3) yields A with code 7 and colors [1, 3], and B with code 9 and colors
     * [2]. An empty input gives an empty list.
     */
    public List<ParentModel> getParentModel(List<ProductModel> productModels) {
        List<ParentModel> parentModels = new ArrayList<>();

        List<String> temp_list = new ArrayList<>();
        for (ProductModel productModel : productModels) {
            temp_list.add(productModel.getModel_name());
        }
        // The set removes repeated names so that each model produces exactly one parent row.
        Set<String> temp_set = new HashSet<>(temp_list);

        List<String> model_name_list = new ArrayList<>(temp_set);


        for (String model_name : model_name_list) {
            List<Integer> color_codes = new ArrayList<>();
            int model_code = 0;

            for (ProductModel productModel : productModels) {
                if (productModel.getModel_name().equals(model_name)) {
                    color_codes.add(productModel.getColor_code());
                    // Zero serves as the "not yet found" marker, so a model whose every product
                    // has code 0 keeps 0.
                    if (model_code == 0)
                        model_code = productModel.getModel_code();
                }
            }

            parentModels.add(new ParentModel(model_name, model_code, color_codes));

        }


        return parentModels;

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EachItemBinding itemBinding = EachItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter.ItemViewHolder holder, int position) {
        final ParentModel parentModel = mList.get(position);
        holder.mTextView.setText(parentModel.getModel_name());

        // The expanded state lives on the ParentModel, not the holder, so it survives view
        // recycling and is restored on every bind.
        boolean isExpandable = parentModel.isExpanded();
        holder.expandableLayout.setVisibility(isExpandable ? View.VISIBLE : View.GONE);
        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.ic_collaps);
        } else {
            holder.mArrowImage.setImageResource(R.drawable.ic_expand);
        }

        // A fresh nested adapter is created on each bind, so the grid always reflects this row's
        // model code and color list.
        NestedAdapter adapter = new NestedAdapter(parentModel.getModel_code(), parentModel.getColor_codes(), context);
        holder.nestedRecyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        holder.nestedRecyclerView.setHasFixedSize(true);
        holder.nestedRecyclerView.setAdapter(adapter);

        if (visible_option) {
            // The position is read when the icon is clicked rather than captured at bind time, and
            // the click is ignored if the row is no longer in the adapter.
            holder.mOptionImage.setOnClickListener(view -> {
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION)
                    showPopupMenu(holder.itemView, adapterPosition);
            });
        } else
            holder.mOptionImage.setVisibility(View.GONE);

        holder.linearLayout.setOnClickListener(v -> {
            parentModel.setExpanded(!parentModel.isExpanded());
            color_list = parentModel.getColor_codes();
            // Rebinding this row applies the new visibility and swaps the arrow icon.
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });


    }

    private void showPopupMenu(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.item_list_menu_simple, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete_option) {
                deleteItem(position);

                return true;
            }
            return false;
        });

        popupMenu.show();
    }

    /**
     * The dialog gets this adapter as its listener and the row position, which it passes back to
     * onButtonClick.
     */
    private void deleteItem(int position) {
        customDialogClass = new CustomDialogClass(context, position, Util.DialogueType.DELETE, this);
        customDialogClass.show();
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onButtonClick(View view, int position, Util.DialogueType type) {
        int id = view.getId();


        // OK triggers the server deletion. Cancel only closes the dialog.
        if (id == R.id.dialogue_ok) {
            RestApi restApi = new RestApi(context);
            // Deletes by model code, so every color of that model goes in one request.
            restApi.deleteProductByModel(mList.get(position).getModel_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseModel -> {
                        // The row is removed only when the server replies "ok". Any other message
                        // just closes the dialog and leaves the list unchanged.
                        if (responseModel.getMessage().equals("ok")) {
                            notifyItemRemoved(position);
                            mList.remove(position);
                        }
                        customDialogClass.dismiss();
                    }, throwable -> {
                        // On a network or parsing error the user sees an error toast, the dialog
                        // closes and the list stays as it was.
                        Toast.makeText(context, context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        customDialogClass.dismiss();
                    });

        } else if (id == R.id.dialogue_cancel) {
            customDialogClass.dismiss();
        }
    }


    /**
     * Caches the header layout that toggles expansion, the expandable area, the model name, the
     * arrow and option icons, and the nested grid.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearLayout;
        private final RelativeLayout expandableLayout;
        private final TextView mTextView;
        private final ImageView mArrowImage;
        private final ImageView mOptionImage;

        private final RecyclerView nestedRecyclerView;

        public ItemViewHolder(EachItemBinding eachItemBinding) {
            super(eachItemBinding.getRoot());

            linearLayout = eachItemBinding.linearLayout;
            expandableLayout = eachItemBinding.expandableLayout;
            mTextView = eachItemBinding.itemTv;
            mArrowImage = eachItemBinding.arroImageview;
            mOptionImage = eachItemBinding.optionImageview;
            nestedRecyclerView = eachItemBinding.childRv;
        }
    }


}
