/*
 * A horizontal compound button that inflates one layout with a background wrapper, label, icon,
 * spacer and progress bar, and switches their visibility. setText and setImageResource both end in
 * showOrHideSpacer, so the spacer between icon and label shows only when an image has been set and
 * the label holds non-empty text. hasImage records that an icon was set, so hideProgressBar can
 * bring it back after showProgressBar hid it.
 */
package com.melvovio.app.views.loopdcontainer;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.melvovio.kohlerevents300000566.R;

public class LoopdContainerButton extends LinearLayout {

    private LinearLayout wrapper;
    private ProgressBar progressBar;
    private TextView textView;
    private ImageView imageView;
    private Space buttonTextSpace;
    /**
     * Set by setImageResource and never reset in this class; it is package-private.
     */
    boolean hasImage;

    public LoopdContainerButton(Context context) {
        super(context);
        init(context);
    }

    public LoopdContainerButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false the returned view is the layout's own root, and addView then
        // adds it as this view's single child.
        View view = layoutInflater.inflate(R.layout.loopd_button, this, false);
        wrapper = view.findViewById(R.id.loopd_button_wrapper);
        progressBar = view.findViewById(R.id.loopd_button_progress_bar);
        textView = view.findViewById(R.id.loopd_button_text);
        imageView = view.findViewById(R.id.loopd_button_icon);
        buttonTextSpace = view.findViewById(R.id.buttonTextSpace);
        addView(view);
    }

    /**
     * Null hides and clears the text view; any other value, including an empty one, shows it.
     */
    public void setText(String s) {
        if (s == null) {
            textView.setVisibility(GONE);
            textView.setText(null);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(s);
        }
        showOrHideSpacer();
    }

    public void setImageResource(@DrawableRes int id) {
        imageView.setImageResource(id);
        imageView.setVisibility(VISIBLE);
        hasImage = true;
        showOrHideSpacer();
    }

    private void showOrHideSpacer() {
        CharSequence text = textView.getText();
        boolean textIsNullOrEmpty = text == null || text.length() == 0;
        // Example: with an icon set, text "" hides the spacer and text "Go" shows it; with no icon
        // it stays hidden whatever the text.
        if (textIsNullOrEmpty || !hasImage) {
            buttonTextSpace.setVisibility(GONE);
        } else {
            buttonTextSpace.setVisibility(VISIBLE);
        }
    }

    public void setButtonBackgroundColor(@ColorInt int color) {
        wrapper.setBackgroundColor(color);
    }

    public void setButtonTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }

    /**
     * Hides the label and icon but leaves hasImage and the label text as they are, so
     * hideProgressBar can restore them.
     */
    public void showProgressBar() {
        textView.setVisibility(GONE);
        imageView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Shows the label in every case, even after setText(null) hid it, while the icon returns only
     * if hasImage is set.
     */
    public void hideProgressBar() {
        textView.setVisibility(VISIBLE);
        if (hasImage) {
            imageView.setVisibility(VISIBLE);
        }
        progressBar.setVisibility(GONE);
    }
}
