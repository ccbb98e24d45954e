/*
 * Serves as the home screen: each button opens another screen, and the import, allocation and
 * history buttons are hidden when Util.isWorkerOrRoot returns false. The logout button opens a
 * CustomDialogClass with this activity as its listener, so the dialog's buttons call back into
 * onButtonClick. On OK it erases the stored preferences and the cached privilege, then restarts at
 * LoginActivity in a fresh task.
 */
package com.example.solo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solo.databinding.ActivityMainBinding;
import com.example.solo.fragment.CustomDialogClass;

public class MainActivity extends AppCompatActivity implements CustomDialogClass.OnDialogButtonClickListener {
    /**
     * Kept as a field so that onButtonClick can dismiss the same dialog the logout button showed;
     * it stays null until logout is tapped.
     */
    CustomDialogClass customDialogClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // INVISIBLE rather than GONE keeps the hidden buttons' space, so the rest of the layout
        // does not shift.
        if (!Util.isWorkerOrRoot(this)) {
            binding.acImport.setVisibility(View.INVISIBLE);
            binding.allocation.setVisibility(View.INVISIBLE);
            binding.history.setVisibility(View.INVISIBLE);
        }

        binding.orderBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, OrderListActivity.class);
            startActivity(intent);
        });
        binding.acImport.setOnClickListener(view -> {
            Intent intent = new Intent(this, DepoActivity.class);
            // Import and allocation both open DepoActivity and differ only by the "type" extra
            // string.
            intent.putExtra("type", "import");
            startActivity(intent);
        });
        binding.allocation.setOnClickListener(view -> {
            Intent intent = new Intent(this, DepoActivity.class);
            intent.putExtra("type", "allocation");
            startActivity(intent);
        });
        binding.stateBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, StateActivity.class);
            startActivity(intent);
        });
        binding.history.setOnClickListener(view -> {
            Intent intent = new Intent(this, History2Activity.class);
            startActivity(intent);
        });
        binding.menu.setOnClickListener(view -> {
            Intent intent = new Intent(this, MenuActivity.class);
            startActivity(intent);
        });

        binding.mainLogout.setOnClickListener(view -> {
            // The activity is passed both as the context and as the click listener, which routes
            // the dialog's buttons to onButtonClick.
            customDialogClass = new CustomDialogClass(this,-1, Util.DialogueType.LOGOUT, this);
            customDialogClass.show();
        });

    }

    @Override
    public void onButtonClick(View view, int position, Util.DialogueType type) {

        // Only the OK and cancel ids are handled; a click from any other view leaves the dialog
        // open.
        int id = view.getId();
        if (id == R.id.dialogue_ok) {

            //clear user info from shared pref
            SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sh_MySharedPref), MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // clear removes every key in this preference file, and apply writes it to disk
            // asynchronously.
            editor.clear();
            editor.apply();
            //also cachedPrivilege
            Util.clearCachedPrivilege();

            customDialogClass.dismiss();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, this
            // one included, so Back from the login screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else if (id == R.id.dialogue_cancel) {
            customDialogClass.dismiss();
        }
    }
}
