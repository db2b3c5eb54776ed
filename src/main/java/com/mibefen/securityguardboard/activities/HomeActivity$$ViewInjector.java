/*
 * Binds HomeActivity's toolbar field to its view: inject finds the required view with id toolbar
 * in the source and casts it into mToolbar, and reset sets the field back to null.
 */
package com.mibefen.securityguardboard.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.mibefen.securityguardboard.R;

public class HomeActivity$$ViewInjector<T extends com.mibefen.securityguardboard.activities.HomeActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

    @Override public void reset(T target) {
    target.mToolbar = null;
  }
}
