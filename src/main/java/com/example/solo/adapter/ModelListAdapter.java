/*
 * Lists models by name in a RecyclerView and lets the user edit them or, with root privilege,
 * delete them. Edit starts AddModelOrColorActivity with the model serialized in a bundle and the
 * type "model". Delete runs through showPopupMenu, then deleteItem, which opens a
 * CustomDialogClass with this adapter as its button listener. onButtonClick receives the same
 * position back, calls RestApi.deleteModel off the main thread and removes the row on an "ok"
 * reply. The dialog is kept in a field so the callback can dismiss it, which means only one delete
 * dialog is tracked at a time.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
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
import com.example.solo.model.ModelModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ModelListAdapter extends RecyclerView.Adapter<ModelListAdapter.modelViewHolder> implements CustomDialogClass.OnDialogButtonClickListener {
    List<ModelModel> list;
    Context context;
    /**
     * The most recent delete dialog; onButtonClick dismisses whichever dialog this field holds, so
     * deleteItem must have run before any button callback arrives.
     */
    CustomDialogClass customDialogClass;
    /**
     * Computed once at construction from the stored privilege, so a later privilege change has no
     * effect until the adapter is recreated.
     */
    boolean visible_option;

    public ModelListAdapter(List<ModelModel> list, Context context) {
        this.list = list;
        this.context = context;
        this.visible_option = Util.getPrivilege(context) == Util.PRIVILEGE_ROOT;
    }

    public static class modelViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView code;
        ImageView edit;
        ImageView delete;
        ImageView option;


        modelViewHolder(ItemModelColorListBinding itemView) {
            super(itemView.getRoot());
            name = itemView.itemName;
            code = itemView.itemCode;
            edit = itemView.icEdit;
            delete = itemView.icDelete;
            option = itemView.icOption;

        }
    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemModelColorListBinding view = ItemModelColorListBinding.inflate(inflater, parent, false);
        return new modelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
        ModelModel model = list.get(position);
        holder.name.setText(model.getName());
        // The shared model/colour item layout has a code field that model rows don't use.
        holder.code.setVisibility(View.GONE);
        // Reads the holder's position at click time rather than the position it was bound at, so
        // the edit opens the entry currently shown in that row.
        holder.edit.setOnClickListener(view -> editItem(holder.getAdapterPosition()));

        // For non-root users the option icon is hidden, and that icon is the only path into
        // showPopupMenu and therefore into deleting.
        if (visible_option) {
            holder.option.setOnClickListener(view -> {
                // The bound position goes stale once earlier items are removed
                int current_position = holder.getAdapterPosition();
                if (current_position != RecyclerView.NO_POSITION) {
                    showPopupMenu(holder.itemView, current_position);
                }
            });
        } else {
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

    /**
     * Only delete_option is handled; any other menu item returns false so the click is not
     * consumed.
     */
    private void showPopupMenu(View anchorView, int position) {
        PopupMenu popupMenu = new PopupMenu(anchorView.getContext(), anchorView);
        MenuInflater menu_inflater = popupMenu.getMenuInflater();
        menu_inflater.inflate(R.menu.item_list_menu_simple, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete_option) {
                // The position captured when the menu opened is passed through the dialog and
                // comes back unchanged in onButtonClick.
                deleteItem(position);
                return true;
            }
            return false;
        });

        popupMenu.show();
    }

    private void editItem(int position) {
        Intent intent = new Intent(this.context, AddModelOrColorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", list.get(position));
        intent.putExtra("type", "model");
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }

    private void deleteItem(int position) {
        // Passing this as the listener routes the dialog's button clicks to onButtonClick with the
        // same position and dialog type.
        customDialogClass = new CustomDialogClass(this.context, position, Util.DialogueType.DELETE, this);
        customDialogClass.show();
    }

    @Override
    public void onButtonClick(View view, int position, Util.DialogueType dialogueType) {
        int id = view.getId();
        // The model id is read from the list at confirm time, using the position the dialog was
        // created with.
        if (id == R.id.dialogue_ok) {
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // where the list changes, notify calls, toast and dismiss happen.
            new RestApi(this.context)
                    .deleteModel(list.get(position).getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Only an exact "ok" message removes the row; any other message just
                        // closes the dialog and leaves the list unchanged.
                        if (response.getMessage().equals("ok")) {
                            notifyItemRemoved(position);
                            list.remove(position);
                        }
                        customDialogClass.dismiss();
                    }, throwable -> {
                        // On a failed request the row stays in place and the user sees an error
                        // toast before the dialog closes.
                        Toast.makeText(this.context, this.context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        customDialogClass.dismiss();
                    });


        } else if (id == R.id.dialogue_cancel) {
            customDialogClass.dismiss();
        }
    }
}
