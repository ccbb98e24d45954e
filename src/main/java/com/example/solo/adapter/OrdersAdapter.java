/*
 * Shows orders as cards in a RecyclerView, each card holding a nested list of its lines, and lets
 * permitted users act on them through popup menus and dialogs. OrdersAdapter binds one ModelOrder
 * per card and builds a SubOrderAdapter for its lines with a blank header row in front. Long-press
 * menu actions open CustomDialogClass or CustomDialogClass2, which call back into onButtonClick or
 * onFactorButtonClick with the card position. Those callbacks send delete, complete or release
 * requests through RestApi on the io scheduler and handle replies on the main thread, removing the
 * card or setting the fragments' doUpdate flags and notifying the OnOrderReleaseListener.
 * SubOrderAdapter edits or deletes single lines the same way, sending the whole revised line list
 * as JSON and changing its list and the parent ModelOrder only when the server answers ok.
 */
package com.example.solo.adapter;

import static com.example.solo.Util.DialogueType.COMPLETE_WITH_NO_ORDER;
import static com.example.solo.Util.DialogueType.COMPLETE_WITH_ORDER;
import static com.example.solo.Util.DialogueType.DELETE;
import static com.example.solo.Util.DialogueType.RELEASE;
import static com.example.solo.Util.formattedNumber;
import static com.example.solo.Util.formattedPrice;
import static com.example.solo.Util.formattedTimeStamp;
import static com.example.solo.Util.getProductName;
import static com.example.solo.Util.isWorkerOrRoot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.AddOrderActivity;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.Util.DialogueType;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ItemOrderSubBinding;
import com.example.solo.databinding.ItemOrdersBinding;
import com.example.solo.fragment.CustomDialogClass;
import com.example.solo.fragment.CustomDialogClass2;
import com.example.solo.fragment.CustomDialogClass3;
import com.example.solo.fragment.FragmentCompletedOrders;
import com.example.solo.fragment.FragmentInProgressOrders;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelSubOrder;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Each dialog this adapter opens is kept in customDialogClass or customDialogClass2 so the reply
 * handlers can dismiss the one that is open; opening a new dialog overwrites the field.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.modelViewHolder> implements CustomDialogClass.OnDialogButtonClickListener, CustomDialogClass2.OnDialogFactorButtonClickListener {

    /**
     * The caller's own list object, so removals done here change the caller's list as well.
     */
    List<ModelOrder> list;

    Context context;


    /**
     * Fixed at construction: true only when isWorkerOrRoot(context) holds and the list is
     * IN_PROGRESS, and only then do cards get the long-press menu.
     */
    boolean visible_option;
    /**
     * Which order list is shown; IN_PROGRESS hides the completion date and is required for
     * visible_option.
     */
    Util.FragmentOrders order;

    CustomDialogClass customDialogClass;
    CustomDialogClass2 customDialogClass2;

    /**
     * Callback for the host to reload its orders after a release; it fires on both the completed
     * and the released reply.
     */
    public interface OnOrderReleaseListener {
        void onOrderReleased();
    }

    /**
     * May be null; each call site checks it before use.
     */
    OnOrderReleaseListener listener;




    public OrdersAdapter(List<ModelOrder> list, Context context, Util.FragmentOrders order, OnOrderReleaseListener listener) {
        this.list = list;
        this.context = context;
        this.order = order;
        this.listener = listener;
        this.visible_option = isWorkerOrRoot(context) && (order.equals(Util.FragmentOrders.IN_PROGRESS));

    }

    @NonNull
    @Override
    public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemOrdersBinding binding = ItemOrdersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new modelViewHolder(binding);

    }


    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
        ModelOrder model = list.get(position);

        holder.order_customer.setText(model.getCustomer_name());

        long timeStamp = model.getTimestamp();
        holder.date.setText(formattedTimeStamp(timeStamp));




        // In the in-progress list the completion date is not shown; INVISIBLE keeps its space in
        // the card layout.
        if (order.equals(Util.FragmentOrders.IN_PROGRESS)) {
            holder.complete_date.setVisibility(View.INVISIBLE);
        }
        else {
            long timeStamp2 = model.getComplete_timestamp();
            holder.complete_date.setText(formattedTimeStamp(timeStamp2));

        }


        holder.order_code.setText(formattedNumber(model.getOrder_code()));
        // Index 0 is an empty ModelSubOrder that SubOrderAdapter renders as column titles, so the
        // line at index i of getModelOrders() sits at i + 1 in the inner adapter.
        List<ModelSubOrder> modelSubOrders = new ArrayList<>();
        modelSubOrders.add(new ModelSubOrder()); // header row
        modelSubOrders.addAll(model.getModelOrders());


        // A fresh inner adapter and layout manager are created on every bind, so a recycled card
        // never keeps the lines of the order it showed before.
        SubOrderAdapter adapter = new SubOrderAdapter(model, modelSubOrders, context);

        holder.items.setAdapter(adapter);
        holder.items.setLayoutManager(new LinearLayoutManager(context));

        holder.order_total_price.setText(formattedPrice(model.getTotalPrice()));

        // getBindingAdapterPosition is read when the long press happens, not at bind time, so the
        // menu acts on the card's current position.
        if (visible_option) {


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
     * Builds the card's action menu; each action receives the position taken at long press and
     * opens a dialog or activity for it.
     */
    private void showPopupMenu(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.item_list_menu_order, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.release_option) {
                // Release is offered only when some line still has standby units; otherwise an
                // error toast is shown and nothing else happens.
                if (isAnyOrderToRelease(position)) {
                    releaseItem(position);
                }
                else{
                    Toast.makeText(context, context.getString(R.string.error_in_release), Toast.LENGTH_LONG).show();
                }
                return true;
            }
            if (item.getItemId() == R.id.close_option) {
                closeItem(position);
                return true;
            }
            if (item.getItemId() == R.id.edit_option) {
                editItem(position);
                return true;
            }
            if (item.getItemId() == R.id.delete_option) {
                deleteItem(position);
                return true;
            }
            return false;
        });

        popupMenu.show(); // Show the popup menu
    }

    /**
     * Opens the release dialog; its OK button comes back through onFactorButtonClick with the
     * position passed here.
     */
    private void releaseItem(int position) {
        customDialogClass2 = new CustomDialogClass2(context, position, this);
        customDialogClass2.show();
    }

    private void closeItem(int position) {
        // COMPLETE_WITH_ORDER is chosen when any standby count is positive, else
        // COMPLETE_WITH_NO_ORDER; both lead to the same completeOrder request in onButtonClick.
        DialogueType type = isAnyOrderToRelease(position) ? DialogueType.COMPLETE_WITH_ORDER : DialogueType.COMPLETE_WITH_NO_ORDER;
        customDialogClass = new CustomDialogClass(context, position, type, this);
        customDialogClass.show();
    }

    /**
     * Hands the whole ModelOrder to AddOrderActivity as a Serializable extra under the key
     * "model".
     */
    private void editItem(int position) {
        Intent activity_intent = new Intent(context, AddOrderActivity.class);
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
     * Sums getStandby_count over the order's lines and reports whether the total is above zero;
     * for standby counts 0, 2 and 0 the sum is 2, so the result is true, while an order with no
     * lines gives 0 and false.
     */
    private boolean isAnyOrderToRelease(int position) {
        boolean result = false;
        int count = 0;
        for (ModelSubOrder subOrder : list.get(position).getModelOrders()) {
            count += subOrder.getStandby_count();
        }

        if (count > 0)
            result = true;

        return result;
    }



    /**
     * Shared handler for the delete, release and complete dialogs; type says which dialog fired
     * and position is the card it was opened for.
     */
    @Override
    public void onButtonClick(View v, int position, DialogueType type) {
        int id = v.getId();
        if (id == R.id.dialogue_ok) {
            if (type.equals(DELETE)) {
                RestApi restApi = new RestApi(context);
                // The request runs on the io scheduler and the reply is handled on the main
                // thread, which the list and view updates below need. Only an ok message removes
                // the card; any other message just closes the dialog.
                restApi.deleteOrder(list.get(position).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        model -> {
                            if (model.getMessage().equals("ok")) {
                                notifyItemRemoved(position);
                                list.remove(position);
                            }
                            if (customDialogClass != null) {
                                customDialogClass.dismiss();
                            }
                        },
                        error -> {
                            Toast.makeText(context, context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            if (customDialogClass != null) {
                                customDialogClass.dismiss();
                            }
                        });
            }
            else if (type.equals(RELEASE)) {
                // A RELEASE dialog hands over to the release dialog, then closes itself.
                releaseItem(position);
                customDialogClass.dismiss();
            }
            else if (type.equals(COMPLETE_WITH_NO_ORDER) || type.equals(COMPLETE_WITH_ORDER)) {

                RestApi restApi = new RestApi(context);
                // Completing removes the card from this list and sets doUpdate on both fragment
                // classes; a non-ok message leaves the card in place.
                restApi.completeOrder(list.get(position).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        model -> {
                            if (model.getMessage().equals("ok")) {
                                FragmentInProgressOrders.doUpdate = true;
                                FragmentCompletedOrders.doUpdate = true;
                                notifyItemRemoved(position);
                                list.remove(position);
                            }
                            if (customDialogClass != null) {
                                customDialogClass.dismiss();
                            }
                        },
                        error -> {
                            Toast.makeText(context, context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            if (customDialogClass != null) {
                                customDialogClass.dismiss();
                            }
                        });

            }
        }
        else if (id == R.id.dialogue_cancel) {
            customDialogClass.dismiss();
        }
    }





    /**
     * Called from the release dialog with the entered code and timestamp; v is the dialog view
     * holding the progress animation, which is stopped and hidden on every reply and on error.
     */
    @Override
    public void onFactorButtonClick(View v, int position, String code, long timestamp) {

        LottieAnimationView lottieAnimationView = v.findViewById(R.id.dialogue_factor_animationView);
        RestApi restApi =  new RestApi(context);
        restApi.releaseOrder(list.get(position).getId(), code, timestamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                model -> {
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                    lottieAnimationView.cancelAnimation();
                    // A completed reply and a released reply both set the update flags and notify
                    // the listener, but only released shows a success toast. A message containing
                    // General error maps to the database error text, and any other message to the
                    // generic operation error.
                    if ((model.getMessage().equals("completed"))) {
                        FragmentInProgressOrders.doUpdate = true;
                        FragmentCompletedOrders.doUpdate = true;
                        if (listener != null) {
                            listener.onOrderReleased(); // Notify listener to refresh the list
                        }
                    }
                    else if (model.getMessage().equals("released")) {
                            FragmentInProgressOrders.doUpdate = true;
                            FragmentCompletedOrders.doUpdate = true;
                            Toast.makeText(context,context.getString(R.string.successful), Toast.LENGTH_LONG).show();
                            if (listener != null) {
                                listener.onOrderReleased(); // Notify listener to refresh the list
                            }
                    } else if (model.getMessage().contains("General error")) {
                        Toast.makeText(context,context.getString(R.string.error_in_database), Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(context,context.getString(R.string.error_in_operation), Toast.LENGTH_LONG).show();
                    }
                    if (customDialogClass2 != null) {
                        customDialogClass2.dismiss();
                    }
                },
                error -> {
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                    lottieAnimationView.cancelAnimation();
                    Toast.makeText(context,context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                    if (customDialogClass2 != null) {
                        customDialogClass2.dismiss();
                    }
                }
        );
    }





    /**
     * Holds a card's views; the factor number and its label are set GONE once when the holder is
     * created and are not changed again in this adapter.
     */
    public static class modelViewHolder extends RecyclerView.ViewHolder{

        CardView card;
        TextView order_customer;
        TextView order_code;
        TextView factor_code;
        TextView factor_code_tv;
        TextView date;
        TextView complete_date;
        TextView order_total_price;
        RecyclerView items;

        modelViewHolder(ItemOrdersBinding binding) {
            super(binding.getRoot());

            card = binding.orderCard;
            order_customer = binding.orderCustomer;
            order_code = binding.orderNumber;
            factor_code = binding.factorNumber;
            factor_code.setVisibility(View.GONE);
            factor_code_tv = binding.factorNumberTv;
            factor_code_tv.setVisibility(View.GONE);
            date = binding.orderDate;
            complete_date = binding.orderCompleteDate;
            order_total_price = binding.orderTotalPrice;
            items = binding.orderRecycler;

        }
    }



    /**
     * Lists one order's lines below a header row and lets the user edit counts or delete a line
     * through CustomDialogClass3 and CustomDialogClass. Positions here include the header, so a
     * line's data sits at position - 1 in the order's own list.
     */
    public static class SubOrderAdapter extends RecyclerView.Adapter<SubOrderAdapter.modelViewHolder> implements CustomDialogClass.OnDialogButtonClickListener, CustomDialogClass3.OnDialogEditOrderButtonClickListener {

        /**
         * Header placeholder at index 0 followed by the order's lines; the outer adapter builds it
         * anew on each bind.
         */
        List<ModelSubOrder> list_sub;

        Context context;

        CustomDialogClass customDialogClass;
        CustomDialogClass3 customDialogClass3;

        /**
         * The parent order; its line list is replaced with the revised list after a successful
         * edit or delete, so later binds of the card show the change.
         */
        ModelOrder orderModel;


        public SubOrderAdapter(ModelOrder model, List<ModelSubOrder> list, Context context) {
            this.list_sub = list;
            this.context = context;
            this.orderModel = model;
        }

        @NonNull
        @Override
        public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemOrderSubBinding binding = ItemOrderSubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new modelViewHolder(binding);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {

            // Position 0 becomes the column header: titles from resources, text size 14 and a
            // hidden edit icon with no click listener, so the header cannot reach the popup menu.
            // Both branches give every view the same bottom padding of 24 so header and rows line
            // up.
            if (position == 0) {
                holder.edit.setVisibility(View.INVISIBLE);
                holder.name.setTextSize(14);
                holder.count.setTextSize(14);
                holder.standby.setTextSize(14);
                holder.released.setTextSize(14);

                holder.name.setPadding(0,0,0,24);
                holder.count.setPadding(0,0,0,24);
                holder.standby.setPadding(0,0,0,24);
                holder.released.setPadding(0,0,0,24);
                holder.edit.setPadding(0,0,0,24);

                holder.name.setText(context.getString(R.string.name));
                holder.count.setText(context.getString(R.string.count));
                holder.standby.setText(context.getString(R.string.standby));
                holder.released.setText(context.getString(R.string.released));
            }
            else {

                holder.name.setPadding(0,0,0,24);
                holder.count.setPadding(0,0,0,24);
                holder.standby.setPadding(0,0,0,24);
                holder.released.setPadding(0,0,0,24);
                holder.edit.setPadding(0,0,0,24);

                ModelSubOrder model = list_sub.get(position);
                holder.name.setText(getProductName(model.getProduct_code(), model.getModel_name(), model.getColor_code(), context));
                holder.count.setText(formattedNumber(model.getCount()));
                holder.standby.setText(formattedNumber(model.getStandby_count()));
                holder.released.setText(formattedNumber(model.getReleased()));
                // The popup gets the position at click time; it indexes list_sub, header included.
                holder.edit.setOnClickListener(v-> showPopupMenu(v, holder.getBindingAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {

            return list_sub.size();

        }


        /**
         * Opens the count editor for the row; its OK button returns through
         * onEditOrderCountButtonClick with the same position.
         */
        private void editCountItem(int position) {
            customDialogClass3 = new CustomDialogClass3(context, position, list_sub.get(position), this);
            customDialogClass3.show();
        }

        private void deleteItem(int position) {
            customDialogClass = new CustomDialogClass(context, position, DELETE, this);
            customDialogClass.show();
        }

        /**
         * Checks that the new count is not below the new standby amount, then sends the full
         * revised line list plus the size and direction of the standby change. For example count
         * 10 and standby 3 on a line whose standby was 5 gives compare = 3 - 5 = -2, so
         * isIncreased is false and compare becomes 2; count 4 with standby 6 is rejected before
         * any request.
         */
        @Override
        public void onEditOrderCountButtonClick(View v, int position, int count, int standby) {
            LottieAnimationView lottieAnimationView = v.findViewById(R.id.dialogue_edit_order_animationView);
            // Drops the header row so the JSON holds only real lines; the matching index in list1
            // is therefore position - 1.
            List<ModelSubOrder> list1 = new ArrayList<>(list_sub.subList(1, list_sub.size()));
            // Edits go to this new object; the row in list_sub is replaced with it only after an
            // ok reply.
            ModelSubOrder selected_sub_order =new ModelSubOrder(list_sub.get(position));
            if (count >= standby) {
                int compare = standby - selected_sub_order.getStandby_count();
                boolean isIncreased = false;
                if (compare > 0) {
                    isIncreased = true;
                }
                if (!isIncreased) {
                    compare = -1 * compare;
                }
                selected_sub_order.setStandby_count(standby);
                selected_sub_order.setCount(count);


                list1.set(position - 1, selected_sub_order);
                Gson gson = new Gson();
                String s = gson.toJson(list1);

                RestApi restApi = new RestApi(this.context);
                // compare is always sent as zero or more, with isIncreased giving the direction;
                // an unchanged standby is sent as 0 with isIncreased false.
                restApi.updateOrder(orderModel.getOrder_code(), s, selected_sub_order.getProduct_code(), compare, isIncreased).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        model -> {
                            lottieAnimationView.setVisibility(View.INVISIBLE);
                            lottieAnimationView.cancelAnimation();
                            // Comparing with the literal first means a null message falls through
                            // to the generic error toast instead of throwing.
                            if ("ok".equals(model.getMessage())) {
                                Toast.makeText(context,context.getString(R.string.successful), Toast.LENGTH_LONG).show();
                                // On ok the displayed row, the parent order's line list and the
                                // on-screen item are updated together; other replies leave all
                                // three unchanged.
                                list_sub.set(position, selected_sub_order);
                                orderModel.setModelOrders(list1);
                                notifyItemChanged(position);

                            }
                            else if ("invalid_count".equals(model.getMessage())) {
                                Toast.makeText(context,context.getString(R.string.error_in_count), Toast.LENGTH_LONG).show();
                            }
                            else if ("database_error".equals(model.getMessage())) {
                                Toast.makeText(context,context.getString(R.string.error_in_database), Toast.LENGTH_LONG).show();
                            }
                            else {
                                Toast.makeText(context,context.getString(R.string.error_in_operation), Toast.LENGTH_LONG).show();
                            }
                            if (customDialogClass3 != null) {
                                customDialogClass3.dismiss();
                            }
                        },
                        error -> {
                            lottieAnimationView.setVisibility(View.INVISIBLE);
                            lottieAnimationView.cancelAnimation();
                            Toast.makeText(context,context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            if (customDialogClass3 != null) {
                                customDialogClass3.dismiss();
                            }
                        }
                );




            }
            else {
                // Rejected here without a request: the animation is stopped and the dialog's OK
                // view is made visible again so corrected values can be sent, and the dialog stays
                // open.
                Toast.makeText(context,context.getString(R.string.error_in_add_standby_to_order), Toast.LENGTH_LONG).show();
                TextView dialog_ok = v.findViewById(R.id.dialogue_edit_order_ok);
                lottieAnimationView.setVisibility(View.INVISIBLE);
                lottieAnimationView.cancelAnimation();
                dialog_ok.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Offers edit-count and delete for one line; other menu items return false.
         */
        private void showPopupMenu(View view, int position) {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.item_list_sub_order_simple, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.edit_count_option) {
                    editCountItem(position);
                    return true;
                }
                if (item.getItemId() == R.id.delete_option) {
                    deleteItem(position);
                    return true;
                }
                return false;
            });

            popupMenu.show(); // Show the popup menu
        }


        /**
         * Cancel closes the delete dialog; for DELETE the request carries the remaining lines as
         * JSON, the removed line's product code and its standby count as a decrease.
         */
        @Override
        public void onButtonClick(View v, int position, DialogueType type) {
            if (v.getId() == R.id.dialogue_cancel) {
                customDialogClass.dismiss();
            } else if (type == DELETE) {
                Gson gson = new Gson();
                ModelSubOrder selected_item = list_sub.get(position);
                // The header is left out here and the chosen line is taken out on the next line,
                // so list holds what the order will contain after the delete.
                List<ModelSubOrder> list = new ArrayList<>(list_sub.subList(1, list_sub.size()));
                list.remove(selected_item);  // the line leaves the screen once the server has taken it
                String json = gson.toJson(list);

                RestApi restApi = new RestApi(context);
                restApi.updateOrder(orderModel.getOrder_code(), json, selected_item.getProduct_code(), selected_item.getStandby_count(), false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        model -> {
                            // Only ok removes the row and replaces the parent's line list;
                            // invalid_count and database_error show their toasts, and any other
                            // message closes the dialog without one.
                            if (model.getMessage().equals("ok")) {
                                Toast.makeText(context,context.getString(R.string.successful), Toast.LENGTH_LONG).show();
                                list_sub.remove(position);
                                notifyItemRemoved(position);
                                orderModel.setModelOrders(list);

                            }
                            else if (model.getMessage().equals("invalid_count")) {
                                Toast.makeText(context,context.getString(R.string.error_in_count), Toast.LENGTH_LONG).show();

                            }
                            else if (model.getMessage().equals("database_error")) {
                                Toast.makeText(context,context.getString(R.string.error_in_database), Toast.LENGTH_LONG).show();

                            }
                            if (customDialogClass != null) {
                                customDialogClass.dismiss();
                            }
                        },
                        error -> {
                            Toast.makeText(context,context.getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            if (customDialogClass != null) {
                                customDialogClass.dismiss();
                            }
                        }
                );

            }
        }


        /**
         * Holds the four text columns and the edit icon of one line row; their text, size and
         * padding are set in onBindViewHolder.
         */
        public static class modelViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView count;
            TextView standby;
            TextView released;

            ImageView edit;


            modelViewHolder(ItemOrderSubBinding binding) {
                super(binding.getRoot());

                name = binding.orderName;
                count = binding.orderCount;
                standby = binding.orderStandby;
                released = binding.orderReleased;
                edit = binding.orderEdit;




            }
        }
    }

}
