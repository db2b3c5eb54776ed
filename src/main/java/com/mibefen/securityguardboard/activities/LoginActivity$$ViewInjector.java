/*
 * Binds LoginActivity's view fields to views looked up by resource id in the given source, and
 * hooks the login button to bttnLogin. LoginActivity.onCreate calls ButterKnife.inject(this) right
 * after setContentView, so the fields are filled before any other code reads them. reset undoes
 * inject by nulling the same fields, so the target stops holding the views.
 */
package com.mibefen.securityguardboard.activities;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibefen.securityguardboard.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent from source, ButterKnife raises an error that
    // quotes the description string. A layout missing any of these ids therefore fails here, not
    // later on a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.input_registration_no, "field 'edt_input_registration_no'");
    target.edt_input_registration_no = finder.castView(view, R.id.input_registration_no, "field 'edt_input_registration_no'");
    view = finder.findRequiredView(source, R.id.input_layout_registration_no, "field 'edt_input_layout_registration_no'");
    target.edt_input_layout_registration_no = finder.castView(view, R.id.input_layout_registration_no, "field 'edt_input_layout_registration_no'");
    view = finder.findRequiredView(source, R.id.input_password, "field 'edt_input_password'");
    target.edt_input_password = finder.castView(view, R.id.input_password, "field 'edt_input_password'");
    view = finder.findRequiredView(source, R.id.input_layout_password, "field 'edt_input_layout_password'");
    target.edt_input_layout_password = finder.castView(view, R.id.input_layout_password, "field 'edt_input_layout_password'");
    view = finder.findRequiredView(source, R.id.bttn_login, "field 'btn_login' and method 'bttnLogin'");
    target.btn_login = finder.castView(view, R.id.bttn_login, "field 'btn_login'");
    // The listener goes on the same view that was cast into btn_login, so the field and the
    // handler always refer to one button. DebouncingOnClickListener collapses near-simultaneous
    // taps into a single doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          final View p0
        ) {
          target.bttnLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'pb_view'");
    target.pb_view = finder.castView(view, R.id.progressBar, "field 'pb_view'");
  }

  /**
   * Nulls exactly the eight fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.txt_title = null;
    target.edt_input_registration_no = null;
    target.edt_input_layout_registration_no = null;
    target.edt_input_password = null;
    target.edt_input_layout_password = null;
    target.btn_login = null;
    target.pb_view = null;
  }
}
