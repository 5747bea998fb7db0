package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/** A dialog in an animated theme that shows its subclass's layout and then lets the subclass set it up. */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
    }
}
