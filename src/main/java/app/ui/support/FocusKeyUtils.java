/*
 * Holds process-wide static settings for ad placements and loaders, plus several separate helpers.
 * The helpers are geometry routines for choosing the next focus target, pre-Pie key dispatch
 * through an Activity, a Dialog or a plain component, native ad view binding, store, browser and
 * mail intents, and a lookup of a shared loader thread's class loader. The four focus routines
 * share one direction convention (View.FOCUS_LEFT 17, FOCUS_UP 33, FOCUS_RIGHT 66, FOCUS_DOWN 130)
 * and throw IllegalArgumentException for any other value. Reflection results and the loader thread
 * are kept in static fields after their first lookup. The intent and ad helpers catch Exception,
 * so they fail without any report.
 */
package app.ui.support;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.KeyEventDispatcher;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.xm;
import com.google.android.gms.internal.ads.ym;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;

import app.flashlight.ui.LauncherBaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import n0.u0_2;
import n0.v0_2;
import nativeads.NativeAdData;
import kotlin.jvm.internal.Intrinsics;

public abstract class FocusKeyUtils {
    /**
     * The ad and layout fields are plain mutable statics with no locking, so every screen reads
     * the same values and a write from any thread replaces them for all; booleans without an
     * initializer start false.
     */
    public static boolean splashInterstitialEnabled;
    public static boolean splashAppOpenEnabled;
    public static boolean homeInterstitialEnabled;
    public static boolean backInterstitialEnabled;
    public static long homeNativeLayout = 5L;
    public static long settingsNativeLayout = 5L;
    public static long languageNativeLayout = 5L;
    public static long exitNativeLayout = 5L;
    public static long homeBannerLayout = 1L;
    public static long settingsBannerLayout = 1L;
    public static long onboardingNativeLayout = 5L;
    public static long themeNativeLayout = 5L;
    public static long languageBannerLayout = 1L;
    public static long splashNativeLayout = 6L;
    public static boolean onboardingInterstitialEnabled;
    public static boolean themeInterstitialEnabled;
    public static boolean settingsInterstitialEnabled;
    /**
     * Each LookedUp flag is set after the first reflective lookup whether or not it found
     * anything, so a missing method or field is searched for once and its cached slot then stays
     * null.
     */
    public static boolean onMenuKeyEventLookedUp;
    public static Method onMenuKeyEventMethod;
    public static boolean dialogListenerLookedUp;
    public static Field dialogOnKeyListenerField;
    /**
     * Filled by getDynamiteClassLoader; a null value is not treated as cached, so the next call
     * searches again.
     */
    public static ClassLoader dynamiteClassLoader;
    public static Thread dynamiteThread;
    public static long interstitialInterval = 4L;
    public static long appOpenInterval = 2L;
    public static boolean appOpenEnabled = true;
    public static boolean splashNativeEnabled = true;
    public static boolean premiumUser;
    public static boolean homeNativeEnabled = true;
    public static boolean homeBannerEnabled;
    public static boolean settingsBannerEnabled;
    public static long homeClickCount = 1L;
    public static long settingsClickCount = 1L;
    public static long themeClickCount = 1L;
    public static long languageClickCount = 1L;
    /**
     * populateNativeAdView restyles the attribution label only when this differs from this exact
     * initial string, so leaving it unchanged keeps the layout's own colors.
     */
    public static String adAttributeColor = "#f9ca0e";
    public static boolean exitNativeEnabled = true;
    public static boolean languageBannerEnabled;
    public static boolean onboardingBannerEnabled;
    public static boolean themeBannerEnabled;
    public static boolean languageNativeEnabled = true;
    public static boolean onboardingNativeEnabled = true;
    public static boolean themeNativeEnabled = true;
    public static boolean settingsNativeEnabled;
    public static boolean collapsibleBannerEnabled = true;
    public static boolean rewardedEnabled;
    public static boolean consentRequired = true;
    // Remote settings, written by ApkSignatureHelper.applyRemoteConfig. Until the first fetch they
    // hold the values shipped in res/xml/remote_config_defaults.xml.
    public static boolean isFirstRunPromptEnabled;
    public static long loaderPollMs = 2L;
    public static long loaderGraceMs = 2L;
    public static long loaderSlackMs = 2L;
    public static long isLoaderVerbose = 2L;
    public static boolean isAdStoreVisible = true;
    public static long adMaxRetries = 8L;
    public static long adPollMs = 3L;
    public static long adCacheMs = 30L;
    public static long adExpiryMs = 15L;
    public static long adRefreshMs = 30L;
    public static long adBackoffMs = 15L;
    public static long progressDelaySeconds = 1L;
    public static long adRetryMs = 1L;
    public static long loaderTimeoutMs = 1L;
    public static boolean isLoaderLogging;
    public static long loaderRetryMs = 1L;
    public static boolean isAdAdvertiserVisible = true;
    public static boolean isAdMuted = true;
    public static boolean isAdPaused = true;
    public static boolean isAdShown = true;
    public static boolean isAdMediaVisible = true;
    public static boolean loaderEnabled = true;
    public static boolean isAdRewarded = true;
    public static boolean isAdClosed = true;
    public static long adRetryDelayMs = 1L;
    public static long adTimeoutMs = 50L;
    public static boolean isAdRequested = true;
    public static boolean bottomBarAdSetting = true;
    public static boolean bottomBarAdExtra = true;
    public static boolean flashToggleAdSetting = true;
    public static boolean isAdLoading = true;
    // Ad state flags set by the screens and ad listeners.
    public static boolean isAdCtaVisible;
    public static boolean isAdHeadlineVisible;
    public static boolean isAdPending;
    public static boolean isLoaderCached;
    public static boolean isLoaderFallback;
    public static boolean isLoaderStrict;
    public static boolean isStartupPending;

