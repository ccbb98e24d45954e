/*
 * Shows customers, one row per ModelCustomer with name and formatted code. The delete icon on
 * every row opens a confirmation dialog for any user. The edit icon opens AddModelOrColorActivity
 * in customer mode. Root users also get an overflow menu whose delete item leads to the same
 * dialog. The adapter is its own dialog listener: deleteItem stores the dialog, and onButtonClick
 * calls RestApi.deleteCustomer, drops the row on an "ok" reply, and dismisses that dialog.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.AddModelOrColorActivity;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ItemModelColorListBinding;
import com.example.solo.fragment.CustomDialogClass;
import com.example.solo.model.ModelCustomer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.modelViewHolder> implements CustomDialogClass.OnDialogButtonClickListener {

    /**
     * Held by reference, so a successful delete removes the customer from the caller's list object
     * too.
     */
    List<ModelCustomer> list;
    Context context;
    /**
     * Written by deleteItem and used by onButtonClick; a button callback must follow a deleteItem
     * call.
     */
    CustomDialogClass customDialogClass;
    /**
     * True only for the root privilege, read once in the constructor.
     */
    boolean visible_option;


    public CustomerListAdapter(List<ModelCustomer> list, Context context) {
        this.list = list;
        this.context = context;
        visible_option = Util.getPrivilege(context) == Util.PRIVILEGE_ROOT;
    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemModelColorListBinding view = ItemModelColorListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
        ModelCustomer current = list.get(position);

        // Unlike color rows, customer rows fill the name field.
        holder.name.setText(current.getCustomer_name());
        holder.code.setText(Util.formattedNumber(current.getCustomer_code()));

        // The delete icon is wired for every user; only the overflow menu depends on privilege.
        holder.delete.setOnClickListener(view -> deleteItem(position));
        holder.edit.setOnClickListener(view -> editItem(position));

        if (visible_option) {
            holder.option.setOnClickListener(v -> {
                showPopupMenu(holder.itemView, position);
            });
        } else {
            // visible_option is fixed per adapter, so hidden icons never need to be shown again on
            // recycled holders.
            holder.option.setVisibility(View.GONE);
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

    public static class modelViewHolder extends RecyclerView.ViewHolder {
        TextView name, code;
        ImageView delete, edit, option;
        modelViewHolder(@NonNull ItemModelColorListBinding binding) {
            super(binding.getRoot());
            name = binding.itemName;
            code = binding.itemCode;

            delete = binding.icDelete;
            edit = binding.icEdit;
            option = binding.icOption;

        }
    }

    /**
     * Anchors the popup to the row. Selecting the delete item starts the same confirmation as the
     * delete icon; other items are left unconsumed.
     */
    private void showPopupMenu(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.item_list_menu_simple, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete_option) {
                deleteItem(position);
                return true;
            } else {
                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * Sends the ModelCustomer as a Serializable "model" extra with "type" set to "customer".
     */
    private void editItem(int position) {
        Intent intent = new Intent(context, AddModelOrColorActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable("model", list.get(position));
        intent.putExtras(bundle);
        intent.putExtra("type", "customer");

        context.startActivity(intent);
    }

    /**
     * The dialog carries the position and returns it to onButtonClick together with the DELETE
     * type.
     */
    private void deleteItem(int position) {
        customDialogClass = new CustomDialogClass(context, position, Util.DialogueType.DELETE, this);
        customDialogClass.show();
    }

    @Override
    public void onButtonClick(View view, int position, Util.DialogueType type) {
        // The request runs on the IO scheduler, and its result is observed on the main thread so
        // the adapter can be notified there.
        if (view.getId() == R.id.dialogue_ok) {
            new RestApi(context)
                    .deleteCustomer(list.get(position).getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            responseModel -> {
                                // The row is removed only when the message equals "ok". Example:
                                // deleting position 0 of 3 leaves 2 rows, both rebound, so their
                                // handlers now hold 0 and 1.
                                if (responseModel.getMessage().equals("ok")) {
                                    notifyItemRemoved(position);
                                    list.remove(position);
                                    // rebind following rows so their click positions stay valid
                                    notifyItemRangeChanged(position, list.size());
                                }
                                customDialogClass.dismiss();
                            },
                            error -> {
                                // A failed request keeps the row, shows a toast, and still closes
                                // the dialog.
                                Toast.makeText(context, context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                                customDialogClass.dismiss();
                            }
                    );
        } else if (view.getId() == R.id.dialogue_cancel) {
            // Cancel closes the dialog without contacting the server.
            customDialogClass.dismiss();
        }
    }
}
