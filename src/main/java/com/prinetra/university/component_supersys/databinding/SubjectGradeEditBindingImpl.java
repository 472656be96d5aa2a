/*
 * Keeps ten SubjectGradeEdit views in two-way sync with a SubjectEditBean, one view per subject,
 * each showing that subject's grade and ranking. setBean and invalidateAll set bits in mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings then snapshots and clears the
 * bits, copies every grade and ranking string from the bean's GradeEditBean objects into the
 * views, and on a full invalidation also attaches the twenty inverse listeners. Each listener
 * works the other way: it reads the edited text from its view and writes it into the matching
 * GradeEditBean of the current bean, or drops it if either object is null.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.GradeEditBean;
import com.prinetra.university.common_work.bean.SubjectEditBean;
import com.prinetra.university.component_supersys.BR;
import com.prinetra.university.view.SubjectGradeEdit;

public class SubjectGradeEditBindingImpl extends SubjectGradeEditBinding {
    /**
     * Both tables are null, so mapBindings gets no include or id-only lookup and places the 11
     * views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped array, the layout's root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 1 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit chinese;
    /**
     * Copies the chinese view's grade text into bean.getChinese() when the view reports a grade
     * edit. The bean is read at call time rather than captured, so after setBean the listener
     * writes into the new bean with no need to reattach it.
     */
    private InverseBindingListener chineseGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String chineseGrade = SubjectGradeEdit.getGradeText(chinese);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            // A null bean or a null chinese entry means the edit is silently not stored.
            if (bean != null) {
                GradeEditBean chineseBean = bean.getChinese();
                if (chineseBean != null) {
                    chineseBean.setGrade(chineseGrade);
                }
            }
        }
    };
    /**
     * Same path as the grade listener, but it reads the ranking text and calls setRanking on the
     * chinese GradeEditBean.
     */
    private InverseBindingListener chineseRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String chineseRanking = SubjectGradeEdit.getRankingText(chinese);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean chineseBean = bean.getChinese();
                if (chineseBean != null) {
                    chineseBean.setRanking(chineseRanking);
                }
            }
        }
    };
    /**
     * This view sits in slot 10 of the mapped array even though it is declared second, so the slot
     * order differs from field order.
     */
    @NonNull
    private final SubjectGradeEdit it;
    /**
     * Writes the it view's grade text into bean.getIt() and skips it when the bean or that entry
     * is null.
     */
    private InverseBindingListener itGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String itGrade = SubjectGradeEdit.getGradeText(it);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean itBean = bean.getIt();
                if (itBean != null) {
                    itBean.setGrade(itGrade);
                }
            }
        }
    };
    /**
     * Writes the it view's ranking text into bean.getIt(), with the same null skips.
     */
    private InverseBindingListener itRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String itRanking = SubjectGradeEdit.getRankingText(it);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean itBean = bean.getIt();
                if (itBean != null) {
                    itBean.setRanking(itRanking);
                }
            }
        }
    };
    /**
     * Slot 2 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit mathematics;
    /**
     * Writes the mathematics view's grade into bean.getMathematics(), or drops it when the bean or
     * that entry is null.
     */
    private InverseBindingListener mathematicsGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String mathematicsGrade = SubjectGradeEdit.getGradeText(mathematics);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean mathematicsBean = bean.getMathematics();
                if (mathematicsBean != null) {
                    mathematicsBean.setGrade(mathematicsGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for mathematics, with the same null handling.
     */
    private InverseBindingListener mathematicsRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String mathematicsRanking = SubjectGradeEdit.getRankingText(mathematics);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean mathematicsBean = bean.getMathematics();
                if (mathematicsBean != null) {
                    mathematicsBean.setRanking(mathematicsRanking);
                }
            }
        }
    };
    /**
     * Slot 3 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit english;
    /**
     * Writes the english view's grade into bean.getEnglish(), or drops it if either object is
     * null.
     */
    private InverseBindingListener englishGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String englishGrade = SubjectGradeEdit.getGradeText(english);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean englishBean = bean.getEnglish();
                if (englishBean != null) {
                    englishBean.setGrade(englishGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for english.
     */
    private InverseBindingListener englishRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String englishRanking = SubjectGradeEdit.getRankingText(english);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean englishBean = bean.getEnglish();
                if (englishBean != null) {
                    englishBean.setRanking(englishRanking);
                }
            }
        }
    };
    /**
     * Slot 4 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit physical;
    /**
     * Writes the physical view's grade into bean.getPhysical(), with the same null checks.
     */
    private InverseBindingListener physicalGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String physicalGrade = SubjectGradeEdit.getGradeText(physical);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean physicalBean = bean.getPhysical();
                if (physicalBean != null) {
                    physicalBean.setGrade(physicalGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for physical.
     */
    private InverseBindingListener physicalRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String physicalRanking = SubjectGradeEdit.getRankingText(physical);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean physicalBean = bean.getPhysical();
                if (physicalBean != null) {
                    physicalBean.setRanking(physicalRanking);
                }
            }
        }
    };
    /**
     * Slot 5 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit chemical;
    /**
     * Writes the chemical view's grade into bean.getChemical(), or drops it if either object is
     * null.
     */
    private InverseBindingListener chemicalGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String chemicalGrade = SubjectGradeEdit.getGradeText(chemical);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean chemicalBean = bean.getChemical();
                if (chemicalBean != null) {
                    chemicalBean.setGrade(chemicalGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for chemical.
     */
    private InverseBindingListener chemicalRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String chemicalRanking = SubjectGradeEdit.getRankingText(chemical);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean chemicalBean = bean.getChemical();
                if (chemicalBean != null) {
                    chemicalBean.setRanking(chemicalRanking);
                }
            }
        }
    };
    /**
     * Slot 6 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit biological;
    /**
     * Writes the biological view's grade into bean.getBiological(), with the same null checks.
     */
    private InverseBindingListener biologicalGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String biologicalGrade = SubjectGradeEdit.getGradeText(biological);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean biologicalBean = bean.getBiological();
                if (biologicalBean != null) {
                    biologicalBean.setGrade(biologicalGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for biological.
     */
    private InverseBindingListener biologicalRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String biologicalRanking = SubjectGradeEdit.getRankingText(biological);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean biologicalBean = bean.getBiological();
                if (biologicalBean != null) {
                    biologicalBean.setRanking(biologicalRanking);
                }
            }
        }
    };
    /**
     * Slot 7 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit political;
    /**
     * Writes the political view's grade into bean.getPolitical(), or drops it if either object is
     * null.
     */
    private InverseBindingListener politicalGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String politicalGrade = SubjectGradeEdit.getGradeText(political);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean politicalBean = bean.getPolitical();
                if (politicalBean != null) {
                    politicalBean.setGrade(politicalGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for political.
     */
    private InverseBindingListener politicalRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String politicalRanking = SubjectGradeEdit.getRankingText(political);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean politicalBean = bean.getPolitical();
                if (politicalBean != null) {
                    politicalBean.setRanking(politicalRanking);
                }
            }
        }
    };
    /**
     * Slot 8 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit history;
    /**
     * Writes the history view's grade into bean.getHistory(), with the same null checks.
     */
    private InverseBindingListener historyGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String historyGrade = SubjectGradeEdit.getGradeText(history);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean historyBean = bean.getHistory();
                if (historyBean != null) {
                    historyBean.setGrade(historyGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for history.
     */
    private InverseBindingListener historyRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String historyRanking = SubjectGradeEdit.getRankingText(history);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean historyBean = bean.getHistory();
                if (historyBean != null) {
                    historyBean.setRanking(historyRanking);
                }
            }
        }
    };
    /**
     * Slot 9 of the mapped array.
     */
    @NonNull
    private final SubjectGradeEdit geographic;
    /**
     * Writes the geographic view's grade into bean.getGeographic(), or drops it if either object
     * is null.
     */
    private InverseBindingListener geographicGradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getGrade()
            String geographicGrade = SubjectGradeEdit.getGradeText(geographic);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean geographicBean = bean.getGeographic();
                if (geographicBean != null) {
                    geographicBean.setGrade(geographicGrade);
                }
            }
        }
    };
    /**
     * Ranking counterpart for geographic, the last of the twenty listeners.
     */
    private InverseBindingListener geographicRankingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getRanking()
            String geographicRanking = SubjectGradeEdit.getRankingText(geographic);
            // localize variables for thread safety
            SubjectEditBean bean = SubjectGradeEditBindingImpl.this.bean;
            if (bean != null) {
                GradeEditBean geographicBean = bean.getGeographic();
                if (geographicBean != null) {
                    geographicBean.setRanking(geographicRanking);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full rebind that also attaches listeners. The
     * initial -1 has every bit set until the constructor's invalidateAll replaces it with 0x2.
     * Reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public SubjectGradeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root layout plus the ten subject views, matching slots 0 to 10
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubjectGradeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable sub-object is watched. Changes made inside
        // the bean therefore reach the views only through setBean or invalidateAll.
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the binding tag from the layout once the view has been located. The same step is
        // repeated for each subject view below.
        this.rootLayout.setTag(null);
        this.chinese = ((SubjectGradeEdit) bindings[1]);
        this.chinese.setTag(null);
        this.it = ((SubjectGradeEdit) bindings[10]);
        this.it.setTag(null);
        this.mathematics = ((SubjectGradeEdit) bindings[2]);
        this.mathematics.setTag(null);
        this.english = ((SubjectGradeEdit) bindings[3]);
        this.english.setTag(null);
        this.physical = ((SubjectGradeEdit) bindings[4]);
        this.physical.setTag(null);
        this.chemical = ((SubjectGradeEdit) bindings[5]);
        this.chemical.setTag(null);
        this.biological = ((SubjectGradeEdit) bindings[6]);
        this.biological.setTag(null);
        this.political = ((SubjectGradeEdit) bindings[7]);
        this.political.setTag(null);
        this.history = ((SubjectGradeEdit) bindings[8]);
        this.history.setTag(null);
        this.geographic = ((SubjectGradeEdit) bindings[9]);
        this.geographic.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass both fills the views and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so a pending 0x1 is dropped. That loses
                // nothing, because the 0x3 checks in executeBindings also fire on 0x2 alone.
                // Example: setBean gives 0x1, then invalidateAll gives 0x2, and the next pass
                // copies values and attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new bean or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bean is accepted, and any other id returns false without changing state. The
        // cast throws if a non-null value is not a SubjectEditBean.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((SubjectEditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SubjectEditBean Bean) {
        // The field is written outside the lock. executeBindings reads it after taking its flag
        // snapshot, so it sees this bean or a later one.
        this.bean = Bean;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll survives and listeners are still
            // attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that the bindable bean has changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setBean that arrives during this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read keeps one bean for the whole pass even if setBean runs on another
        // thread.
        SubjectEditBean bean = this.bean;
        // The strings start as null, so a null bean or a null subject entry sends null to both of
        // that subject's views.
        String beanGetChineseGrade = null;
        String beanGetChineseRanking = null;
        String beanGetItGrade = null;
        String beanGetItRanking = null;
        String beanGetMathematicsGrade = null;
        String beanGetMathematicsRanking = null;
        String beanGetEnglishGrade = null;
        String beanGetEnglishRanking = null;
        String beanGetPhysicalGrade = null;
        String beanGetPhysicalRanking = null;
        String beanGetChemicalGrade = null;
        String beanGetChemicalRanking = null;
        String beanGetBiologicalGrade = null;
        String beanGetBiologicalRanking = null;
        String beanGetPoliticalGrade = null;
        String beanGetPoliticalRanking = null;
        String beanGetHistoryGrade = null;
        String beanGetHistoryRanking = null;
        String beanGetGeographicGrade = null;
        String beanGetGeographicRanking = null;
        GradeEditBean beanGetPhysical = null;
        GradeEditBean beanGetGeographic = null;
        GradeEditBean beanGetPolitical = null;
        GradeEditBean beanGetEnglish = null;
        GradeEditBean beanGetChemical = null;
        GradeEditBean beanGetIt = null;
        GradeEditBean beanGetMathematics = null;
        GradeEditBean beanGetBiological = null;
        GradeEditBean beanGetChinese = null;
        GradeEditBean beanGetHistory = null;

        // The mask 0x3 matches either a new bean or a full invalidation, so values are recomputed
        // in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
                // Reads all ten subject beans at once, because one dirty bit covers the whole
                // SubjectEditBean.
                if (bean != null) {
                    // read bean.physical
                    beanGetPhysical = bean.getPhysical();
                    // read bean.geographic
                    beanGetGeographic = bean.getGeographic();
                    // read bean.political
                    beanGetPolitical = bean.getPolitical();
                    // read bean.english
                    beanGetEnglish = bean.getEnglish();
                    // read bean.chemical
                    beanGetChemical = bean.getChemical();
                    // read bean.it
                    beanGetIt = bean.getIt();
                    // read bean.mathematics
                    beanGetMathematics = bean.getMathematics();
                    // read bean.biological
                    beanGetBiological = bean.getBiological();
                    // read bean.chinese
                    beanGetChinese = bean.getChinese();
                    // read bean.history
                    beanGetHistory = bean.getHistory();
                }

                // Each subject block reads grade and ranking only from a non-null GradeEditBean.
                // Example: if getPhysical() returns null, both physical strings stay null and the
                // physical view gets null for each.
                if (beanGetPhysical != null) {
                    // read bean.physical.grade
                    beanGetPhysicalGrade = beanGetPhysical.getGrade();
                    // read bean.physical.ranking
                    beanGetPhysicalRanking = beanGetPhysical.getRanking();
                }
                if (beanGetGeographic != null) {
                    // read bean.geographic.grade
                    beanGetGeographicGrade = beanGetGeographic.getGrade();
                    // read bean.geographic.ranking
                    beanGetGeographicRanking = beanGetGeographic.getRanking();
                }
                if (beanGetPolitical != null) {
                    // read bean.political.grade
                    beanGetPoliticalGrade = beanGetPolitical.getGrade();
                    // read bean.political.ranking
                    beanGetPoliticalRanking = beanGetPolitical.getRanking();
                }
                if (beanGetEnglish != null) {
                    // read bean.english.grade
                    beanGetEnglishGrade = beanGetEnglish.getGrade();
                    // read bean.english.ranking
                    beanGetEnglishRanking = beanGetEnglish.getRanking();
                }
                if (beanGetChemical != null) {
                    // read bean.chemical.grade
                    beanGetChemicalGrade = beanGetChemical.getGrade();
                    // read bean.chemical.ranking
                    beanGetChemicalRanking = beanGetChemical.getRanking();
                }
                if (beanGetIt != null) {
                    // read bean.it.grade
                    beanGetItGrade = beanGetIt.getGrade();
                    // read bean.it.ranking
                    beanGetItRanking = beanGetIt.getRanking();
                }
                if (beanGetMathematics != null) {
                    // read bean.mathematics.grade
                    beanGetMathematicsGrade = beanGetMathematics.getGrade();
                    // read bean.mathematics.ranking
                    beanGetMathematicsRanking = beanGetMathematics.getRanking();
                }
                if (beanGetBiological != null) {
                    // read bean.biological.grade
                    beanGetBiologicalGrade = beanGetBiological.getGrade();
                    // read bean.biological.ranking
                    beanGetBiologicalRanking = beanGetBiological.getRanking();
                }
                if (beanGetChinese != null) {
                    // read bean.chinese.ranking
                    beanGetChineseRanking = beanGetChinese.getRanking();
                    // read bean.chinese.grade
                    beanGetChineseGrade = beanGetChinese.getGrade();
                }
                if (beanGetHistory != null) {
                    // read bean.history.grade
                    beanGetHistoryGrade = beanGetHistory.getGrade();
                    // read bean.history.ranking
                    beanGetHistoryRanking = beanGetHistory.getRanking();
                }
        }
        // Pushes all twenty values even when only one subject changed, because changes are tracked
        // only at the level of the whole bean.
        if ((dirtyFlags & 0x3L) != 0) {
            SubjectGradeEdit.bindSubjectGrade(this.chinese, beanGetChineseGrade);
            SubjectGradeEdit.bindSubjectRanking(this.chinese, beanGetChineseRanking);
            SubjectGradeEdit.bindSubjectGrade(this.it, beanGetItGrade);
            SubjectGradeEdit.bindSubjectRanking(this.it, beanGetItRanking);
            SubjectGradeEdit.bindSubjectGrade(this.mathematics, beanGetMathematicsGrade);
            SubjectGradeEdit.bindSubjectRanking(this.mathematics, beanGetMathematicsRanking);
            SubjectGradeEdit.bindSubjectGrade(this.english, beanGetEnglishGrade);
            SubjectGradeEdit.bindSubjectRanking(this.english, beanGetEnglishRanking);
            SubjectGradeEdit.bindSubjectGrade(this.physical, beanGetPhysicalGrade);
            SubjectGradeEdit.bindSubjectRanking(this.physical, beanGetPhysicalRanking);
            SubjectGradeEdit.bindSubjectGrade(this.chemical, beanGetChemicalGrade);
            SubjectGradeEdit.bindSubjectRanking(this.chemical, beanGetChemicalRanking);
            SubjectGradeEdit.bindSubjectGrade(this.biological, beanGetBiologicalGrade);
            SubjectGradeEdit.bindSubjectRanking(this.biological, beanGetBiologicalRanking);
            SubjectGradeEdit.bindSubjectGrade(this.political, beanGetPoliticalGrade);
            SubjectGradeEdit.bindSubjectRanking(this.political, beanGetPoliticalRanking);
            SubjectGradeEdit.bindSubjectGrade(this.history, beanGetHistoryGrade);
            SubjectGradeEdit.bindSubjectRanking(this.history, beanGetHistoryRanking);
            SubjectGradeEdit.bindSubjectGrade(this.geographic, beanGetGeographicGrade);
            SubjectGradeEdit.bindSubjectRanking(this.geographic, beanGetGeographicRanking);
        }
        // Only bit 0x2 reaches this block, so listeners are attached on the first pass and after
        // invalidateAll but not on setBean alone. They need no reattaching because each one reads
        // this.bean when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            SubjectGradeEdit.bindTextWatcher(this.chinese, null, null, null, chineseGradeListener, chineseRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.it, null, null, null, itGradeListener, itRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.mathematics, null, null, null, mathematicsGradeListener, mathematicsRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.english, null, null, null, englishGradeListener, englishRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.physical, null, null, null, physicalGradeListener, physicalRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.chemical, null, null, null, chemicalGradeListener, chemicalRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.biological, null, null, null, biologicalGradeListener, biologicalRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.political, null, null, null, politicalGradeListener, politicalRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.history, null, null, null, historyGradeListener, historyRankingListener);
            SubjectGradeEdit.bindTextWatcher(this.geographic, null, null, null, geographicGradeListener, geographicRankingListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
