package ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
	public final Chip chip;

	@TargetApi(21)
	@Override
	public void getOutline(View view, Outline outline) {
		// When the chip has no chip drawable, the outline is made fully transparent so it casts no
		// shadow.
		android.graphics.drawable.Drawable chipDrawable = chip.getChipDrawable();
		if (chipDrawable != null) {
			chipDrawable.getOutline(outline);
		} else {
			outline.setAlpha(0.0f);
		}
	}

	public ChipOutlineProvider(Chip chip) {
		this.chip = chip;
	}
}
