/*
 * A radio button that can take its tint from the Material theme. The constructor reads an explicit
 * button tint and a use-theme-colors flag. When the flag is on and no tint was set, attaching to a
 * window builds a four-state tint from the theme's surface, on-surface and activated colors. That
 * tint list is built once per view and cached.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;


import com.pratapadak.cricketscorer.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;

public class MaterialRadioButton extends AppCompatRadioButton
{

    public static final int ENABLED_CHECKED_STATES[][];
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeset)
    {
        // The context is wrapped in the Material theme overlay before super runs, and getContext
        // then returns that themed context, so the attributes below resolve against the overlay.
        super(MaterialThemeOverlay.wrap(context, attributeset, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeset, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray typedarray = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeset, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // The explicit button tint, then the use-theme-colors flag, defaulting to
        // false.
        if (typedarray.hasValue(R.styleable.MaterialRadioButton_buttonTint))
        {
            setButtonTintList(MaterialResources.getColorStateList(themedContext, typedarray, R.styleable.MaterialRadioButton_buttonTint));
        }
        useMaterialThemeColors = typedarray.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        typedarray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        if (materialTintList == null)
        {
            // Colors match the state sets by index. Enabled-checked gets the full activated color,
            // enabled-unchecked gets on-surface at 54% opacity over surface, and both disabled
            // rows get on-surface at 38%.
            int states[][] = ENABLED_CHECKED_STATES;
            int activated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colors[] = new int[states.length];
            colors[0] = MaterialColors.layer(surface, activated, 1.0F);
            colors[1] = MaterialColors.layer(surface, onSurface, 0.54F);
            colors[2] = MaterialColors.layer(surface, onSurface, 0.38F);
            colors[3] = MaterialColors.layer(surface, onSurface, 0.38F);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // An explicit tint, read in the constructor, takes precedence: the theme tint is applied
        // only when none is set.
        if (useMaterialThemeColors && getButtonTintList() == null)
        {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean flag)
    {
        useMaterialThemeColors = flag;
        ColorStateList colorstatelist;
        if (flag)
        {
            colorstatelist = getMaterialThemeColorsTintList();
        } else
        {
            // Passing false clears the button tint to null, including a tint set from buttonTint.
            colorstatelist = null;
        }
        setButtonTintList(colorstatelist);
    }

    static 
    {
        int states[][] = new int[4][];
        // ColorStateList uses the first state set that matches, and a negative attribute id means
        // the state must be absent, so these four rows cover every combination of enabled and
        // checked.
        states[0] = new int[] {
            android.R.attr.state_enabled, android.R.attr.state_checked
        };
        states[1] = new int[] {
            android.R.attr.state_enabled, -android.R.attr.state_checked
        };
        states[2] = new int[] {
            -android.R.attr.state_enabled, android.R.attr.state_checked
        };
        states[3] = new int[] {
            -android.R.attr.state_enabled, -android.R.attr.state_checked
        };
        ENABLED_CHECKED_STATES = states;
    }
}
