/*
 * Shows one ad's details in a full-screen dialog. onCreate inflates a layout chosen by a decoded
 * name, strips the window frame, and looks up each child view by a runtime-resolved id. It then
 * sets up the WebView with WebClient and ChromeClient, fills the text templates from the AdInfo,
 * and attaches one listener object per control. Last, it starts one of three loads chosen by
 * actionType. bindAdData repeats the filling, wiring and load for another AdInfo and needs the
 * views onCreate found. The private constructor blocks direct creation from outside, so callers
 * use show or showDefault, which, like the lifecycle overrides and load helpers, hand their work
 * to JniLib1747902411.
 */
package com.ralsavex.sdk.ad.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralsavex.sdk.core.utils.IdentifierGetter;
import com.ralsavex.sdk.core.utils.WebViewUtils;
import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.ralsavex.sdk.others.model.AdInfo;
import com.fort.andJni.JniLib1747902411;

import java.util.Locale;

public final class AdDetailDialog extends AlertDialog {
    private static final String label = ByteCipher.decode(new byte[]{}, new byte[]{});
    private TextView headerText;
    private WebView webView;
    private View loadingView;
    private TextView counterText;
    private View backButton;
    private View closeButton;
    private View imageContainer;
    private View pictureView;
    private View playButton;
    private View actionButton;
    private View secondaryButton;
    private View detailButton;
    private View infoPanel;
    private TextView titleText;
    private TextView sizeText;
    private TextView descriptionText;
    private TextView footerText;
    private TextView leftButton;
    private TextView rightButton;
    private ImageView iconView;
    private ImageView bottomIconView;
    private boolean loading = false;
    private boolean loaded = false;
    private AdInfo adData;
    /**
     * Inflated in onCreate only while still null, so a view already assigned here is reused rather
     * than replaced.
     */
    private View contentView;
    /**
     * Starts true and is replaced by the constructor argument; onCreate uses it only to make
     * infoPanel VISIBLE or GONE.
     */
    private boolean showCloseButton = true;
    /**
     * Picks the load in onCreate and bindAdData: 0 opens the deep link, 1 the web URL, 2 the
     * action URL. The default -1, or any other value, loads nothing.
     */
    private int actionType = -1;
    private DialogInterface.OnClickListener dialogClickListener;
    /**
     * Package-visible so ProgressUpdater can set progress through ChromeClient.dialog; it stays
     * null until onCreate has looked it up.
     */
    ProgressBar progressBar;

    /**
     * The arguments are stored here and read only later in onCreate, so the ad and flags must be
     * set before the dialog is first shown.
     */
    private AdDetailDialog(final Activity activity, final AdInfo adData, final int actionType, final boolean showCloseButton) {
        super(activity);
        // Records the activity so getOwnerActivity returns it for the dialog's whole life.
        this.setOwnerActivity(activity);
        this.adData = adData;
        this.actionType = actionType;
        this.showCloseButton = showCloseButton;
    }

