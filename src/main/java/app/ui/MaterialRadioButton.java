package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import attrs.StyleableArrays;

import com.pratapadak.cricketscorer.R;

import common.CompareUtils;

import overlay.ThemeOverlayWrapper;

import resources.ResourceColors;

import styling.StyledAttributes;

/**
 * Radio button that can take its tint from the Material theme colors.
 */
public class MaterialRadioButton extends AppCompatRadioButton
{

    /**
     * Order of states is fixed and matches the colors array built in
     * getMaterialThemeColorsTintList; a ColorStateList picks the first matching row.
     */
    public static final int ENABLED_CHECKED_STATES[][];
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeset)
    {
        // The context is wrapped first so theme overlays in the attributes apply before the view
        // inflates.
        super(ThemeOverlayWrapper.wrap(context, attributeset, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeset, R.attr.radioButtonStyle);
        Context context1 = getContext();
        TypedArray typedarray = StyledAttributes.obtain(context1, attributeset, StyleableArrays.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is the explicit button tint; index 1 the use-theme-colors flag, defaulting to
        // false.
        if (typedarray.hasValue(0))
        {
            setButtonTintList(ResourceColors.getColorStateList(context1, typedarray, 0));
        }
        useMaterialThemeColors = typedarray.getBoolean(1, false);
        typedarray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        // Built once and cached, so later theme changes are not picked up.
        if (materialTintList == null)
        {
            int states[][] = ENABLED_CHECKED_STATES;
            int activated = CompareUtils.resolveColor(this, R.attr.colorControlActivated);
            int onSurface = CompareUtils.resolveColor(this, R.attr.colorOnSurface);
            int surface = CompareUtils.resolveColor(this, R.attr.colorSurface);
            int colors[] = new int[states.length];
            // Checked-enabled uses the full activated color; unchecked-enabled is onSurface at 54%
            // over surface; disabled states use 38% whether checked or not.
            colors[0] = CompareUtils.blend(surface, activated, 1.0F);
            colors[1] = CompareUtils.blend(surface, onSurface, 0.54F);
            colors[2] = CompareUtils.blend(surface, onSurface, 0.38F);
            colors[3] = CompareUtils.blend(surface, onSurface, 0.38F);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint was set, so an explicit buttonTint from XML
        // wins.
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
            // Turning the flag off clears the tint entirely instead of restoring an earlier one.
            colorstatelist = null;
        }
        setButtonTintList(colorstatelist);
    }

    static 
    {
        int states[][] = new int[4][];
        states[0] = new int[] {
            android.R.attr.state_enabled, android.R.attr.state_checked
        };
        // A negative attribute id means the state must be absent.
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
