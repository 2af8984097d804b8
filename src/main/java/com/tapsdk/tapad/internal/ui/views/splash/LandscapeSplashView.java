/*
 * Shows a landscape splash ad and wires its controls once the view is attached. config must run
 * before attachment, because the posted setup reads the adInfo and listener it stores. That setup
 * builds a SplashPresenter around a LandscapeSplashListener, sends it an InitAction, reports view
 * monitors, loads images and binds the skip, button and ad-area clicks. Detaching sends a
 * DetachAction to the same presenter. The static accessors hand the countdown text, presenter and
 * listener to other code that holds the view.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.d.AdConfigRepository;
import com.tapsdk.tapad.internal.DetachAction;
import com.tapsdk.tapad.internal.SplashPresenter;
import com.tapsdk.tapad.internal.download.engine.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.weldador.hcx.R;

/**
 * The landscape splash ad: the landscape twin of PortraitSplashView, driven by a SplashPresenter
 * through LandscapeSplashListener.
 */
public class LandscapeSplashView extends RelativeLayout {

    /**
     * Null until the posted setup runs, and replaced on each attachment.
     */
    SplashPresenter splashPresenter;
    private final ImageView backgroundImageView;
    private final ImageView coverImageView;
    private final TextView countDownTextView;
    private AdInfo adInfo;
    private TapSplashAd.AdInteractionListener adInteractionListener;

    public LandscapeSplashView(Context context) {
        this(context, null);
    }

    public LandscapeSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tapad_view_landscape_splash, this);
        backgroundImageView = findViewById(R.id.tapad_splash_background);
        coverImageView = findViewById(R.id.tapad_splash_cover);
        countDownTextView = findViewById(R.id.tapad_splash_countdown);
    }

    public void config(AdInfo adInfo, TapSplashAd.AdInteractionListener adInteractionListener) {
        this.adInfo = adInfo;
        this.adInteractionListener = adInteractionListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting moves setup to a later turn of the UI thread's message queue instead of running
        // it inside the attach callback.
        coverImageView.post(new Runnable() {
            @Override
            public void run() {
                // The view may be removed between the post and the run; without this check a
                // detached view would still get a presenter and report its view monitors.
                if (!isAttachedToWindow()) {
                    return;
                }
                splashPresenter = new SplashPresenter(new LandscapeSplashListener(LandscapeSplashView.this));
                splashPresenter.dispatch(new SplashPresenter.InitAction(adInfo));
                // Each attachment reports the view monitor URLs again.
                Tracker.getInstance().track(adInfo.viewMonitorUrls);
                // Needs materialInfo with at least one image; only the first is shown.
                Glide.with(getContext()).load(adInfo.materialInfo.imageInfoList.get(0).imageUrl).into(coverImageView);
                countDownTextView.setTextAppearance(getContext(), R.style.TapAdSplashCountdown);
                findViewById(R.id.tapad_splash_skip).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the view runs onDetachedFromWindow at once, so the presenter
                        // gets its DetachAction before onAdSkip reaches the listener.
                        dismissSplash(LandscapeSplashView.this);
                        if (adInteractionListener != null) {
                            adInteractionListener.onAdSkip();
                        }
                    }
                });
                ((TextView) findViewById(R.id.tapad_splash_button_text)).setText(
                        TextUtils.isEmpty(adInfo.btnName) ? getResources().getString(R.string.tapad_splash_button) : adInfo.btnName);
                // Only the button reports clickMonitorUrls; a tap elsewhere on the ad area runs
                // viewInteractionInfo without them.
                findViewById(R.id.tapad_splash_button_frame).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.getInstance().track(adInfo.clickMonitorUrls);
                        interact(adInfo.btnInteractionInfo);
                    }
                });
                findViewById(R.id.tapad_splash_ad_area).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        interact(adInfo.viewInteractionInfo);
                    }
                });
                // The logo image shows only when logoStatus is exactly 1.
                findViewById(R.id.tapad_splash_logo_image).setVisibility(adInfo.logoInfo.logoStatus != 1 ? GONE : VISIBLE);
                // The title is used only at one to four characters: "AD" stays, while an empty or
                // nine-character title falls back to the default logo string.
                String logoTitle = adInfo.logoInfo.logoTitle;
                ((TextView) findViewById(R.id.tapad_splash_logo_text)).setText(logoTitle != null && logoTitle.length() > 0 && logoTitle.length() < 5
                        ? logoTitle : getResources().getString(R.string.tapad_splash_ad_logo));
                // The background is loaded only when a configuration exists and its horizontal
                // default image URL is non-empty; otherwise the layout's own background stays.
                AdConfiguration configuration = AdConfigRepository.getInstance().getConfiguration();
                if (configuration != null && !TextUtils.isEmpty(configuration.defaultImages.horizontalDefaultImageInfo.imageUrl)) {
                    Glide.with(getContext()).load(configuration.defaultImages.horizontalDefaultImageInfo.imageUrl).into(backgroundImageView);
                }
            }
        });
    }

    /**
     * A missing interaction does nothing; otherwise the context is cast to Activity, so the view
     * must be created with an Activity context.
     */
    private void interact(InteractionInfo interactionInfo) {
        if (interactionInfo != null) {
            ActionDispatcher.handleInteraction((Activity) getContext(), interactionInfo);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Skipped when detachment comes before the posted setup has created a presenter.
        if (splashPresenter != null) {
            splashPresenter.dispatch(new DetachAction());
        }
    }

    public static TextView findCountdownText(LandscapeSplashView view) {
        return view.countDownTextView;
    }

    public static SplashPresenter findPresenter(LandscapeSplashView view) {
        return view.splashPresenter;
    }

    /**
     * Does nothing when the view has no parent, so a repeated skip raises no error.
     */
    public static void dismissSplash(LandscapeSplashView view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static TapSplashAd.AdInteractionListener findListener(LandscapeSplashView view) {
        return view.adInteractionListener;
    }
}
