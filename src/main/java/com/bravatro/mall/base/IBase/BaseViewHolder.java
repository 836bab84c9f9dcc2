/*
 * Wraps the item view unchanged, giving BaseRecyclerAdapter a shared bound for its holder type.
 */
package com.bravatro.mall.base.IBase;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecyclerAdapter 的 ViewHolder 基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
