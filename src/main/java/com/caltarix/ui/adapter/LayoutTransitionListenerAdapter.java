/*
 * Implements both LayoutTransition listener callbacks as empty methods. A subclass can then
 * override only the callback it needs, and the other stays a no-op.
 */
package com.caltarix.ui.adapter;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public class LayoutTransitionListenerAdapter implements LayoutTransition.TransitionListener {

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }
}
