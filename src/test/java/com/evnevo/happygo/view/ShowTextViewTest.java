/*
 * Builds a ShowTextView from an attribute set that carries only a text and a typeface name, then
 * checks what the constructor did with them. It should show the text, centre its gravity, keep the
 * name in its typeface field, and apply the font that FontFactory returns for that name, with
 * Typeface.DEFAULT as the fallback.
 */
package com.evnevo.happygo.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import com.evnevo.happygo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ShowTextView, the text view of most screens, set up from its layout attributes. */
@RunWith(HostTestRunner.class)
public class ShowTextViewTest {

    @Test
    public void readsItsTextAndTypefaceFromTheLayout() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tv_text, "會員中心")
                .addAttribute(R.attr.typeface, context.getString(R.string.R_string_pingFangTC_bold))
                .build();
        ShowTextView view = new ShowTextView(context, attrs);

        // Index 0 of the styleable is the text and index 1 the typeface name.
        assertEquals("會員中心", view.getText().toString());
        // No gravity attribute is given, so CENTER here comes from the view itself, not from the
        // layout.
        assertEquals(Gravity.CENTER, view.getGravity());
        assertEquals(context.getString(R.string.R_string_pingFangTC_bold), view.typeface);
        // The expected font is asked of FontFactory with the same name and fallback that the view
        // received, so this checks the view's lookup rather than a particular font file.
        assertEquals(FontFactory.getInstance().getFont(context, view.typeface, Typeface.DEFAULT), view.getTypeface());
    }
}
