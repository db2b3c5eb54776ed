/*
 * Binds the four TextViews of a YearAdapter row. inject finds each id in the source, fails with
 * the quoted field name if the id is absent, then casts the view and stores it. mAmount is bound
 * to R.id.txt_year_balance. reset sets all four fields back to null.
 */
package com.mibefen.securityguardboard.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibefen.securityguardboard.R;

public class YearAdapter$ViewHolder$$ViewInjector<T extends YearAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_no, "field 'mNo'");
    target.mNo = finder.castView(view, R.id.txt_no, "field 'mNo'");
    view = finder.findRequiredView(source, R.id.txt_year, "field 'mYear'");
    target.mYear = finder.castView(view, R.id.txt_year, "field 'mYear'");
    view = finder.findRequiredView(source, R.id.txt_year_balance, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.txt_year_balance, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.txt_view, "field 'mView'");
    target.mView = finder.castView(view, R.id.txt_view, "field 'mView'");
  }

  /**
   * Clears the same four fields that inject sets, and no others.
   */
  @Override public void reset(T target) {
    target.mNo = null;
    target.mYear = null;
    target.mAmount = null;
    target.mView = null;
  }
}
