// Stands for com.cooltechworks.views.shimmer (ShimmerRecyclerView, not served by a registry):
// a RecyclerView that shows grey placeholder rows in place of its adapter while loading.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The placeholders are six plain grey rows with no moving shine, and the shimmer_demo XML
 * attributes that the library reads for layout, count and angle are ignored.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_COUNT = 6;
    private static final int PLACEHOLDER_HEIGHT_DP = 96;

    private final Adapter<?> shimmerAdapter = new PlaceholderAdapter();
    private Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showShimmerAdapter() {
        if (shimmering) return;
        actualAdapter = getAdapter();
        shimmering = true;
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // An adapter set while the placeholders show takes their place when they are hidden.
        if (shimmering) actualAdapter = adapter;
        else super.setAdapter(adapter);
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    PLACEHOLDER_HEIGHT_DP, parent.getResources().getDisplayMetrics());
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            lp.setMargins(0, height / 8, 0, height / 8);
            row.setLayoutParams(new RecyclerView.LayoutParams(lp));
            row.setBackgroundColor(Color.parseColor("#EEEEEE"));
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
