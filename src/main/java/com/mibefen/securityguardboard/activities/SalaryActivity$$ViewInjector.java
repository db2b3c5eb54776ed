/*
 * Binds the views of a SalaryActivity to its fields and wires one click. inject looks up each
 * resource id in source through the finder, casts the view to the field's type and stores it on
 * target. findRequiredView throws with the quoted description when an id is missing, so the layout
 * must contain every one of these ids before inject is called. The no-data layout gets a
 * debouncing listener that calls target.noDataFound, and reset clears the same fields so target no
 * longer holds the views.
 */
package com.mibefen.securityguardboard.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibefen.securityguardboard.R;

/**
 * T is bounded by SalaryActivity so that class's package-level fields can be written directly,
 * which keeps both types in the same package.
 */
public class SalaryActivity$$ViewInjector<T extends com.mibefen.securityguardboard.activities.SalaryActivity> implements ButterKnife.Injector<T> {
  /**
   * SalaryActivity.onCreate triggers this through ButterKnife.inject right after setContentView,
   * with the activity itself as the source the finder searches.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only appears in the error thrown when the id is absent, so it should name
    // the field being bound.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'pb_view'");
    target.pb_view = finder.castView(view, R.id.progressBar, "field 'pb_view'");
    view = finder.findRequiredView(source, R.id.result_layout, "field 'result_view'");
    target.result_view = finder.castView(view, R.id.result_layout, "field 'result_view'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout' and method 'noDataFound'");
    target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after one it
    // passed on, so a quick double tap calls noDataFound once and so starts one request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.noDataFound();
        }
      });
    view = finder.findRequiredView(source, R.id.txt_no_title, "field 'mNoDataTitle'");
    target.mNoDataTitle = finder.castView(view, R.id.txt_no_title, "field 'mNoDataTitle'");
    view = finder.findRequiredView(source, R.id.txt_no_subtitle, "field 'mNoDataSubTitle'");
    target.mNoDataSubTitle = finder.castView(view, R.id.txt_no_subtitle, "field 'mNoDataSubTitle'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.txt_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.txt_emp_name, "field 'mNameTitle'");
    target.mNameTitle = finder.castView(view, R.id.txt_emp_name, "field 'mNameTitle'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.txt_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.txt_emp_title, "field 'mEmpTitle'");
    target.mEmpTitle = finder.castView(view, R.id.txt_emp_title, "field 'mEmpTitle'");
    view = finder.findRequiredView(source, R.id.txt_emp, "field 'mEmp'");
    target.mEmp = finder.castView(view, R.id.txt_emp, "field 'mEmp'");
    view = finder.findRequiredView(source, R.id.layout_month, "field 'mMonthLayout'");
    target.mMonthLayout = finder.castView(view, R.id.layout_month, "field 'mMonthLayout'");
    view = finder.findRequiredView(source, R.id.txt_month_wise_title, "field 'mMonthTitle'");
    target.mMonthTitle = finder.castView(view, R.id.txt_month_wise_title, "field 'mMonthTitle'");
    view = finder.findRequiredView(source, R.id.txt_no, "field 'mNo'");
    target.mNo = finder.castView(view, R.id.txt_no, "field 'mNo'");
    view = finder.findRequiredView(source, R.id.txt_payslip_month, "field 'mPayslipMonth'");
    target.mPayslipMonth = finder.castView(view, R.id.txt_payslip_month, "field 'mPayslipMonth'");
    view = finder.findRequiredView(source, R.id.txt_payment_month, "field 'mPayemntMonth'");
    target.mPayemntMonth = finder.castView(view, R.id.txt_payment_month, "field 'mPayemntMonth'");
    view = finder.findRequiredView(source, R.id.txt_view, "field 'mView'");
    target.mView = finder.castView(view, R.id.txt_view, "field 'mView'");
    // The recycler view is bound last, and onCreate sets its layout manager and adapter only after
    // inject has filled it.
    view = finder.findRequiredView(source, R.id.my_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Every field inject assigned is set back to null, but the click listener stays attached to the
   * no_data_layout view.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.pb_view = null;
    target.result_view = null;
    target.mNoDataLayout = null;
    target.mNoDataTitle = null;
    target.mNoDataSubTitle = null;
    target.mTitle = null;
    target.mNameTitle = null;
    target.mName = null;
    target.mEmpTitle = null;
    target.mEmp = null;
    target.mMonthLayout = null;
    target.mMonthTitle = null;
    target.mNo = null;
    target.mPayslipMonth = null;
    target.mPayemntMonth = null;
    target.mView = null;
    target.mRecyclerView = null;
  }
}
