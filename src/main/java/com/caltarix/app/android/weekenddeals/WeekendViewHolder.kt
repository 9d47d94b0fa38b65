/*
 * A plain RecyclerView holder that only wraps its item view.
 */
package com.caltarix.app.android.weekenddeals

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class WeekendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
