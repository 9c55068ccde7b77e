/*
 * Home screen with a banner ad and a set of feature buttons, seven of which are gated behind a
 * rewarded video. Tapping a gated button stores that feature's number (1 to 7) in a preferences
 * file. If the feature was unlocked less than 604800000 / 10 ms ago, the button opens it directly;
 * otherwise it shows the rewarded ad, polling with a countdown timer while the ad loads. When the
 * ad reports a reward, GiveRewards stamps the current time for the stored feature and marks a
 * confirmation dialog as pending, and that dialog's Ok button opens the feature. The stamps, the
 * pending feature and the pending confirmation all live in one preferences file that onCreate
 * reads back, so a confirmation left open is shown again the next time the activity is created.
 */
package advertising.vimucreationadvertising.android.manager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Calendar;

/**
 * Acts as its own rewarded-video listener; the callbacks below reset the per-button show flags and
 * hand a reward to GiveRewards.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener
{
    /**
     * Only mAd1 is created and loaded in onCreate, and every one of the seven gated buttons shows
     * mAd1.
     */
    private RewardedVideoAd mAd1, mAd2, mAd3, mAd4, mAd5, mAd6, mAd7;
    private int Rewarded = 0;
    /**
     * One flag per gated button (1 quotations, 2 work schedule, 3 invoices, 4 business letters, 5
     * clients, 6 labour, 7 notes). It stops that button's countdown timer from calling show()
     * again once the ad has been shown. Every ad callback that ends or rewards a showing clears
     * all seven flags.
     */
    private boolean adShown1 = false, adShown2 = false, adShown3 = false, adShown4 = false, adShown5 = false, adShown6 = false, adShown7 = false;
    private int OnceShown = 1;
    /**
     * Read from the settings preferences in onCreate; 1 shows the work schedule row and 2 hides
     * it.
     */
    private int BusinessTypeValue;
    /**
     * Stored as 1000 when the user ticks the checkbox in InformerDialog; any non-zero value
     * suppresses that dialog for good.
     */
    private int DoNotShow;
    /**
     * Default returned for a timestamp that has never been written. The click handlers treat a
     * stamp equal to it as "never unlocked", so the ad path is taken.
     */
    private long universalTimeStamperConstant = 0;
    /**
     * Epoch-millisecond times at which each gated feature was last unlocked by a reward; each
     * click handler refreshes them from preferences.
     */
    private long QuotationsTimeStamp,
            InvoicesTimeStamp,
            BusinessLettersTimeStamp,
            EmployeeManagementTimeStamp,
            NotesTimeStamp,
            WorkScheduleTimeStamp,
            ClientsTimeStamp;
    /**
     * The first handle holds every stamp, flag and pending value used by the gate; the second is
     * read only for the business type.
     */
    SharedPreferences TimeStamperPreferenceForFeaturePermission, settingsPreference;
    /**
     * Preference file name and keys in it: seven timestamp keys, the don't-show flag, the feature
     * waiting for a reward, the informer-shown marker, and the key that holds which feature's
     * confirmation dialog is still pending.
     */
    private String preferenceNameTime = "time_stamping_shared_preference_name",
            quoteStampString = "quotations_time_stamp",
            invoiceStampString = "invoices_time_stamp",
            businessStampString = "business_time_stamp",
            employeeStampString = "employee_management_time_stamp",
            notesStampString = "notes_time_stamp",
            workStampString = "work_schedule_time_stamp",
            clientStampString = "clients_time_stamp",
            dontShowString = "dont_show_this_dialog_again",
            activatedItemString = "activated_activated_activated_item_string",
            InformerControllerString = "informer_controller_jack",
            showWhatInformer = "bhfbhrhvfhvfhbjvhbfhbvhbfjvbjbvbgjvbjgvbfhbduvvxvyeu648415445451sxfhsrufburbubfbur5465437#%#^%#$";
    /**
     * activatedItem is the feature waiting for a reward (0 = none), controller is 10 once
     * InformerDialog has been shown and 0 after back is pressed, and ShowWhatWhat is the pending
     * confirmation (0 = none).
     */
    private int activatedItem, controller, ShowWhatWhat;

    /**
     * Reads all gate state before wiring any button. The rewarded ad is created last, and that is
     * enough, because click handlers run only after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Banner ad at the top of the screen, loaded with a default request; it is independent of
        // the rewarded-video gate.
        AdView mAdView1 = findViewById(R.id.banner1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // Loads every feature's unlock time. A missing key yields universalTimeStamperConstant,
        // which later counts as locked.
        TimeStamperPreferenceForFeaturePermission = getSharedPreferences(preferenceNameTime, Context.MODE_PRIVATE);
        QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
        InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
        BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
        EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
        NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
        WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
        ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);
        // The flag and pending-state integers share the same preference file as the timestamps, so
        // one editor can update a stamp and its related flags together, as GiveRewards does.
        DoNotShow = TimeStamperPreferenceForFeaturePermission.getInt(dontShowString, 0);
        activatedItem = TimeStamperPreferenceForFeaturePermission.getInt(activatedItemString, 0);
        controller = TimeStamperPreferenceForFeaturePermission.getInt(InformerControllerString, 0);
        ShowWhatWhat = TimeStamperPreferenceForFeaturePermission.getInt(showWhatInformer, 0);


        // A non-zero value means a reward was granted but its confirmation dialog was never
        // answered with Ok. Re-showing it here lets the user still reach the feature. Values
        // outside 1 to 7 show nothing.
        if (ShowWhatWhat == 1)
        {
            informerDialogDialog(1);
        }

        if (ShowWhatWhat == 2)
        {
            informerDialogDialog(2);
        }

        if (ShowWhatWhat == 3)
        {
            informerDialogDialog(3);
        }

        if (ShowWhatWhat == 4)
        {
            informerDialogDialog(4);
        }

        if (ShowWhatWhat == 5)
        {
            informerDialogDialog(5);
        }

        if (ShowWhatWhat == 6)
        {
            informerDialogDialog(6);
        }

        if (ShowWhatWhat == 7)
        {
            informerDialogDialog(7);
        }


        // Default 1 when never set. Values other than 1 or 2 leave the row at whatever visibility
        // the layout gives it.
        settingsPreference = getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
        BusinessTypeValue = settingsPreference.getInt("service_or_retail", 1);

        LinearLayout hider = findViewById(R.id.work_schedule_switching_layout);

        if (BusinessTypeValue == 2)
        {
            hider.setVisibility(View.GONE);
        }

        if (BusinessTypeValue == 1)
        {
            hider.setVisibility(View.VISIBLE);
        }

        // Seven of these views are gated buttons; profile, emails and help open their screens
        // directly.
        final TextView profileAndSettings = findViewById(R.id.profile_activity_text_view);
        final TextView notes = findViewById(R.id.notes_text_view_click);
        final TextView workSchedule = findViewById(R.id.work_schedule_click_layout);
        final TextView invoices = findViewById(R.id.invoices_click_layout);
        final TextView quotations = findViewById(R.id.quotations_click_layout);
        final TextView labourManagement = findViewById(R.id.labour_management_click_layout);
        TextView emails = findViewById(R.id.emails_click_layout);
        final TextView businessLetters = findViewById(R.id.business_letter_activty_text_view);
        final TextView clients = findViewById(R.id.clients_click_layout);
        TextView help = findViewById(R.id.help_activity_text_view);


        // Gated button 1 (quotations). It follows the pattern repeated for all seven gated
        // buttons: record the feature, refresh the stamps, then either open the feature or run the
        // ad flow.
        quotations.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Persists 1 as the feature waiting for a reward so GiveRewards, called later from
                // the ad callback, knows which stamp to write.
                changeVariable(1);
                // Stamps are re-read on every click because GiveRewards writes new ones after
                // onCreate's first read; the cached fields would otherwise be stale.
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                // Current wall-clock time in epoch milliseconds, compared with the stored unlock
                // time.
                long currentTime = calender.getTime().getTime();

                // Elapsed time since the last unlock. 604800000 / 10 is 60,480,000 ms (16.8
                // hours). Example: stamp at T and click at T + 10 h gives 36,000,000, which is
                // below the limit, so the feature opens. A click at T + 17 h gives 61,200,000,
                // which is at or over the limit, so the ad is required again.
                long difference1 = currentTime - QuotationsTimeStamp;

                // The feature is locked until a rewarded video is watched; the unlock expires after a fixed time
                if (QuotationsTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {
                    // Fast path: an already loaded ad is shown at once, with no progress dialog or
                    // timer.
                    if (mAd1.isLoaded())
                    {
                        adShown1 = true;
                        mAd1.show();
                    } else
                        {
                        // Not cancelable, so the user waits until the ad appears or the timer
                        // ends; every path that shows the ad or gives up dismisses it.
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        // Checks once more before starting the timer; if the ad is still not
                        // ready, loadAd1 requests one.
                        if (!adShown1)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown1 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Polls every 10 seconds for up to 120,000 ms (2 minutes). Each tick shows
                        // the ad as soon as it is loaded, and the adShown1 flag makes later ticks
                        // do nothing once it has been shown.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                // Only acts while this button's ad has not been shown; the dialog
                                // is dismissed just before show() so it does not sit over the ad.
                                if (!adShown1)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown1 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                // Last attempt at the 2-minute mark. If the ad is still not
                                // loaded, a new load is started and SorryDialog tells the user the
                                // feature stays locked.
                                if (!adShown1)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown1 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }
                // The exact negation of the ad condition, so a click takes exactly one of the two
                // paths. Evaluated with the stamp read at the start of the click, so a reward
                // arriving later does not open the feature here; informerDialogDialog does that.
                if (QuotationsTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, QuotationsHomeActivity.class);
                    startActivity(quote);
                }
            }
        });

        // Gated button 2 (work schedule): same flow as quotations, using WorkScheduleTimeStamp,
        // flag adShown2 and the shared mAd1.
        workSchedule.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeVariable(2);
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                long currentTime = calender.getTime().getTime();

                long difference1 = currentTime - WorkScheduleTimeStamp;

                // Locked if never unlocked or if 60,480,000 ms or more have passed since the work
                // schedule stamp.
                if (WorkScheduleTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {

                    if (mAd1.isLoaded())
                    {
                        adShown2 = true;
                        mAd1.show();
                    } else
                        {
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        if (!adShown2)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown2 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Same 2-minute, 10-second polling as the quotations button, but keyed on
                        // adShown2.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                if (!adShown2)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown2 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                if (!adShown2)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown2 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }

                // Opens work schedule only while its unlock is still fresh.
                if (WorkScheduleTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, WorkScheduleHomeActivity.class);
                    startActivity(quote);
                }
            }
        });

        // Gated button 3 (invoices): same flow, with InvoicesTimeStamp and adShown3.
        invoices.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeVariable(3);
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                long currentTime = calender.getTime().getTime();

                long difference1 = currentTime - InvoicesTimeStamp;

                // Locked if never unlocked or if the invoices stamp is 60,480,000 ms or more old.
                if (InvoicesTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {
                    if (mAd1.isLoaded())
                    {
                        adShown3 = true;
                        mAd1.show();
                    }else
                        {
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        if (!adShown3)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown3 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Polls for the invoices ad with flag adShown3; gives up with SorryDialog
                        // after 2 minutes.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                if (!adShown3)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown3 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                if (!adShown3)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown3 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }

                // Opens invoices only while its unlock is still fresh.
                if (InvoicesTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, InvoicesHomeActivity.class);
                    startActivity(quote);
                }
            }
        });

        // Gated button 4 (business letters): same flow, with BusinessLettersTimeStamp and
        // adShown4.
        businessLetters.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeVariable(4);
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                long currentTime = calender.getTime().getTime();

                long difference1 = currentTime - BusinessLettersTimeStamp;

                // Locked if never unlocked or if the business letters stamp is 60,480,000 ms or
                // more old.
                if (BusinessLettersTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {
                    if (mAd1.isLoaded())
                    {
                        adShown4 = true;
                        mAd1.show();
                    } else
                        {
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        if (!adShown4)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown4 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Polls for the business letters ad with flag adShown4; gives up with
                        // SorryDialog after 2 minutes.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                if (!adShown4)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown4 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                if (!adShown4)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown4 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }
                // Opens the letter screen only while its unlock is still fresh.
                if (BusinessLettersTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, MakeBusinessLetterActivity.class);
                    startActivity(quote);
                }
            }
        });

        // Gated button 5 (clients): same flow, with ClientsTimeStamp and adShown5.
        clients.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeVariable(5);
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                long currentTime = calender.getTime().getTime();

                long difference1 = currentTime - ClientsTimeStamp;

                // Locked if never unlocked or if the clients stamp is 60,480,000 ms or more old.
                if (ClientsTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {
                    if (mAd1.isLoaded())
                    {
                        adShown5 = true;
                        mAd1.show();
                    } else
                        {
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        if (!adShown5)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown5 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Polls for the clients ad with flag adShown5; gives up with SorryDialog
                        // after 2 minutes.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                if (!adShown5)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown5 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                if (!adShown5)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown5 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }

                // Opens clients only while its unlock is still fresh.
                if (ClientsTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, ClientsActivity.class);
                    startActivity(quote);
                }
            }
        });

        // Gated button 6 (labour): its unlock is tracked by the employee management stamp, which
        // is the key GiveRewards writes for feature 6.
        labourManagement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeVariable(6);
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                long currentTime = calender.getTime().getTime();

                long difference1 = currentTime - EmployeeManagementTimeStamp;

                // Locked if never unlocked or if the employee management stamp is 60,480,000 ms or
                // more old.
                if (EmployeeManagementTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {
                    if (mAd1.isLoaded())
                    {
                        adShown6 = true;
                        mAd1.show();
                    } else
                        {
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        if (!adShown6)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown6 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Polls for the labour ad with flag adShown6; gives up with SorryDialog
                        // after 2 minutes.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                if (!adShown6)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown6 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                if (!adShown6)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown6 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }

                // Opens the labour screen only while its unlock is still fresh.
                if (EmployeeManagementTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, LabourActivity.class);
                    startActivity(quote);
                }
            }
        });

        // Gated button 7 (notes): same flow, with NotesTimeStamp and adShown7.
        notes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeVariable(7);
                QuotationsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(quoteStampString, universalTimeStamperConstant);
                InvoicesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(invoiceStampString, universalTimeStamperConstant);
                BusinessLettersTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(businessStampString, universalTimeStamperConstant);
                EmployeeManagementTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(employeeStampString, universalTimeStamperConstant);
                NotesTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(notesStampString, universalTimeStamperConstant);
                WorkScheduleTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(workStampString, universalTimeStamperConstant);
                ClientsTimeStamp = TimeStamperPreferenceForFeaturePermission.getLong(clientStampString, universalTimeStamperConstant);

                Calendar calender;
                calender = Calendar.getInstance();
                long currentTime = calender.getTime().getTime();

                long difference1 = currentTime - NotesTimeStamp;

                // Locked if never unlocked or if the notes stamp is 60,480,000 ms or more old.
                if (NotesTimeStamp == universalTimeStamperConstant || difference1 >= 604800000 / 10)
                {
                    if (mAd1.isLoaded())
                    {
                        adShown7 = true;
                        mAd1.show();
                    } else
                        {
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait a while loading the video ...");
                        progressDialog.show();
                        if (!adShown7)
                        {
                            if (mAd1.isLoaded())
                            {
                                adShown7 = true;
                                progressDialog.dismiss();
                                mAd1.show();
                            } else
                                {
                                loadAd1();
                            }
                        }

                        // Polls for the notes ad with flag adShown7; gives up with SorryDialog
                        // after 2 minutes.
                        new CountDownTimer(120000, 10000)
                        {
                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                if (!adShown7)
                                {
                                    if (mAd1.isLoaded())
                                    {
                                        adShown7 = true;
                                        progressDialog.dismiss();
                                        mAd1.show();
                                    }
                                }
                            }

                            @Override
                            public void onFinish()
                            {
                                if (!adShown7)
                                {
                                    progressDialog.dismiss();
                                    if (mAd1.isLoaded())
                                    {
                                        adShown7 = true;
                                        mAd1.show();
                                    } else
                                        {
                                        loadAd1();
                                        SorryDialog();
                                    }
                                }
                            }
                        }.start();
                    }
                }
                // Opens notes only while its unlock is still fresh.
                if (NotesTimeStamp != universalTimeStamperConstant && difference1 < 604800000 / 10)
                {
                    Intent quote = new Intent(MainActivity.this, MakeNotesActivity.class);
                    startActivity(quote);
                }
            }
        });

        // The next three buttons are not gated and open their screens directly.
        profileAndSettings.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(MainActivity.this, PrfileAndSettingsActivity.class);
                startActivity(intent);
            }
        });

        emails.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(MainActivity.this, EmailsActivity.class);
                startActivity(intent);
            }
        });

        help.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });

        // The informer dialog appears when it has not been shown since the last back press and the
        // user has not ticked "don't show again". Writing 10 first means a re-created activity in
        // the same session skips it; onBackPressed sets the marker back to 0.
        if (controller == 0 && DoNotShow == 0)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(InformerControllerString, 10);
            editor.commit();
            InformerDialog();
        }
        // The single rewarded ad used by every gated button. Its load starts at once, so it is
        // often ready before the first tap and the fast path can be taken.
        mAd1 = MobileAds.getRewardedVideoAdInstance(this);
        mAd1.setRewardedVideoAdListener(this);
        mAd1.loadAd("ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build());
    }

    /**
     * Clears the informer-shown marker so InformerDialog appears again on the next launch, unless
     * DoNotShow is set.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
        editor.putInt(InformerControllerString, 0);
        editor.commit();
    }

    /**
     * Loading needs no action here; the click handlers' timers poll isLoaded() instead.
     */
    @Override
    public void onRewardedVideoAdLoaded()
    {

    }

    @Override
    public void onRewardedVideoAdOpened()
    {

    }

    @Override
    public void onRewardedVideoStarted()
    {

    }

    /**
     * Clears every button's flag so a later tap, or a still-running timer, can show the ad again.
     */
    @Override
    public void onRewardedVideoAdClosed()
    {
        adShown1 = false;
        adShown2 = false;
        adShown3 = false;
        adShown4 = false;
        adShown5 = false;
        adShown6 = false;
        adShown7 = false;
    }

    /**
     * The only path that unlocks a feature; closing the ad without a reward unlocks nothing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem)
    {
        GiveRewards();
    }

    /**
     * Same reset as on close, since leaving the app also ends this showing.
     */
    @Override
    public void onRewardedVideoAdLeftApplication()
    {
        adShown1 = false;
        adShown2 = false;
        adShown3 = false;
        adShown4 = false;
        adShown5 = false;
        adShown6 = false;
        adShown7 = false;
    }

    /**
     * Starts a new load at once and tells the user a retry is in progress.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i)
    {
        loadAd1();
        Toast.makeText(this, "Failed to load the Ad. Retrying...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlocks whichever feature changeVariable recorded. It writes the current time as that
     * feature's stamp, clears the waiting feature, marks its confirmation as pending, and shows
     * that confirmation. A waiting value of 0 or outside 1 to 7 changes nothing.
     */
    private void GiveRewards()
    {
        adShown1 = false;
        adShown2 = false;
        adShown3 = false;
        adShown4 = false;
        adShown5 = false;
        adShown6 = false;
        adShown7 = false;
        // Re-reads the waiting feature from preferences rather than trusting the field, since
        // changeVariable only writes to preferences.
        TimeStamperPreferenceForFeaturePermission = getSharedPreferences(preferenceNameTime, Context.MODE_PRIVATE);
        activatedItem = TimeStamperPreferenceForFeaturePermission.getInt(activatedItemString, 0);

        Calendar calender;
        calender = Calendar.getInstance();
        // This time becomes the new unlock stamp; the feature then stays open for 60,480,000 ms
        // from it.
        long currentTime = calender.getTime().getTime();

        // Each branch commits the stamp, the reset and the pending marker in one synchronous
        // write. If the activity is re-created before Ok is tapped, onCreate therefore still finds
        // the pending marker.
        if (activatedItem == 1)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(quoteStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 1);
            editor.commit();
            informerDialogDialog(1);
        }

        if (activatedItem == 2)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(workStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 2);
            editor.commit();
            informerDialogDialog(2);
        }

        if (activatedItem == 3)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(invoiceStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 3);
            editor.commit();
            informerDialogDialog(3);
        }

        if (activatedItem == 4)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(businessStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 4);
            editor.commit();
            informerDialogDialog(4);
        }

        if (activatedItem == 5)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(clientStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 5);
            editor.commit();
            informerDialogDialog(5);
        }

        if (activatedItem == 6)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(employeeStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 6);
            editor.commit();
            informerDialogDialog(6);
        }

        if (activatedItem == 7)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putLong(notesStampString, currentTime);
            editor.putInt(activatedItemString, 0);
            editor.putInt(showWhatInformer, 7);
            editor.commit();
            informerDialogDialog(7);
        }

        // Brings the field back in line with preferences; after any matching branch it is now 0.
        activatedItem = TimeStamperPreferenceForFeaturePermission.getInt(activatedItemString, 0);
    }

    /**
     * Requests a new ad only when none is ready, so the many calls from the handlers and timers do
     * not replace an ad that is already loaded.
     */
    private void loadAd1()
    {
        if (!mAd1.isLoaded())
        {
            mAd1.loadAd("ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build());
        }
    }

    /**
     * Same pattern as loadAd1, for mAd2 and its own ad unit; loadAd3 to loadAd7 repeat it for the
     * remaining instances.
     */
    private void loadAd2()
    {
        if (!mAd2.isLoaded())
        {
            mAd2.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());
        }
    }

    private void loadAd3()
    {
        if (!mAd3.isLoaded())
        {
            mAd3.loadAd("ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build());
        }
    }

    private void loadAd4()
    {
        if (!mAd4.isLoaded())
        {
            mAd4.loadAd("ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build());
        }
    }

    private void loadAd5()
    {
        if (!mAd5.isLoaded())
        {
            mAd5.loadAd("ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build());
        }
    }

    private void loadAd6()
    {
        if (!mAd6.isLoaded())
        {
            mAd6.loadAd("ca-app-pub-0000000000000000/0000000006", new AdRequest.Builder().build());
        }
    }

    private void loadAd7()
    {
        if (!mAd7.isLoaded())
        {
            mAd7.loadAd("ca-app-pub-0000000000000000/0000000007", new AdRequest.Builder().build());
        }
    }

    /**
     * Short toast that tells the user to check their connection.
     */
    private void NoConnectionToast()
    {
        Toast.makeText(this, "Loading the ad was failed. Check your internet connection and try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when the 2-minute wait ends with no ad loaded; the feature stays locked and the user
     * can tap the button again.
     */
    private void SorryDialog()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.LightDialogTheme);

        alertDialogBuilder
                .setMessage("This feature is locked. The only way to unlock this feature is watching a video and loading the video is failed. Please check your internet connection and try again.")
                .setCancelable(true)
                .setNegativeButton("Ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {

                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * One-time explanatory dialog inflated from a layout that holds a "don't show again" checkbox.
     * It is not cancelable, so it closes only through its button.
     */
    private void InformerDialog()
    {
        View checkBoxView = LayoutInflater.from(this).inflate(R.layout.informerdialog, null);
        final CheckBox checkBox = checkBoxView.findViewById(R.id.dont_show_again);

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(MainActivity.this, R.style.LightDialogTheme);
        builder.setView(checkBoxView);
        builder.setCancelable(false)
                .setNegativeButton("ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Any non-zero value disables the dialog for good, because onCreate checks
                        // for DoNotShow == 0. An unticked box changes nothing, so it reappears
                        // after the next back press.
                        if (checkBox.isChecked())
                        {
                            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
                            editor.putInt(dontShowString, 1000);
                            editor.commit();
                        }
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Confirmation shown after a reward, and again from onCreate while still pending. The argument
     * uses the same 1 to 7 numbering as changeVariable and picks the screen that Ok opens.
     */
    private void informerDialogDialog(final int what)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.LightDialogTheme);


        alertDialogBuilder
                .setMessage("Now you can use this feature")
                .setCancelable(true)
                .setNegativeButton("Ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {

                        // Clears the pending marker before navigating, so this confirmation is not
                        // shown again. Dismissing the dialog without Ok leaves the marker set, and
                        // onCreate will re-show it.
                        SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
                        editor.putInt(showWhatInformer, 0);
                        editor.commit();


                        if (what == 1)
                        {
                            Intent intent = new Intent(MainActivity.this, QuotationsHomeActivity.class);
                            startActivity(intent);
                        }

                        if (what == 2)
                        {
                            Intent intent = new Intent(MainActivity.this, WorkScheduleHomeActivity.class);
                            startActivity(intent);
                        }

                        if (what == 3)
                        {
                            Intent intent = new Intent(MainActivity.this, InvoicesHomeActivity.class);
                            startActivity(intent);
                        }

                        if (what == 4)
                        {
                            Intent intent = new Intent(MainActivity.this, MakeBusinessLetterActivity.class);
                            startActivity(intent);
                        }

                        if (what == 5)
                        {
                            Intent intent = new Intent(MainActivity.this, ClientsActivity.class);
                            startActivity(intent);
                        }

                        if (what == 6)
                        {
                            Intent intent = new Intent(MainActivity.this, LabourActivity.class);
                            startActivity(intent);
                        }

                        if (what == 7)
                        {
                            Intent intent = new Intent(MainActivity.this, MakeNotesActivity.class);
                            startActivity(intent);
                        }
                    }
                });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Records the tapped gated feature (1 to 7) as the one waiting for a reward, with a
     * synchronous commit. Any other value writes nothing and leaves the previous value in place.
     */
    private void changeVariable(int what)
    {
        if (what == 1)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 1);
            editor.commit();
        }

        if (what == 2)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 2);
            editor.commit();
        }

        if (what == 3)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 3);
            editor.commit();
        }

        if (what == 4)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 4);
            editor.commit();
        }

        if (what == 5)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 5);
            editor.commit();
        }

        if (what == 6)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 6);
            editor.commit();
        }

        if (what == 7)
        {
            SharedPreferences.Editor editor = TimeStamperPreferenceForFeaturePermission.edit();
            editor.putInt(activatedItemString, 7);
            editor.commit();
        }
    }

    /**
     * Hides the navigation and status bars by setting flags on the window's decor view.
     * LAYOUT_HIDE_NAVIGATION lets content lay out as if the navigation bar were absent.
     */
    private void hider()
    {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
