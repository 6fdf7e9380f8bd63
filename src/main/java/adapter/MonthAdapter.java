/*
 * Binds a list of months to a RecyclerView, with one TextView row per month showing its name. The
 * adapter keeps the caller's list without copying it, so getItemCount and onBindViewHolder read
 * whatever that list holds at the time. A click on a row passes that row's MonthItem to the
 * listener given at construction.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroren.myanmarcalender2021.R;

import model.MonthItem;

import java.util.ArrayList;

/**
 * One row per month showing its name; a row click hands its month to the listener.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {
    public interface OnMonthClickListener {
        void onMonthClick(MonthItem item);
    }

    public final Context context;
    public final ArrayList<MonthItem> months;
    public final OnMonthClickListener listener;

    public MonthAdapter(Context context, ArrayList<MonthItem> months, OnMonthClickListener listener) {
        this.context = context;
        this.months = months;
        this.listener = listener;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_month layout's root must be a TextView, because it is cast here and becomes
        // both the holder's itemView and its name; any other root throws ClassCastException.
        return new MonthHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_month, parent, false));
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        MonthItem item = months.get(position);
        holder.name.setText(item.monthName);
        holder.name.setOnClickListener(view -> listener.onMonthClick(item));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public MonthHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
