/*
 * Animates dialing progress across four TextViews by highlighting one digit at a time, then
 * notifies a listener after the last digit. dialingRate joins the out-of-area, add-zero and
 * area-code label texts with the bean's real number and works out a per-digit interval from
 * Pubconf settings. It then starts a background thread that posts span updates to the UI thread
 * and sleeps between digits. The single dialingRateProgressThread field is shared between calls:
 * each new call interrupts the previous thread, and the completion callback runs only if no later
 * call has replaced it.
 */
package cn.cyrelio.pstnmodule.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.cyrelio.callmodule.R;
import cn.cyrelio.pstnmodule.bean.PhoneNumberBean;
import cn.cyrelio.pstnmodule.conf.Pubconf;

/**
 * 拨号进度相关
 */
public class DialingRateOfProcessUtil {

    private static final String TAG = "DialingRateOfProcess";

    /**
     * Thread running the current animation; it is replaced on every dialingRate call and compared
     * against in the completion callback, so a superseded run never reaches onComplate.
     */
    private Thread dialingRateProgressThread;

    /**
     * The labels' text and visibility are read again by the worker thread for every digit, so
     * changing them while the animation runs shifts which segment an index falls in.
     */
    public void dialingRate(Activity context, PhoneNumberBean numberbean,
                            TextView outofnumberLabel, TextView addzeroLabel,
                            TextView areaNumberLabel, TextView contactNumberTxt,
                            OnComplateListener onComplateListener) {

        // Interrupting makes the old thread's current or next sleep throw, which sets its
        // isinterrupt flag and breaks its loop before another digit is shown.
        if (dialingRateProgressThread != null) {
            dialingRateProgressThread.interrupt();
            dialingRateProgressThread = null;
        }

        // A null bean still cancels the old animation and clears the field, but starts nothing, so
        // the listener is never called.
        if (numberbean == null) {
            return;
        }

        // Only non-blank labels contribute, and the resulting length sets how many steps the loop
        // below takes.
        String dialingNumber = "";
        if (!TextUtils.isEmpty(outofnumberLabel.getText().toString().trim())) {
            dialingNumber += outofnumberLabel.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(addzeroLabel.getText().toString().trim())) {
            dialingNumber += addzeroLabel.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(areaNumberLabel.getText().toString().trim())) {
            dialingNumber += areaNumberLabel.getText().toString().trim();
        }
        dialingNumber += numberbean.getRealnumber();
        final String finalDialingNumber = dialingNumber;
        final int dialnumberLength = dialingNumber.length();
        int totalDialtime;
        int defNumberInterval = Pubconf.outgoingParm_phonenumberInterval;
        int defoutofareaInterval = Pubconf.outgoingParm_outofnumberInterval;

        Log.d(TAG, "dialinterval，defNumberInterval:" + defNumberInterval + " defoutofareaInterval:" + defoutofareaInterval);

        int dialinterval = 0;
        int dialinterval_outofarea = defoutofareaInterval;
        int defNumbertotalDialtime = 0;//按照默认间隔算出来的时间总长

        // comNumberLenth counts the digits paced by the normal interval: the real number plus the
        // add-zero and area-code prefixes when the bean asks for them; the out-of-area prefix is
        // timed separately.
        int comNumberLenth = numberbean.getRealnumber().length();
        if (numberbean.isNeed_addzero()) {
            Log.d(TAG, "dialinterval，in isneedAddzero");
            comNumberLenth += numberbean.getPri_addzero().length();
        }
        if (numberbean.isNeet_areanumber()) {
            Log.d(TAG, "dialinterval，in isneedAreanumber");
            comNumberLenth += numberbean.getPri_areanumber().length();
        }

        // Worked example: an 11-digit number, a 1-digit out-of-area prefix, phonenumberInterval 20
        // and outofnumberInterval 100 give totalDialtime 1400+220+100+1400 = 3120, against a
        // default total of 300*11+680 = 3980.
        totalDialtime = 1400 + (defNumberInterval * comNumberLenth);
        defNumbertotalDialtime = (300) * comNumberLenth;
        if (numberbean.isNeed_outofarea()) {
            totalDialtime += (defoutofareaInterval * numberbean.getPri_outofarea().length());
            defNumbertotalDialtime += (680) * numberbean.getPri_outofarea().length();
        }
        totalDialtime += 1400;

        // When the configured total is shorter than the default total, the remaining normal-digit
        // time is spread evenly: in the example (3120-100)/11 = 274 ms per digit by integer
        // division, and the out-of-area interval keeps its configured value; otherwise fixed
        // intervals of 180 ms and 680 ms are used.
        if (totalDialtime < defNumbertotalDialtime) {
            Log.d(TAG, "dialinterval，算出来的时间总长：" + totalDialtime + " 按照默认间隔算出来的时间总长：" + defNumbertotalDialtime);
            dialinterval = (totalDialtime - (defoutofareaInterval * numberbean.getPri_outofarea().length())) / comNumberLenth;
        } else {
            dialinterval = 180;
            dialinterval_outofarea = 680;
        }

        TextAppearanceSpan textSpan = new TextAppearanceSpan(context, R.style.NumberLabel);
        // The same two span instances are reused in every builder: the current digit gets
        // span_curprocessing and the digits before it in its segment get span_processed.
        final TextAppearanceSpan span_curprocessing = new TextAppearanceSpan(context, R.style.NumberLabel_currentprocessing);
        final TextAppearanceSpan span_processed = new TextAppearanceSpan(context, R.style.NumberLabel_processed);

        Log.d(TAG, "dialinterval，拨号时间间隔：" + dialinterval);
        final int playtoneInterval = dialinterval;
        final int playtoneInterval_outofarea = dialinterval_outofarea;

        dialingRateProgressThread = new Thread() {

            @Override
            public void run() {

                boolean isinterrupt = false;

                try {
                    // Initial delay before the first digit is highlighted; an interrupt here sets
                    // isinterrupt, so the loop breaks on its first pass without posting anything.
                    sleep(1450);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    isinterrupt = true;
                }

                Log.d(TAG, "startDialingRateofProcess in thread :" + finalDialingNumber);
                // Fully processed copies of each label, built once and reused to redraw a whole
                // segment as done after the index has moved past it.
                final SpannableStringBuilder processed_outbuilder = new SpannableStringBuilder(outofnumberLabel.getText()
                        .toString());
                processed_outbuilder.setSpan(span_processed, 0, outofnumberLabel.getText()
                        .toString()
                        .length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                final SpannableStringBuilder processed_addzerobuilder = new SpannableStringBuilder(addzeroLabel.getText()
                        .toString());
                processed_addzerobuilder.setSpan(span_processed, 0, addzeroLabel.getText()
                        .toString()
                        .length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                final SpannableStringBuilder processed_areabuilder = new SpannableStringBuilder(areaNumberLabel.getText()
                        .toString());
                processed_areabuilder.setSpan(span_processed, 0, areaNumberLabel.getText()
                        .toString()
                        .length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // Used only in the completion callback, to test whether the number is empty.
                String str_number = numberbean.getRealnumber();
                final SpannableStringBuilder processed_numbuilder = new SpannableStringBuilder(str_number);
                processed_numbuilder.setSpan(span_processed, 0, str_number.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Each index i walks the joined number, and the segment lengths below decide which
                // label holds digit i; for example, out-of-area "9", add-zero "0", a hidden area
                // label and number "12345" send i=0 to the out-of-area label, i=1 to add-zero at
                // j=0, and i=2..6 to the number at j=0..4.
                for (int i = 0; i < dialnumberLength; i++) {
                    Log.d(TAG, "当前拨号进度：" + finalDialingNumber.charAt(i));

                    Runnable runnable = null;
                    boolean isplayOutofareaInterval = false;

                    int outofnumberLength = 0;
                    int addzeroLength = 0;
                    int areaNumberLength = 0;
                    int numberLength = 0;
                    // A hidden label counts as zero length, so its segment is skipped by the index
                    // mapping.
                    if (outofnumberLabel.getVisibility() == View.VISIBLE) {
                        outofnumberLength = outofnumberLabel.getText()
                                .toString()
                                .length();
                    }
                    if (addzeroLabel.getVisibility() == View.VISIBLE) {
                        addzeroLength = addzeroLabel.getText()
                                .toString()
                                .length();
                    }
                    if (areaNumberLabel.getVisibility() == View.VISIBLE) {
                        areaNumberLength = areaNumberLabel.getText()
                                .toString()
                                .length();
                    }
                    numberLength = numberbean.getRealnumber()
                            .length();

                    // Only digits in the out-of-area segment use the out-of-area sleep interval
                    // after being shown.
                    if (outofnumberLength > i) {
                        isplayOutofareaInterval = true;
                        final SpannableStringBuilder outbuilder = new SpannableStringBuilder(outofnumberLabel.getText()
                                .toString());
                        outbuilder.setSpan(span_curprocessing, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        outbuilder.setSpan(span_processed, 0, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "当前index在出局号内");
                                outofnumberLabel.setText(outbuilder);
                            }
                        };

                    } else if (outofnumberLength + addzeroLength > i) {
                        final SpannableStringBuilder addzerobuilder = new SpannableStringBuilder(addzeroLabel.getText()
                                .toString());
                        // j rebases i to an offset inside the add-zero label; the runnable also
                        // redraws the out-of-area label as fully processed.
                        int j = i - outofnumberLength;
                        addzerobuilder.setSpan(span_curprocessing, j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        addzerobuilder.setSpan(span_processed, 0, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "当前index在加拨0 内");
                                outofnumberLabel.setText(processed_outbuilder);
                                addzeroLabel.setText(addzerobuilder);
                            }
                        };

                    } else if (outofnumberLength + addzeroLength + areaNumberLength > i) {
                        final SpannableStringBuilder areabuilder = new SpannableStringBuilder(areaNumberLabel.getText()
                                .toString());
                        // Same rebasing for the area-code label, with both earlier segments
                        // redrawn as processed.
                        int j = i - outofnumberLength - addzeroLength;
                        areabuilder.setSpan(span_curprocessing, j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        areabuilder.setSpan(span_processed, 0, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "当前index在区号内");
                                outofnumberLabel.setText(processed_outbuilder);
                                addzeroLabel.setText(processed_addzerobuilder);
                                areaNumberLabel.setText(areabuilder);
                            }
                        };
                    } else {

                        // Highlights within contactNumberTxt's current text rather than the bean's
                        // number; a blank result is shown as two spaces so the view keeps its
                        // placeholder.
                        SpannableStringBuilder numbuilder = new SpannableStringBuilder(contactNumberTxt.getText()
                                .toString());
                        int j = i - outofnumberLength - addzeroLength - areaNumberLength;
                        numbuilder.setSpan(span_curprocessing, j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        numbuilder.setSpan(span_processed, 0, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int finalI = i;
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "当前index在号码内 " + finalI);
                                outofnumberLabel.setText(processed_outbuilder);
                                addzeroLabel.setText(processed_addzerobuilder);
                                areaNumberLabel.setText(processed_areabuilder);

                                contactNumberTxt.setText(TextUtils.isEmpty(numbuilder) ? "  " : numbuilder);
                            }
                        };

                        /////判断是不是到最后一位了
                        if (dialnumberLength - 1 == i && !isinterrupt) {
                            //到最后一位了
                            final Thread dialThread = this;
                            Log.d(TAG, "到最后一位了！！！！！！！！！！！！！！！");
                            // On the last digit a separate thread waits one more digit interval so
                            // the final highlight stays visible, then on the UI thread calls the
                            // listener and restores the full number in white; dialThread records
                            // which run started it.
                            new Thread() {

                                @Override
                                public void run() {
                                    try {

                                        Log.d(TAG, "before sleep！！！！！！！！！！！！！！");
                                        sleep(playtoneInterval);
                                        Log.d(TAG, "sleep over！！！！！！！！！！！！！！！");

                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // If a later dialingRate call has cancelled or
                                                // replaced this run, the field no longer points at
                                                // dialThread and the completion is dropped.
                                                if (dialingRateProgressThread != dialThread) {
                                                    return;
                                                }
                                                onComplateListener.onComplate();
                                                Log.d(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                                                contactNumberTxt.setText(TextUtils.isEmpty(processed_numbuilder) ? "  " : numberbean.getRealnumber());
                                                contactNumberTxt.setTextColor(context.getResources()
                                                        .getColor(R.color.white));
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        }
                    }
                    // Checked after the runnable is built, so an interrupt during the previous
                    // sleep stops the loop before that digit is shown.
                    if (isinterrupt) {
                        break;
                    }
                    try {
                        // Updates are only queued to the UI thread while this thread keeps its own
                        // timing; an exception while posting ends the loop.
                        context.runOnUiThread(runnable);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    try {
                        if (isplayOutofareaInterval) {
                            sleep(playtoneInterval_outofarea);
                        } else {
                            sleep(playtoneInterval);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        isinterrupt = true;
                    }

                }
                super.run();
            }
        };
        dialingRateProgressThread.start();
    }

    /**
     * Called on the UI thread one digit interval after the last digit is highlighted, and only for
     * the run that is still current.
     */
    public interface OnComplateListener{
        void onComplate();
    }
}
