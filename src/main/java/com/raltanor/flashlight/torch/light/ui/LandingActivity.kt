/*
 * Runs the main flashlight screen. onCreate builds the toolbar, the drawer switches, the bottom
 * tabs, the mode toggle and two sliders from stored preferences, then brings the torch controller
 * and the power button into line. In SOS mode the power button's content description is the on/off
 * record: onCreate, toggleFlashlight and exitWithConfirm compare it with string resources, so
 * every method that starts or stops SOS rewrites it, while plain torch state is read from
 * flashlightHandler.torchOn. selectFeature stores the chosen tab, hides every panel and then shows
 * the panels for that feature. onAdClosed builds the exit dialog, and exitWithConfirm turns off
 * the torch or SOS if the preference asks, releases ads, detaches the torch callback and finishes.
 */
package com.raltanor.flashlight.torch.light.ui

import app.flashlight.ui.ExitDialogClickListener
import app.flashlight.ui.FullScreenToggleListener
import app.flashlight.ui.LandingBaseActivity
import app.flashlight.ui.LandingClickListener
import app.flashlight.ui.LandingLongClickListener
import app.flashlight.ui.LandingMenuListener
import app.flashlight.ui.LandingSwitchListener
import app.flashlight.ui.RatingDialogListener
import activity.SignatureCheckCallback
import app.ui.compat.SliderProgressListener
import app.flashlight.ui.SosSwitchListener
import app.flashlight.ui.StatusBarColorUpdater
import app.ads.banner.BannerActivity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.ads.om0
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textview.MaterialTextView
import com.raltanor.flashlight.torch.light.MainApp
import com.raltanor.flashlight.torch.light.R
import app.ui.support.FocusKeyUtils
import databinding.ActivityLandingBinding
import binding.DialogBinding
import dialog.ExitDialog
import compat.ContextReadyListener
import app.flashlight.ui.ThanksDialogRunnable
import handlers.ResultHandler
import app.apk.ApkSignatureHelper
import flashlight.app.SosBlinkTask
import flashlight.app.TorchController
import kotlinx.coroutines.launch

class LandingActivity : LandingBaseActivity(1) {

    /**
     * Every method reads this, starting with setContentView in onCreate, so it must be assigned
     * before then or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLandingBinding
    /**
     * Holds the torch state (torchOn), the running SOS job (sosJob) and the coroutine scope that
     * job is launched in. Its callback is set to flashlightListener in onCreate and
     * startSosFlashing and cleared in exitWithConfirm.
     */
    lateinit var flashlightHandler: TorchController
    /**
     * Created once per activity and reused each time the controller's callback is attached, so
     * reattaching never builds a new listener.
     */
    val flashlightListener = StatusBarColorUpdater(this)

