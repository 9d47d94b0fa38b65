/*
 * A ViewPager adapter that shows PDF pages as zoomable images. When a position is instantiated,
 * that page is opened from the shared PdfRenderer and drawn into a bitmap at twice its size. The
 * bitmap is set on a TouchImageView, and the page is closed before the layout is added to the
 * container. The page count is whatever maxPdfs was given.
 */
package com.caltarix.app.android.view.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.caltarix.app.android.view.TouchImageView;
import com.travellink.R;

public class DocumentsPagerAdapter extends PagerAdapter {
  private Context context;
  private PdfRenderer pdfRenderer;
  private int maxPdfs;

  public DocumentsPagerAdapter(Context context, PdfRenderer pdfRenderer, int maxPdfs) {
    this.context = context;
    this.pdfRenderer = pdfRenderer;
    this.maxPdfs = maxPdfs;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // PdfRenderer allows only one open page at a time, so this page has to be closed before
    // another position is instantiated.
    PdfRenderer.Page page = pdfRenderer.openPage(position);
    // For example, a 595 by 842 page gives a 1190 by 1684 ARGB_8888 bitmap, at 4 bytes per pixel
    // about 8 MB.
    Bitmap bitmap =
        Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);

    View layout = inflater.inflate(R.layout.my_trip_arrival_guide_screen, container, false);
    TouchImageView imageView = layout.findViewById(R.id.pdfImage);

    // A null clip and a null transform scale the page to fill the whole bitmap. Mode 1 is
    // PdfRenderer's display render mode.
    page.render(bitmap, null, null, 1);

    imageView.setImageBitmap(bitmap);
    imageView.invalidate();
    page.close();
    container.addView(layout);

    return layout;
  }

  @Override
  public int getCount() {
    return maxPdfs;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The cast relies on the inflated layout's root being a LinearLayout.
    container.removeView((LinearLayout) object);
  }

  public void showDocumentsDownload() {
  }
}
