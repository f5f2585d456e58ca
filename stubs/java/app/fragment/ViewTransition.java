package app.fragment;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a fragment view's running transition (the fragment library's special effect): the
 * container that holds the leaving view, and the effect to tell once it has ended.
 */
public class ViewTransition {
    public final ViewGroup container;
    public final View view;
    public final Effect effect;

    public ViewTransition(ViewGroup container, View view, Effect effect) {
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    public interface Effect {
        void complete();
    }
}
