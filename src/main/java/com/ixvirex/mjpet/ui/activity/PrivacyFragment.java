/*
 * Shows the privacy consent text on the splash screen, with its two agreement titles colored and
 * tappable and its notice heading enlarged, and offers exit and continue buttons. onCreateView
 * finds each marker text by its last occurrence, applies spans over exactly that marker's
 * character count, and wires the buttons. Exit finishes the host activity. Continue records the
 * policy state, asks the host to open the main screen, and then schedules SDK initialization with
 * a delay. The fragment must be hosted by SplashActivity, because both buttons cast the activity
 * to it.
 */
package com.ixvirex.mjpet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.databinding.FragmentPrivacyDroiBinding;
import com.ixvirex.mjpet.ui.view.DebouncedClickListener;
import com.ixvirex.mjpet.utils.LaunchStateManager;
import com.ixvirex.mjpet.utils.taskscheduler.TaskScheduler;
import com.rlxs.android.reader.R;

public class PrivacyFragment extends Fragment {

    private FragmentPrivacyDroiBinding binding;
    /**
     * Color used for the two agreement titles.
     */
    private String highlightColor = "#FE373C";


    /**
     * 调度初始化SDK任务
     */
    private void scheduleAppInit(Context context) {
        // SDK任务调度
        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                // Any exception from SDK initialization is printed and swallowed, so it does not
                // escape the scheduled task, which TaskScheduler receives with a delay argument of
                // 500.
                try {
                    MyApplication.initSdks(MyApplication.getInstance(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPrivacyDroiBinding.inflate(inflater);
        String content = getString(R.string.privacy_content);

        SpannableString ssb = new SpannableString(content);
        int idx = 0;
        // The span end adds the marker's length: 《用户服务协议》 is 8 characters, so a marker found at
        // index 40 covers 40 to 48. Text without the marker gives -1 and is left plain, and
        // changing a marker means changing its length here too.
        idx = content.lastIndexOf("《用户服务协议》");
        if (idx >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(highlightColor));
            ssb.setSpan(colorSpan, idx, idx + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Tapping the title opens TermsActivity, and the link keeps the highlight color with
            // no underline.
            ssb.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(getActivity(), TermsActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {

                            ds.setUnderlineText(false);    //去掉下划线

                        }
                    }, idx, idx + 8,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        idx = content.lastIndexOf("《隐私政策》");
        if (idx >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(highlightColor));
            ssb.setSpan(colorSpan, idx, idx + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Applies the same treatment to 《隐私政策》, which is 6 characters long and opens
            // PrivacyPolicyActivity.
            ssb.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {

                            ds.setUnderlineText(false);    //去掉下划线

                        }
                    }, idx, idx + 6,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        // Draws the notice heading, 7 characters including the colon, in black at size 18, where
        // true makes the size dip rather than pixels.
        idx = content.lastIndexOf("请您特别注意:");
        if (idx >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
            ssb.setSpan(colorSpan, idx, idx + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            final int sp = 18;
            ssb.setSpan(
                    new AbsoluteSizeSpan(sp, true), idx, idx + 7,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        binding.tvContent.setText(ssb);
        // A transparent highlight hides the tap highlight on the links, and LinkMovementMethod is
        // what lets the ClickableSpans receive taps.
        binding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setScrollbarFadingEnabled(false);

        binding.btnExit.setOnClickListener((view) -> {
            // The cast throws ClassCastException if the host is not a SplashActivity, and a
            // detached fragment gets null and does nothing.
            SplashActivity splashActivity = (SplashActivity) getActivity();
            if (splashActivity != null) {
                splashActivity.finish();
            }
        });
        binding.btnNext.setOnClickListener(new DebouncedClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                // The application context is taken before navigating away, and the policy state is
                // stored with it.
                Context context = getContext().getApplicationContext();
                LaunchStateManager.getInstance().setPolicyShowType(context, 0);
                SplashActivity splashActivity = (SplashActivity) getActivity();
                if (splashActivity != null) {
                    splashActivity.goToMainActivity();
                }
                //延迟初始化
                scheduleAppInit(context);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
