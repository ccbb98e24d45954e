/*
 * Drives DepoActivity in the "import" and "allocation" types passed as the "type" extra; in
 * import, switchImportExport turns the screen into an export. Each test logs in with user 1 and
 * privilege 100, seeds the product data and a second colour, and then builds the screen. A product
 * is chosen with the model and colour spinners plus the finish switch and grade check, then a
 * count is typed and the state button pressed. Results are checked by toast or field error and by
 * reading product counts, history and order lines back through RestApi.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.example.solo.model.ModelColor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import saman.zamani.persiandate.PersianDate;

public class DepoTest extends AppTest {

    @Before
    public void seed() {
        loginAs(1, 100);
        seedProduct();
        // The added colour appears at colour-spinner position 2. No product is inserted for it,
        // which the unknown-product case relies on.
        api().insertColor(new ModelColor("blue", 6)).blockingFirst();
    }

    private DepoActivity depo(String type) throws InterruptedException {
        DepoActivity depo = Robolectric.buildActivity(DepoActivity.class, new Intent(app, DepoActivity.class).putExtra("type", type)).setup().get();
        // Six products is what the seeding leaves on the server, so reaching that count means the
        // screen's product data has loaded.
        waitUntil(() -> depo.product_list.size() == 6);
        return depo;
    }

    // model Alpha, colour red (or blue), then the finish and grade checks
    private void chooseProduct(DepoActivity depo, int color, boolean matte, boolean grade2) throws InterruptedException {
        // Position 1 is the first model entry; position 0 is never chosen.
        choose(depo.findViewById(R.id.spinner_model), 1);
        choose(depo.findViewById(R.id.spinner_color), color);
        ((SwitchCompat) depo.findViewById(R.id.switchGlossyMatte)).setChecked(matte);
        ((CheckBox) depo.findViewById(R.id.checkBoxGrade)).setChecked(grade2);
    }

    /**
     * An empty count string is allowed here so the empty-field check can be tested.
     */
    private void enter(DepoActivity depo, String count) {
        ((EditText) depo.findViewById(R.id.count)).setText(count);
        depo.findViewById(R.id.state_btn).performClick();
    }

    private String queried(DepoActivity depo) throws InterruptedException {
        TextView current = depo.findViewById(R.id.current_count);
        depo.findViewById(R.id.query).performClick();
        // The count text is converted from Persian to English digits, and the value is polled
        // until it parses as an integer.
        waitUntil(() -> Util.isInteger(Util.convertPersianToEnglish(current.getText().toString())));
        return Util.convertPersianToEnglish(current.getText().toString());
    }

    @Test
    public void importsShowsCountAndExportsWithinStock() throws Exception {
        DepoActivity depo = depo("import");
        chooseProduct(depo, 1, true, true);
        // Product 12522 starts at 0. Importing 7 brings it to 7.
        assertEquals("0", queried(depo));
        enter(depo, "7");
        waitForToast(R.string.successful);
        assertEquals(7, product(12522).getCount());
        settle();
        // Entering again without reselecting the product is refused with error_in_select, and the
        // stock stays 7. The later steps therefore pick the product again before each entry.
        enter(depo, "2");
        waitForToast(R.string.error_in_select);
        assertEquals(7, product(12522).getCount());

        ((SwitchCompat) depo.findViewById(R.id.switchImportExport)).setChecked(true);
        chooseProduct(depo, 1, true, true);
        enter(depo, "9");
        EditText count = depo.findViewById(R.id.count);
        waitUntil(() -> app.getString(R.string.error_in_count).equals(String.valueOf(count.getError())));
        chooseProduct(depo, 1, true, true);
        enter(depo, "3");
        waitForToast(R.string.successful);
        assertEquals(4, product(12522).getCount());
        assertEquals(1, api().getHistory2().blockingFirst().size());
    }

    @Test
    public void refusesEmptyCountUnknownProductAndFutureDate() throws Exception {
        DepoActivity depo = depo("import");
        chooseProduct(depo, 1, false, false);
        // The empty count is flagged on the field synchronously, so no toast wait is needed.
        enter(depo, "");
        assertEquals(app.getString(R.string.error_in_field), ((EditText) depo.findViewById(R.id.count)).getError());
        // Colour position 2 is the colour with no product, so error_in_select is shown.
        chooseProduct(depo, 2, false, false);
        enter(depo, "2");
        waitForToast(R.string.error_in_select);
        chooseProduct(depo, 1, false, false);
        TextView date = depo.findViewById(R.id.date);
        date.performClick();
        // A date in next Persian year puts error_in_date on the date view, and the product stays
        // at 0.
        pickDate(new PersianDate().getShYear() + 1, 1, 1);
        enter(depo, "2");
        assertEquals(app.getString(R.string.error_in_date), date.getError());
        assertEquals(0, product(12511).getCount());
    }

    @Test
    public void pickedDateIsShownSentAndKept() throws Exception {
        ActivityController<DepoActivity> controller = Robolectric.buildActivity(DepoActivity.class,
                new Intent(app, DepoActivity.class).putExtra("type", "import")).setup();
        DepoActivity depo = controller.get();
        waitUntil(() -> depo.product_list.size() == 6);
        int year = new PersianDate().getShYear() - 1;
        depo.findViewById(R.id.date).performClick();
        pickDate(year, 2, 3);
        String shown = ((TextView) depo.findViewById(R.id.date)).getText().toString();
        // The date view shows the picked date through Util.formattedNumber. The history entry's
        // timestamp must equal Util.formatStringDateToTimestamp of the same "year/2/3" string with
        // true.
        assertEquals(Util.formattedNumber(year + "/2/3"), shown);
        chooseProduct(depo, 1, false, false);
        enter(depo, "2");
        waitForToast(R.string.successful);
        long sent = api().getHistory2().blockingFirst().get(0).getTimestamp();
        assertEquals(Util.formatStringDateToTimestamp(year + "/2/3", true), sent);
        // A second DepoActivity built after pausing the first one must show the same date text.
        controller.pause();
        assertEquals(shown, ((TextView) depo("import").findViewById(R.id.date)).getText().toString());
    }

    private void addOrder(int lineCount, int stock) {
        // Brings product 12511, which starts at 0, to the given stock. Order 501 is then placed
        // for lineCount units of it with nothing on standby.
        api().updateProductImport(product(12511).getId(), stock, 0, true).blockingFirst();
        addOrder(501, "Ali", 0, lineCount, 0);
    }

    private DepoActivity allocation(int color, boolean matte) throws InterruptedException {
        DepoActivity depo = depo("allocation");
        // On the allocation screen, spinner_order position 1 is order 501.
        choose(depo.findViewById(R.id.spinner_order), 1);
        chooseProduct(depo, color, matte, false);
        return depo;
    }

    @Test
    public void allocationAddsToStandbyAndLowersFreeCount() throws Exception {
        // Order of 5 against a stock of 10. Allocating 3 leaves 10 - 3 = 7 free, which the query
        // shows. Allocating 2 more reaches the ordered 5, and the total count stays 10.
        addOrder(5, 10);
        DepoActivity depo = allocation(1, false);
        enter(depo, "3");
        waitForToast(R.string.successful);
        assertEquals(3, api().getAllOrders(0).blockingFirst().get(0).getModelOrders().get(0).getStandby_count());
        chooseProduct(depo, 1, false, false);
        assertEquals("7", queried(depo));
        enter(depo, "2");
        waitForToast(R.string.successful);
        assertEquals(5, api().getAllOrders(0).blockingFirst().get(0).getModelOrders().get(0).getStandby_count());
        assertEquals(10, product(12511).getCount());
    }

    @Test
    public void allocationRefusesMoreThanOrderedOrFreeAndOtherProductsAndNoOrder() throws Exception {
        // Order of 5 with 4 in stock. Entering 6 exceeds the order
        // (error_in_add_standby_to_order). Entering 5 exceeds the free 4 (error_in_count). The
        // matte product is not in the order (error_in_add_product_to_order). With no order chosen,
        // the error_in_field toast is shown.
        addOrder(5, 4);
        enter(allocation(1, false), "6");
        waitForToast(R.string.error_in_add_standby_to_order);
        DepoActivity tooMany = allocation(1, false);
        enter(tooMany, "5");
        waitForToast(R.string.error_in_count);
        enter(allocation(1, true), "1");
        waitForToast(R.string.error_in_add_product_to_order);
        DepoActivity noOrder = depo("allocation");
        chooseProduct(noOrder, 1, false, false);
        enter(noOrder, "1");
        waitForToast(R.string.error_in_field);
        // None of the refused entries changed standby or free stock.
        assertEquals(0, api().getAllOrders(0).blockingFirst().get(0).getModelOrders().get(0).getStandby_count());
        assertEquals(4, product(12511).getFreeCount());
        // the refused count is not kept: the free stock can still be allocated
        enter(tooMany, "4");
        waitForToast(R.string.successful);
        assertEquals(4, api().getAllOrders(0).blockingFirst().get(0).getModelOrders().get(0).getStandby_count());
    }
}
