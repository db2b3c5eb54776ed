/*
 * Binds the views of SalaryDetailsActivity's layout to that activity's package-visible fields,
 * wires three click handlers, and clears those fields again on reset. ButterKnife.inject calls
 * inject with a Finder that looks up each id in the source view hierarchy and casts the result to
 * the field's type. reset undoes every assignment. The ids, field names and handler methods here
 * have to match the @InjectView and @OnClick annotations in SalaryDetailsActivity, so a field
 * added there needs both a lookup in inject and a null in reset.
 */
package com.mibefen.securityguardboard.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibefen.securityguardboard.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SalaryDetailsActivity$$ViewInjector<T extends SalaryDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the inflated layout stops binding
   * with an error whose text is the quoted description. Lookups run top to bottom, so when one
   * throws, the fields after it stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reassigning view afterwards does not retarget a listener already attached.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'pb_view'");
    target.pb_view = finder.castView(view, R.id.progressBar, "field 'pb_view'");
    // The no-data layout is both a field and a click target: tapping it calls noDataFound, which
    // shows the spinner and fetches again.
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout' and method 'noDataFound'");
    target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap does not start two fetches or two PDF builds.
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
    view = finder.findRequiredView(source, R.id.bttnlayout, "field 'mBttnLayout'");
    target.mBttnLayout = finder.castView(view, R.id.bttnlayout, "field 'mBttnLayout'");
    // The download and share buttons route to setmDownload and sharePdf, which both lead into the
    // permission check and PDF creation in the activity.
    view = finder.findRequiredView(source, R.id.bttn_download, "field 'mDownload' and method 'setmDownload'");
    target.mDownload = finder.castView(view, R.id.bttn_download, "field 'mDownload'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.setmDownload();
        }
      });
    view = finder.findRequiredView(source, R.id.bttn_share, "field 'mShare' and method 'sharePdf'");
    target.mShare = finder.castView(view, R.id.bttn_share, "field 'mShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sharePdf();
        }
      });
    view = finder.findRequiredView(source, R.id.mainView, "field 'mMainView'");
    target.mMainView = finder.castView(view, R.id.mainView, "field 'mMainView'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.txt_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.txt_payslip_month_title, "field 'mPayslip'");
    target.mPayslip = finder.castView(view, R.id.txt_payslip_month_title, "field 'mPayslip'");
    view = finder.findRequiredView(source, R.id.txt_payslip_month, "field 'mPayslipMonth'");
    target.mPayslipMonth = finder.castView(view, R.id.txt_payslip_month, "field 'mPayslipMonth'");
    view = finder.findRequiredView(source, R.id.txt_payment_month_title, "field 'mPayment'");
    target.mPayment = finder.castView(view, R.id.txt_payment_month_title, "field 'mPayment'");
    view = finder.findRequiredView(source, R.id.txt_payment_month, "field 'mPaymentMonth'");
    target.mPaymentMonth = finder.castView(view, R.id.txt_payment_month, "field 'mPaymentMonth'");
    view = finder.findRequiredView(source, R.id.txt_present_Day_title, "field 'mPresentDayTitle'");
    target.mPresentDayTitle = finder.castView(view, R.id.txt_present_Day_title, "field 'mPresentDayTitle'");
    view = finder.findRequiredView(source, R.id.txt_present_Day, "field 'mPresenDay'");
    target.mPresenDay = finder.castView(view, R.id.txt_present_Day, "field 'mPresenDay'");
    view = finder.findRequiredView(source, R.id.txt_ed_Day_title, "field 'mEdDayTitle'");
    target.mEdDayTitle = finder.castView(view, R.id.txt_ed_Day_title, "field 'mEdDayTitle'");
    view = finder.findRequiredView(source, R.id.txt_ed_Day, "field 'mEdDay'");
    target.mEdDay = finder.castView(view, R.id.txt_ed_Day, "field 'mEdDay'");
    view = finder.findRequiredView(source, R.id.txt_ed_hour_title, "field 'mEdHrTitle'");
    target.mEdHrTitle = finder.castView(view, R.id.txt_ed_hour_title, "field 'mEdHrTitle'");
    view = finder.findRequiredView(source, R.id.txt_ed_hour, "field 'mEdHr'");
    target.mEdHr = finder.castView(view, R.id.txt_ed_hour, "field 'mEdHr'");
    view = finder.findRequiredView(source, R.id.txt_total_earning_title, "field 'mTotalEarning'");
    target.mTotalEarning = finder.castView(view, R.id.txt_total_earning_title, "field 'mTotalEarning'");
    view = finder.findRequiredView(source, R.id.txt_total_earning, "field 'mTotalEarningAmount'");
    target.mTotalEarningAmount = finder.castView(view, R.id.txt_total_earning, "field 'mTotalEarningAmount'");
    view = finder.findRequiredView(source, R.id.txt_total_deduction_title, "field 'mTotalDeduction'");
    target.mTotalDeduction = finder.castView(view, R.id.txt_total_deduction_title, "field 'mTotalDeduction'");
    view = finder.findRequiredView(source, R.id.txt_total_deduction, "field 'mTotalDeductionAmount'");
    target.mTotalDeductionAmount = finder.castView(view, R.id.txt_total_deduction, "field 'mTotalDeductionAmount'");
    view = finder.findRequiredView(source, R.id.txt_total_payment_title, "field 'mNetPayment'");
    target.mNetPayment = finder.castView(view, R.id.txt_total_payment_title, "field 'mNetPayment'");
    view = finder.findRequiredView(source, R.id.txt_total_payment, "field 'mNetPaymentAmount'");
    target.mNetPaymentAmount = finder.castView(view, R.id.txt_total_payment, "field 'mNetPaymentAmount'");
  }

  /**
   * Nulls every field that inject assigned, so the activity holds no view references after
   * ButterKnife.reset. The click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.pb_view = null;
    target.mNoDataLayout = null;
    target.mNoDataTitle = null;
    target.mNoDataSubTitle = null;
    target.mBttnLayout = null;
    target.mDownload = null;
    target.mShare = null;
    target.mMainView = null;
    target.mTitle = null;
    target.mPayslip = null;
    target.mPayslipMonth = null;
    target.mPayment = null;
    target.mPaymentMonth = null;
    target.mPresentDayTitle = null;
    target.mPresenDay = null;
    target.mEdDayTitle = null;
    target.mEdDay = null;
    target.mEdHrTitle = null;
    target.mEdHr = null;
    target.mTotalEarning = null;
    target.mTotalEarningAmount = null;
    target.mTotalDeduction = null;
    target.mTotalDeductionAmount = null;
    target.mNetPayment = null;
    target.mNetPaymentAmount = null;
  }
}
