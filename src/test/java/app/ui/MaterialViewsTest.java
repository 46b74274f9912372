/*
 * Lays out a Chip and a MaterialRadioButton in a real activity under Robolectric. It then checks
 * that the chip's outline provider takes its corner radius from the chip, and that the radio's
 * button tint uses the theme's activated colour when checked. The tint can be switched off and
 * back on.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.color.MaterialColors;
import com.pratapadak.cricketscorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.chip.ChipOutlineProvider;

@RunWith(RobolectricTestRunner.class)
public class MaterialViewsTest {
    @Test
    public void chipOutlineAndRadioTintFollowTheView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        Chip chip = new Chip(activity);
        chip.setText("Chip");
        MaterialRadioButton radio = new MaterialRadioButton(activity, null);
        layout.addView(chip);
        layout.addView(radio);
        activity.setContentView(layout);
        // Draining the main looper runs the layout pass; without it the chip's width and height
        // would be zero and Bitmap.createBitmap below would throw.
        shadowOf(Looper.getMainLooper()).idle();

        chip.setChipCornerRadius(7f);
        // The chip is drawn into a bitmap of its own measured size after the radius change and
        // before its outline is read.
        chip.draw(new Canvas(Bitmap.createBitmap(chip.getWidth(), chip.getHeight(), Bitmap.Config.ARGB_8888)));
        chip.setOutlineProvider(new ChipOutlineProvider(chip));
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        assertEquals(7f, outline.getRadius(), 0);

        ColorStateList tint = radio.getButtonTintList();
        // Looks up the colour for an enabled, checked button; 0 is only the fallback if no state
        // in the list matches.
        int checked = tint.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        assertEquals(MaterialColors.getColor(radio, R.attr.colorControlActivated), checked);
        radio.setUseMaterialThemeColors(false);
        assertNull(radio.getButtonTintList());
        radio.setUseMaterialThemeColors(true);
        // assertSame shows that re-enabling theme colours restores the very same ColorStateList
        // instance that was reported before.
        assertSame(tint, radio.getButtonTintList());
    }
}
