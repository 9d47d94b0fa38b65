/*
 * Backs a list of endpoint URLs, showing each model's URL in a row and marking selected models as
 * checked on the parent list. The list reference is held as given; updateList swaps it and
 * notifies observers so the list redraws.
 */
package com.caltarix.app.android.lib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel;

import java.util.List;

public class EndpointsConfAdapter extends BaseAdapter {

	private List<EndpointUrlModel> urlList;
	private LayoutInflater layoutInflater;

	public EndpointsConfAdapter(Context context, List<EndpointUrlModel> urlList) {
		this.urlList = urlList;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return urlList.size();
	}

	@Override
	public EndpointUrlModel getItem(int i) {
		return urlList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are positions, so they shift whenever the list is replaced.
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// Rows are reused when the list passes one back, and inflated only when it does not.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.row_qa_mode_list, viewGroup, false);
		}
		EndpointUrlModel item = urlList.get(position);
		TextView textView = (TextView) view.findViewById(R.id.qa_mode_url);
		textView.setText(item.getUrl());
		// The parent must be a ListView or the cast throws; this adapter only ever sets a row to
		// checked and never clears it.
		if (item.isSelected()) {
			((ListView) viewGroup).setItemChecked(position, true);
		}
		return view;
	}

	public List<EndpointUrlModel> getList() {
		return urlList;
	}

	public void updateList(List<EndpointUrlModel> urlList) {
		this.urlList = urlList;
		notifyDataSetChanged();
	}
}
