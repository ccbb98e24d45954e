/*
 * Shows products as rows of model name, colour name and formatted product code in a RecyclerView,
 * with a long-press delete menu for root users. The menu opens a CustomDialogClass whose buttons
 * call back into onButtonClick with the row position. OK sends a delete request through RestApi on
 * the io scheduler, handles the reply on the main thread, and removes the row only on an ok
 * message.
 */
package com.example.solo.adapter;

import static com.example.solo.Util.DialogueType.DELETE;
import static com.example.solo.Util.PRIVILEGE_ROOT;
import static com.example.solo.Util.getPrivilege;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.AddProductActivity;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.Util.DialogueType;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ItemProductListBinding;
import com.example.solo.fragment.CustomDialogClass;
import com.example.solo.model.ProductModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.modelViewHolder> implements CustomDialogClass.OnDialogButtonClickListener {

    List<ProductModel> list;
    Context context;

    /**
     * The open delete dialog, dismissed by onButtonClick; each delete opens a new one and replaces
     * this reference.
     */
    CustomDialogClass customDialogClass;

    /**
     * Fixed at construction: true only when getPrivilege(context) equals PRIVILEGE_ROOT, and only
     * then do rows get the long-press menu.
     */
    boolean visible_option;


    public ProductListAdapter(List<ProductModel> list, Context context) {
        this.list = list;
        this.context = context;
        visible_option = getPrivilege(context) == PRIVILEGE_ROOT;
    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemProductListBinding binding = ItemProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(binding);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
        ProductModel model = list.get(position);

        holder.name.setText(model.getModel_name());

        holder.color.setText(model.getColor_name());


        holder.code.setText(Util.formattedNumber(model.getProduct_code()));

        if (visible_option) {


            // The position is read when the long press happens, so it matches the row's current
            // place in the list.
            holder.itemView.setOnLongClickListener(v -> {
                showPopupMenu(holder.itemView, holder.getBindingAdapterPosition());
                return true;
            });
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
     * Delete is the only handled action; any other item returns false.
     */
    private void showPopupMenu(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.item_list_menu_simple, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete_option) {
                deleteItem(position);
                return true;
            }
            return false;
        });

        popupMenu.show(); // Show the popup menu
    }

    private void editItem(int position) {
        Intent activity_intent = new Intent(context, AddProductActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("model", list.get(position));
        activity_intent.putExtras(b);
        context.startActivity(activity_intent);
    }

    private void deleteItem(int position) {
        customDialogClass = new CustomDialogClass(context, position, DELETE, this);
        customDialogClass.show();
    }

    /**
     * Delete dialog callback: OK deletes the product identified by its model code plus colour
     * code, and the dialog is dismissed after the reply, after an error or on cancel.
     */
    @Override
    public void onButtonClick(View v, int position, DialogueType type) {
        int id = v.getId();
        if (id == R.id.dialogue_ok) {
            RestApi restApi = new RestApi(context);
            restApi.deleteProduct(list.get(position).getModel_code(), list.get(position).getColor_code()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    model -> {
                        // Only an ok message removes the row from list and the view; any other
                        // message closes the dialog without a toast.
                        if (model.getMessage().equals("ok")) {
                            notifyItemRemoved(position);
                            list.remove(position);
                        }
                        customDialogClass.dismiss();
                    },
                    error -> {
                        // Any error from the request shows the receive error toast and keeps the
                        // row.
                        Toast.makeText(context,context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        customDialogClass.dismiss();
                    }
            );
        }
        else if (id == R.id.dialogue_cancel) {
            customDialogClass.dismiss();
        }
    }



    /**
     * Holds the name, colour and code text views of one product row.
     */
    public static class modelViewHolder extends RecyclerView.ViewHolder{

        TextView name;
        TextView color;
        TextView code;

        modelViewHolder(ItemProductListBinding binding) {
            super(binding.getRoot());

            name = binding.itemModelListTvName;
            color = binding.itemModelListTvColor;
            code = binding.listModelListTvCode;

        }
    }

}
