/*
 * Backs a RecyclerView with two parallel lists, expressions and results, where index 0 is the
 * newest entry. add inserts at the front of both lists and notifies the view. onBindViewHolder
 * copies the pair at a position into a row. Each row's click listener is set once, when the row is
 * created, and reports the expression at the row's current position through OnPickListener.
 */
package com.dalviren.opencalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The finished calculations in the sliding panel, newest first; a tapped row hands its expression back. */
final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Row> {

    interface OnPickListener {
        void onPick(String expression);
    }

    /**
     * Parallel to results: one index holds one calculation in both lists, so both must change
     * together, as add does.
     */
    final ArrayList<String> expressions = new ArrayList<>();
    final ArrayList<String> results = new ArrayList<>();
    private final OnPickListener listener;

    HistoryAdapter(OnPickListener listener) {
        this.listener = listener;
    }

    void add(String expression, String result) {
        expressions.add(0, expression);
        results.add(0, result);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calculator_history_item, parent, false);
        Row row = new Row(view);
        view.setOnClickListener(v -> {
            // Read at click time rather than at creation, because a recycled row shows other
            // entries; NO_POSITION means the row has no current adapter position, so the click is
            // dropped.
            int position = row.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onPick(expressions.get(position));
            }
        });
        return row;
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        row.expression.setText(expressions.get(position));
        row.result.setText(results.get(position));
    }

    @Override
    public int getItemCount() {
        return expressions.size();
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TextView expression;
        final TextView result;

        Row(View view) {
            super(view);
            expression = view.findViewById(R.id.calc_history_expression);
            result = view.findViewById(R.id.calc_history_result);
        }
    }
}
