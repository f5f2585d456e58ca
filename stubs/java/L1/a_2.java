package L1;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the image picker's builder (not served): b is the source, d and e the crop ratio,
 * f whether to crop, g the largest size in bytes. Starting it asks the system for a photo from the
 * camera or the gallery; the image comes back to the fragment's onActivityResult.
 */
public final class a_2 {
    public static final int REQUEST_CODE = 2404;
    public final Fragment fragment;
    public M1.a_2 b;
    public float d;
    public float e;
    public boolean f;
    public long g;

    public a_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public void a() {
        if (b != null) {
            b();
        }
    }

    public void b() {
        Intent intent = b == M1.a_2.CAMERA
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
