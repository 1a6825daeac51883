/*
 * Looks up the landing content's controls once from the included root, giving the activity typed
 * fields for the top bar, the mode controls, the power button, the two slider panels and the
 * bottom bar.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import banner.BannerBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.utils.VerticalSlider;

/**
 * View binding of the landing content (layout landing_content, included as "content").
 */
public final class LandingContentBinding {
    public final View topBar;
    public final Toolbar toolbar;
    public final BannerBinding bannerLayout;
    public final View optionsPanel;
    public final View fullScreenButton;
    public final View removeAdButton;
    public final View modePanel;
    public final MaterialButtonToggleGroup modeToggleGroup;
    public final View flashOnIndicator;
    public final View powerButton;
    public final View screenLightLayout;
    public final TextView brightnessValue;
    public final VerticalSlider brightnessSlider;
    public final View sosSpeedLayout;
    public final TextView sosSpeedValue;
    public final VerticalSlider sosSpeedSlider;
    public final View bottomBar;
    public final BottomNavigationView bottomNav;
    public final View exitFullScreenButton;

    /**
     * Lookups search the whole subtree under root, so views inside nested containers are found
     * too; an id missing from the layout leaves its field null.
     */
    private LandingContentBinding(View root) {
        this.topBar = root.findViewById(R.id.top_bar);
        this.toolbar = root.findViewById(R.id.toolbar);
        // The banner include is itself the FrameLayout, which BannerBinding casts without further
        // lookup, so this fails if that id names any other view type.
        this.bannerLayout = BannerBinding.bind(root.findViewById(R.id.banner_layout));
        this.optionsPanel = root.findViewById(R.id.options_panel);
        this.fullScreenButton = root.findViewById(R.id.full_screen_button);
        this.removeAdButton = root.findViewById(R.id.remove_ad_button);
        this.modePanel = root.findViewById(R.id.mode_panel);
        this.modeToggleGroup = root.findViewById(R.id.mode_toggle_group);
        this.flashOnIndicator = root.findViewById(R.id.flash_on_indicator);
        this.powerButton = root.findViewById(R.id.power_button);
        this.screenLightLayout = root.findViewById(R.id.screen_light_layout);
        this.brightnessValue = root.findViewById(R.id.brightness_value);
        // Values and listeners go through this FrameLayout wrapper, which forwards them to its
        // rotated inner SliderView.
        this.brightnessSlider = root.findViewById(R.id.brightness_slider);
        this.sosSpeedLayout = root.findViewById(R.id.sos_speed_layout);
        this.sosSpeedValue = root.findViewById(R.id.sos_speed_value);
        // Same wrapper type as the brightness slider, so both follow SliderView's step and
        // listener rules.
        this.sosSpeedSlider = root.findViewById(R.id.sos_speed_slider);
        this.bottomBar = root.findViewById(R.id.bottom_bar);
        this.bottomNav = root.findViewById(R.id.bottom_nav);
        this.exitFullScreenButton = root.findViewById(R.id.exit_full_screen_button);
    }

    public static LandingContentBinding bind(View root) {
        // Binding an existing view rather than inflating one lets the parent binding hand over its
        // included content.
        return new LandingContentBinding(root);
    }
}
