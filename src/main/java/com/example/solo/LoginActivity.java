/*
 * Signs the user in against RestApi and keeps the session in shared preferences. onCreate goes
 * straight to MainActivity when the saved login flag is set. Otherwise the login button disables
 * the form, sends the username and password, and on a non-empty reply stores the user data and
 * opens MainActivity. activeUi swaps the button and a loading animation while a request runs.
 */
package com.example.solo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityLoginBinding;
import com.example.solo.model.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sh_MySharedPref), MODE_PRIVATE);
        boolean is_login = sharedPreferences.getBoolean(getString(R.string.sh_login), false);
        // finish() only ends the activity after onCreate returns, so the layout below is still
        // inflated.
        if (is_login) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.loginButton.setOnClickListener(view -> {
            // Disables input and shows the animation, so a second request can't be sent while one
            // is running.
            activeUi(false);

            String username = binding.loginUsername.getText().toString();
            String password = binding.loginPass.getText().toString();

            RestApi restApi = new RestApi(this);
            restApi.isExisted(username, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                activeUi(true);
                // An empty list means no user matched these credentials; otherwise only the first
                // entry is used.
                if (!model.isEmpty()) {

                    UserModel userModel = model.get(0);

                    SharedPreferences sharedPreferences1 = getSharedPreferences(getString(R.string.sh_MySharedPref), MODE_PRIVATE);
                    SharedPreferences.Editor shar = sharedPreferences1.edit();
                    shar.putString(getString(R.string.sh_user), username);
                    shar.putInt(getString(R.string.sh_user_code), userModel.getUser_code());
                    shar.putInt(getString(R.string.sh_privilege), userModel.getPrivilege());
                    // This flag is what the check at the top of onCreate reads on the next launch.
                    shar.putBoolean(getString(R.string.sh_login), true);
                    // apply writes asynchronously, so saving does not block the main thread.
                    shar.apply();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_in_login, Toast.LENGTH_LONG).show();
                }
            }, er -> {
                // A failed request restores the form so the user can try again.
                Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                activeUi(true);
            });

        });


    }

    private void activeUi(boolean active) {
        binding.loginPass.setEnabled(active);
        binding.loginUsername.setEnabled(active);
        if (active) {
            binding.animationView.cancelAnimation();
            binding.animationView.setVisibility(View.INVISIBLE);
            binding.loginButton.setVisibility(View.VISIBLE);
        } else {
            binding.animationView.playAnimation();
            binding.animationView.setVisibility(View.VISIBLE);
            binding.loginButton.setVisibility(View.INVISIBLE);
        }


    }
}
