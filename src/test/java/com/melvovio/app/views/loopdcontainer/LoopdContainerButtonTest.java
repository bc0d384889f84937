/*
 * Checks in Robolectric how LoopdContainerButton shows its spacer, text, icon and progress bar as
 * text, image and progress change, by reading child view visibility through findViewById.
 */
package com.melvovio.app.views.loopdcontainer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melvovio.kohlerevents300000566.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoopdContainerButtonTest {

    /**
     * JUnit builds a new test instance per test method, so each test starts from a fresh button.
     */
    private final LoopdContainerButton button = new LoopdContainerButton(RuntimeEnvironment.getApplication());

    private int visibility(int id) {
        return button.findViewById(id).getVisibility();
    }

    @Test
    public void spacerShowsOnlyBetweenTextAndIcon() {
        button.setImageResource(R.drawable.icon_chat);
        assertEquals(View.GONE, visibility(R.id.buttonTextSpace));

        button.setText("Save");
        assertEquals(View.VISIBLE, visibility(R.id.buttonTextSpace));

        // A new String object rules out a check by reference against the empty literal: the spacer
        // must hide on any empty text.
        button.setText(new String(""));
        assertEquals(View.GONE, visibility(R.id.buttonTextSpace));

        button.setText("Save");
        button.setText(null);
        assertEquals(View.GONE, visibility(R.id.buttonTextSpace));

        // A button with text but no image keeps the spacer hidden, so the spacer needs both.
        LoopdContainerButton textOnly = new LoopdContainerButton(RuntimeEnvironment.getApplication());
        textOnly.setText("Save");
        assertEquals(View.GONE, textOnly.findViewById(R.id.buttonTextSpace).getVisibility());
    }

    @Test
    public void progressBarReplacesContentAndGivesItBack() {
        button.setText("Save");
        button.showProgressBar();
        assertEquals(View.VISIBLE, visibility(R.id.loopd_button_progress_bar));
        assertEquals(View.GONE, visibility(R.id.loopd_button_text));

        button.hideProgressBar();
        assertEquals(View.GONE, visibility(R.id.loopd_button_progress_bar));
        assertEquals(View.VISIBLE, visibility(R.id.loopd_button_text));
        // Without an image the icon stays hidden after the progress bar goes; with one, below, it
        // comes back.
        assertEquals(View.GONE, visibility(R.id.loopd_button_icon));

        button.setImageResource(R.drawable.icon_chat);
        button.showProgressBar();
        assertEquals(View.GONE, visibility(R.id.loopd_button_icon));
        button.hideProgressBar();
        assertEquals(View.VISIBLE, visibility(R.id.loopd_button_icon));
    }
}
