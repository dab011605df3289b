/*
 * View holder that caches findViewById results per id in a SparseArray, so repeated lookups of the
 * same child while binding skip the tree search.
 */
package com.welroren.bonnie.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CachedViewHolder extends RecyclerView.ViewHolder {

    public CachedViewHolder(View itemView) {
        super(itemView);
    }

    View getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found is stored as null, which reads back as a miss, so it is searched
        // again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    private SparseArray<View> views = new SparseArray<>();

}
