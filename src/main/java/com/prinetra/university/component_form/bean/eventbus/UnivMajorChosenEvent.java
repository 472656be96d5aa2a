/*
 * EventBus message plus static helpers that decide what happens when a university or major group
 * is picked for a form slot. Each helper first looks for an entry already filled with the same
 * university or group. If there is none, it opens a major-choice screen. If there is one and a new
 * slot is being filled, it shows a confirm dialog that can move the existing entry. If there is
 * one and a slot is being changed, it refuses with a toast. A confirmed move posts one of these
 * events on the default EventBus, with exactly one of the three nested payload types set.
 */
package com.prinetra.university.component_form.bean.eventbus;

import android.content.Context;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfBySpecialActivity;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnivMajorChosenEvent {
    /**
     * The helpers below set at most one of these three payloads and leave the others null, so
     * whoever reads the event must check which one is non-null.
     */
    private MajorGroupUnivMajorUpdate majorGroupUnivMajorUpdate;
    private CommonUnivMajorUpdate commonUnivMajorUpdate;
    private SpecialUnivMajorUpdate specialUnivMajorUpdate;

    /**
     * Payload for forms filled by college. It holds the operation, the affected Univ, and the old
     * and new choice sort strings. oldMajor and addMajors are not filled by the helpers in this
     * class.
     */
    public static class CommonUnivMajorUpdate {
        public enum Operate {
            /**
             * Each constant keeps a Chinese label in desc. For example, ReplaceCollege reads
             * "replace choice (college)".
             */
            AddCollege( "添加志愿（院校）" ), UpdateCollege( "更改志愿（院校）" ), ReplaceCollege( "替换志愿（院校）" ), AddMajor( "添加专业" ), UpdateMajor( "更改专业" );
            private final String desc;
            Operate( String desc ) {
                this.desc = desc;
            }
        }

        private Operate operate;
        private Univ univ;
        private Major oldMajor;
        private String oldUnivSort;
        private String newUnivSort;
        private List<Major> addMajors;
        public CommonUnivMajorUpdate() {

        }

        public List<Major> getAddMajors() {
            return addMajors;
        }

        public String getNewUnivSort() {
            return newUnivSort;
        }

        public Major getOldMajor() {
            return oldMajor;
        }

        public String getOldUnivSort() {
            return oldUnivSort;
        }

        public Operate getOperate() {
            return operate;
        }

        public Univ getUniv() {
            return univ;
        }

        public void setAddMajors( List<Major> addMajors ) {
            this.addMajors = addMajors;
        }

        public void setNewUnivSort( String newUnivSort ) {
            this.newUnivSort = newUnivSort;
        }

        public void setOldMajor( Major oldMajor ) {
            this.oldMajor = oldMajor;
        }

        public void setOldUnivSort( String oldUnivSort ) {
            this.oldUnivSort = oldUnivSort;
        }

        public void setOperate( Operate operate ) {
            this.operate = operate;
        }

        public void setUniv( Univ univ ) {
            this.univ = univ;
        }
    }

    /**
     * Payload for forms filled by major group. For ReplaceMajorGroup, targetUniv is the university
     * now being picked and majorGroup is the existing entry it matches.
     */
    public static class MajorGroupUnivMajorUpdate {
        public enum Operate {
            AddMajorGroup( "添加志愿（专业组）" ), UpdateMajorGroup(
                    "更改志愿（专业组）"
            ), ReplaceMajorGroup( "替换专业组" ), AddMajor( "添加专业" ), UpdateMajor( "更改专业" );
            private final String desc;
            Operate( String desc ) {
                this.desc = desc;
            }
        }

        private Operate operate;
        private Univ targetUniv;
        private Univ majorGroup;
        private Major oldMajor;
        private String oldMajorGroupSort;
        private String newMajorGroupSort;
        private List<Major> addMajors;
        public MajorGroupUnivMajorUpdate() {
        }

        public List<Major> getAddMajors() {
            return addMajors;
        }

        public Univ getMajorGroup() {
            return majorGroup;
        }

        public String getNewMajorGroupSort() {
            return newMajorGroupSort;
        }

        public Major getOldMajor() {
            return oldMajor;
        }

        public String getOldMajorGroupSort() {
            return oldMajorGroupSort;
        }

        public Operate getOperate() {
            return operate;
        }

        public Univ getTargetUniv() {
            return targetUniv;
        }

        public void setAddMajors( List<Major> addMajors ) {
            this.addMajors = addMajors;
        }

        public void setMajorGroup( Univ majorGroup ) {
            this.majorGroup = majorGroup;
        }

        public void setNewMajorGroupSort( String newMajorGroupSort ) {
            this.newMajorGroupSort = newMajorGroupSort;
        }

        public void setOldMajor( Major oldMajor ) {
            this.oldMajor = oldMajor;
        }

        public void setOldMajorGroupSort( String oldMajorGroupSort ) {
            this.oldMajorGroupSort = oldMajorGroupSort;
        }

        public void setOperate( Operate operate ) {
            this.operate = operate;
        }

        public void setTargetUniv( Univ targetUniv ) {
            this.targetUniv = targetUniv;
        }
    }

    /**
     * Payload for special-type forms, where each entry is a single major held as a Univ. It has no
     * explicit constructor, so Java supplies the default one.
     */
    public static class SpecialUnivMajorUpdate {
        public enum Operate {
            /**
             * ReplaceMajor's label reads "replace a major while adding a major".
             */
            AddMajor( "添加专业" ), UpdateMajor( "更改专业" ), ReplaceMajor( "添加专业时替换专业" );
            private final String desc;
            Operate( String desc ) {
                this.desc = desc;
            }
        }

        private Operate operate;
        private Univ oldUnivMajor;
        private String oldMajorSort;
        private String newMajorSort;
        private List<Univ> addUnivMajors;

        public List<Univ> getAddUnivMajors() {
            return addUnivMajors;
        }

        public String getNewMajorSort() {
            return newMajorSort;
        }

        public String getOldMajorSort() {
            return oldMajorSort;
        }

        public Univ getOldUnivMajor() {
            return oldUnivMajor;
        }

        public Operate getOperate() {
            return operate;
        }

        public void setAddUnivMajors( List<Univ> addUnivMajors ) {
            this.addUnivMajors = addUnivMajors;
        }

        public void setNewMajorSort( String newMajorSort ) {
            this.newMajorSort = newMajorSort;
        }

        public void setOldMajorSort( String oldMajorSort ) {
            this.oldMajorSort = oldMajorSort;
        }

        public void setOldUnivMajor( Univ oldUnivMajor ) {
            this.oldUnivMajor = oldUnivMajor;
        }

        public void setOperate( Operate operate ) {
            this.operate = operate;
        }

    }

    public MajorGroupUnivMajorUpdate getMajorGroupUnivMajorUpdate() {
        return majorGroupUnivMajorUpdate;
    }

    public CommonUnivMajorUpdate getCommonUnivMajorUpdate() {
        return commonUnivMajorUpdate;
    }

    public SpecialUnivMajorUpdate getSpecialUnivMajorUpdate() {
        return specialUnivMajorUpdate;
    }

    public void setMajorGroupUnivMajorUpdate( MajorGroupUnivMajorUpdate majorGroupUnivMajorUpdate ) {
        this.majorGroupUnivMajorUpdate = majorGroupUnivMajorUpdate;
    }

    public void setCommonUnivMajorUpdate( CommonUnivMajorUpdate commonUnivMajorUpdate ) {
        this.commonUnivMajorUpdate = commonUnivMajorUpdate;
    }

    public void setSpecialUnivMajorUpdate( SpecialUnivMajorUpdate specialUnivMajorUpdate ) {
        this.specialUnivMajorUpdate = specialUnivMajorUpdate;
    }

    /**
     * Major-group version of the choose flow. Duplicates are matched on cid and major group code.
     * A duplicate while adding offers a ReplaceMajorGroup move, a duplicate while changing is
     * refused, and otherwise the group major-choice screen opens.
     */
    public static void chooseUnivByGroup( final Context context, final Univ afterChosenUniv, final Univ afterChosenMajorGroup, ReportBean report, String formType, ArrayList<Univ> majorGroupUnivs, Univ beforeChosenMajor, int maxChoose, final String schoolIntentionSort ) {
        Univ preMajorGroup = null;
        // With no major group given, the search is skipped and preMajorGroup stays null, so the
        // method acts as if there were no duplicate. When a group is given, majorGroupUnivs must
        // be non-null.
        if ( afterChosenMajorGroup != null ) {
            for ( Univ univ : majorGroupUnivs ) {
                // Keeps the first entry that Univ.isEqualByMajorGroup matches on cid and group
                // code; any later matches are ignored.
                if ( Univ.isEqualByMajorGroup( univ.getCid(), univ.getMajor_group_code(), afterChosenMajorGroup.getCid(), afterChosenMajorGroup.getMajor_group_code() ) ) {
                    preMajorGroup = univ;
                    break;
                }
            }
        }
        // A null beforeChosenMajor means a new slot is being filled; a non-null one means an
        // existing slot is being changed.
        if ( beforeChosenMajor == null ) {
            if ( preMajorGroup != null ) {
                final Univ finalPreMajorGroup = preMajorGroup;
                // Example: if group G is already choice 3 and this slot is choice 5, the dialog
                // asks whether to move it to 5. Confirming posts ReplaceMajorGroup with old sort 3
                // and new sort 5. The cancel action is null.
                DialogUtils.showConfirmSimple(
                        context,
                        "温馨提示",
                        String.format(
                                "专业组%s已填报为%s志愿，是否调整为%s志愿？",
                                preMajorGroup.getMajor_group_code(),
                                preMajorGroup.getSort(),
                                schoolIntentionSort
                        ), "取消", String.format( "替换为%s志愿", schoolIntentionSort ), new ActionWithResult() {
                            @Override
                            public boolean action() {
                                UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                                MajorGroupUnivMajorUpdate majorGroupUnivMajorUpdate = new MajorGroupUnivMajorUpdate();
                                majorGroupUnivMajorUpdate.setOperate( MajorGroupUnivMajorUpdate.Operate.ReplaceMajorGroup );
                                majorGroupUnivMajorUpdate.setOldMajorGroupSort( finalPreMajorGroup.getSort() );
                                majorGroupUnivMajorUpdate.setNewMajorGroupSort( schoolIntentionSort );
                                majorGroupUnivMajorUpdate.setTargetUniv( afterChosenUniv );
                                majorGroupUnivMajorUpdate.setMajorGroup( finalPreMajorGroup );
                                event.setMajorGroupUnivMajorUpdate( majorGroupUnivMajorUpdate );
                                // Only subscribers registered on the default bus receive this
                                // replacement.
                                EventBus.getDefault().post( event );
                                return true;
                            }
                        }, null );
            } else {
                // No duplicate while adding. The twelfth argument is true here and false on the
                // change path below; every other argument is the same.
                FormMajorChooseSelfByGroupActivity.goHere(
                        context, report, formType, afterChosenUniv, afterChosenMajorGroup, maxChoose, schoolIntentionSort, majorGroupUnivs, null, null, true, true, true
                );
            }
        } else {
            if ( preMajorGroup != null ) {
                // While changing a slot, a duplicate group is refused with the toast "major group
                // duplicated, change failed" instead of being offered as a replacement.
                ToastUtils.showStatusToast( "专业组重复\n更改失败", false );
            } else {
                FormMajorChooseSelfByGroupActivity.goHere( context,
                        report, formType, afterChosenUniv, afterChosenMajorGroup, maxChoose, schoolIntentionSort, majorGroupUnivs, null, null,
                        true, false, true
                );
            }
        }

    }

    /**
     * Unlike the other two helpers, this one does no duplicate check and takes no sort. It passes
     * everything, beforeChooseUniv included, straight to the special-type choice screen.
     */
    public static void chooseUnivBySpecial( Context context, Univ afterChosenUniv, ReportBean report, String formType, ArrayList<Univ> acceptSpecialUnivs, Univ beforeChooseUniv, int maxChoose ) {
        // 特殊类型仅替换专业，不存在添加院校的功能
        FormMajorChooseSelfBySpecialActivity.goHere( context, report, formType, afterChosenUniv, maxChoose, acceptSpecialUnivs, beforeChooseUniv );
    }

    /**
     * College version of the choose flow. Duplicates are matched on cid and type_id through
     * Univ.isEqual1. Adding over a duplicate offers a ReplaceCollege move, changing onto a
     * duplicate shows a failure toast, and otherwise the major-choice screen opens.
     */
    public static void chooseUniv( final Context context, final Univ afterChooseUniv, ReportBean report, String formType, List<Univ> schoolAndMajorUnivs, Univ beforeChooseUniv, int maxChoose, final String schoolIntentionSort ) {
        // 查询是否存在重复的志愿
        Univ preUniv = null;
        // schoolAndMajorUnivs must be non-null; an empty list means no duplicate. afterChooseUniv
        // must be non-null whenever the list has entries.
        for ( Univ univ : schoolAndMajorUnivs ) {
            if ( Univ.isEqual1( univ.getCid(), univ.getType_id(), afterChooseUniv.getCid(), afterChooseUniv.getType_id() ) ) {
                preUniv = univ;
                break;
            }
        }
        if ( beforeChooseUniv == null ) {
            if ( preUniv != null ) {
                final Univ finalPreUniv = preUniv;
                DialogUtils.showConfirmSimple(
                        context,
                        "温馨提示",
                        String.format(
                                "此院校已填报为%s志愿，是否调整为%s志愿？",
                                preUniv.getSort(),
                                schoolIntentionSort
                        ), "取消", String.format( "替换为%s志愿", schoolIntentionSort ), new ActionWithResult() {
                            @Override
                            public boolean action() {
                                UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                                CommonUnivMajorUpdate commonUnivMajorUpdate = new CommonUnivMajorUpdate();
                                commonUnivMajorUpdate.setOperate( CommonUnivMajorUpdate.Operate.ReplaceCollege );
                                commonUnivMajorUpdate.setOldUnivSort( finalPreUniv.getSort() );
                                commonUnivMajorUpdate.setNewUnivSort( schoolIntentionSort );
                                // The event carries the entry already filled, finalPreUniv, not
                                // afterChooseUniv, so its sort is the old sort and
                                // schoolIntentionSort is the new one.
                                commonUnivMajorUpdate.setUniv( finalPreUniv );
                                event.setCommonUnivMajorUpdate( commonUnivMajorUpdate );
                                EventBus.getDefault().post( event );
                                return true;
                            }
                        }, null );
            } else {
                // The last argument is true when adding and false on the change path below; all
                // the other arguments match.
                FormMajorChooseSelfActivity.goHere(
                        context,
                        report,
                        formType,
                        afterChooseUniv,
                        maxChoose,
                        schoolIntentionSort,
                        null,
                        null,
                        true,
                        true
                );
            }
        } else {
            if ( preUniv != null ) {
                // Toast text reads "college duplicated, change failed", and no screen is opened.
                ToastUtils.showStatusToast( "院校重复\n更改失败", false );
            } else {
                FormMajorChooseSelfActivity.goHere(
                        context,
                        report,
                        formType,
                        afterChooseUniv,
                        maxChoose,
                        schoolIntentionSort,
                        null,
                        null,
                        true,
                        false
                );
            }
        }


    }
}