    /**
     * Decides whether candidate rect2 beats rect3 when moving from source rect. It requires rect2
     * to overlap the source's beam and rect3 not to. Then rect2 wins if rect3 is not wholly past
     * the source's leading edge, or for any horizontal move. For vertical moves it wins only if
     * its near gap is below rect3's far-edge distance (at least 1). Example down from top 0 bottom
     * 100: rect2 top 150 gives gap 50, rect3 bottom 400 gives 300, and 50 < 300 returns true.
     */
    public static boolean isBetterInBeam(int direction, Rect rect, Rect rect2, Rect rect3) {
        boolean inFirstBeam = overlapsBeam(direction, rect, rect2);
        boolean inSecondBeam = overlapsBeam(direction, rect, rect3);
        if (inSecondBeam || !inFirstBeam) {
            return false;
        }
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        // From here a horizontal beam candidate always wins; only up and down go on to compare
        // distances.
        if (direction == 17 || direction == 66) {
            return true;
        }
        // farGap runs from the source's leading edge to rect3's far edge, not its near edge, so a
        // tall rect3 that starts close can still lose to rect2.
        int nearGap = majorAxisGap(direction, rect, rect2);
        int farGap;
        if (direction == 17) {
            farGap = rect.left - rect3.left;
        } else if (direction == 33) {
            farGap = rect.top - rect3.top;
        } else if (direction == 66) {
            farGap = rect3.right - rect.right;
        } else if (direction == 130) {
            farGap = rect3.bottom - rect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return nearGap < Math.max(1, farGap);
    }

    /**
     * Overlap is inclusive: left and right test the vertical spans, up and down the horizontal
     * spans, so rects that only touch at an edge count. Example: source top 0 bottom 100 and
     * candidate top 100 bottom 150 overlap for FOCUS_LEFT.
     */
    public static boolean overlapsBeam(int direction, Rect rect, Rect rect2) {
        if (direction == 17) {
            return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
        } else if (direction == 33) {
            return rect2.right >= rect.left && rect2.left <= rect.right;
        } else if (direction == 66) {
            return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
        } else if (direction == 130) {
            return rect2.right >= rect.left && rect2.left <= rect.right;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Measures from the source's leading edge to the candidate's nearest edge, clamped at zero
     * when they overlap. Example FOCUS_RIGHT with source right 100: candidate left 130 gives 30,
     * candidate left 90 gives 0.
     */
    public static int majorAxisGap(int direction, Rect rect, Rect rect2) {
        if (direction == 17) {
            return Math.max(0, rect.left - rect2.right);
        }
        if (direction == 33) {
            return Math.max(0, rect.top - rect2.bottom);
        }
        if (direction == 66) {
            return Math.max(0, rect2.left - rect.right);
        }
        if (direction == 130) {
            return Math.max(0, rect2.top - rect.bottom);
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    // Distance between the centers of the two rects across the direction of travel.
    public static int minorAxisOffset(int direction, Rect rect, Rect rect2) {
        // Centers use integer halves, so odd sizes round down; for FOCUS_UP a rect at left 0 width
        // 100 and one at left 80 width 41 give centers 50 and 100, offset 50.
        if (direction == 33 || direction == 130) {
            return Math.abs((rect.left + rect.width() / 2) - (rect2.left + rect2.width() / 2));
        }
        if (direction == 17 || direction == 66) {
            return Math.abs((rect.top + rect.height() / 2) - (rect2.top + rect2.height() / 2));
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Does work only below API 28 and returns false on newer versions. It keeps per-view state in
     * a view tag, creating it on first use, and stores a weak reference to the last event seen. It
     * then looks up the view recorded for this key code in that state's SparseArray.
     */
    public static boolean handleUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = v0_2.a;
        boolean handled = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ArrayList arrayList = u0_2.d;
            u0_2 unhandledKeyState = (u0_2) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (unhandledKeyState == null) {
                unhandledKeyState = new u0_2();
                unhandledKeyState.a = null;
                unhandledKeyState.b = null;
                unhandledKeyState.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyState);
            }
            Reference reference = unhandledKeyState.c;
            // A second call with the same event object skips everything and returns false, so one
            // event is never reported handled twice.
            if (reference == null || reference.get() != keyEvent) {
                unhandledKeyState.c = new WeakReference(keyEvent);
                if (unhandledKeyState.b == null) {
                    unhandledKeyState.b = new SparseArray();
                }
                SparseArray sparseArray = unhandledKeyState.b;
                WeakReference weakReference = null;
                int indexOfKey;
                // The captured view for this key code is removed, so the key's next press starts
                // fresh.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && (indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode())) >= 0) {
                    WeakReference capturedReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                    sparseArray.removeAt(indexOfKey);
                    weakReference = capturedReference;
                }
                if (weakReference == null) {
                    weakReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                // Any entry for the key code makes the result true, even when its view was
                // collected or is detached.
                if (weakReference != null) {
                    View view2 = (View) weakReference.get();
                    if (view2 != null && view2.isAttachedToWindow()) {
                        ArrayList arrayList2 = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                        if (arrayList2 != null) {
                            int size = arrayList2.size() - 1;
                            if (size >= 0) {
                                throw null;
                            }
                        }
                    }
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Returns true when something consumed the key; a null component gives false, and API 28 or
     * later uses the component's own dispatch. Earlier versions route by callback type. Activity
     * and Dialog try their hooks, then the window's default dispatch, then v0_2.c on the decor
     * view, then KeyEvent.dispatch back to the same object. Any other callback tries v0_2.c on the
     * view and then the component.
     */
    public static boolean dispatchKeyEvent(KeyEventDispatcher.Component component, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (component == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return component.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Runs for every key before any handler, including keys the action bar later consumes.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                // The menu key goes to onMenuKeyEvent, found by reflection on the action bar's
                // runtime class; a true result consumes the key, while false, null or a failed
                // call continues to normal dispatch.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!onMenuKeyEventLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        onMenuKeyEventLookedUp = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent);
                            if (invoke != null && ((Boolean) invoke).booleanValue()) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                }
            }
            if (!window.superDispatchKeyEvent(keyEvent)) {
                View decorView = window.getDecorView();
                if (!v0_2.c(decorView, keyEvent)) {
                    // KeyEvent.dispatch calls the activity's own key callbacks with the decor
                    // view's dispatcher state so press tracking carries across events; a null
                    // decor view passes null state.
                    return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
                }
            }
            return true;
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // The dialog's OnKeyListener sits in a private field, read by reflection and given the
            // key before the window; if the field is missing or unreadable that step is skipped.
            if (!dialogListenerLookedUp) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                dialogListenerLookedUp = true;
            }
            Field field = dialogOnKeyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (!window2.superDispatchKeyEvent(keyEvent)) {
                View decorView2 = window2.getDecorView();
                if (!v0_2.c(decorView2, keyEvent)) {
                    return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
                }
            }
            return true;
        } else {
            // The view is optional here: a null view goes straight to the component, and the
            // result is true if either step consumed the key.
            if ((view == null || !v0_2.c(view, keyEvent)) && !component.superDispatchKeyEvent(keyEvent)) {
                return false;
            }
            return true;
        }
    }

    // Whether rect2 lies in the given direction from rect.
    public static boolean isCandidateInDirection(int direction, Rect rect, Rect rect2) {
        // For FOCUS_LEFT rect2 must start left of the source and either end before the source's
        // right edge or lie wholly to its left. Example source left 100 right 200: rect2 left 50
        // right 150 qualifies, rect2 left 100 right 150 does not because the lefts are equal.
        if (direction == 17) {
            return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
        } else if (direction == 33) {
            return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
        } else if (direction == 66) {
            return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
        } else if (direction == 130) {
            return (rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Binds headline, body, call-to-action and icon into nativeAdView, then attaches the ad. Each
     * asset view is hidden when its value is null and shown otherwise. Everything sits in one
     * catch-all. A missing view, a wrong view class, or a nativeAd that is not a ym leaves the
     * view partly bound, and setNativeAd is never called.
     */
    public static final void populateNativeAdView(NativeAdData nativeAd, NativeAdView nativeAdView, long layoutType) {
        try {
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            // An unparsable color is ignored, and the label's text color is copied from the
            // headline view.
            if (!Intrinsics.areEqual(FocusKeyUtils.adAttributeColor, "#f9ca0e")) {
                MaterialTextView materialTextView = (MaterialTextView) nativeAdView.findViewById(R.id.ad_attribute);
                try {
                    materialTextView.setBackgroundColor(Color.parseColor(FocusKeyUtils.adAttributeColor));
                } catch (Exception unused) {
                }
                try {
                    materialTextView.setTextColor(((MaterialTextView) nativeAdView.findViewById(R.id.ad_headline)).getCurrentTextColor());
                } catch (Exception unused2) {
                }
            }
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            if (nativeAd.getHeadline() == null) {
                View headlineView = nativeAdView.getHeadlineView();
                if (headlineView != null) {
                    headlineView.setVisibility(View.GONE);
                }
            } else {
                View headlineView2 = nativeAdView.getHeadlineView();
                if (headlineView2 != null) {
                    headlineView2.setVisibility(View.VISIBLE);
                    ((MaterialTextView) headlineView2).setText(nativeAd.getHeadline());
                }
            }
            if (nativeAd.getBody() == null) {
                View bodyView = nativeAdView.getBodyView();
                if (bodyView != null) {
                    bodyView.setVisibility(View.GONE);
                }
            } else {
                View bodyView2 = nativeAdView.getBodyView();
                if (bodyView2 != null) {
                    bodyView2.setVisibility(View.VISIBLE);
                    ((MaterialTextView) bodyView2).setText(nativeAd.getBody());
                }
            }
            // The call-to-action view is shown only when adImpl.a.q() returns non-null, and a
            // RemoteException counts as null; the button text comes from a second call rather than
            // this value.
            ym adImpl = (ym) nativeAd;
            String buttonText = null;
            String callToAction;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                callToAction = adImpl.a.q();
            } catch (RemoteException e) {
                wr.e("", e);
                callToAction = null;
            }
            if (callToAction == null) {
                View callToActionView = nativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setVisibility(View.GONE);
                }
            } else {
                View callToActionView2 = nativeAdView.getCallToActionView();
                if (callToActionView2 != null) {
                    callToActionView2.setVisibility(View.VISIBLE);
                    TextView button = (MaterialButton) callToActionView2;
                    ym buttonAdImpl = (ym) nativeAd;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        buttonText = buttonAdImpl.a.q();
                    } catch (RemoteException e) {
                        wr.e("", e);
                    }
                    button.setText(buttonText);
                }
            }
            // With layoutType 2 and non-null media content, the icon view is not bound at all.
            if (layoutType != 2L || nativeAd.getMediaContent() == null) {
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                View iconView = nativeAdView.getIconView();
                if (iconView != null) {
                    // The icon comes from the ym object's c field; when it is null, both the icon
                    // and the card_icon view are hidden.
                    xm icon = ((ym) nativeAd).c;
                    if (icon == null) {
                        iconView.setVisibility(View.GONE);
                        ((MaterialCardView) nativeAdView.findViewById(R.id.card_icon)).setVisibility(View.GONE);
                    } else {
                        iconView.setVisibility(View.VISIBLE);
                        ((ShapeableImageView) iconView).setImageDrawable(icon.b);
                        ((MaterialCardView) nativeAdView.findViewById(R.id.card_icon)).setVisibility(View.VISIBLE);
                    }
                }
            }
            // Runs last, after every asset view is registered; any earlier exception skips it.
            nativeAdView.setNativeAd(nativeAd);
        } catch (Exception unused3) {
        }
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the activity's window, and a null window is ignored.
     * The null check on activity runs before the try, so a null activity throws instead of being
     * swallowed.
     */
    public static final void setKeepScreenOn(Activity activity, boolean keepOn) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Window window = activity.getWindow();
            if (window != null) {
                if (keepOn) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Opens the store listing for package id str through a market: URI. When nothing installed
     * handles it, this falls back to a fixed web address via openUrl. A null str throws inside the
     * try, and nothing happens.
     */
    public static final void openAppStore(LandingActivity landingActivity, String str) {
        try {
            Uri parse = Uri.parse("market://details?id=".concat(str));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(parse);
            // NO_HISTORY drops the opened screen from the history stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            if (intent.resolveActivity(landingActivity.getPackageManager()) != null) {
                landingActivity.startActivity(intent);
                return;
            }
            openUrl(landingActivity, "https://links.example/app");
        } catch (Exception unused) {
        }
    }

    /**
     * Limits handlers to BROWSABLE ones; if nothing resolves the call does nothing, and a null or
     * malformed str is swallowed.
     */
    public static final void openUrl(LauncherBaseActivity launcherBaseActivity, String str) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            if (intent.resolveActivity(launcherBaseActivity.getPackageManager()) != null) {
                launcherBaseActivity.startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a mailto URI with an encoded subject made of the feedback label and app name, and a
     * body with the version label and a suggestion prompt. Uri.encode escapes spaces and newlines
     * so the URI parses as one string. NEW_TASK starts the mail app in its own task, and nothing
     * happens when no mail app resolves.
     */
    public static final void sendFeedbackEmail(LandingActivity landingActivity) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            StringBuilder mailto = new StringBuilder("mailto:support@app.example?cc=&subject=");
            mailto.append(Uri.encode(landingActivity.getString(R.string.feedback) + ' ' + landingActivity.getString(R.string.app_name)));
            mailto.append("&body=");
            mailto.append(Uri.encode(landingActivity.getString(R.string.app_version) + " 6\n\n" + landingActivity.getString(R.string.enter_suggestion) + "\n\n"));
            intent.setData(Uri.parse(mailto.toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(landingActivity.getPackageManager()) != null) {
                landingActivity.startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }

    // Finds or starts the "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The method is synchronized on the class, so concurrent callers share one result. If the
        // search fails or the thread's context loader is still null, the next call tries again. It
        // reuses dynamiteThread when one was found.
        if (dynamiteClassLoader == null) {
            Thread thread = dynamiteThread;
            ClassLoader loader = null;
            if (thread == null) {
                ThreadGroup rootGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (rootGroup != null) {
                    // Locking on Void.class serializes this search with any other code that locks
                    // the same class object, so such searches cannot both create the group or
                    // thread.
                    synchronized (Void.class) {
                        try {
                            // The arrays are sized from activeCount estimates, enumerate fills at
                            // most that many slots, and the first name match wins.
                            int groupCount = rootGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            rootGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int index = 0; index < groupCount; index++) {
                                if ("dynamiteLoader".equals(groups[index].getName())) {
                                    loaderGroup = groups[index];
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(rootGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for (int index = 0; index < threadCount; index++) {
                                if ("GmsDynamite".equals(threads[index].getName())) {
                                    thread = threads[index];
                                    break;
                                }
                            }
                            if (thread == null) {
                                thread = new DynamiteLoaderThread(loaderGroup, "GmsDynamite");
                                // The thread starts with a null context loader, so until its own
                                // code sets one this method returns null and retries later.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            // A SecurityException leaves thread null, and dynamiteThread is then
                            // stored as null, so the next call searches again.
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                dynamiteThread = thread;
            }
            if (thread != null) {
                // dynamiteThread equals thread here, since it was either just assigned or was the
                // cached value.
                synchronized (thread) {
                    try {
                        loader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            dynamiteClassLoader = loader;
        }
        return dynamiteClassLoader;
    }
}