    // Scales a byte count by powers of 1024 and appends the matching unit.
    private static String formatFileSize(final long size) {
        final String[] units = { ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}) };
        // Sizes of 1 or less, including 0 and negative values, skip the logarithm, which gives
        // negative infinity at 0 and NaN below it. They return the plain number plus a decoded
        // suffix.
        if (size <= 1L) {
            return size + ByteCipher.decode(new byte[]{}, new byte[]{});
        }
        final double bytes = size;
        // The truncated base-1024 logarithm picks the unit index. 500 gives 0, and 2048 gives 1.1,
        // truncated to 1. Even Long.MAX_VALUE gives only 6, inside the nine-entry table.
        final int unitIndex = (int)(Math.log(bytes) / Math.log(1024.0));
        double scaled;
        // Below 1024 the index is 0, so the division is skipped and the raw count is kept. 1536
        // becomes 1536 / 1024 = 1.5 with units[1].
        if (size >= 1024L) {
            scaled = bytes / Math.pow(1024.0, unitIndex);
        }
        else {
            scaled = bytes;
        }
        // Locale.ENGLISH keeps the number formatting the same whatever the device's locale is.
        return String.format(Locale.ENGLISH, ByteCipher.decode(new byte[]{}, new byte[]{}), scaled, units[unitIndex]);
    }

    private void setDialogClickListener(final DialogInterface.OnClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected final void onCreate(final Bundle bundle) {
        // The base AlertDialog setup must run before the content view and window settings below
        // replace its defaults.
        super.onCreate(bundle);
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(this.getContext()).inflate(IdentifierGetter.getLayoutIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})), null);
        }
        // findViewById below is called on contentView itself, so the lookups work even though the
        // view is attached here.
        this.setContentView(this.contentView);
        this.setCanceledOnTouchOutside(true);
        // Padding removed, a transparent background and MATCH_PARENT in both directions make the
        // layout fill the screen instead of sitting in AlertDialog's inset frame.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Each id comes from IdentifierGetter for a decoded name. If no child has that id,
        // findViewById returns null, and the setText and setOnClickListener calls below then throw
        // NullPointerException.
        this.headerText = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.webView = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.loadingView = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.progressBar = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.counterText = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.backButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.closeButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.imageContainer = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.pictureView = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.playButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.actionButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.secondaryButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.detailButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.iconView = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.bottomIconView = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        (this.infoPanel = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})))).setVisibility(this.showCloseButton ? View.VISIBLE : View.GONE);
        this.titleText = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.sizeText = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.descriptionText = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.footerText = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.leftButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        this.rightButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(this.getContext(), ByteCipher.decode(new byte[]{}, new byte[]{})));
        // WebViewUtils settings are applied first, and the clients are installed before any URL is
        // loaded by the actionType branch at the end.
        WebViewUtils.configure(webView);
        // The software layer type turns off hardware acceleration for this WebView only.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // WebClient gets both the dialog and this WebView, while ChromeClient needs only the
        // dialog to reach progressBar.
        webView.setWebViewClient(new WebClient(this, webView));
        webView.setWebChromeClient(new ChromeClient(this));
        // The text each TextView already holds is used as a format template. TextUtils.isEmpty is
        // true for null and "", so a missing title yields "" instead of the word null; for
        // example, "Title: %s" becomes "Title: ".
        this.titleText.setText(String.format(this.titleText.getText().toString(), TextUtils.isEmpty(adData.title) ? "" : adData.title));
        // The size is not null-checked because it is a long. For example, 2048 formats as 2.0 with
        // the second unit.
        this.sizeText.setText(String.format(this.sizeText.getText().toString(), formatFileSize(adData.size)));
        this.descriptionText.setText(String.format(this.descriptionText.getText().toString(), TextUtils.isEmpty(adData.description) ? "" : adData.description));
        this.footerText.setText(String.format(this.footerText.getText().toString(), TextUtils.isEmpty(adData.footer) ? "" : adData.footer));
        // Each listener is a new object bound to this dialog; the action, secondary and detail
        // listeners also carry adData for their clicks.
        this.actionButton.setOnClickListener(new ActionClickListener(this, adData));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.secondaryButton.setOnClickListener(new SecondaryClickListener(this, adData));
        this.leftButton.setOnClickListener(new ReplayClickListener(this));
        this.detailButton.setOnClickListener(new DetailClickListener(this, adData));
        this.rightButton.setOnClickListener(new ExitClickListener(this));
        this.infoPanel.setOnClickListener(new RetryClickListener(this));
        this.closeButton.setOnClickListener(new DismissClickListener(this));
        // The load runs at the end of onCreate, after the clients and listeners exist, so page
        // callbacks can reach a fully set-up dialog.
        if (actionType == 0) {
            this.openDeepLink(adData.getDeepLink());
        }
        else if (actionType == 1) {
            this.openWebPage(adData.getWebUrl());
        }
        else if (actionType == 2) {
            this.handleUrlAction(adData.actionUrl);
        }
    }

    /**
     * Redoes the text filling, listener wiring and load for a different AdInfo. It relies on the
     * fields set by onCreate and throws NullPointerException if called before it.
     */
    private void bindAdData(final AdInfo adInfo) {
        String text = titleText.getText().toString();
        String value;
        if (TextUtils.isEmpty(adInfo.title)) {
            value = "";
        }
        else {
            value = adInfo.title;
        }
        titleText.setText(String.format(text, value));
        text = sizeText.getText().toString();
        final long size = adInfo.size;
        final String[] units = { ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}), ByteCipher.decode(new byte[]{}, new byte[]{}) };
        String format;
        // This is the same size formatting as formatFileSize, written out inline. A value of 1 or
        // less skips the logarithm, and 2048 becomes 2.0 with units[1].
        if (size <= 1L) {
            format = size + ByteCipher.decode(new byte[]{}, new byte[]{});
        }
        else {
            final double bytes = size;
            final int unitIndex = (int)(Math.log(bytes) / Math.log(1024.0));
            double scaled;
            if (size >= 1024L) {
                scaled = bytes / Math.pow(1024.0, unitIndex);
            }
            else {
                scaled = bytes;
            }
            format = String.format(Locale.ENGLISH, ByteCipher.decode(new byte[]{}, new byte[]{}), scaled, units[unitIndex]);
        }
        sizeText.setText(String.format(text, format));
        String pattern = descriptionText.getText().toString();
        if (TextUtils.isEmpty(adInfo.description)) {
            text = "";
        }
        else {
            text = adInfo.description;
        }
        descriptionText.setText(String.format(pattern, text));
        pattern = footerText.getText().toString();
        if (TextUtils.isEmpty(adInfo.footer)) {
            text = "";
        }
        else {
            text = adInfo.footer;
        }
        footerText.setText(String.format(pattern, text));
        // New listeners replace the ones set in onCreate, so later clicks refer to adInfo instead
        // of the ad the dialog was built with.
        this.actionButton.setOnClickListener(new ActionClickListener(this, adInfo));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.secondaryButton.setOnClickListener(new SecondaryClickListener(this, adInfo));
        this.leftButton.setOnClickListener(new ReplayClickListener(this));
        this.detailButton.setOnClickListener(new DetailClickListener(this, adInfo));
        this.rightButton.setOnClickListener(new ExitClickListener(this));
        this.infoPanel.setOnClickListener(new RetryClickListener(this));
        this.closeButton.setOnClickListener(new DismissClickListener(this));
        // The same actionType dispatch as in onCreate, now using the URLs of adInfo.
        if (actionType == 0) {
            this.openDeepLink(adInfo.getDeepLink());
        }
        else if (actionType == 1) {
            this.openWebPage(adInfo.getWebUrl());
        }
        else if (actionType == 2) {
            this.handleUrlAction(adInfo.actionUrl);
        }
    }

    /**
     * Like the load helpers below, this passes its argument and its own fixed integer to
     * JniLib1747902411.cV and returns nothing.
     */
    private void notifyState(final int state) {
        JniLib1747902411.cV(this, state, 2570);
    }

    private void notifyView(final View view) {
        JniLib1747902411.cV(this, view, 2571);
    }

    private void notifyWebView(final WebView webView) {
        JniLib1747902411.cV(this, webView, 2572);
    }

    /**
     * Used for actionType 2 with adData.actionUrl; openWebPage serves type 1 and openDeepLink
     * serves type 0.
     */
    private void handleUrlAction(final String url) {
        JniLib1747902411.cV(this, url, 2573);
    }

    private void openWebPage(final String url) {
        JniLib1747902411.cV(this, url, 2576);
    }

    private void openDeepLink(final String url) {
        JniLib1747902411.cV(this, url, 2577);
    }

    /**
     * These overrides replace the AlertDialog defaults with a JniLib1747902411.cV call, and their
     * Java bodies do not call super.
     */
    @Override
    public final void onBackPressed() {
        JniLib1747902411.cV(this, 2567);
    }

    @Override
    public final void onDetachedFromWindow() {
        JniLib1747902411.cV(this, 2568);
    }

    @Override
    protected final void onStart() {
        JniLib1747902411.cV(this, 2569);
    }

    /**
     * Takes the same values as the private constructor plus a click listener and returns the
     * boolean from JniLib1747902411.cZ.
     */
    public static boolean show(final Activity activity, final AdInfo adInfo, final int actionType, final boolean showCloseButton, final DialogInterface.OnClickListener listener) {
        return JniLib1747902411.cZ(activity, adInfo, actionType, showCloseButton, listener, 2574);
    }

    /**
     * Takes no action type or close-button flag, only the activity, ad and listener, and also
     * returns the JniLib1747902411.cZ result.
     */
    public static boolean showDefault(final Activity activity, final AdInfo adInfo, final DialogInterface.OnClickListener listener) {
        return JniLib1747902411.cZ(activity, adInfo, listener, 2575);
    }
}
