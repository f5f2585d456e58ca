package L1;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the image picker's builder (not served): b is the source, d and e the crop ratio,
 * f whether to crop, g the largest size in bytes. Starting it opens the picker's screen
 * (PickerActivity) for a result; the image file it makes comes back to the fragment's
 * onActivityResult as a file Uri.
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
        Intent intent = new Intent(fragment.requireContext(), PickerActivity.class)
                .putExtra(PickerActivity.CAMERA, b == M1.a_2.CAMERA)
                .putExtra(PickerActivity.RATIO_X, d)
                .putExtra(PickerActivity.RATIO_Y, e)
                .putExtra(PickerActivity.CROP, f)
                .putExtra(PickerActivity.MAX_SIZE, g);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
