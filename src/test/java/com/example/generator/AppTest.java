/*
 * Robolectric tests drive the launcher screen and makeActivity through their buttons, then check
 * started intents, toasts and the values left in the static makeActivity.Data. Each test starts
 * from a fresh Data and a fully set-up makeActivity built in setUp. The pick helper simulates the
 * image chooser with a content URI whose stream returns chosen bytes. The next helper types a
 * number and presses next, so tests pick first and then call next.
 */
package com.example.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private makeActivity make;

    @Before
    public void setUp() {
        // Data is static, so replacing it before the activity is built keeps values saved by one
        // test out of the next.
        makeActivity.Data = new Data();
        make = Robolectric.buildActivity(makeActivity.class).setup().get();
    }

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.generator");
        // The package's launch intent resolves to MainActivity, so it is the app's entry point.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.EditButton).performClick();
        Intent edit = started(main, makeActivity.class);
        assertNotNull(Robolectric.buildActivity(makeActivity.class, edit).setup().get().findViewById(R.id.numPos));
    }

    @Test
    public void backOpensMain() {
        make.findViewById(R.id.button_back).performClick();
        started(make, MainActivity.class);
    }

    @Test
    public void pickedImageIsShownAndSavedWithTheNumber() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 PNG gives known sizes to compare against the stored copy after re-encoding.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent request = pick(png.toByteArray());
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        assertNotNull(((ImageView) make.findViewById(R.id.imageView)).getDrawable());

        next("7");
        assertEquals("7", makeActivity.Data.getNumPos());
        byte[] jpeg = Base64.decode(makeActivity.Data.getBase64(), Base64.DEFAULT);
        // Masking with 0xFF drops the sign extension of Java bytes, so bytes 0xFF and 0xD8 combine
        // to 0xFFD8, the JPEG start marker: the picked PNG was stored as JPEG.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(4, saved.getWidth());
        assertEquals(3, saved.getHeight());
    }

    @Test
    public void nextNeedsANumberAndAnImage() {
        next(" ");
        assertEquals("choose a number", ShadowToast.getTextOfLatestToast());
        // Eleven digits exceed the int maximum of 2147483647, yet this input gives the same
        // message as blank input.
        next("99999999999");
        assertEquals("choose a number", ShadowToast.getTextOfLatestToast());
        next("5");
        assertEquals("choose an image", ShadowToast.getTextOfLatestToast());
        // Without an image nothing is stored: Base64 stays null and the number keeps its default
        // "0".
        assertNull(makeActivity.Data.getBase64());
        assertEquals("0", makeActivity.Data.getNumPos());
    }

    @Test
    public void aFileThatIsNoImageLeavesNoImage() {
        pick("not an image".getBytes());
        next("5");
        assertEquals("choose an image", ShadowToast.getTextOfLatestToast());
        assertNull(makeActivity.Data.getBase64());
    }

    @Test
    public void negativeNumberIsSavedAsZero() {
        Data data = new Data();
        // Data clamps negatives, so -3 reads back as "0".
        data.setNumPos(-3);
        assertEquals("0", data.getNumPos());
    }

    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Intent pick(byte[] bytes) {
        make.findViewById(R.id.button_image).performClick();
        // Capturing the for-result request leaves the chooser unlaunched, so the test supplies the
        // result itself.
        Intent request = shadowOf(make).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://com.example.generator.test/picked");
        // The supplier is registered before the result is delivered because the activity opens the
        // URI while handling the result, as the drawable check right after pick shows.
        shadowOf(make.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        shadowOf(make).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        return request;
    }

    private void next(String number) {
        ((EditText) make.findViewById(R.id.numPos)).setText(number);
        make.findViewById(R.id.button_next).performClick();
    }
}
