/*
 * Drives the "my subjects" card: three numbered subject slots, a form entry link and one action
 * button. The constructor wires the entry link, sets slot numbers and labels from the user's
 * subject type, resets every slot, and gives the button the smart-selection action. loadMySubjects
 * later fetches the user's subjects. It either restores that reset state or fills the slots and
 * swaps the button to the wish or school view. showWishEntry and bindSmartSubjectEntry share the
 * action button, so whichever ran last decides its text and target.
 */
package com.prinetra.university.component_career.binder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.CareerMySubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerLayoutMySubjectBinding;
import com.prinetra.university.component_career.subject.activity.CareerFormBySubjectActivity;
import com.prinetra.university.component_career.subject.activity.CareerFormFindActivity;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SubjectSectionBinder {

    private final CareerLayoutMySubjectBinding binding;

    /**
     * Setup happens in a fixed order: click wiring, slot numbers, labels, blank slots and then the
     * default button. The card is usable before any data arrives.
     */
    public SubjectSectionBinder(CareerLayoutMySubjectBinding binding) {
        this.binding = binding;
        Context context = binding.getRoot().getContext();

        binding.formEntryView.setOnClickListener(new View.OnClickListener() {
            // Each listener owns its own debouncer, so repeated taps are filtered per button
            // rather than across the card.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v))
                    CareerJumpUtils.Companion.runIfLoggedIn(context, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            CareerJumpUtils.Companion.runIfLoggedIn(v.getContext(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    v.getContext().startActivity(new Intent(v.getContext(), CareerFormBySubjectActivity.class));
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                // Tracking sits outside the debounce check, so it runs for every tap, including
                // ones the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.firstSubject.descText.setText("1");
        binding.secondSubject.descText.setText("2");
        binding.thirdSubject.descText.setText("3");

        // Only the three listed subject types set the labels; for any other type the intro texts
        // keep whatever the layout defines.
        if (UserInstance.getInstance().getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
            binding.firstSubject.introText.setText("首选");
            binding.secondSubject.introText.setText("再选");
            binding.thirdSubject.introText.setText("再选");
        } else if (UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of6
                || UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of7) {
            binding.firstSubject.introText.setText("必选");
            binding.secondSubject.introText.setText("必选");
            binding.thirdSubject.introText.setText("必选");
        }

        // Each slot is passed a null id so it goes through the same lookup and colouring path as a
        // loaded subject.
        this.bindSubjectSlot(binding.firstSubject.nameText, null);
        this.bindSubjectSlot(binding.secondSubject.nameText, null);
        this.bindSubjectSlot(binding.thirdSubject.nameText, null);

        // The button starts as the smart-selection entry; loadMySubjects replaces it once the user
        // has subjects.
        this.bindSmartSubjectEntry();
    }

    /**
     * Replaces the action button's text and listener. wish chooses between opening the form
     * activity and opening the school finder with the user's subjects.
     */
    private void showWishEntry(boolean wish, CareerMySubjectBean mySubject) {
        binding.actionButton.setText(wish ? "查看可报考的志愿" : "查看可报考的院校");
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v))
                    CareerJumpUtils.Companion.runIfLoggedIn(v.getContext(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (wish) {
                                v.getContext().startActivity(new Intent(v.getContext(), CareerFormBySubjectActivity.class));
                            } else {
                                // The finder gets a copy of the subject list, the matching-major
                                // count parsed with parseIntSafe, and a flag that is true only
                                // when is_tj equals "1".
                                CareerFormFindActivity.goHere(v.getContext(), new ArrayList<>(CareerMySubjectBean.idAndNames(mySubject)), CommonUtils2.parseIntSafe(mySubject.getMatch_major_num()), TextUtils.equals(mySubject.getIs_tj(), "1"));
                            }
                            return null;
                        }
                    });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Also used as the fallback when the fetched subject list is empty, which undoes any earlier
     * showWishEntry binding.
     */
    private void bindSmartSubjectEntry() {
        binding.actionButton.setText("智能选科");
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v))
                    CareerJumpUtils.Companion.runIfLoggedIn(v.getContext(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            CareerFormBySubjectActivity.goHere(v.getContext(), "选科方案");
                            return null;
                        }
                    });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * When the looked-up entry has an empty id, the slot shows the grey placeholder. Otherwise it
     * shows the subject name in the darker colour.
     */
    private void bindSubjectSlot(TextView textView, String subId) {
        IdAndName name = CommonUtils.getSubjectById(subId);
        if (TextUtils.isEmpty(name.getId())) {
            textView.setText("待定");
            textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
        } else {
            textView.setText(name.getName());
            textView.setTextColor(ColorUtils.getColor(R.color.color_111111));
        }
    }

    /**
     * The root view's context must resolve to a FragmentActivity, because the request is made
     * through it.
     */
    public void loadMySubjects(boolean wish) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext());
        UserInstance.getInstance().getMySubjectByWork(activity, new UserInstance.MsgCaller<CareerMySubjectBean>() {
            @Override
            public void data(CareerMySubjectBean mySubject) {
                List<IdAndName> subjects = CareerMySubjectBean.idAndNames(mySubject);
                // With no subjects, the card returns to its initial state: blank slots and the
                // smart-selection button.
                if (subjects.isEmpty()) {
                    SubjectSectionBinder.this.bindSubjectSlot(SubjectSectionBinder.this.binding.firstSubject.nameText, null);
                    SubjectSectionBinder.this.bindSubjectSlot(SubjectSectionBinder.this.binding.secondSubject.nameText, null);
                    SubjectSectionBinder.this.bindSubjectSlot(SubjectSectionBinder.this.binding.thirdSubject.nameText, null);

                    SubjectSectionBinder.this.bindSmartSubjectEntry();
                } else {
                    // Only indices 0 to 2 are bound, so extra subjects are ignored. With fewer
                    // than three, for example two, the third slot keeps whatever it showed before.
                    for (int i = 0; i < subjects.size(); i++) {
                        IdAndName item = subjects.get(i);
                        if (i == 0) {
                            SubjectSectionBinder.this.bindSubjectSlot(SubjectSectionBinder.this.binding.firstSubject.nameText, item.getId());
                        } else if (i == 1) {
                            SubjectSectionBinder.this.bindSubjectSlot(SubjectSectionBinder.this.binding.secondSubject.nameText, item.getId());
                        } else if (i == 2) {
                            SubjectSectionBinder.this.bindSubjectSlot(SubjectSectionBinder.this.binding.thirdSubject.nameText, item.getId());
                        }
                    }

                    SubjectSectionBinder.this.showWishEntry(wish, mySubject);
                }
            }

            @Override
            public void error(String msg, Object netObj) {

            }
        });
    }

    public void setSubtitle(String string) {
        binding.subtitleText.setText(string);
    }

}
