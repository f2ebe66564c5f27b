/*
 * An empty abstract RecyclerView adapter that subclasses extend with their own holder type.
 */
package com.ellenia.direto.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
