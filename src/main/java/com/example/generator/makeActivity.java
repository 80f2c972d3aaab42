/*
 * Builds a screen where the user types a position number and picks an image, which is turned into
 * JPEG bytes and then Base64 text. The picker callback writes the Base64img field. The Next
 * handler reads that field, checks both inputs, and copies them into the static Data object. Next
 * can only succeed after a pick has produced non-empty text. Back opens MainActivity, and the
 * image button starts the picker.
 */
package com.example.generator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;

public class makeActivity extends AppCompatActivity {

    /**
     * Because this field is static, the values stored here outlive this screen and are shared by
     * every instance of it.
     */
    public static Data Data = new Data();
    private EditText numPosEdit;

    private ImageView imageView;

    private int numPos = -1;

    /**
     * An empty value means no usable image yet. The Next handler tests for it, and a failed
     * conversion sets it back to empty.
     */
    private String Base64img = "";

    /**
     * The launcher is registered as a field so that registration happens before the activity
     * starts, as the result API requires. The callback receives null when the user cancels.
     */
    private final ActivityResultLauncher<String> pickMedia = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> {
                if (uri != null) {
                    imageView.setImageURI(uri);
                    // Each pick replaces the earlier result, so a pick that fails to convert also
                    // discards a previously valid image.
                    Base64img = convertUriToBase64(uri);
                    if(Base64img.isEmpty() == false)
                    {
                        Log.d("Base64Result", Base64img);
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make);

        //initialize all the components
        imageView = findViewById(R.id.imageView);
        Button nextButton = findViewById(R.id.button_next);
        Button backButton = findViewById(R.id.button_back);
        Button imageButton = findViewById(R.id.button_image);
        numPosEdit = findViewById(R.id.numPos);

        //switching back to the main activity
        backButton.setOnClickListener(Your_View ->
        {
            Intent intent = new Intent(makeActivity.this, MainActivity.class);
            startActivity(intent);
        });

        nextButton.setOnClickListener(Your_View ->
        {
            //checking if the user gave inputs on this screen
            if(numPosEdit.getText().toString().trim().isEmpty())
            {
                Toast.makeText(makeActivity.this, "choose a number", Toast.LENGTH_SHORT).show();
                return;
            }
            // Input such as "abc", or a number outside the int range, throws here. A negative
            // number parses and is later clamped to 0 by Data.
            try {
                numPos = Integer.parseInt(numPosEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast.makeText(makeActivity.this, "choose a number", Toast.LENGTH_SHORT).show();
                return;
            }
            if(Objects.equals(Base64img, ""))
            {
                Toast.makeText(makeActivity.this, "choose an image", Toast.LENGTH_SHORT).show();
                Log.d("test", Base64img);
                return;
            }
            // This is reached only when both inputs passed the checks above.
            Data.setNumPos(numPos);
            Data.setBase64(Base64img);
            Log.d("Pos", Data.getNumPos());
        });

        //pick an image from the device
        imageButton.setOnClickListener(Your_View ->
                pickMedia.launch("image/*"));
    }

    /**
     * Decodes the content into a Bitmap and re-encodes it as full-quality JPEG, so any image
     * format the decoder can read comes out as JPEG bytes. Returns an empty string when decoding
     * yields null or any exception is thrown.
     */
    private String convertUriToBase64(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) inputStream.close();

            if (bitmap == null) return "";

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // DEFAULT wraps the Base64 output with line breaks.
            return Base64.encodeToString(byteArray, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to convert image", Toast.LENGTH_SHORT).show();
            return "";
        }
    }
}
