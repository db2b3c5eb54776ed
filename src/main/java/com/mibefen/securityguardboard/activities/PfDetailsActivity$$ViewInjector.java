/*
 * Binds the activity's view fields and click handlers to its inflated layout, and releases them
 * again. inject looks up each view by resource id through the supplied Finder, casts it to the
 * field's declared type and stores it on the target. Three of the views also get debounced click
 * listeners that forward to the activity's noDataFound, setmDownload and sharePdf methods. reset
 * nulls every field that inject set, so for one target the two are meant to run in that order. The
 * text passed with each lookup names the field, and the method where there is one, so a missing
 * view can be reported.
 */
package com.mibefen.securityguardboard.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibefen.securityguardboard.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The binder is generic over the activity type, so it also serves subclasses of it. It writes the
 * fields directly, which means they must stay non-private and in this package.
 */
public class PfDetailsActivity$$ViewInjector<T extends com.mibefen.securityguardboard.activities.PfDetailsActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is therefore attached right after its
    // own lookup, before view is reassigned to the next id.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout.
    // Removing any of these ids from the layout therefore breaks inject as a whole, not only the
    // one field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'pb_view'");
    target.pb_view = finder.castView(view, R.id.progressBar, "field 'pb_view'");
    // This view carries both a field and a click method, so its description names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout' and method 'noDataFound'");
    target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    // ButterKnife's DebouncingOnClickListener drops a second click that comes in quick succession,
    // so a double tap on the empty-state area starts only one retry.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Hands the tap back to the activity, which hides this layout, shows the spinner and
          // fetches again.
          target.noDataFound();
        }
      });
    view = finder.findRequiredView(source, R.id.txt_no_title, "field 'mNoDataTitle'");
    target.mNoDataTitle = finder.castView(view, R.id.txt_no_title, "field 'mNoDataTitle'");
    view = finder.findRequiredView(source, R.id.txt_no_subtitle, "field 'mNoDataSubTitle'");
    target.mNoDataSubTitle = finder.castView(view, R.id.txt_no_subtitle, "field 'mNoDataSubTitle'");
    view = finder.findRequiredView(source, R.id.my_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bttnlayout, "field 'mBttnLayout'");
    target.mBttnLayout = finder.castView(view, R.id.bttnlayout, "field 'mBttnLayout'");
    view = finder.findRequiredView(source, R.id.bttn_download, "field 'mDownload' and method 'setmDownload'");
    target.mDownload = finder.castView(view, R.id.bttn_download, "field 'mDownload'");
    // The View button goes to setmDownload, which clears the share flag before the permission
    // check that leads to building the PDF.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setmDownload();
        }
      });
    view = finder.findRequiredView(source, R.id.bttn_share, "field 'mShare' and method 'sharePdf'");
    target.mShare = finder.castView(view, R.id.bttn_share, "field 'mShare'");
    // The Share button goes to sharePdf, which shares an existing file or builds the PDF first.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sharePdf();
        }
      });
    // The lookups from here on have no listeners. They only fill fields that the activity writes
    // labels and amounts into.
    view = finder.findRequiredView(source, R.id.rr_interest, "field 'mLayoutInterest'");
    target.mLayoutInterest = finder.castView(view, R.id.rr_interest, "field 'mLayoutInterest'");
    view = finder.findRequiredView(source, R.id.txt_rate, "field 'mInterest'");
    target.mInterest = finder.castView(view, R.id.txt_rate, "field 'mInterest'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'mInterestAmount'");
    target.mInterestAmount = finder.castView(view, R.id.txt_amount, "field 'mInterestAmount'");
    view = finder.findRequiredView(source, R.id.mainView, "field 'mMainView'");
    target.mMainView = finder.castView(view, R.id.mainView, "field 'mMainView'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.txt_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.txt_obDate, "field 'mObDate'");
    target.mObDate = finder.castView(view, R.id.txt_obDate, "field 'mObDate'");
    view = finder.findRequiredView(source, R.id.txt_pfOpening, "field 'mPfOpening'");
    target.mPfOpening = finder.castView(view, R.id.txt_pfOpening, "field 'mPfOpening'");
    view = finder.findRequiredView(source, R.id.txt_emp_cont, "field 'mEmpCont'");
    target.mEmpCont = finder.castView(view, R.id.txt_emp_cont, "field 'mEmpCont'");
    view = finder.findRequiredView(source, R.id.txt_emp_cont_amount, "field 'mEmpContAmount'");
    target.mEmpContAmount = finder.castView(view, R.id.txt_emp_cont_amount, "field 'mEmpContAmount'");
    view = finder.findRequiredView(source, R.id.txt_board_cont, "field 'mBoardCont'");
    target.mBoardCont = finder.castView(view, R.id.txt_board_cont, "field 'mBoardCont'");
    view = finder.findRequiredView(source, R.id.txt_board_cont_amount, "field 'mBoardContAmount'");
    target.mBoardContAmount = finder.castView(view, R.id.txt_board_cont_amount, "field 'mBoardContAmount'");
    view = finder.findRequiredView(source, R.id.txt_advance, "field 'mAdvance'");
    target.mAdvance = finder.castView(view, R.id.txt_advance, "field 'mAdvance'");
    view = finder.findRequiredView(source, R.id.txt_advance_amount, "field 'mAdvanceAmount'");
    target.mAdvanceAmount = finder.castView(view, R.id.txt_advance_amount, "field 'mAdvanceAmount'");
    view = finder.findRequiredView(source, R.id.txt_recovery, "field 'mRecovery'");
    target.mRecovery = finder.castView(view, R.id.txt_recovery, "field 'mRecovery'");
    view = finder.findRequiredView(source, R.id.txt_recovery_amount, "field 'mRecoveryAmount'");
    target.mRecoveryAmount = finder.castView(view, R.id.txt_recovery_amount, "field 'mRecoveryAmount'");
    view = finder.findRequiredView(source, R.id.txt_interest, "field 'mInterestRate'");
    target.mInterestRate = finder.castView(view, R.id.txt_interest, "field 'mInterestRate'");
    view = finder.findRequiredView(source, R.id.txt_interest_amount, "field 'mInterestTotalAmount'");
    target.mInterestTotalAmount = finder.castView(view, R.id.txt_interest_amount, "field 'mInterestTotalAmount'");
    view = finder.findRequiredView(source, R.id.txt_cbDate, "field 'mCbDate'");
    target.mCbDate = finder.castView(view, R.id.txt_cbDate, "field 'mCbDate'");
    view = finder.findRequiredView(source, R.id.txt_pfClosing, "field 'mPfClosing'");
    target.mPfClosing = finder.castView(view, R.id.txt_pfClosing, "field 'mPfClosing'");
  }

  /**
   * Drops every view reference that inject stored, so the target no longer holds on to the view
   * tree. Listeners already set on the views are left as they are.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.pb_view = null;
    target.mNoDataLayout = null;
    target.mNoDataTitle = null;
    target.mNoDataSubTitle = null;
    target.mRecyclerView = null;
    target.mBttnLayout = null;
    target.mDownload = null;
    target.mShare = null;
    target.mLayoutInterest = null;
    target.mInterest = null;
    target.mInterestAmount = null;
    target.mMainView = null;
    target.mTitle = null;
    target.mObDate = null;
    target.mPfOpening = null;
    target.mEmpCont = null;
    target.mEmpContAmount = null;
    target.mBoardCont = null;
    target.mBoardContAmount = null;
    target.mAdvance = null;
    target.mAdvanceAmount = null;
    target.mRecovery = null;
    target.mRecoveryAmount = null;
    target.mInterestRate = null;
    target.mInterestTotalAmount = null;
    target.mCbDate = null;
    target.mPfClosing = null;
  }
}
