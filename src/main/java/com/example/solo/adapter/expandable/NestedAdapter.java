/*
 * Shows the color codes of one model as a grid of items, holding the model code that the
 * constructor receives. Root users get a per-item options menu. Delete opens CustomDialogClass,
 * whose callback onButtonClick asks RestApi to delete the single product identified by the model
 * code and that item's color code. The list reference passed in is stored, not copied, so a
 * successful delete also removes the color from the caller's list.
 */
package com.example.solo.adapter.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.NestedItemBinding;
import com.example.solo.fragment.CustomDialogClass;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class NestedAdapter extends RecyclerView.Adapter<NestedAdapter.NestedViewHolder> implements CustomDialogClass.OnDialogButtonClickListener {
    private final List<Integer> mList;


    CustomDialogClass customDialogClass;

    Context context;
    boolean visible_option;

    int model_code;

    public NestedAdapter(int model_code, List<Integer> mList, Context context) {
        this.mList = mList;
        this.context = context;
        this.model_code = model_code;

        // Only root privilege shows the per-item options icon.
        this.visible_option = (Util.getPrivilege(context) == Util.PRIVILEGE_ROOT);
    }

    @NonNull
    @Override
    public NestedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NestedItemBinding nestedItemBinding = NestedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NestedViewHolder(nestedItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NestedAdapter.NestedViewHolder holder, int position) {

        // Each item displays only its formatted color code.
        holder.mTv.setText(Util.formattedNumber(mList.get(position)));

        if(visible_option){
            holder.option.setOnClickListener(view -> {
                // the bound position goes stale once earlier items are removed
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION)
                    showPopupMenu(holder.itemView, adapterPosition);
            });
        }
        else
            holder.option.setVisibility(View.GONE);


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
     * The position travels with the dialog and comes back in onButtonClick to pick which color to
     * delete.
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
        // OK deletes on the server. Cancel only closes the dialog.
        if (id == R.id.dialogue_ok) {
            RestApi restApi = new RestApi(context);
            // Model code plus color code identifies one product. The request runs on the io
            // scheduler, and the result is handled on the main thread, where touching the adapter
            // is allowed.
            restApi.deleteProduct(model_code,mList.get(position))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseModel -> {
                        // Only an "ok" reply removes the item from the shared list. Any other
                        // reply leaves the grid unchanged.
                        if (responseModel.getMessage().equals("ok")) {
                            notifyItemRemoved(position);
                            mList.remove(position);
                        }
                        customDialogClass.dismiss();
                    }, throwable -> {
                        // Errors show a toast and close the dialog without changing the list.
                        Toast.makeText(context, context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        customDialogClass.dismiss();
                    });

        } else if (id == R.id.dialogue_cancel) {
            customDialogClass.dismiss();
        }
    }


    public static class NestedViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTv;
        private final ImageView option;

        public NestedViewHolder(NestedItemBinding nestedItemBinding) {
            super(nestedItemBinding.getRoot());

            mTv = nestedItemBinding.nestedItemTv;
            option = nestedItemBinding.optionImageview;
        }
    }
}
