/*
 * A LinearLayout inflates a fixed image, title and text layout and fills it once, in the
 * constructor, from XML attributes. The image id and both strings are mapped through a special-day
 * interactor taken from the application's dependency injector before display. The setters only
 * store fields and never refresh the views, since inflateLayout runs only from the constructor.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.ui.extensions.ContextExtensionsKt;

public class ImageWithTitleAndDescription extends LinearLayout {

    private AndroidDependencyInjector dependencyInjector;
    private SpecialDayInteractor specialDayInteractor;
    private ImageView imageView;
    private TextView txtTitle;
    private TextView txtText;
    private String title;
    private int imageSource;
    private String text;

    /**
     * Only an XML-attribute constructor exists. The application context must be a CaltarixApp or
     * the cast throws. The resources controller is built from scanForActivity on the given
     * context.
     */
    public ImageWithTitleAndDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        dependencyInjector = ((CaltarixApp)getContext().getApplicationContext()).getDependencyInjector();
        specialDayInteractor = dependencyInjector.provideSpecialDayInteractor(dependencyInjector.provideResourcesController(ContextExtensionsKt.scanForActivity(context)));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageWithTitleAndDescription, 0, 0);
        // A missing imageSrc gives 0, which is still passed to findSpecialDayIconIdBy.
        imageSource = a.getResourceId(R.styleable.ImageWithTitleAndDescription_imageSrc, 0);
        title = a.getString(R.styleable.ImageWithTitleAndDescription_title);
        text = a.getString(R.styleable.ImageWithTitleAndDescription_text_iwt_ad);
        a.recycle();
        inflateLayout();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.layout_search_widget_image_title_description, this);
        imageView = (ImageView) findViewById(R.id.imgWidgetImageTitleDescription);
        txtTitle = (TextView) findViewById(R.id.titleWidgetImageTitleDescription);
        txtText = (TextView) findViewById(R.id.textWidgetImageTitleDescription);

        // Each view is filled only if the layout provides its id.
        if (imageView != null) {
            imageView.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(imageSource));
        }

        if (txtTitle != null) {
            txtTitle.setText(specialDayInteractor.getSpecialDayString(title));
        }

        if (txtText != null) {
            txtText.setText(specialDayInteractor.getSpecialDayString(text));
        }
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Stores only; the displayed title keeps the value chosen at construction.
     */
    public final void setTitle(final String title) {
        this.title = title;
    }

    public final int getImageSource() {
        return imageSource;
    }

    public final void setImageSource(final int imageSource) {
        this.imageSource = imageSource;
    }

    public final String getText() {
        return text;
    }

    public final void setText(final String text) {
        this.text = text;
    }
}
