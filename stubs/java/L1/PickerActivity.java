package L1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image picker's own screen (the library is not served): it asks the system for
 * a photo from the camera or the gallery, makes it a PNG file in the app's cache, centre-cropped
 * to the ratio asked for and scaled down until it is under the largest size, and returns
 * RESULT_OK with that file's Uri. Backing out, or a photo that can't be read, returns
 * RESULT_CANCELED.
 */
public class PickerActivity extends Activity {
    static final String CAMERA = "camera";
    static final String RATIO_X = "ratioX";
    static final String RATIO_Y = "ratioY";
    static final String CROP = "crop";
    static final String MAX_SIZE = "maxSize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(getIntent().getBooleanExtra(CAMERA, false)
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null) {
            try {
                Bitmap image = read(data);
                if (image != null) {
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(save(crop(image)))));
                }
            } catch (IOException e) {
                // the photo can't be read or kept: nothing is picked
            }
        }
        finish();
    }

    /** The gallery's photo read through the ContentResolver, or the camera's picture as it returns it. */
    private Bitmap read(Intent data) throws IOException {
        if (data.getData() == null) {
            return data.getParcelableExtra("data");
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private Bitmap crop(Bitmap image) {
        if (!getIntent().getBooleanExtra(CROP, false)) {
            return image;
        }
        float ratio = getIntent().getFloatExtra(RATIO_X, 1f) / getIntent().getFloatExtra(RATIO_Y, 1f);
        int width = Math.min(image.getWidth(), Math.round(image.getHeight() * ratio));
        int height = Math.min(image.getHeight(), Math.round(width / ratio));
        return Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
    }

    private File save(Bitmap image) throws IOException {
        long maxSize = getIntent().getLongExtra(MAX_SIZE, 0);
        File file = new File(getCacheDir(), "picked-" + System.currentTimeMillis() + ".png");
        while (true) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (maxSize <= 0 || file.length() < maxSize || image.getWidth() < 2) {
                return file;
            }
            image = Bitmap.createScaledBitmap(image, image.getWidth() * 3 / 4, image.getHeight() * 3 / 4, true);
        }
    }
}
