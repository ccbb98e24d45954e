/*
 * Exercises MenuActivity's product, model, colour and customer tabs and the add and edit screens
 * they open. The menu controller is built on the first tab call and reused, so pause/resume and
 * recreate act on the same screen the lists came from. The product tab lists one row per model;
 * expanding a row opens a nested list of colour codes. Rows carry edit and option menus, and
 * delete goes through a confirm dialog. Saves and deletes are checked on screen and by reading the
 * server back through RestApi.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ProductModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MenuTest extends AppTest {

    /**
     * Null until the first tab call. JUnit creates a new test instance for each test, so each test
     * builds its own menu.
     */
    private ActivityController<MenuActivity> menu;

    @Before
    public void seed() {
        loginAs(1, 100);
        seedProduct();
    }

    private void addProduct(int colorCode) {
        // Reinserts product 12511 with another colour code, giving the model a second colour row.
        ProductModel product = product(12511);
        product.setColor_code(colorCode);
        api().insertProduct(product).blockingFirst();
    }

    private RecyclerView tab(int position) throws InterruptedException {
        if (menu == null)
            menu = Robolectric.buildActivity(MenuActivity.class).setup();
        return tabList(menu.get(), position, R.id.model_list_recycler);
    }

    private static RecyclerView expand(RecyclerView products) throws InterruptedException {
        // Clicking the header toggles its expandable layout. The row is looked up again while
        // polling because it may be rebound.
        row(products, 0).findViewById(R.id.linear_layout).performClick();
        waitUntil(() -> products.findViewHolderForAdapterPosition(0) != null
                && row(products, 0).findViewById(R.id.expandable_layout).getVisibility() == View.VISIBLE);
        return loaded(row(products, 0).findViewById(R.id.child_rv));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The intent is usually the one the menu just started, so its extras, such as "type", reach
     * the screen.
     */
    private AddModelOrColorActivity open(Intent intent) {
        return Robolectric.buildActivity(AddModelOrColorActivity.class, intent).setup().get();
    }

    private void save(AddModelOrColorActivity screen, String name, String code) {
        ((EditText) screen.findViewById(R.id.add_name)).setText(name);
        ((EditText) screen.findViewById(R.id.add_code)).setText(code);
        // The same button saves on both the add and the edit screen.
        screen.findViewById(R.id.add_model_button).performClick();
    }

    @Test
    public void rootSeesProductsModelsColorsAndCustomers() throws Exception {
        RecyclerView products = tab(MenuActivity.POSITION_PRODUCT);
        assertEquals("Alpha", text(row(products, 0), R.id.itemTv));
        RecyclerView colors = expand(products);
        assertEquals(Util.formattedNumber(5), text(row(colors, 0), R.id.nestedItemTv));
        assertEquals("Alpha", text(row(tab(MenuActivity.POSITION_MODEL), 0), R.id.item_name));
        assertEquals(Util.formattedNumber(5), text(row(tab(MenuActivity.POSITION_COLOR), 0), R.id.item_code));
        assertEquals("Ali", text(row(tab(MenuActivity.POSITION_CUSTOMER), 0), R.id.item_name));
        // The customer tab was the last one selected, and the add button then starts the add
        // screen with type "customer".
        menu.get().findViewById(R.id.floatingActionButton).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AddModelOrColorActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("customer", add.getStringExtra("type"));
    }

    @Test
    public void customerSeesNoCustomersTabNorAddButton() throws Exception {
        loginAs(4, 50);
        tab(MenuActivity.POSITION_PRODUCT);
        // With privilege 50 there are three tabs instead of four, and the add button is invisible.
        assertEquals(3, ((TabLayout) menu.get().findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(View.INVISIBLE, menu.get().findViewById(R.id.floatingActionButton).getVisibility());
    }

    @Test
    public void addedAndEditedModelShowsWhenBack() throws Exception {
        tab(MenuActivity.POSITION_MODEL);
        menu.get().findViewById(R.id.floatingActionButton).performClick();
        AddModelOrColorActivity add = open(shadowOf(app).getNextStartedActivity());
        save(add, "Beta", "13");
        waitForToast(R.string.successful);
        assertTrue(add.isFinishing());
        // The list is read again only after the menu is paused and resumed, following the finished
        // add screen.
        menu.pause().resume();
        RecyclerView models = tab(MenuActivity.POSITION_MODEL);
        waitUntil(() -> models.getAdapter().getItemCount() == 2);
        assertEquals("Beta", text(row(models, 1), R.id.item_name));

        row(models, 0).findViewById(R.id.ic_edit).performClick();
        AddModelOrColorActivity edit = open(shadowOf(app).getNextStartedActivity());
        assertEquals("Alpha", ((EditText) edit.findViewById(R.id.add_name)).getText().toString());
        // Saving with the same code 12 renames the model in place, so the model count stays at 2.
        save(edit, "Gamma", "12");
        waitForToast(R.string.successful);
        menu.pause().resume();
        waitUntil(() -> text(row(models, 0), R.id.item_name).equals("Gamma"));
        assertEquals(2, api().getAllModels().blockingFirst().size());
    }

    @Test
    public void editAfterDeletingAnEarlierModelOpensThatModel() throws Exception {
        api().insertModel(new ModelModel("Beta", 13)).blockingFirst();
        RecyclerView models = tab(MenuActivity.POSITION_MODEL);
        // Deleting the first of two models shifts the second into row 0. Editing row 0 must then
        // open that model, not the deleted one.
        row(models, 0).findViewById(R.id.ic_option).performClick();
        chooseMenuItem(R.id.delete_option);
        clickInDialog(R.id.dialogue_ok);
        waitUntil(() -> models.getAdapter().getItemCount() == 1);
        settle();
        row(models, 0).findViewById(R.id.ic_edit).performClick();
        AddModelOrColorActivity edit = open(shadowOf(app).getNextStartedActivity());
        assertEquals("Beta", ((EditText) edit.findViewById(R.id.add_name)).getText().toString());
    }

    @Test
    public void tabsSurviveRecreation() throws Exception {
        for (int position = MenuActivity.POSITION_PRODUCT; position <= MenuActivity.POSITION_CUSTOMER; position++)
            tab(position);
        menu.recreate();
        // All four tabs were opened before recreate. Each is then read back, in reverse order,
        // still holding its one seeded row.
        for (int position = MenuActivity.POSITION_CUSTOMER; position >= MenuActivity.POSITION_PRODUCT; position--)
            assertEquals(1, tab(position).getAdapter().getItemCount());
    }

    @Test
    public void emptyOrNonNumericFieldsAndDuplicateCodeAreRefused() throws Exception {
        AddModelOrColorActivity add = open(new Intent(app, AddModelOrColorActivity.class).putExtra("type", "color"));
        // An empty name flags add_name, and the non-numeric code "6b" flags add_code. Code 5
        // already belongs to the seeded colour, so the server's answer gives error_in_duplicate
        // and the colour count stays 1.
        save(add, "", "6");
        assertEquals(app.getString(R.string.error_in_field), ((EditText) add.findViewById(R.id.add_name)).getError());
        save(add, "blue", "6b");
        assertEquals(app.getString(R.string.error_in_field), ((EditText) add.findViewById(R.id.add_code)).getError());
        save(add, "blue", "5");
        waitForToast(R.string.error_in_duplicate);
        assertEquals(1, api().getAllColors().blockingFirst().size());
    }

    @Test
    public void addedProductShowsUnderItsModel() throws Exception {
        api().insertColor(new ModelColor("blue", 6)).blockingFirst();
        AddProductActivity add = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        choose(add.findViewById(R.id.add_model_model), 1);
        // Colour position 2 is the added colour 6, which then shows as row 1 under the model.
        choose(add.findViewById(R.id.add_model_color), 2);
        add.findViewById(R.id.add_model_button).performClick();
        waitForToast(R.string.successful);
        RecyclerView colors = expand(tab(MenuActivity.POSITION_PRODUCT));
        assertEquals(Util.formattedNumber(6), text(row(colors, 1), R.id.nestedItemTv));
        // Twelve is twice the six products after seeding, so this one add created six products.
        assertEquals(12, api().getAllProducts().blockingFirst().size());
    }

    @Test
    public void deletesGoThroughTheDialogAndCancelKeepsTheItem() throws Exception {
        // For each tab, cancel keeps the single row and OK removes it. Afterwards the server must
        // hold no models, colours or customers.
        for (int position : new int[]{MenuActivity.POSITION_MODEL, MenuActivity.POSITION_COLOR, MenuActivity.POSITION_CUSTOMER}) {
            RecyclerView list = tab(position);
            row(list, 0).findViewById(R.id.ic_option).performClick();
            chooseMenuItem(R.id.delete_option);
            clickInDialog(R.id.dialogue_cancel);
            assertEquals(1, list.getAdapter().getItemCount());
            row(list, 0).findViewById(R.id.ic_option).performClick();
            chooseMenuItem(R.id.delete_option);
            clickInDialog(R.id.dialogue_ok);
            waitUntil(() -> list.getAdapter().getItemCount() == 0);
        }
        assertTrue(api().getAllModels().blockingFirst().isEmpty());
        assertTrue(api().getAllColors().blockingFirst().isEmpty());
        assertTrue(api().getAllCustomers().blockingFirst().isEmpty());
    }

    @Test
    public void deletesOneColorOfAModelThenTheWholeModel() throws Exception {
        // The model now has colours 5 and 6. Deleting the first colour row leaves one group in
        // getAllProductsByModel, and deleting the model row then removes every product.
        addProduct(6);
        RecyclerView products = tab(MenuActivity.POSITION_PRODUCT);
        RecyclerView colors = expand(products);
        row(colors, 0).findViewById(R.id.option_imageview).performClick();
        chooseMenuItem(R.id.delete_option);
        clickInDialog(R.id.dialogue_ok);
        waitUntil(() -> colors.getAdapter().getItemCount() == 1);
        assertEquals(1, api().getAllProductsByModel().blockingFirst().size());

        row(products, 0).findViewById(R.id.option_imageview).performClick();
        chooseMenuItem(R.id.delete_option);
        clickInDialog(R.id.dialogue_ok);
        waitUntil(() -> products.getAdapter().getItemCount() == 0);
        assertTrue(api().getAllProducts().blockingFirst().isEmpty());
    }
}