    @JvmField var wasOptionsPanelVisible = false
    @JvmField var wasSosSpeedVisible = false
    @JvmField var wasScreenLightVisible = false
    @JvmField var hasFlash = false
    /**
     * The colour fields hold DEFAULT_FLAG (0) until onCreate resolves the real ARGB values. Of
     * these, only transparentColor is read here, by selectFeature.
     */
    @JvmField var redColor = DEFAULT_FLAG
    @JvmField var blueColor = DEFAULT_FLAG
    @JvmField var yellowColor = DEFAULT_FLAG
    @JvmField var whiteColor = DEFAULT_FLAG
    @JvmField var transparentColor = DEFAULT_FLAG
    @JvmField var wasPowerButtonVisible = false
    @JvmField var wasModePanelVisible = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Resets the ad and event prefixes and the loading flag for a fresh instance. The two context
     * listeners fire once a context is available, which is during super.onCreate, before the body
     * of onCreate runs.
     */
    init {
        adPrefix = ""
        addOnContextAvailableListener(ContextReadyListener(this, 5))
        eventPrefix = ""
        loading = false
        addOnContextAvailableListener(ContextReadyListener(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first read of binding, so the layout must already be bound here.
        setContentView(binding.root)
        getFirebaseAnalyticsHandler().logEvent("LANDING_SCRN_SHOW")

        // Any exception from the cast or from ad setup is swallowed, so the screen still builds.
        // The purchase flag decides how ads are set up.
        try {
            val mainApp = MainApp.appContext as MainApp
            mainApp.initAds(getDataPref().isAppPurchased())
        } catch (e: Exception) {
        }

        try {
            // Failures here are ignored as well, so a signature or connectivity problem does not
            // block the landing screen.
            ApkSignatureHelper.initFirebase(getConnectivityHandler(), SignatureCheckCallback())
        } catch (e: Exception) {
        }

        // The loader timeout value picks the landing ad. 1–3 requests a native ad that shows
        // as soon as it loads. 4–6 shows the loading dialog and loads a banner. Any other
        // value falls back to the banner. In each case the value itself is stored as the ad type.
        val timeOut = FocusKeyUtils.loaderTimeoutMs
        when (timeOut) {
            1L, 2L, 3L -> {
                adType = timeOut
                eventPrefix = "LANDING"
                enabled = true
                preloadNext = true
                loadMainAd()
            }

            4L, 5L, 6L -> {
                placement = timeOut
                adPrefix = "LANDING"
                bannerEnabled = true
                // The loading dialog is shown before the banner request starts, so it is already
                // on screen while the banner loads.
                loadingDialog().show()
                loadBannerIfNeeded()
            }

            else -> {
                try {
                    BannerActivity.showBanner(getAdContainer())
                } catch (e: Exception) {
                }
            }
        }

        // Colours are resolved here, after the context is ready, and replace the DEFAULT_FLAG
        // placeholders.
        redColor = ContextCompat.getColor(this, R.color.red)
        blueColor = ContextCompat.getColor(this, R.color.blue)
        yellowColor = ContextCompat.getColor(this, R.color.yellow)
        whiteColor = ContextCompat.getColor(this, R.color.white)
        transparentColor = ContextCompat.getColor(this, android.R.color.transparent)
        // True only when the package manager reports a camera flash feature.
        hasFlash = packageManager.hasSystemFeature("android.hardware.camera.flash")

        val imgBinding = binding.content

        val toolbar = imgBinding.toolbar
        setSupportActionBar(toolbar)

        toolbar.setNavigationContentDescription(getString(R.string.menu))
        toolbar.setNavigationIcon(R.drawable.ic_humburger)
        // LandingClickListener is reused with index 0 for the navigation icon, 1 for the remove-ad
        // button and 2 for the power button.
        toolbar.setNavigationOnClickListener(LandingClickListener(this, 0))

        val screenOnMenu =
            binding.navigationView.menu.findItem(R.id.nav_keep_screen_on).actionView as MaterialSwitch

        // The preference defaults to true when it has never been stored. Both branches call
        // setKeepScreenOn, so the window state always matches the switch.
        if (getDataPref().preferences.getBoolean("pref_key_keep_screen_on", true)) {
            FocusKeyUtils.setKeepScreenOn(this, true)
            screenOnMenu.isChecked = true
        } else {
            FocusKeyUtils.setKeepScreenOn(this, false)
            screenOnMenu.isChecked = false
        }

        // The listener is attached after isChecked is set, so restoring the saved value does not
        // fire it.
        screenOnMenu.setOnCheckedChangeListener(LandingSwitchListener(this, 0))

        val turnOnMenu =
            binding.navigationView.menu.findItem(R.id.nav_turn_on_startup).actionView as MaterialSwitch
        // Defaults to false. As with the other switches, the listener is attached only after the
        // saved state is restored.
        turnOnMenu.isChecked = getDataPref().preferences.getBoolean("pref_key_turn_on_startup", false)
        turnOnMenu.setOnCheckedChangeListener(LandingSwitchListener(this, 1))

        val turnOffMenu =
            binding.navigationView.menu.findItem(R.id.nav_turn_off_exit).actionView as MaterialSwitch
        turnOffMenu.isChecked = getDataPref().preferences.getBoolean("pref_key_turn_off_exit", false)
        turnOffMenu.setOnCheckedChangeListener(LandingSwitchListener(this, 2))

        // Feature indexes map 0 to flashlight, 1 to screen light, 2 to emergency and 3 to warning.
        // Any other value selects the flashlight tab, but selectFeature receives the raw value.
        // For example, 7 matches no branch there, so the screen is left with only the mode toggle
        // visible.
        val lastFeature = getDataPref().getSelectedFeature()

        try {
            // Setting the tab here does not reach LandingMenuListener, because that listener is
            // attached only later. That is why selectFeature is called explicitly below.
            binding.content.bottomNav.selectedItemId = when (lastFeature) {
                1 -> R.id.tab_screen_light
                2 -> R.id.tab_emergency
                3 -> R.id.tab_warning
                else -> R.id.tab_flashlight
            }

            // This runs before selectFeature, which reads modeToggleGroup.checkedButtonId and then
            // resets sosSpeedLayout visibility itself.
            if (getDataPref().preferences.getBoolean("pref_key_sos_checked", false)) {
                binding.content.modeToggleGroup.b(R.id.button_sos, true)
                binding.content.sosSpeedLayout.visibility = View.VISIBLE
            }

            selectFeature(lastFeature)
        } catch (e: Exception) {
        }

        val bottomNav = imgBinding.bottomNav
        try {
            val menu = bottomNav.menu
            // Walks every bottom-nav item, removes its tooltip and installs a long-click handler.
            // Items whose view cannot be found are skipped.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val view = bottomNav.findViewById<View>(item.itemId)
                if (view != null) {
                    TooltipCompat.setTooltipText(view, null)
                    view.setOnLongClickListener(LandingLongClickListener())
                }
            }
        } catch (e: Exception) {
        }

        bottomNav.setOnItemReselectedListener(ResultHandler(7))
        bottomNav.setOnItemSelectedListener(LandingMenuListener(this, 1))

        // The callback is attached before any of the turn-on paths below call into the controller.
        flashlightHandler.callback = flashlightListener

        // Startup has four cases. If turn-on-at-startup is set and SOS is checked, SOS starts when
        // the button still reads "turn on SOS". Otherwise the description is switched to "turn
        // off" only if sosJob is active. In plain mode the torch is turned on unless it is already
        // on. When the preference is off, the UI only mirrors what the controller is already
        // doing.
        val turnOnStartup = getDataPref().preferences.getBoolean("pref_key_turn_on_startup", false)

        if (turnOnStartup) {
            if (imgBinding.modeToggleGroup.checkedButtonId == R.id.button_sos) {
                // selectFeature(0) has just set this description to "turn on SOS" when SOS is
                // checked, so on the flashlight tab this branch starts flashing.
                if (imgBinding.powerButton.contentDescription == getString(R.string.turn_on_sos_flashlight)) {
                    getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_SOS_ON")
                    binding.content.powerButton.contentDescription = getString(R.string.turn_off_sos_flashlight)
                    startSosFlashing()
                } else {
                    val blinkTask = flashlightHandler.sosJob
                    if (blinkTask != null && blinkTask.isActive) {
                        imgBinding.powerButton.contentDescription = getString(R.string.turn_off_sos_flashlight)
                    }
                }
            } else {
                // If the torch is already on, only the description and indicator are updated, so
                // turnOn is not called a second time.
                if (!flashlightHandler.torchOn) {
                    turnOnFlashlight()
                } else {
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_off_flashlight)
                    imgBinding.flashOnIndicator.visibility = View.VISIBLE
                }
            }
        } else {
            // Without the startup preference nothing is switched on. Only a torch or SOS job that
            // is already running is shown as on.
            if (imgBinding.modeToggleGroup.checkedButtonId == R.id.button_sos) {
                val blinkTask = flashlightHandler.sosJob
                if (blinkTask != null && blinkTask.isActive) {
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_off_sos_flashlight)
                }
            } else {
                if (flashlightHandler.torchOn) {
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_off_flashlight)
                    imgBinding.flashOnIndicator.visibility = View.VISIBLE
                }
            }
        }

        imgBinding.fullScreenButton.setOnClickListener(FullScreenToggleListener(imgBinding, this, 0))
        imgBinding.exitFullScreenButton.setOnClickListener(FullScreenToggleListener(imgBinding, this, 1))
        imgBinding.powerButton.setOnClickListener(LandingClickListener(this, 2))
        imgBinding.modeToggleGroup.r.add(SosSwitchListener(this, imgBinding))

        // Brightness is stored as a percentage from 0 to 100 (default 50). selectFeature divides
        // it by 100 to get the window brightness, so 50 becomes 0.5.
        val brightnessVal = getDataPref().preferences.getFloat("pref_key_screen_brightness", 50.0F)
        val brightnessDesc = getString(R.string.brightness_level)

        val brightnessSlider = imgBinding.brightnessSlider
        brightnessSlider.slider.setContentDescription(brightnessDesc)

        brightnessSlider.slider.setValue(brightnessVal)
        brightnessSlider.slider.setStepSize(1.0F)
        brightnessSlider.slider.setValueFrom(0.0F)
        brightnessSlider.slider.setValueTo(100.0F)
        brightnessSlider.slider.setTickVisible(false)

        // Shown as a whole percentage, so a value of 50.0 displays as "50%".
        val currentBrightness = try {
            "${brightnessSlider.value.toInt()}%"
        } catch (e: Exception) {
            "${brightnessSlider.value}%"
        }
        imgBinding.brightnessValue.text = currentBrightness

        brightnessSlider.setProgressChangeListener(SliderProgressListener(this, 0))

        // SOS speed is in milliseconds, from 50 to 1500 in steps of 50, with a default of 750,
        // which displays as "750 ms".
        val speedVal = getDataPref().preferences.getFloat("pref_key_sos_speed", 750.0F)
        val speedDesc = getString(R.string.sos_duration)

        val speedSlider = imgBinding.sosSpeedSlider
        speedSlider.slider.setContentDescription(speedDesc)

        speedSlider.slider.setValue(speedVal)
        speedSlider.slider.setStepSize(50.0F)
        speedSlider.slider.setValueFrom(50.0F)
        speedSlider.slider.setValueTo(1500.0F)
        speedSlider.slider.setTickVisible(true)

        val currentSpeed = try {
            "${speedSlider.value.toInt()} ms"
        } catch (e: Exception) {
            "${speedSlider.value} ms"
        }
        imgBinding.sosSpeedValue.text = currentSpeed

        speedSlider.setProgressChangeListener(SliderProgressListener(this, 1))

        imgBinding.removeAdButton.setOnClickListener(LandingClickListener(this, 1))
        binding.navigationView.setNavigationItemSelectedListener(LandingMenuListener(this, 0))
    }

    /**
     * The else branch of the ad choice in onCreate shows its banner in this frame.
     */
    override fun getAdContainer(): FrameLayout {
        return binding.content.bannerLayout.bannerFrame
    }

    /**
     * Shows the remove-ad button and its drawer item. onScreenShown below reverses both.
     */
    override fun onScreenHidden() {
        try {
            binding.content.removeAdButton.visibility = View.VISIBLE
            binding.navigationView.menu.findItem(R.id.nav_remove_ad).isVisible = true
        } catch (e: Exception) {
        }
    }

    override fun onScreenShown() {
        try {
            binding.content.removeAdButton.visibility = View.GONE
            binding.navigationView.menu.findItem(R.id.nav_remove_ad).isVisible = false
        } catch (e: Exception) {
        }
    }

    /**
     * If the start drawer is open, closing it is the only action and no exit dialog is built.
     */
    override fun onAdClosed() {
        // Close the open navigation drawer first
        if (binding.drawerLayout.findDrawerWithGravity(Gravity.START)?.let { DrawerLayout.isDrawerOpen(it) } == true) {
            binding.drawerLayout.closeDrawers()
            return
        }

        // When the loader fallback flag is set, this returns without building a dialog and without
        // finishing.
        if (FocusKeyUtils.isLoaderFallback) return

        try {
            // Ads are cleared before the dialog's own ad slot is filled.
            clearAds()

            val dialogLayout = DialogBinding.inflate(layoutInflater)

            val parent = dialogLayout.rootLayout.parent as ViewGroup?
            parent?.removeAllViews()

            val async = om0(this, R.style.MaterialDialogSheetBottom)
            val params = async.r
            params.m = dialogLayout.rootLayout
            params.cancelable = false

            val adContainerBinding = dialogLayout.bannerBinding
            val flReview = adContainerBinding.bannerFrame
            // Premium users get an empty, gone banner slot; everyone else gets an exit ad loaded
            // into the dialog.
            if (getDataPref().isAppPurchased()) {
                flReview.removeAllViews()
                flReview.visibility = View.GONE
            } else {
                // The loader retry value is passed as the exit ad argument.
                loadExitAd(flReview, FocusKeyUtils.loaderRetryMs)
            }

            // Back presses and outside taps do not cancel this dialog, so it closes only through
            // code such as the button and rating listeners.
            val exitDialog = async.create()
            exitDialog.setCancelable(false)
            exitDialog.setCanceledOnTouchOutside(false)

            // The rating row is hidden once rating is marked done. Otherwise it is shown and the
            // rating listener gets the dialog and its views.
            if (getDataPref().preferences.getBoolean("pref_key_rating_done", false)) {
                dialogLayout.ratingBar.visibility = View.GONE
                dialogLayout.ratingLabel.visibility = View.GONE
            } else {
                dialogLayout.ratingLabel.visibility = View.VISIBLE
                dialogLayout.ratingBar.visibility = View.VISIBLE
                dialogLayout.ratingBar.onRatingBarChangeListener = RatingDialogListener(
                    this, exitDialog, dialogLayout
                )
            }

            exitDialog.show()

            dialogLayout.exitButton.setOnClickListener(
                ExitDialogClickListener(this, exitDialog, dialogLayout, 0)
            )
            dialogLayout.cancelButton.setOnClickListener(
                ExitDialogClickListener(this, exitDialog, dialogLayout, 1)
            )
        } catch (e: Exception) {
            // Any failure while building the dialog falls through to exitWithConfirm, so the
            // activity still finishes.
            exitWithConfirm()
        }
    }

    /**
     * Shows a non-cancelable centred dialog, then posts ThanksDialogRunnable to the main looper
     * after 1000 ms when isDelayed is true, or 500 ms otherwise. A missing tv_thanks_msg view
     * throws NullPointerException, and a layout root that is not a RelativeLayout throws
     * ClassCastException. Both are caught and lead to exitWithConfirm.
     */
    fun showThanksDialog(isDelayed: Boolean) {
        try {
            val inflater = layoutInflater
            val container = inflater.inflate(R.layout.layout_thanks_dialog, null, false)
            container.let {
                ViewBindings.findChildViewById(it, R.id.tv_thanks_msg) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${it.resources.getResourceName(R.id.tv_thanks_msg)}"
                )
            }
            val viewRoot = container as RelativeLayout

            val parent = viewRoot.parent as ViewGroup?
            parent?.removeAllViews()

            val async = om0(this, R.style.MaterialDialogSheetCenter)
            val params = async.r
            params.m = viewRoot
            params.cancelable = false

            val dialog = async.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            Handler(Looper.getMainLooper()).postDelayed(
                ThanksDialogRunnable(this, 18, dialog),
                if (isDelayed) 1000L else 500L
            )
        } catch (e: Exception) {
            exitWithConfirm()
        }
    }

    /**
     * Order matters: ads are cleared, the dialog is dismissed only when canShowAd() is true and it
     * is showing, the ad container is emptied and hidden, and the ad is released. After that,
     * keepOpen requests a new ad using the loader retry value. If canShowAd() is false, the dialog
     * stays on screen.
     */
    fun dismissRatingDialog(
        dialog: ExitDialog,
        adContainer: FrameLayout,
        keepOpen: Boolean
    ) {
        clearAds()

        try {
            if (canShowAd() && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }

        try {
            adContainer.removeAllViews()
            adContainer.visibility = View.GONE
        } catch (e: Exception) {
        }

        releaseAd()

        if (keepOpen) {
            showAdForType(FocusKeyUtils.loaderRetryMs)
        }
    }

    fun exitWithConfirm() {
        // Turn-off-on-exit applies only on the flashlight tab (feature 0). On the screen-light,
        // emergency or warning tabs, the torch or SOS is left as it is.
        if (getDataPref().preferences.getBoolean("pref_key_turn_off_exit", false) && getDataPref().getSelectedFeature() == 0) {
            val turnOffExitToggle = binding.content.modeToggleGroup
            // SOS is treated as running when the button reads "turn off SOS", because that
            // description is the SOS on/off record.
            if (turnOffExitToggle.checkedButtonId == R.id.button_sos) {
                val turnOffSosButton = binding.content.powerButton
                if (turnOffSosButton.contentDescription == getString(R.string.turn_off_sos_flashlight)) {
                    turnOffSos()
                }
            } else {
                if (flashlightHandler.torchOn) {
                    turnOffFlashlight()
                }
            }
        }
        // Teardown happens in this order: ads are cleared, the banner is released, the controller
        // callback is detached, then the activity finishes.
        clearAds()
        releaseBanner()
        flashlightHandler.callback = null
        finish()
    }

    /**
     * In SOS mode the description decides the action. "Turn off SOS" stops it, and anything else
     * logs the event, sets that description and starts flashing. In plain mode the controller's
     * torchOn flag decides.
     */
    fun toggleFlashlight() {
        val toggleButton = binding.content.modeToggleGroup
        if (toggleButton.checkedButtonId == R.id.button_sos) {
            val turnOffSosButton = binding.content.powerButton
            if (turnOffSosButton.contentDescription == getString(R.string.turn_off_sos_flashlight)) {
                turnOffSos()
            } else {
                getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_SOS_ON")
                binding.content.powerButton.contentDescription = getString(R.string.turn_off_sos_flashlight)
                startSosFlashing()
            }
        } else {
            if (flashlightHandler.torchOn) {
                turnOffFlashlight()
            } else {
                turnOnFlashlight()
            }
        }
    }

    /**
     * The UI shows "on" before the controller is asked to turn on.
     */
    fun turnOnFlashlight() {
        getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_ON")
        val imgBinding = binding.content
        imgBinding.powerButton.contentDescription = getString(R.string.turn_off_flashlight)
        imgBinding.flashOnIndicator.visibility = View.VISIBLE
        flashlightHandler.turnOn()
    }

    fun turnOffFlashlight() {
        getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_OFF")
        val imgBinding = binding.content
        imgBinding.powerButton.contentDescription = getString(R.string.turn_on_flashlight)
        imgBinding.flashOnIndicator.visibility = View.GONE
        flashlightHandler.turnOff()
    }

    /**
     * turnOff is called explicitly after stopSos, so the torch ends up off without relying on
     * stopSos to do that.
     */
    fun turnOffSos() {
        getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_SOS_OFF")
        flashlightHandler.stopSos()
        val imgBinding = binding.content
        imgBinding.powerButton.contentDescription = getString(R.string.turn_on_sos_flashlight)
        imgBinding.flashOnIndicator.visibility = View.GONE
        flashlightHandler.turnOff()
    }

    /**
     * The screen-light panel is hidden only on the flashlight tab. Any previous job is stopped and
     * the callback reattached before a new blink task is launched on the controller's scope. The
     * new job is stored in sosJob, which onCreate checks with isActive.
     */
    fun startSosFlashing() {
        if (getDataPref().getSelectedFeature() == 0) {
            binding.content.screenLightLayout.visibility = View.GONE
        }
        flashlightHandler.stopSos()
        flashlightHandler.stopSos()
        flashlightHandler.callback = flashlightListener

        val blinkTask = SosBlinkTask(flashlightHandler, null)
        flashlightHandler.sosJob = flashlightHandler.scope.launch { blinkTask.run() }
    }

    /**
     * A negative value such as -1 removes the window override and returns to the system
     * brightness. Values from 0 to 1 set the brightness directly, so a stored 75 becomes 0.75.
     */
    fun setScreenBrightness(value: Float) {
        val layoutParams = window.attributes
        layoutParams.screenBrightness = value
        window.attributes = layoutParams
    }

    /**
     * Stores the index first, then hides every panel. sosSpeedLayout is set INVISIBLE so it keeps
     * its space. The branch for the chosen feature then shows its own panels. Keep-screen-on is
     * only ever turned off here, and only when its preference is false.
     */
    fun selectFeature(featureIndex: Int) {
        val editor = getDataPref().editor
        editor.putInt("pref_key_selected_feature", featureIndex)
        editor.apply()

        val imgBinding = binding.content

        imgBinding.powerButton.visibility = View.GONE
        imgBinding.flashOnIndicator.visibility = View.GONE
        imgBinding.screenLightLayout.visibility = View.GONE
        imgBinding.sosSpeedLayout.visibility = View.INVISIBLE

        imgBinding.modeToggleGroup.visibility = View.VISIBLE
        binding.drawerLayout.setBackgroundColor(transparentColor)

        if (!getDataPref().preferences.getBoolean("pref_key_keep_screen_on", true)) {
            FocusKeyUtils.setKeepScreenOn(this, false)
        }

        when (featureIndex) {
            0 -> {
                // On the flashlight tab, a checked SOS button shows the speed panel and resets the
                // button to "turn on SOS". Otherwise the stored SOS flag is cleared.
                if (imgBinding.modeToggleGroup.checkedButtonId == R.id.button_sos) {
                    imgBinding.sosSpeedLayout.visibility = View.VISIBLE
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_on_sos_flashlight)
                } else {
                    val editor = getDataPref().editor
                    editor.putBoolean("pref_key_sos_checked", false)
                    editor.apply()
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_on_flashlight)
                }

                imgBinding.powerButton.visibility = View.VISIBLE
                setScreenBrightness(-1.0F)
            }

            // Screen light turns the plain torch off, then starts SOS flashing only if the SOS
            // button is checked, and applies the stored brightness.
            1 -> {
                if (flashlightHandler.torchOn) {
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_on_flashlight)
                    flashlightHandler.turnOff()
                }

                if (imgBinding.modeToggleGroup.checkedButtonId == R.id.button_sos) {
                    imgBinding.sosSpeedLayout.visibility = View.VISIBLE
                    startSosFlashing()
                } else {
                    val editor = getDataPref().editor
                    editor.putBoolean("pref_key_sos_checked", false)
                    editor.apply()
                }

                imgBinding.screenLightLayout.visibility = View.VISIBLE
                setScreenBrightness(getDataPref().preferences.getFloat("pref_key_screen_brightness", 50.0F) / 100.0F)
            }

            // Emergency and warning turn the plain torch off and hide the mode toggle. They store
            // the SOS flag as true, apply the stored brightness and start SOS flashing without
            // changing the power button description.
            2, 3 -> {
                if (flashlightHandler.torchOn) {
                    imgBinding.powerButton.contentDescription = getString(R.string.turn_on_flashlight)
                    flashlightHandler.turnOff()
                }

                imgBinding.sosSpeedLayout.visibility = View.VISIBLE
                imgBinding.modeToggleGroup.visibility = View.INVISIBLE
                imgBinding.screenLightLayout.visibility = View.VISIBLE
                val editor = getDataPref().editor
                editor.putBoolean("pref_key_sos_checked", true)
                editor.apply()
                setScreenBrightness(getDataPref().preferences.getFloat("pref_key_screen_brightness", 50.0F) / 100.0F)
                startSosFlashing()
            }
        }
    }
}
