/*
 * Lists yearly PF records as numbered rows, each showing the year, a balance and a "View" link
 * that opens PfDetailsActivity for that year. onBindViewHolder picks which balance to show and
 * wires the click listener. The list given to the constructor is read directly on every bind and
 * on every count.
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
import com.mibefen.securityguardboard.activities.PfDetailsActivity;
import com.mibefen.securityguardboard.model.Years;

import java.util.List;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.ViewHolder> {
    private Context mContext;
    private List<Years> mResultList;

    public YearAdapter(Context mContext, List<Years> resultList) {
        this.mContext = mContext;
        this.mResultList = resultList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_view, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The "" prefix turns the position into text, so setText(CharSequence) is used instead of
        // the resource-id overload. Row 0 shows "1".
        viewHolder.mNo.setText("" + (i + 1));
        viewHolder.mYear.setText(mResultList.get(i).geteYear());
        viewHolder.mView.setText("View");
        // The final PF amount wins when it is non-null and non-empty; otherwise the closing figure
        // is shown. For example, final "" with closing "15000" gives "15000  ₹", while final
        // "16000" gives "16000  ₹" whatever the closing value.
        if (mResultList.get(i).getFinalPfAmount() != null && mResultList.get(i).getFinalPfAmount().length() > 0) {
            viewHolder.mAmount.setText(mResultList.get(i).getFinalPfAmount() + "  ₹");
        } else {
            viewHolder.mAmount.setText(mResultList.get(i).getPfClosing() + "  ₹");
        }

        // The listener is replaced on each bind. The captured i decides which Years entry is sent:
        // the one at this position when the row was bound.
        viewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, PfDetailsActivity.class);
                // Needed for startActivity when mContext is not an Activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The entry travels as a Serializable under "YearObject".
                mIntent.putExtra("YearObject", mResultList.get(i));
                mContext.startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the supplied list.
        return mResultList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.txt_no)
        TextView mNo;
        @InjectView(R.id.txt_year)
        TextView mYear;
        @InjectView(R.id.txt_year_balance)
        TextView mAmount;
        @InjectView(R.id.txt_view)
        TextView mView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
