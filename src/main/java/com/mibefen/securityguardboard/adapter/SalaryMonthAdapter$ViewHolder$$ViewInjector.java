/*
 * Binds the four TextViews of a SalaryMonthAdapter row. inject looks up each id in the source,
 * fails with the quoted field name if the id is absent, then casts the view and assigns the field.
 * reset nulls the same four fields. SalaryMonthAdapter.ViewHolder triggers inject from its
 * constructor.
 */
package com.mibefen.securityguardboard.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibefen.securityguardboard.R;

public class SalaryMonthAdapter$ViewHolder$$ViewInjector<T extends SalaryMonthAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_no, "field 'mNo'");
    target.mNo = finder.castView(view, R.id.txt_no, "field 'mNo'");
    view = finder.findRequiredView(source, R.id.txt_payslip_month, "field 'mPayslipMonth'");
    target.mPayslipMonth = finder.castView(view, R.id.txt_payslip_month, "field 'mPayslipMonth'");
    view = finder.findRequiredView(source, R.id.txt_payment_month, "field 'mPaymentMonth'");
    target.mPaymentMonth = finder.castView(view, R.id.txt_payment_month, "field 'mPaymentMonth'");
    view = finder.findRequiredView(source, R.id.txt_view, "field 'mView'");
    target.mView = finder.castView(view, R.id.txt_view, "field 'mView'");
  }

  /**
   * Must clear exactly the fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.mNo = null;
    target.mPayslipMonth = null;
    target.mPaymentMonth = null;
    target.mView = null;
  }
}
