/*
 * Shows one released order as an invoice and lets the user save the visible invoice layout as a
 * PNG image. onCreate reads the order passed as the "model" extra, fills the header fields and a
 * list whose first row is a blank header entry, and wires the download icon. A tap runs
 * saveOperation, which captures screenshotLayout into a bitmap through SaveFactor and writes it to
 * the shared Pictures/SOLO folder. On Android 10 and later it writes through MediaStore, and below
 * that it writes a plain file. Below Android 10 a missing storage permission is requested first,
 * and a grant re-runs saveOperation from onRequestPermissionsResult.
 */
package com.example.solo;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.solo.adapter.FactorAdapter;
import com.example.solo.databinding.ActivityFactorBinding;
import com.example.solo.model.ModelReleasedOrders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FactorActivity extends AppCompatActivity {

    /**
     * Order received from the launching intent; it stays null when the extra is missing, which
     * leaves the views empty and makes the download tap do nothing.
     */
    ModelReleasedOrders releasedOrder;
    FactorAdapter adapter;
    ActivityFactorBinding binding;
    /**
     * Name of the last image written, built from the order code.
     */
    String imageFile;
    /**
     * Request code that ties the permission result back to the save flow.
     */
    private static final int REQUEST_WRITE_STORAGE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFactorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        releasedOrder = null;
        if (extras != null) {
            // The extra must hold a ModelReleasedOrders, because any other Serializable type fails
            // the cast below with a ClassCastException.
            Serializable value = extras.getSerializable("model");
            if (value != null) {
                releasedOrder = (ModelReleasedOrders) value;
            }
        }

        if (releasedOrder != null) {
            binding.customerName.setText(releasedOrder.getCustomer_name());
            binding.date.setText(Util.formattedTimeStamp(releasedOrder.getRelease_timestamp()));
            binding.customerCode.setText(Util.formattedNumber(releasedOrder.getCustomer_code()));
            binding.orderCode.setText(Util.formattedNumber(releasedOrder.getOrder_code()));
            binding.factorCode.setText(Util.formattedNumber(releasedOrder.getFactor_code()));
            Log.d("mhh", releasedOrder.getDescription() + "--d");

            // A missing or empty description shows a dash rather than a blank field.
            if (releasedOrder.getDescription() == null || releasedOrder.getDescription().isEmpty()) {
                binding.info.setText("-");
            } else {
                binding.info.setText(releasedOrder.getDescription());
            }
            binding.totalPrice.setText(Util.formattedPrice(releasedOrder.getTotalPrice()));

            // first entry is an empty row used as the table header
            List<ModelReleasedOrders.ReleasedOrders> list = new ArrayList<>();
            list.add(new ModelReleasedOrders.ReleasedOrders());
            // getReleasedOrdersList must return a non-null list here, since addAll throws on null.
            list.addAll(releasedOrder.getReleasedOrdersList());
            adapter = new FactorAdapter(list, this);
            binding.factorRecycler.setAdapter(adapter);
            binding.factorRecycler.setLayoutManager(new LinearLayoutManager(this));
        }

        binding.downloadImageView.setOnClickListener(view -> {

            if (releasedOrder != null) {
                saveOperation();
            }
        });

    }


    private void saveOperation() {
        // For example, order code 1234 gives "order-1234.png", so saving the same order twice
        // reuses the same name.
        imageFile = "order-" + releasedOrder.getOrder_code() + ".png";
        // The icon is hidden during the capture and restored right after, so if it lies inside
        // screenshotLayout it is not drawn into the image.
        binding.downloadImageView.setVisibility(View.GONE);
        boolean save = SaveFactor(binding.screenshotLayout, imageFile);
        binding.downloadImageView.setVisibility(View.VISIBLE);

        // A false result covers both a failed write and a pending permission request, so the first
        // attempt below Android 10 shows the error toast even when the user then grants access.
        if (save) {
            Toast.makeText(getApplicationContext(), getBaseContext().getString(R.string.successful_save), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), getBaseContext().getString(R.string.error_in_operation), Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap getBitmapOfLayout(View view) {
        // Draws the view at its current laid-out size into an ARGB_8888 bitmap; the view must
        // already have a non-zero width and height, since createBitmap rejects a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private boolean SaveBitmapInFile(Bitmap bitmap, String imageFile) {
        // Android 10 (Q) and later write through MediaStore; older versions write directly to
        // public external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapUseContentResolver(bitmap, imageFile);
        } else {
            return saveBitmapUseFile(bitmap, imageFile);
        }
    }

    private boolean saveBitmapUseContentResolver(Bitmap bitmap, String imageFile) {
        try {
            ContentResolver resolver = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // RELATIVE_PATH places the image under Pictures/SOLO in shared storage without a file
            // path or a storage permission.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SOLO");
            // insert returns null if the row can't be created, and openOutputStream may also
            // return null; both cases fall through to return false.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (imageUri != null) {
                OutputStream fos = resolver.openOutputStream(imageUri);
                if (fos != null) {
                    // PNG is lossless, so the quality value 100 has no effect; the result is false
                    // if encoding fails.
                    boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean saveBitmapUseFile(Bitmap bitmap, String imageFile) {
        try {
            File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SOLO");
            // The result of mkdirs is not checked; if the folder can't be made, the
            // FileOutputStream below throws and the method returns false.
            if (!imagesDir.exists()) {
                imagesDir.mkdirs();
            }
            File file = new File(imagesDir, imageFile);
            Log.d("mhhp", "imageFile:" + file.getAbsolutePath());
            // An existing file with the same name is overwritten.
            FileOutputStream fos = new FileOutputStream(file);
            boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean SaveFactor(View layout, String imageFile) {

        // only the file write below Android 10 needs a permission; the media store write needs none
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        // The permission check only runs below Android 10; from Q on the bitmap is saved without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            Log.e("mhhp", "Missing WRITE_EXTERNAL_STORAGE permission. Cannot save bitmap.");
            // Returning false here leaves the save to onRequestPermissionsResult once the user
            // answers.
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_WRITE_STORAGE);
            return false;
        }

        Bitmap bitmap = getBitmapOfLayout(layout);

        return SaveBitmapInFile(bitmap, imageFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // An empty grantResults array, which occurs when the request is interrupted, counts as
            // a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveOperation();
            } else {
                Toast.makeText(this, getString(R.string.error_in_permission), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
