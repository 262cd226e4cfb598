/*
 * Paywall screen that offers a subscription and a one-time purchase over a background video and a
 * Lottie animation. onViewCreated fills price and trial text from BillingManager and wires both
 * purchase buttons to it, each carrying the utm set by newInstance. It also observes the VIP-type
 * LiveData so the host activity closes once setup reports the user as non-free. Lifecycle
 * callbacks start, resume, pause and stop the video in step with the fragment, and onDestroy also
 * cancels the animation and disposes the disposable container.
 */
package com.quaronia.accurate.weather.ui.billing;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.FragmentBillingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.widget.ScalableTextureView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.Locale;

public class BillingFragment extends Fragment {
    private FragmentBillingBinding binding;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by newInstance and forwarded unchanged to both purchase calls.
     */
    private String utm;

    /**
     * The emitted value is ignored, and the VIP type is re-read from AppSettings. The activity
     * finishes when App.isReady is false or that type is not 0; for example, a stored type of 1
     * closes the screen.
     */
    private void onSubscriptionChanged(Integer vipType) {
        if (!App.isReady || AppSettings.getVipType(getContext()) != 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void startSubscription(View view) {
        // Both purchase handlers pass the host activity and utm to the BillingManager singleton
        // and do nothing else.
        BillingManager.getInstance().purchaseSubscription(getActivity(), utm);
    }

    private void startOneTimePurchase(View view) {
        BillingManager.getInstance().purchaseLifetime(getActivity(), utm);
    }

    private void openTerms(View view) {
        // The terms and privacy links each open a URL produced by StringLookup through
        // AppUtils.openUrl.
        AppUtils.openUrl(getContext(), StringLookup.decode("", ""));
    }

    private void openPrivacy(View view) {
        AppUtils.openUrl(getContext(), StringLookup.decode("", ""));
    }

    /**
     * utm is stored on the instance directly rather than in an arguments Bundle.
     */
    public static BillingFragment newInstance(String utm) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = utm;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null-checked because onDestroy can run even if no view was ever inflated.
        if (binding != null) {
            binding.videoTopWeather.stop();
            binding.lottieView.cancelAnimation();
        }
        // The container is disposed only once; the isDisposed check skips a second dispose.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // The video follows the lifecycle pairs: started in onStart, resumed in onResume,
            // paused in onPause and stopped in onStop.
            binding.videoTopWeather.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.videoTopWeather.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (binding != null) {
            binding.videoTopWeather.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) {
            binding.videoTopWeather.stop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is installed only when the host is an AppCompatActivity, since only that
        // class offers setSupportActionBar.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        // The observer is bound to this fragment's lifecycle, and each emitted VIP type calls
        // onSubscriptionChanged.
        AppSettings.getInstance().vipTypeLive().observe(this, this::onSubscriptionChanged);

        int remainingDays = BillingManager.getInstance().getRemainingDays();
        // With days left, for example 3, the yearly line shows the subscription price in the
        // cancel format, and the try-free line shows 3 through try_free_format. With 0 or fewer
        // days, the yearly line shows cancel_anytime and the try-free line carries the price
        // instead.
        if (remainingDays > 0) {
            binding.tvYearlyPrice.setText(String.format(Locale.getDefault(), getString(R.string.price_year_cancel_format), BillingManager.getInstance().getSubscriptionPriceText()));
            binding.tvTryFree.setText(String.format(Locale.getDefault(), getString(R.string.try_free_format), remainingDays));
        } else {
            binding.tvYearlyPrice.setText(getString(R.string.cancel_anytime));
            binding.tvTryFree.setText(String.format(Locale.getDefault(), getString(R.string.price_year_format), BillingManager.getInstance().getSubscriptionPriceText()));
        }
        binding.tvForeverPrice.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_format), BillingManager.getInstance().getLifetimePriceText()));

        binding.tvHourForecast.setText(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), 168));
        binding.tvDailyForecast.setText(String.format(Locale.getDefault(), getString(R.string.daily_forecast_format), 45));

        binding.btnSubscription.setOnClickListener(this::startSubscription);
        binding.btnOneTimePurchase.setOnClickListener(this::startOneTimePurchase);

        // The template receives six strings in order, and the second one embeds remainingDays even
        // when it is 0. The combined result is then parsed as HTML.
        String subTipTemplate = StringLookup.decode("", "");
        String subTips = String.format(Locale.getDefault(), subTipTemplate,
                getString(R.string.subscription_tips_1),
                String.format(Locale.getDefault(), getString(R.string.subscription_tips_2), remainingDays),
                getString(R.string.subscription_tips_3),
                getString(R.string.subscription_tips_4),
                getString(R.string.subscription_tips_5),
                getString(R.string.subscription_tips_6)
        );

        binding.tvSubscriptionTips.setText(Html.fromHtml(subTips));

        binding.tvPrivacy.setPaintFlags(9);
        binding.tvTerms.setPaintFlags(9);

        binding.tvPrivacy.setOnClickListener(this::openPrivacy);
        binding.tvTerms.setOnClickListener(this::openTerms);

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int ox, int oy) {
                // The blur layer fades in over the first 200 dp of scroll, and the video fades out
                // but never drops below 0.2. At density 2, 200 dp is 400 px, so a scroll of y=200
                // gives alpha 0.5: the blur is set to 0.5 and the video to max(0.2, 0.5) = 0.5. At
                // y=400, the blur is 1 and the video is 0.2.
                float alpha = (float) y / AppUtils.dpToPx(getContext(), 200.0F);

                binding.lyBgBlur.setAlpha(alpha);
                binding.videoTopWeather.setAlpha(Math.max(0.2f, 1 - alpha));
            }
        });

        // These lines give the view the video's content size, 720 wide by 560 high, so CENTER_CROP
        // can compute how to scale and crop it.
        binding.videoTopWeather.setContentHeight(560);
        binding.videoTopWeather.setContentWidth(720);
        binding.videoTopWeather.setScaleType(ScalableTextureView.ScaleType.CENTER_CROP);

        // setRawData can throw IOException. If it does, the stack trace is printed, start is
        // skipped, and the rest of the screen still appears.
        try {
            binding.videoTopWeather.setRawData(R.raw.pro_bg_video);
            binding.videoTopWeather.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.lottieView.playAnimation();
    }
}
