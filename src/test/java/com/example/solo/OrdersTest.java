/*
 * Tests OrderListActivity's in-progress and completed tabs together with AddOrderActivity for
 * creating and editing orders. Every test logs in with privilege 100, seeds the base data and a
 * second customer, and stocks product 12511 with 10 before building any screen. Orders are placed
 * through RestApi helpers. They are then driven through long-press and line menus, release and
 * edit dialogs, and the shared filter and sort sheets. Outcomes are checked through toasts, list
 * counts and orders read back by state; one test also stops the server and records RxJava errors
 * sent to the global handler.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.fragment.FragmentInProgressOrders;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelReleasedOrders;
import com.example.solo.model.ModelSubOrder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class OrdersTest extends AppTest {

    /**
     * About three years in milliseconds (3 × 365 × 24 × 3600 × 1000), so an order dated this way
     * falls before a filter start date one year back. The 3L keeps the product in long arithmetic,
     * since the value is larger than an int can hold.
     */
    private static final long YEARS_AGO = System.currentTimeMillis() - 3L * 365 * 24 * 3600 * 1000;
    /**
     * Built on the first list call and reused, so recreate and pause/resume act on the screen
     * whose lists the test holds.
     */
    private ActivityController<OrderListActivity> orders;

    @Before
    public void seed() {
        loginAs(1, 100);
        seedProduct();
        ModelCustomer bob = new ModelCustomer();
        bob.setCustomer_name("Bob");
        bob.setCustomer_code(8);
        api().insertCustomer(bob).blockingFirst();
        // Ten units of product 12511 for the standby, release and free-count checks.
        api().updateProductImport(product(12511).getId(), 10, 0, true).blockingFirst();
    }

    private RecyclerView list(int position) throws InterruptedException {
        if (orders == null)
            orders = Robolectric.buildActivity(OrderListActivity.class).setup();
        return tabList(orders.get(), position, R.id.orders_recycler);
    }

    private View pageView(int position) {
        return page(orders.get(), position).getView();
    }

    private static void orderMenu(RecyclerView list, int position, int item) {
        // A long click opens the order's popup menu, which chooseMenuItem then reads as the newest
        // popup.
        row(list, position).performLongClick();
        chooseMenuItem(item);
    }

    private static void lineMenu(RecyclerView list, int item) throws InterruptedException {
        RecyclerView lines = loaded(row(list, 0).findViewById(R.id.order_recycler));
        // Row 1 is the first line, because row 0 of the nested list is a header; a one-line order
        // therefore shows two items.
        row(lines, 1).findViewById(R.id.order_edit).performClick();
        chooseMenuItem(item);
    }

    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private List<ModelOrder> inProgress() {
        return api().getAllOrders(Util.STATE_ORDER_IN_PROGRESS).blockingFirst();
    }

    private AddOrderActivity addOrderScreen(Intent intent) throws InterruptedException {
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
        // There are three customer entries for the two customers, used as positions 1 and 2. Each
        // name list holds one more entry than there are seeded rows, and all six products must
        // have arrived before the screen is used.
        waitUntil(() -> ((Spinner) add.findViewById(R.id.spinner_customer)).getCount() == 3
                && add.name_models.size() == 2 && add.name_colors.size() == 2 && add.product_list.size() == 6);
        settle();
        return add;
    }

    // a line from the bottom sheet: Alpha, red, glossy, grade 1
    private static Dialog addLine(AddOrderActivity add, String count, String price) throws InterruptedException {
        add.findViewById(R.id.add_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        choose(sheet.findViewById(R.id.filter_spinner_model), 1);
        choose(sheet.findViewById(R.id.filter_spinner_color), 1);
        // The count and price fields are found through the sheet's decor view and typed as
        // strings.
        type(sheet.getWindow().getDecorView(), R.id.count, count);
        type(sheet.getWindow().getDecorView(), R.id.price, price);
        sheet.findViewById(R.id.button).performClick();
        return sheet;
    }

    @Test
    public void addedOrderShowsInProgress() throws Exception {
        list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        pageView(0).findViewById(R.id.floatingActionButton).performClick();
        AddOrderActivity add = addOrderScreen(shadowOf(app).getNextStartedActivity());
        choose(add.findViewById(R.id.spinner_customer), 2);
        type(add.getWindow().getDecorView(), R.id.code, "501");
        Dialog sheet = addLine(add, "2", "1500");
        // The total is 2 × 1500 = 3000, shown with a thousands separator.
        assertEquals("3,000", text(sheet.getWindow().getDecorView(), R.id.total_price));
        addLine(add, "1", "100");
        // Adding the same product again is refused with a literal toast text, not a string
        // resource. The list stays at two items: the header and the one line.
        assertEquals("این محصول پیش از این ثبت شده است", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.recycler_order_detail)).getAdapter().getItemCount());
        add.findViewById(R.id.submit_btn).performClick();
        waitForToast(R.string.successful);
        assertTrue(add.isFinishing());

        // The in-progress list shows the new order only after the activity is paused and resumed.
        orders.pause().resume();
        RecyclerView list = list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        settle();
        assertEquals(Util.formattedNumber(501), text(row(list, 0), R.id.order_number));
        ModelSubOrder line = inProgress().get(0).getModelOrders().get(0);
        assertEquals("Bob", inProgress().get(0).getCustomer_name());
        assertEquals(3000, line.getTotal_price());
    }

    @Test
    public void missingLinesOrCodeAndDuplicateCodeAreRefused() throws Exception {
        // Order 500 already exists so that reusing its code can be refused.
        addOrder(500, "Ali", 0, 5, 0);
        AddOrderActivity add = addOrderScreen(new Intent(app, AddOrderActivity.class));
        choose(add.findViewById(R.id.spinner_customer), 1);
        type(add.getWindow().getDecorView(), R.id.code, "501");
        // Steps in order: no lines gives error_in_order_count, a line with an empty code gives a
        // field error, code 500 gives error_in_duplicate, and code 501 finally saves.
        add.findViewById(R.id.submit_btn).performClick();
        waitForToast(R.string.error_in_order_count);
        type(add.getWindow().getDecorView(), R.id.code, "");
        addLine(add, "2", "100");
        add.findViewById(R.id.submit_btn).performClick();
        assertEquals(app.getString(R.string.error_in_field), ((EditText) add.findViewById(R.id.code)).getError());
        type(add.getWindow().getDecorView(), R.id.code, "500");
        add.findViewById(R.id.submit_btn).performClick();
        waitForToast(R.string.error_in_duplicate);
        assertEquals(1, inProgress().size());
        // the refused order keeps its header row and line for the next try
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.recycler_order_detail)).getAdapter().getItemCount());
        type(add.getWindow().getDecorView(), R.id.code, "501");
        add.findViewById(R.id.submit_btn).performClick();
        waitForToast(R.string.successful);
        // Index 1 is the new order 501, listed after 500, holding its single line.
        assertEquals(1, inProgress().get(1).getModelOrders().size());
    }

    @Test
    public void editedOrderKeepsItsLines() throws Exception {
        // The edit changes only the code, and the standby of 2 must come through unchanged.
        addOrder(500, "Ali", 0, 5, 2);
        orderMenu(list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS), 0, R.id.edit_option);
        AddOrderActivity edit = addOrderScreen(shadowOf(app).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recycler_order_detail)).getAdapter().getItemCount());
        type(edit.getWindow().getDecorView(), R.id.code, "502");
        edit.findViewById(R.id.submit_btn).performClick();
        waitForToast(R.string.successful);
        ModelOrder saved = inProgress().get(0);
        assertEquals(502, saved.getOrder_code());
        assertEquals("Ali", saved.getCustomer_name());
        assertEquals(2, saved.getModelOrders().get(0).getStandby_count());
    }

    @Test
    public void inProgressFilterSortAndClearChip() throws Exception {
        // Order 500 is dated YEARS_AGO on the default product. Order 501 has timestamp 0 and uses
        // product 12512.
        addOrder(500, "Ali", YEARS_AGO, 5, 0);
        addOrder(501, "Bob", 0, 12512, 5, 0);
        RecyclerView list = list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        View filters = pageView(0).findViewById(R.id.filter_include);
        for (int field : new int[]{R.id.include_spinner_customer, R.id.include_spinner_model, R.id.include_edittext_first_date}) {
            // Customer position 2, model position 2 and the start date one year back each leave
            // only 501. Clearing chip4 restores both orders.
            filter(filters, field, field == R.id.include_edittext_first_date ? 0 : 2);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(Util.formattedNumber(501), text(row(list, 0), R.id.order_number));
            assertEquals(View.VISIBLE, filters.findViewById(R.id.chip4).getVisibility());
            clearFilter(filters);
            assertEquals(2, list.getAdapter().getItemCount());
        }
        for (int order = 1; order <= 2; order++) {
            // Sort 1 puts the newer 501 first; sort 2 puts the older 500 first.
            sort(filters, order);
            assertEquals(Util.formattedNumber(order == 1 ? 501 : 500), text(row(list, 0), R.id.order_number));
        }
    }

    private void release(RecyclerView list, String invoice) {
        orderMenu(list, 0, R.id.release_option);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), R.id.dialogue_factor_number, invoice);
        // Releases the first row's order with the invoice number typed into the release dialog.
        dialog.findViewById(R.id.dialogue_factor_ly_ok).performClick();
    }

    @Test
    public void releaseCompletesOrKeepsTheOrder() throws Exception {
        // Order 500 has all 5 on standby, order 501 has 2. Releasing 500 removes it from the list.
        // Releasing 501 moves its 2 but keeps the order in progress, and stock drops to 10 - 5 - 2
        // = 3. A further release gives error_in_release, and the completed tab holds both
        // invoices.
        addOrder(500, "Ali", 0, 5, 5);
        addOrder(501, "Bob", 0, 5, 2);
        RecyclerView list = list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        release(list, "F1");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        settle();
        release(list, "F2");
        waitForToast(R.string.successful);
        assertEquals(1, inProgress().size());
        assertEquals(2, inProgress().get(0).getModelOrders().get(0).getReleased());
        assertEquals(3, product(12511).getCount());
        orderMenu(list, 0, R.id.release_option);
        waitForToast(R.string.error_in_release);
        assertEquals(2, list(OrderListActivity.POSITION_COMPLETED_ORDERS).getAdapter().getItemCount());
    }

    @Test
    public void closeAndDeleteGoThroughTheDialog() throws Exception {
        addOrder(500, "Ali", 0, 5, 0);
        addOrder(501, "Bob", 0, 5, 0);
        RecyclerView list = list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        // Close moves order 500 to STATE_ORDER_COMPLETED; delete then removes the remaining 501.
        orderMenu(list, 0, R.id.close_option);
        clickInDialog(R.id.dialogue_ok);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(500, api().getAllOrders(Util.STATE_ORDER_COMPLETED).blockingFirst().get(0).getOrder_code());
        settle();
        orderMenu(list, 0, R.id.delete_option);
        clickInDialog(R.id.dialogue_ok);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(inProgress().isEmpty());
    }

    private void editLine(RecyclerView list, String count, String standby) throws InterruptedException {
        lineMenu(list, R.id.edit_count_option);
        // Count and standby are typed into the edit dialog for the first line.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.dialogue_edit_order_count, count);
        type(dialog, R.id.dialogue_edit_order_standby, standby);
        dialog.findViewById(R.id.dialogue_edit_order_ly_ok).performClick();
    }

    @Test
    public void lineCountAndStandbyEditAndLineDelete() throws Exception {
        addOrder(500, "Ali", 0, 5, 0);
        RecyclerView list = list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        // Order of 5. Standby 6 exceeds the order. Count and standby 20 exceed the 10 in stock.
        // Count 5 with standby 3 succeeds, and the free count drops to 10 - 3 = 7.
        editLine(list, "5", "6");
        waitForToast(R.string.error_in_add_standby_to_order);
        editLine(list, "20", "20");
        waitForToast(R.string.error_in_count);
        editLine(list, "5", "3");
        waitForToast(R.string.successful);
        assertEquals(3, inProgress().get(0).getModelOrders().get(0).getStandby_count());
        assertEquals(7, product(12511).getFreeCount());

        // Cancel keeps the line, so there are still two items with the header. OK deletes it and
        // leaves the order with no lines.
        lineMenu(list, R.id.delete_option);
        clickInDialog(R.id.dialogue_cancel);
        assertEquals(2, ((RecyclerView) row(list, 0).findViewById(R.id.order_recycler)).getAdapter().getItemCount());
        assertEquals(1, inProgress().get(0).getModelOrders().size());
        lineMenu(list, R.id.delete_option);
        clickInDialog(R.id.dialogue_ok);
        waitForToast(R.string.successful);
        assertTrue(inProgress().get(0).getModelOrders().isEmpty());
    }

    @Test
    public void failedRequestsKeepTheLineAndTheScreens() throws Exception {
        addOrder(500, "Ali", 0, 5, 0);
        RecyclerView list = list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        stopBackend();
        lineMenu(list, R.id.delete_option);
        clickInDialog(R.id.dialogue_ok);
        // With the server down, the delete fails with error_in_receive and the line stays in the
        // list.
        waitForToast(R.string.error_in_receive);
        assertEquals(2, ((RecyclerView) row(list, 0).findViewById(R.id.order_recycler)).getAdapter().getItemCount());

        // no customer list: submit does nothing
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        // The customer load fails first, so the submit below runs with no customers loaded.
        waitForToast(R.string.error_in_receive);
        type(add.getWindow().getDecorView(), R.id.code, "501");
        add.findViewById(R.id.submit_btn).performClick();
        assertFalse(add.isFinishing());

        // the orders tab is left before the reload's answer comes
        List<Throwable> errors = new ArrayList<>();
        // RxJava errors that cannot be delivered go to this list instead of the default handler,
        // and the test expects the list to stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Setting doUpdate and calling onOrderReleased starts the page's reload. The 500 ms sleep
        // lets the request go out before the activity is paused, stopped and destroyed.
        FragmentInProgressOrders.doUpdate = true;
        ((FragmentInProgressOrders) page(orders.get(), 0)).onOrderReleased();
        Thread.sleep(500);
        orders.pause().stop().destroy();
        settle();
        // The handler is reset before the assertion, so a failure does not carry it into later
        // tests.
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void tabsSurviveRecreation() throws Exception {
        addOrder(500, "Ali", 0, 5, 5);
        addOrder(501, "Bob", 0, 5, 0);
        // Releases order 500 through the API with invoice F1 and timestamp 0. Each tab should then
        // hold one order.
        api().releaseOrder(inProgress().get(0).getId(), "F1", 0).blockingFirst();
        list(OrderListActivity.POSITION_COMPLETED_ORDERS);
        list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS);
        // Both tabs were opened first, so recreate has both pages to bring back.
        orders.recreate();
        assertEquals(1, list(OrderListActivity.POSITION_IN_PROGRESS_ORDERS).getAdapter().getItemCount());
        assertEquals(1, list(OrderListActivity.POSITION_COMPLETED_ORDERS).getAdapter().getItemCount());
    }

    @Test
    public void completedInvoicesFilterSortAndOpen() throws Exception {
        addOrder(500, "Ali", 0, 5, 5);
        addOrder(501, "Bob", 0, 5, 2);
        List<ModelOrder> placed = inProgress();
        // F1 gets YEARS_AGO and F2 gets 0, so the year-back date filter keeps only F2.
        api().releaseOrder(placed.get(0).getId(), "F1", YEARS_AGO).blockingFirst();
        api().releaseOrder(placed.get(1).getId(), "F2", 0).blockingFirst();
        RecyclerView list = list(OrderListActivity.POSITION_COMPLETED_ORDERS);
        assertEquals(2, list.getAdapter().getItemCount());
        View filters = pageView(1).findViewById(R.id.filter_include);
        for (int field : new int[]{R.id.include_spinner_customer, R.id.include_edittext_first_date}) {
            filter(filters, field, field == R.id.include_edittext_first_date ? 0 : 2);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(Util.formattedNumber("F2"), text(row(list, 0), R.id.factor_number));
            clearFilter(filters);
        }
        // Sort 2 puts the older F1 first.
        sort(filters, 2);
        assertEquals(Util.formattedNumber("F1"), text(row(list, 0), R.id.factor_number));
        // Clicking an invoice row starts FactorActivity with the released order as the
        // Serializable "model" extra.
        row(list, 0).performClick();
        Intent invoice = shadowOf(app).getNextStartedActivity();
        assertEquals(FactorActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("F1", ((ModelReleasedOrders) invoice.getSerializableExtra("model")).getFactor_code());
    }
}
