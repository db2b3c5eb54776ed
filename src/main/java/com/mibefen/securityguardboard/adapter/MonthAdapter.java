/*
 * Shows one card per monthly PF record in a RecyclerView: month and days, employee and board
 * contributions, advance, recovery and total. onCreateViewHolder inflates the row and builds a
 * PreferenceManager. onBindViewHolder reads the "pref_check_language" int from it to choose
 * Devanagari or English labels, then fills the amounts from the MonthlyPF at that position. The
 * list given to the constructor is kept as passed and read on every bind, so rows show whatever it
 * holds at that moment.
 */
package com.mibefen.securityguardboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.model.MonthlyPF;
import com.mibefen.securityguardboard.utils.PreferenceManager;

import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {
    private Context mContext;
    private List<MonthlyPF> mResultList;
    /**
     * Set only in onCreateViewHolder. onBindViewHolder relies on RecyclerView creating a holder
     * before it binds any, so the field is non-null by the first bind.
     */
    PreferenceManager preferenceManager;

    public MonthAdapter(Context mContext, List<MonthlyPF> resultList) {
        this.mContext = mContext;
        this.mResultList = resultList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_monthly_pf, viewGroup, false);
        // A new PreferenceManager replaces the field each time a holder is created, and every row
        // reads the language setting through whichever one was built last.
        preferenceManager=new PreferenceManager(mContext);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Only the value 1 selects the Devanagari labels; any other value falls through to the
        // English branch.
        if(preferenceManager.getInt("pref_check_language")==1){
            viewHolder.mEmpTitle.setText("कर्मचारी योगदान : ");
            viewHolder.mBrdTitle.setText("बोर्ड योगदान : ");

            // Advance and recovery are optional. A null or empty string shows the label followed
            // by "----" instead of an amount.
            if (mResultList.get(i).getLoanAmount() != null && mResultList.get(i).getLoanAmount().length() > 0) {
                viewHolder.mAdvance.setText("उचल : " + mResultList.get(i).getLoanAmount() + "  ₹");
            } else {
                viewHolder.mAdvance.setText("उचल : ----");
            }
            if (mResultList.get(i).getRecoveryAmount() != null && mResultList.get(i).getRecoveryAmount().length() > 0) {
                viewHolder.mRecovery.setText("रिकव्हरी : " + mResultList.get(i).getRecoveryAmount() + "  ₹");
            } else {
                viewHolder.mRecovery.setText("रिकव्हरी : ----");
            }
            viewHolder.mTotalTitle.setText("एकूण रक्कम : ");
        }else{
            viewHolder.mEmpTitle.setText("Emp. Cont. : ");
            viewHolder.mBrdTitle.setText("Board Cont. : ");

            // Same rule as the other branch. A loan amount of "500" gives "Advance : 500  ₹",
            // while "" or null gives "Advance : ----".
            if (mResultList.get(i).getLoanAmount() != null && mResultList.get(i).getLoanAmount().length() > 0) {
                viewHolder.mAdvance.setText("Advance : " + mResultList.get(i).getLoanAmount() + "  ₹");
            } else {
                viewHolder.mAdvance.setText("Advance : ----");
            }
            if (mResultList.get(i).getRecoveryAmount() != null && mResultList.get(i).getRecoveryAmount().length() > 0) {
                viewHolder.mRecovery.setText("Recovery : " + mResultList.get(i).getRecoveryAmount() + "  ₹");
            } else {
                viewHolder.mRecovery.setText("Recovery : ----");
            }
            viewHolder.mTotalTitle.setText("Total Amount : ");
        }

        // These four lines run for both languages. For example, month "April" with days "26" shows
        // "April ( Days : 26 )". The three amounts get two spaces and the rupee sign appended,
        // with no empty check.
        viewHolder.mTitle.setText(mResultList.get(i).geteMonth() + " ( Days : " + mResultList.get(i).geteDays() + " )");
        viewHolder.mEmpAmount.setText(mResultList.get(i).getEmpContribution() + "  ₹");
        viewHolder.mBrdAmount.setText(mResultList.get(i).getBoardContribution() + "  ₹");
        viewHolder.mTotalAmount.setText(mResultList.get(i).getTotalPfAmount() + "  ₹");
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list passed in, so that list must not be null.
        return mResultList.size();
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. The fields are
     * package-private so the injector in the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.txt_title)
        TextView mTitle;
        @InjectView(R.id.txt_emp_title)
        TextView mEmpTitle;
        @InjectView(R.id.txt_emp_amount)
        TextView mEmpAmount;
        @InjectView(R.id.txt_brd_title)
        TextView mBrdTitle;
        @InjectView(R.id.txt_brd_amount)
        TextView mBrdAmount;
        @InjectView(R.id.txt_advance)
        TextView mAdvance;
        @InjectView(R.id.txt_recovery)
        TextView mRecovery;
        @InjectView(R.id.txt_total_title)
        TextView mTotalTitle;
        @InjectView(R.id.txt_total_amount)
        TextView mTotalAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @InjectView field from itemView. A missing id fails here, when the
            // holder is created.
            ButterKnife.inject(this, itemView);
        }
    }
}
