/*
 * Robolectric tests for the stock, import-history and invoice screens, which drive the app's
 * activities against the backend reached through api(). Each test starts after loginAs(1, 100) and
 * seedProduct, builds its data with blocking api() calls, then builds the activity and waits for
 * its list to load. The assertions then check row texts and the filter panel's total. Expected
 * strings go through the same Util formatting the screens use, so the comparisons are about the
 * numbers rather than their display form.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.model.History2Model;
import com.example.solo.model.ModelReleasedOrders;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ReportsTest extends AppTest {

    /**
     * Three 365-day years before class load, in milliseconds; 3L keeps the product in long, since
     * 3 * 365 * 24 * 3600 * 1000 = 94,608,000,000 would overflow int. Being static, it is fixed
     * once for every test in the class.
     */
    private static final long YEARS_AGO = System.currentTimeMillis() - 3L * 365 * 24 * 3600 * 1000;

    @Before
    public void seed() {
        // Runs before every test, so a test that calls loginAs itself does so after this login.
        loginAs(1, 100);
        seedProduct();
    }

    private void stockIn(int productCode, int count, long timestamp) {
        // blockingFirst waits for the reply, so any activity built afterwards loads the updated
        // stock.
        api().updateProductImport(product(productCode).getId(), count, timestamp, true).blockingFirst();
    }

    private static String text(View parent, int id) {
        // A missing id gives a NullPointerException and a view that is not a TextView gives a
        // ClassCastException, either of which fails the test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private StateActivity stockWithStandby() throws InterruptedException {
        // Stocks 10 of 12511 and 4 of 12522, then adds one order. The free count of 7 asserted
        // later fits the order holding 3 of the 10.
        stockIn(12511, 10, 0);
        stockIn(12522, 4, 0);
        addOrder(500, "Ali", 0, 5, 3);
        StateActivity state = Robolectric.buildActivity(StateActivity.class).setup().get();
        loaded(state.findViewById(R.id.state_recyclerview));
        return state;
    }

    @Test
    public void stockShowsCountFreeCountAndTotal() throws Exception {
        StateActivity state = stockWithStandby();
        RecyclerView list = state.findViewById(R.id.state_recyclerview);
        // Six rows are expected although only two products were stocked.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(Util.formattedNumber(10), text(row(list, 0), R.id.item_state_count));
        assertEquals(Util.formattedNumber(7), text(row(list, 0), R.id.item_state_free));
        // The total here is the raw stock, 10 + 4 = 14, not the free stock.
        assertEquals(Util.formattedNumber(14), text(state.findViewById(R.id.filter_include), R.id.total));
    }

    @Test
    public void customerSeesOnlyFreeCount() throws Exception {
        loginAs(4, 50);
        StateActivity state = stockWithStandby();
        RecyclerView list = state.findViewById(R.id.state_recyclerview);
        // After the customer login, the count column shows free stock, 10 - 3 = 7, and the total
        // becomes 7 + 4 = 11.
        assertEquals(Util.formattedNumber(7), text(row(list, 0), R.id.item_state_count));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_state_free).getVisibility());
        assertEquals(Util.formattedNumber(11), text(state.findViewById(R.id.filter_include), R.id.total));
    }

    @Test
    public void stockFilterNarrowsListAndTotalAndChipClears() throws Exception {
        StateActivity state = stockWithStandby();
        RecyclerView list = state.findViewById(R.id.state_recyclerview);
        View filters = state.findViewById(R.id.filter_include);
        // Spinners and their indexes are given as pairs; together they are expected to match only
        // 12522, leaving one row with its count of 4.
        filter(filters, R.id.include_spinner_model, 1, R.id.include_spinner_color, 1,
                R.id.include_spinner_grade, 2, R.id.include_spinner_shine, 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Util.formattedNumber(4), text(filters, R.id.total));
        // Clearing brings back all six rows and the total of 14, so filtering does not alter the
        // loaded data.
        clearFilter(filters);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(Util.formattedNumber(14), text(filters, R.id.total));
    }

    @Test
    public void stockFilterWithNoListLoadedDoesNothing() throws Exception {
        // With the backend stopped, the list never loads. The error toast is awaited so the failed
        // request has finished before the filter is tried.
        stopBackend();
        StateActivity state = Robolectric.buildActivity(StateActivity.class).setup().get();
        waitForToast(R.string.error_in_receive);
        View filters = state.findViewById(R.id.filter_include);
        filter(filters);
        // chip4 staying hidden is how the test sees that filtering had no effect.
        assertEquals(View.GONE, filters.findViewById(R.id.chip4).getVisibility());
    }

    @Test
    public void historyGroupsImportsByDateFiltersAndSorts() throws Exception {
        // One import three years back and two at timestamp 0 are expected to give two day rows,
        // totalling 5 + 3 + 2 = 10.
        stockIn(12511, 5, YEARS_AGO);
        stockIn(12511, 3, 0);
        stockIn(12522, 2, 0);
        History2Activity history = Robolectric.buildActivity(History2Activity.class).setup().get();
        RecyclerView list = loaded(history.findViewById(R.id.history_recycler));
        View filters = history.findViewById(R.id.filter_include);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Util.formattedNumber(10), text(filters, R.id.total));

        // Grade 2 with shine 2 is expected to keep only the 12522 import, whose count is 2.
        filter(filters, R.id.include_spinner_grade, 2, R.id.include_spinner_shine, 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Util.formattedNumber(2), text(filters, R.id.total));
        clearFilter(filters);
        // Setting the first-date field to index 0 is expected to leave only the old import, with a
        // total of 5.
        filter(filters, R.id.include_edittext_first_date, 0);
        assertEquals(Util.formattedNumber(5), text(filters, R.id.total));
        clearFilter(filters);
        assertEquals(Util.formattedNumber(10), text(filters, R.id.total));

        // Option 2 puts the old day first, with its count of 5; option 1 then puts the newest day
        // first.
        sort(filters, 2);
        assertEquals(Util.formattedTimeStamp(YEARS_AGO), text(row(list, 0), R.id.item_state_date));
        assertEquals(Util.formattedNumber(5), text(row(list, 0), R.id.item_state_total_count));
        sort(filters, 1);
        // the day of the newest import, which may be before a midnight that the test runs across
        long newest = api().getHistory2().blockingFirst().stream().mapToLong(History2Model::getTimestamp).max().getAsLong();
        assertEquals(Util.formattedTimeStamp(newest), text(row(list, 0), R.id.item_state_date));
    }

    @Test
    public void invoiceShowsAndSavesWithoutAskingPermission() throws Exception {
        stockIn(12511, 10, 0);
        addOrder(500, "Ali", 0, 5, 5);
        // Releases the single order with invoice code F1, then passes the resulting invoice to
        // FactorActivity as its model extra.
        api().releaseOrder(api().getAllOrders(0).blockingFirst().get(0).getId(), "F1", 0).blockingFirst();
        ModelReleasedOrders invoice = api().getReleasedOrders().blockingFirst().get(0);
        FactorActivity factor = Robolectric.buildActivity(FactorActivity.class,
                new Intent(app, FactorActivity.class).putExtra("model", invoice)).setup().get();
        assertEquals("Ali", factor.binding.customerName.getText().toString());
        assertEquals(Util.formattedNumber("F1"), factor.binding.factorCode.getText().toString());
        assertEquals(Util.formattedPrice(500), factor.binding.totalPrice.getText().toString());
        assertEquals(2, loaded(factor.binding.factorRecycler).getAdapter().getItemCount());

        factor.findViewById(R.id.download_imageView).performClick();
        waitForToast(R.string.successful_save);
        // Saving must succeed without any runtime permission request and must insert a MediaStore
        // row named order-500.png.
        assertNull(shadowOf(factor).getLastRequestedPermission());
        assertEquals("order-500.png", shadowOf(app.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
