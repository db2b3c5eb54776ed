/*
 * Lists monthly salary records as numbered rows, each showing payslip month, payment month and a
 * "View" link. Binding fills the row from the MonthlySalary at that position and attaches a click
 * listener. The listener opens SalaryDetailsActivity with that record as an extra. The adapter
 * keeps no state besides the context and the list it was given.
 */
package com.mibefen.securityguardboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.activities.SalaryDetailsActivity;
import com.mibefen.securityguardboard.model.MonthlySalary;

import java.util.List;

public class SalaryMonthAdapter extends RecyclerView.Adapter<SalaryMonthAdapter.ViewHolder> {
    private Context mContext;
    private List<MonthlySalary> mResultList;

    public SalaryMonthAdapter(Context mContext, List<MonthlySalary> resultList) {
        this.mContext = mContext;
        this.mResultList = resultList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_monthly_salary, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Concatenating with "" turns the position into a String, so setText(CharSequence) is
        // called rather than setText(int), which would treat the number as a resource id. Position
        // 0 shows "1".
        viewHolder.mNo.setText("" + (i + 1));
        viewHolder.mView.setText("View");
        viewHolder.mPaymentMonth.setText(mResultList.get(i).getpPaymentMonth());
        viewHolder.mPayslipMonth.setText(mResultList.get(i).getpPaysleepMonth());

        // A new listener is set on every bind and replaces the one from the row's previous
        // position. It captures i, so a tap opens the record that was at that position when the
        // row was bound.
        viewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, SalaryDetailsActivity.class);
                // Lets startActivity work when mContext is not an Activity, such as an application
                // context.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The entry travels as a Serializable under the key "MonthObject".
                mIntent.putExtra("MonthObject", mResultList.get(i));
                mContext.startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The number of rows is the list's size at the moment RecyclerView asks.
        return mResultList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.txt_no)
        TextView mNo;
        @InjectView(R.id.txt_payslip_month)
        TextView mPayslipMonth;
        @InjectView(R.id.txt_payment_month)
        TextView mPaymentMonth;
        @InjectView(R.id.txt_view)
        TextView mView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
