package app.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a library widget that applies a pending drawable state on its next pass: the
 * pending state is dropped and the view's drawable state is refreshed.
 */
public class StatefulWidget extends View {
    public Object pendingState;

    public StatefulWidget(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
