package widget;

import android.text.method.KeyListener;
import android.widget.EditText;

/**
 * Stand-in for the emoji library's edit-text helper: it keeps the edit text it serves and hands
 * back its key listeners as they are (no emoji handling here).
 */
public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return keyListener;
    }
}
