/*
 * Binds the nine TextViews of a MonthAdapter row to their fields, and clears them again. inject
 * looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. reset sets the same fields back to null. MonthAdapter.ViewHolder calls
 * ButterKnife.inject with its item view, which leads here, so every field is set before
 * onBindViewHolder uses it.
 */
package com.mibefen.securityguardboard.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibefen.securityguardboard.R;

public class MonthAdapter$ViewHolder$$ViewInjector<T extends MonthAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. If an id is missing from the inflated layout, findRequiredView fails
   * and the quoted field name appears in the error, so a renamed layout id shows up when the
   * holder is built rather than later as a null field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.txt_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.txt_emp_title, "field 'mEmpTitle'");
    target.mEmpTitle = finder.castView(view, R.id.txt_emp_title, "field 'mEmpTitle'");
    view = finder.findRequiredView(source, R.id.txt_emp_amount, "field 'mEmpAmount'");
    target.mEmpAmount = finder.castView(view, R.id.txt_emp_amount, "field 'mEmpAmount'");
    view = finder.findRequiredView(source, R.id.txt_brd_title, "field 'mBrdTitle'");
    target.mBrdTitle = finder.castView(view, R.id.txt_brd_title, "field 'mBrdTitle'");
    view = finder.findRequiredView(source, R.id.txt_brd_amount, "field 'mBrdAmount'");
    target.mBrdAmount = finder.castView(view, R.id.txt_brd_amount, "field 'mBrdAmount'");
    view = finder.findRequiredView(source, R.id.txt_advance, "field 'mAdvance'");
    target.mAdvance = finder.castView(view, R.id.txt_advance, "field 'mAdvance'");
    view = finder.findRequiredView(source, R.id.txt_recovery, "field 'mRecovery'");
    target.mRecovery = finder.castView(view, R.id.txt_recovery, "field 'mRecovery'");
    view = finder.findRequiredView(source, R.id.txt_total_title, "field 'mTotalTitle'");
    target.mTotalTitle = finder.castView(view, R.id.txt_total_title, "field 'mTotalTitle'");
    view = finder.findRequiredView(source, R.id.txt_total_amount, "field 'mTotalAmount'");
    target.mTotalAmount = finder.castView(view, R.id.txt_total_amount, "field 'mTotalAmount'");
  }

  /**
   * Nulls exactly the nine fields that inject assigns, so the holder no longer references the
   * row's views. A field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mTitle = null;
    target.mEmpTitle = null;
    target.mEmpAmount = null;
    target.mBrdTitle = null;
    target.mBrdAmount = null;
    target.mAdvance = null;
    target.mRecovery = null;
    target.mTotalTitle = null;
    target.mTotalAmount = null;
  }
}
