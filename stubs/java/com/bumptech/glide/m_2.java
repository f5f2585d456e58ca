package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import app.tasks.MultiTaskRunnable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

/**
 * Stand-in for the image loader's request manager as far as its lifecycle goes (obfuscated
 * m_2): it follows the lifecycle it is given, joining it on the main thread, and leaves it when
 * destroyed.
 */
public class m_2 implements LifecycleListener {
    public final Lifecycle lifecycle;
    public boolean started;

    public m_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (Util.isOnBackgroundThread()) {
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(this, 14));
        } else {
            lifecycle.addListener(this);
        }
    }

    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onDestroy() {
        lifecycle.removeListener(this);
    }
}
