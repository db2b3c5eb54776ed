/*
 * Binds every widget the provident-fund screen uses to the matching field of a PfActivity and
 * wires its retry click. inject must run after the activity's layout is set, because each lookup
 * searches the source for an id in that layout. It resolves each view by resource id, casts it to
 * the field's declared type and stores it on the target. The no-data container also gets a click
 * listener that forwards to the target's noDataFound method. reset later clears the same fields so
 * the activity stops holding views.
 */
package com.mibefen.securityguardboard.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibefen.securityguardboard.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Works for PfActivity or any subclass, since the fields are assigned through T. The fields must
 * not be private, because this class writes them directly from the same package.
 */
public class PfActivity$$ViewInjector<T extends com.mibefen.securityguardboard.activities.PfActivity> implements ButterKnife.Injector<T> {
  /**
   * Pairs each lookup with its cast in the same order as the fields below. The local view variable
   * is reused for every lookup, so a change to that order must keep each lookup next to its cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text tells
    // which field could not be bound in that error. So a layout without this id stops the screen
    // during binding rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found View to the field's type, here Toolbar. If the layout uses a
    // different widget class for this id, the binding fails at this point instead of later at
    // first use.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'pb_view'");
    target.pb_view = finder.castView(view, R.id.progressBar, "field 'pb_view'");
    view = finder.findRequiredView(source, R.id.result_layout, "field 'result_view'");
    target.result_view = finder.castView(view, R.id.result_layout, "field 'result_view'");
    // One lookup serves both a field and a click handler, so the description names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout' and method 'noDataFound'");
    target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    // The debouncing listener drops rapid repeat taps, so a double tap on the empty-state panel
    // does not start two parallel fetches through noDataFound.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final in inject, which lets this anonymous listener capture it and call back
          // into the activity.
          target.noDataFound();
        }
      });
    view = finder.findRequiredView(source, R.id.txt_no_title, "field 'mNoDataTitle'");
    target.mNoDataTitle = finder.castView(view, R.id.txt_no_title, "field 'mNoDataTitle'");
    view = finder.findRequiredView(source, R.id.txt_no_subtitle, "field 'mNoDataSubTitle'");
    target.mNoDataSubTitle = finder.castView(view, R.id.txt_no_subtitle, "field 'mNoDataSubTitle'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'mEmpName'");
    target.mEmpName = finder.castView(view, R.id.txt_name, "field 'mEmpName'");
    view = finder.findRequiredView(source, R.id.txt_emp_title, "field 'mEmpTitle'");
    target.mEmpTitle = finder.castView(view, R.id.txt_emp_title, "field 'mEmpTitle'");
    view = finder.findRequiredView(source, R.id.txt_emp, "field 'mEmp'");
    target.mEmp = finder.castView(view, R.id.txt_emp, "field 'mEmp'");
    view = finder.findRequiredView(source, R.id.txt_dob_title, "field 'mDobTItle'");
    target.mDobTItle = finder.castView(view, R.id.txt_dob_title, "field 'mDobTItle'");
    view = finder.findRequiredView(source, R.id.txt_dob, "field 'mDob'");
    target.mDob = finder.castView(view, R.id.txt_dob, "field 'mDob'");
    view = finder.findRequiredView(source, R.id.txt_pan_title, "field 'mPanTitle'");
    target.mPanTitle = finder.castView(view, R.id.txt_pan_title, "field 'mPanTitle'");
    view = finder.findRequiredView(source, R.id.txt_pan, "field 'mPan'");
    target.mPan = finder.castView(view, R.id.txt_pan, "field 'mPan'");
    view = finder.findRequiredView(source, R.id.txt_esic_title, "field 'mEsicTitle'");
    target.mEsicTitle = finder.castView(view, R.id.txt_esic_title, "field 'mEsicTitle'");
    view = finder.findRequiredView(source, R.id.txt_esic, "field 'mEsic'");
    target.mEsic = finder.castView(view, R.id.txt_esic, "field 'mEsic'");
    view = finder.findRequiredView(source, R.id.txt_opdate, "field 'mOPDate'");
    target.mOPDate = finder.castView(view, R.id.txt_opdate, "field 'mOPDate'");
    view = finder.findRequiredView(source, R.id.txt_opbalance, "field 'mOPBalance'");
    target.mOPBalance = finder.castView(view, R.id.txt_opbalance, "field 'mOPBalance'");
    view = finder.findRequiredView(source, R.id.txt_title_opdate, "field 'mOPDateTitle'");
    target.mOPDateTitle = finder.castView(view, R.id.txt_title_opdate, "field 'mOPDateTitle'");
    view = finder.findRequiredView(source, R.id.txt_title_opbalance, "field 'mOPBalanceTitle'");
    target.mOPBalanceTitle = finder.castView(view, R.id.txt_title_opbalance, "field 'mOPBalanceTitle'");
    view = finder.findRequiredView(source, R.id.txt_cbdate, "field 'mCBDate'");
    target.mCBDate = finder.castView(view, R.id.txt_cbdate, "field 'mCBDate'");
    view = finder.findRequiredView(source, R.id.txt_clbalance, "field 'mCDBalance'");
    target.mCDBalance = finder.castView(view, R.id.txt_clbalance, "field 'mCDBalance'");
    view = finder.findRequiredView(source, R.id.txt_title_cbdate, "field 'mCBDateTitle'");
    target.mCBDateTitle = finder.castView(view, R.id.txt_title_cbdate, "field 'mCBDateTitle'");
    view = finder.findRequiredView(source, R.id.txt_title_clbalance, "field 'mCDBalanceTitle'");
    target.mCDBalanceTitle = finder.castView(view, R.id.txt_title_clbalance, "field 'mCDBalanceTitle'");
    view = finder.findRequiredView(source, R.id.layout_year, "field 'mYearLayout'");
    target.mYearLayout = finder.castView(view, R.id.layout_year, "field 'mYearLayout'");
    view = finder.findRequiredView(source, R.id.txt_year_wise_title, "field 'mYearTitle'");
    target.mYearTitle = finder.castView(view, R.id.txt_year_wise_title, "field 'mYearTitle'");
    view = finder.findRequiredView(source, R.id.txt_no, "field 'mNo'");
    target.mNo = finder.castView(view, R.id.txt_no, "field 'mNo'");
    view = finder.findRequiredView(source, R.id.txt_year, "field 'mYear'");
    target.mYear = finder.castView(view, R.id.txt_year, "field 'mYear'");
    view = finder.findRequiredView(source, R.id.txt_year_balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.txt_year_balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.txt_view, "field 'mView'");
    target.mView = finder.castView(view, R.id.txt_view, "field 'mView'");
    // The recycler view is bound last. The activity configures it only after inject returns, so
    // its position in this list does not matter to that setup.
    view = finder.findRequiredView(source, R.id.my_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Nulls exactly the fields that inject set, so views from a torn-down layout are no longer
   * referenced from the activity.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.pb_view = null;
    target.result_view = null;
    target.mNoDataLayout = null;
    target.mNoDataTitle = null;
    target.mNoDataSubTitle = null;
    target.mEmpName = null;
    target.mEmpTitle = null;
    target.mEmp = null;
    target.mDobTItle = null;
    target.mDob = null;
    target.mPanTitle = null;
    target.mPan = null;
    target.mEsicTitle = null;
    target.mEsic = null;
    target.mOPDate = null;
    target.mOPBalance = null;
    target.mOPDateTitle = null;
    target.mOPBalanceTitle = null;
    target.mCBDate = null;
    target.mCDBalance = null;
    target.mCBDateTitle = null;
    target.mCDBalanceTitle = null;
    target.mYearLayout = null;
    target.mYearTitle = null;
    target.mNo = null;
    target.mYear = null;
    target.mBalance = null;
    target.mView = null;
    target.mRecyclerView = null;
  }
}
