/*
 * Binds HomeFragment's views and click handlers for ButterKnife, and runs when HomeFragment calls
 * ButterKnife.inject with its inflated root view. inject looks up each view by id, casts it into
 * the matching fragment field, and for each of the eight buttons attaches a debouncing listener
 * that calls a fragment method. reset clears the fields again. The fields are set directly from
 * this class, so they cannot be private in HomeFragment.
 */
package com.mibefen.securityguardboard.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibefen.securityguardboard.R;

/**
 * The bound T extends HomeFragment, so a subclass of the fragment can be bound with this same
 * injector.
 */
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
  /**
   * The source is the root view passed to ButterKnife.inject, and every id is looked up under it.
   * The view_pager and txt_title views only get fields, while the buttons also get click
   * listeners.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks this id, so
    // a layout change that drops a view breaks binding right here.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.txt_title, "field 'mTitle'");
    // When a view is bound both to a field and to a click method, the description names both, so
    // an error message shows everything that depends on that view.
    view = finder.findRequiredView(source, R.id.bttnpfslip, "field 'mPFSlip' and method 'pfDetails'");
    target.mPFSlip = finder.castView(view, R.id.bttnpfslip, "field 'mPFSlip'");
    // The debouncing listener drops clicks that arrive while another click is being handled, so a
    // fast double tap on PF Slip opens the activity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.pfDetails();
        }
      });
    view = finder.findRequiredView(source, R.id.bttnsalaryslip, "field 'mSalarySlip' and method 'salarySlip'");
    target.mSalarySlip = finder.castView(view, R.id.bttnsalaryslip, "field 'mSalarySlip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.salarySlip();
        }
      });
    // This button and the five after it share the same click target, ComingSoon, matching the six
    // ids in HomeFragment's @OnClick.
    view = finder.findRequiredView(source, R.id.bttnform16, "field 'mForm16' and method 'ComingSoon'");
    target.mForm16 = finder.castView(view, R.id.bttnform16, "field 'mForm16'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ComingSoon();
        }
      });
    view = finder.findRequiredView(source, R.id.bttnsalarydetail, "field 'mSalaryDetails' and method 'ComingSoon'");
    target.mSalaryDetails = finder.castView(view, R.id.bttnsalarydetail, "field 'mSalaryDetails'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ComingSoon();
        }
      });
    view = finder.findRequiredView(source, R.id.bttngratia, "field 'mGratia' and method 'ComingSoon'");
    target.mGratia = finder.castView(view, R.id.bttngratia, "field 'mGratia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ComingSoon();
        }
      });
    view = finder.findRequiredView(source, R.id.bttnleave, "field 'mLeave' and method 'ComingSoon'");
    target.mLeave = finder.castView(view, R.id.bttnleave, "field 'mLeave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ComingSoon();
        }
      });
    view = finder.findRequiredView(source, R.id.bttnregistration, "field 'mRegistration' and method 'ComingSoon'");
    target.mRegistration = finder.castView(view, R.id.bttnregistration, "field 'mRegistration'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ComingSoon();
        }
      });
    view = finder.findRequiredView(source, R.id.bttnallotment, "field 'mAllotment' and method 'ComingSoon'");
    target.mAllotment = finder.castView(view, R.id.bttnallotment, "field 'mAllotment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ComingSoon();
        }
      });
  }

  /**
   * Only the ten fields are nulled. The listeners stay on the views, which go away along with the
   * view hierarchy.
   */
  @Override public void reset(T target) {
    target.mViewPager = null;
    target.mTitle = null;
    target.mPFSlip = null;
    target.mSalarySlip = null;
    target.mForm16 = null;
    target.mSalaryDetails = null;
    target.mGratia = null;
    target.mLeave = null;
    target.mRegistration = null;
    target.mAllotment = null;
  }
}
