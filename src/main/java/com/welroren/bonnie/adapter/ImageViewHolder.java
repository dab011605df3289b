/*
 * Holder whose item view is itself the ImageView; the constructor casts it, so the view passed in
 * must be an ImageView, as both banner adapters create.
 */
package com.welroren.bonnie.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
