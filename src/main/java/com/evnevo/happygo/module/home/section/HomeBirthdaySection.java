/*
 * Shows a crown and a gift box on the home screen when the month in the member's birthday matches
 * the current month, and swaps the closed and opened gift icons using the registered flag from
 * BirthdayGiftViewModel. The host calls checkBirthdayCrown, which sets isBirthdayToday, puts the
 * icons in their closed state and asks the ViewModel to load the registered flag. The observer set
 * up in bind receives that flag, stores it in birthdayGiftClaimed and redraws the icons.
 * onSupportVisible reloads the flag whenever the section becomes visible during the birthday
 * month.
 */
package com.evnevo.happygo.module.home.section;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.viewModel.BirthdayGiftViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Birthday section: crown visibility, birthday gift icons with the registered state from
 * {@link com.evnevo.happygo.viewModel.BirthdayGiftViewModel}, and navigation to the birthday {@code TaskFragment}.
 */
public class HomeBirthdaySection implements HomeSection {

    private final HomeSectionHost host;
    private final com.evnevo.happygo.viewModel.BirthdayGiftViewModel birthdayGiftViewModel;

    private final ImageView ivBirthdayCrown;
    private final FrameLayout flBirthdayGift;
    private final View tvBirthdayGiftDot;
    private final ImageView ivBirthdayGift;
    private final ImageView ivBirthdayGiftOpened;

    /**
     * Set only by checkBirthdayCrown, so until that method runs it stays false and
     * onSupportVisible loads nothing.
     */
    private boolean isBirthdayToday = false;
    /**
     * Holds the last non-null registered value and is reset to false on each birthday check, so
     * the gift shows closed until the ViewModel answers.
     */
    private boolean birthdayGiftClaimed = false;

    public HomeBirthdaySection(@NonNull View root,
                               @NonNull HomeSectionHost host,
                               @NonNull com.evnevo.happygo.viewModel.BirthdayGiftViewModel birthdayGiftViewModel) {
        this.host = host;
        this.birthdayGiftViewModel = birthdayGiftViewModel;

        ivBirthdayCrown = root.findViewById(R.id.iv_birthday_crown);
        flBirthdayGift = root.findViewById(R.id.fl_birthday_gift);
        tvBirthdayGiftDot = root.findViewById(R.id.tv_birthday_gift_dot);
        ivBirthdayGift = root.findViewById(R.id.iv_birthday_gift);
        ivBirthdayGiftOpened = root.findViewById(R.id.iv_birthday_gift_opened);

        // The frame is GONE outside the birthday month, so this tap, which records an event and
        // opens TaskFragment with argument 10, can only happen when the gift is shown.
        flBirthdayGift.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(host.baseActivity())
                    .saveRecorder("OTH_MA_2_BirthdayGame", "Main_Notication", "");
            host.startFragment(TaskFragment.newInstance(10));
        });
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        birthdayGiftViewModel.getRegistered().observe(owner, registered -> {
            // A null value leaves both the stored claimed state and the icons as they were.
            if (registered == null) {
                return;
            }
            birthdayGiftClaimed = registered;
            updateBirthdayGiftIcons();
        });

        birthdayGiftViewModel.getRegisteredError().observe(owner, event -> {
            String errorMessage = event.getContentIfNotHandled();
            if (errorMessage == null) {
                return;
            }
            CommonUtil.showFailedDialog(host.baseActivity(), errorMessage, host.failedDialogFragmentManager());
        });
    }

    @Override
    public void onSupportVisible() {
        // Outside the birthday month nothing is reloaded, and the gift stays hidden.
        if (isBirthdayToday) {
            birthdayGiftViewModel.loadRegistered();
        }
    }

    /**
     * Shows the crown and the gift when the month of the birthday (yyyyMMdd) is the current month.
     */
    public void checkBirthdayCrown(long memberBirthday) {
        isBirthdayToday = false;

        // A zero birthday, or one with fewer than 8 digits, leaves isBirthdayToday false, which
        // hides the crown and the gift below.
        if (memberBirthday != 0) {
            String birthdayStr = String.valueOf(memberBirthday);

            if (birthdayStr.length() >= 8) {
                // Characters 4 to 6 of a yyyyMMdd value are the month: 19900315 gives "03", and
                // this equals the formatted current month in March.
                String birthMonth = birthdayStr.substring(4, 6);
                String currentMonth = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date());

                isBirthdayToday = birthMonth.equals(currentMonth);
            }
        }

        if (ivBirthdayCrown != null) {
            ivBirthdayCrown.setVisibility(isBirthdayToday ? View.VISIBLE : View.GONE);
        }

        // The crown has already been updated at this point; the gift part needs both of these
        // views and is skipped when either one is missing.
        if (ivBirthdayGift == null || flBirthdayGift == null) {
            return;
        }

        flBirthdayGift.setVisibility(isBirthdayToday ? View.VISIBLE : View.GONE);
        // Clears any claimed state from an earlier check so the closed icon and dot show until
        // loadRegistered reports back through the observer in bind.
        birthdayGiftClaimed = false;

        if (isBirthdayToday) {
            Glide.with(host.baseActivity())
                    .load(R.drawable.ic_item_birthday_gift_closed)
                    .into(ivBirthdayGift);

            ivBirthdayGift.setVisibility(View.VISIBLE);
            if (ivBirthdayGiftOpened != null) {
                ivBirthdayGiftOpened.setVisibility(View.GONE);
            }
            if (tvBirthdayGiftDot != null) {
                tvBirthdayGiftDot.setVisibility(View.VISIBLE);
            }

            birthdayGiftViewModel.loadRegistered();
        }
    }

    public boolean isBirthdayToday() {
        return isBirthdayToday;
    }

    /**
     * A claimed gift shows the opened icon and hides the closed icon and the dot; an unclaimed
     * gift shows the reverse. Nothing changes, not even the dot, if either image view is missing.
     */
    private void updateBirthdayGiftIcons() {
        if (ivBirthdayGift == null || ivBirthdayGiftOpened == null) {
            return;
        }

        ivBirthdayGift.setVisibility(birthdayGiftClaimed ? View.GONE : View.VISIBLE);
        ivBirthdayGiftOpened.setVisibility(birthdayGiftClaimed ? View.VISIBLE : View.GONE);

        if (tvBirthdayGiftDot != null) {
            tvBirthdayGiftDot.setVisibility(birthdayGiftClaimed ? View.GONE : View.VISIBLE);
        }
    }
}
