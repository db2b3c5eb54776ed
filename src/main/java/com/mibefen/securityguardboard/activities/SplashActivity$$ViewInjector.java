/*
 * Binds the two text views of a SplashActivity and makes the ll1 view call target.contact when
 * clicked, with debouncing that drops repeated taps until the listener re-enables itself. A
 * missing id makes findRequiredView throw with the quoted description, and reset clears only the
 * two fields.
 */
package com.mibefen.securityguardboard.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibefen.securityguardboard.R;

public class SplashActivity$$ViewInjector<T extends com.mibefen.securityguardboard.activities.SplashActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView2, "field 'mCompanyName'");
    target.mCompanyName = finder.castView(view, R.id.textView2, "field 'mCompanyName'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'mRegion'");
    target.mRegion = finder.castView(view, R.id.textView3, "field 'mRegion'");
    // ll1 has no field; it is looked up only to attach contact, and inject throws if the layout
    // lacks it.
    view = finder.findRequiredView(source, R.id.ll1, "method 'contact'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.contact();
        }
      });
  }

  @Override public void reset(T target) {
    target.mCompanyName = null;
    target.mRegion = null;
  }
}
