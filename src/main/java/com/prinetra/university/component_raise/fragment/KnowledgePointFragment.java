/*
 * Shows a subject's knowledge-point tree for one textbook, together with a drop-down picker for
 * grade and textbook; choosing a leaf item either opens an exercise or returns the choice to the
 * host activity. loadArguments passes the subject and book to the presenter, which holds them;
 * initFragmentData then loads either the top chapter level or the book list. The presenter answers
 * through onGetBookList and onGetFilterList. Level 1 fills the left column and requests level 2
 * for its first item; level 2 fills the right column and requests level 3; level 3 is expanded
 * under the selected right item. Subject and exercise-type bus events reset the book and clear the
 * tree.
 */
package com.prinetra.university.component_raise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.activity.RaiseWrongListActivity;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.bus.RaiseFilterBus;
import com.prinetra.university.component_raise.binding.FragmentKnowledgePointBinding;
import com.prinetra.university.component_raise.l.BookView;
import com.prinetra.university.component_raise.presenter.BookChapterPresenter;
import com.prinetra.university.component_raise.widget.DictItem;
import com.prinetra.university.component_raise.widget.FilterView;
import com.prinetra.university.view.BottomPopupDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 知识点
 */
public class KnowledgePointFragment extends BaseFragmentWithDrawHook<BookView, BookChapterPresenter> implements BookView {
    private FragmentKnowledgePointBinding binding;
    private FilterView bookFilterView;
    private BottomPopupDialog bookDialog;
    /**
     * Grade used to load books and returned with the result; it changes only when a book is
     * confirmed in the picker or a subject event reads the saved grade.
     */
    private String gradeId; // 当前选中的年级id
    private List<Grade> grades = new ArrayList<>();
    /**
     * Right-column item the user last clicked. It is cleared when a new left item loads and is not
     * set when level 2 auto-selects its first row, so an empty level 3 after auto-selection falls
     * through to expandSelected.
     */
    private DictItem selectedKnowledge;
    private boolean isExercise;
    private String exerciseType;

    /**
     * Keys must match those read in loadArguments. gradeList is cast to Serializable, so a List
     * implementation that is not Serializable throws ClassCastException here.
     */
    public static Bundle createArguments(Subject subject, Book book, String exerciseType, List<Grade> gradeList,boolean isExercise) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("RAISE_SUBJECT_", subject);
        arguments.putSerializable("RAISE_BOOK", book);
        arguments.putSerializable("RAISE_IS_EXERCISE", isExercise);
        arguments.putSerializable("EXERCISE_TYPE",exerciseType);
        arguments.putSerializable("GRADE_LIST",(Serializable)gradeList);
        return arguments;
    }

    private void loadArguments() {
        // 年级/教材
        isExercise = getArguments().getBoolean("RAISE_IS_EXERCISE", false);
        exerciseType = getArguments().getString("EXERCISE_TYPE");
        // Null if GRADE_LIST was not supplied, replacing the empty list the field started with;
        // showBookDialog and toGradeItems both iterate it.
        grades = (List<Grade>) getArguments().getSerializable("GRADE_LIST");

        // The subject is given to the presenter before the saved grade and book are read.
        Subject subject = (Subject) getArguments().getSerializable("RAISE_SUBJECT_");
        presenter.setSubject(subject);
        gradeId = presenter.getSavedGradeId();

        Book book = (Book) getArguments().getSerializable("RAISE_BOOK");
        // A book passed in the arguments wins over the saved one.
        if (book != null)
            presenter.selectBook(book);
        else
            presenter.selectBook(presenter.getSavedBook());
    }

    private void setupFilterViews() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.raise_text_book_layout, null);
        bookFilterView = view.findViewById(R.id.filter_view);
        bookFilterView.setupViews(R.layout.raise_item_filter_left, R.layout.raise_item_filter_book);

        bookDialog = new BottomPopupDialog.Builder(mActivity)
                .setView(view)
                .setFocusable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        // Undoes the selected state that showBookDialog puts on the textbook label.
        bookDialog.getPopupWindow().setOnDismissListener(() -> binding.tvTextBook.setSelected(false));

        view.findViewById(R.id.bottom_bg).setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v))
                    bookDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bookFilterView.setOnFilterViewListener(new FilterView.OnFilterViewListener() {
            @Override
            public void onLeftItemClick(DictItem dictItem) {
                // Left items in the picker are grades, built by toGradeItems, so this loads that
                // grade's books into the right column through onGetBookList.
                presenter.loadBooks(mActivity, dictItem.getDictId());
            }

            @Override
            public void onRightItemClick(DictItem dictItem) {
                bookDialog.dismiss();

                // The grade comes from the picker's current left selection, not from gradeId,
                // because the user may have browsed to another grade. Browsing grades without
                // picking a book leaves gradeId unchanged.
                DictItem gradeItem = (DictItem) bookFilterView.getLeftAdapter().getSelectedItem();
                gradeId = gradeItem.getDictId();
                presenter.saveGradeId(gradeId);
                presenter.selectBook(new Book(dictItem.getDictId(), dictItem.getDictName()));
                updateBookName(dictItem.getDictName());
            }

            @Override
            public void onExpansiveItemClick(DictItem dictItem) {

            }
        });
    }

    /**
     * Returns the subject id, the item's group id (not the dict id that loadChapters uses), its
     * name and the grade as an OK result, saves the same selection, then closes the host activity.
     */
    private void finishWithResult(DictItem dictItem) {
        Intent intent = new Intent();
        intent.putExtra("RAISE_SUBJECT_ID", presenter.getSubject().getSubjectId());
        intent.putExtra("RAISE_KNOWLEDGE_ID", dictItem.getGroupId());
        intent.putExtra("RAISE_KNOWLEDGE_NAME", dictItem.getDictName());
        intent.putExtra("RAISE_GRADE_ID", gradeId);
        mActivity.setResult(Activity.RESULT_OK, intent);

        presenter.saveKnowledgeSelection(dictItem.getGroupId(), dictItem.getDictName());
        mActivity.finish();
    }

    /**
     * Highlights the grade whose id equals gradeId; if none matches, the left selection is left as
     * it was. Books are requested again on every open, so the right column always reflects
     * gradeId.
     */
    private void showBookDialog(View view) {
        for (int i = 0; i < grades.size(); i++) {
            Grade grade = grades.get(i);
            if (TextUtils.equals(gradeId, grade.getGradeId())) {
                bookFilterView.setLeftSelect(i);
                break;
            }
        }

        presenter.loadBooks(mActivity, gradeId);

        binding.tvTextBook.setSelected(true);
        bookDialog.showAsDropDown(view);
    }

    private void updateBookName(String name) {
        // A null or empty name shows the "请选择教材" placeholder.
        binding.tvTextBook.setText(ObjectUtils.isEmpty(name) ? "请选择教材" : name);
    }

    /**
     * Runs after a subject or exercise-type change. A saved book missing either its id or its name
     * is replaced by an empty Book, and books are loaded so that onGetBookList can pick the first
     * one.
     */
    private void reloadBookData() {
        Book book = presenter.getSavedBook();
        // getSavedBook is expected to return non-null, since its name is read before any check.
        updateBookName(book.getBookName());

        if (ObjectUtils.isEmpty(book.getBookId()) || ObjectUtils.isEmpty(book.getBookName())) {
            presenter.selectBook(new Book("", ""));
            presenter.loadBooks(mActivity, gradeId);
        } else
            presenter.selectBook(book);

        // The old tree is cleared and the empty state is shown, using the same flags as an empty
        // level-1 result.
        binding.filterView.clearAll();
        binding.smartRefresh.noMoreDataDelay(true, true);
    }

    @Override
    protected BookChapterPresenter initPresenter() {
        return new BookChapterPresenter(mActivity);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.raise_fragment_knowledge_point;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FragmentKnowledgePointBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        loadArguments();

        updateBookName(presenter.getBook().getBookName());
        binding.tvMistakes.setText(String.format("%s错题本", presenter.getSubject().getSubjectName()));
        binding.tvMistakes.setVisibility(isExercise ? View.VISIBLE : View.GONE);
        // Menu mode is on only when exerciseType is exactly "1"; null gives false.
        presenter.setMenuMode("1".equals(exerciseType));

        // 知识点列表
        binding.filterView.setupViews(R.layout.raise_item_filter_left, R.layout.raise_item_filter_right);

        binding.filterView.setOnFilterViewListener(new FilterView.OnFilterViewListener() {
            @Override
            public void onLeftItemClick(DictItem dictItem) {
                // Clearing the right selection and selectedKnowledge keeps a stale item from the
                // previous left group from being used when the new level-3 data arrives.
                binding.filterView.setRightSelect(-1);
                selectedKnowledge = null;
                presenter.loadChapters(mActivity, dictItem.getDictId(), 2);
            }

            @Override
            public void onRightItemClick(DictItem dictItem) {
                selectedKnowledge = dictItem;
                presenter.loadChapters(mActivity, dictItem.getDictId(), 3);
            }

            @Override
            public void onExpansiveItemClick(DictItem dictItem) {
                if (isExercise)
                    presenter.openExercise(mActivity, dictItem, gradeId, exerciseType);
                else
                    finishWithResult(dictItem);
            }
        });

        binding.smartRefresh.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.smartRefresh.setLoad_nodata("暂无此类数据");
        binding.smartRefresh.setLoad_nodata_detail("报考君正在日以继夜收集");

        // Starts in the empty state until level-1 data arrives.
        binding.smartRefresh.noMoreDataDelay(true, true);

        // bookFilterView and bookDialog stay null until this runs; initFragmentData,
        // showBookDialog and onGetBookList all use them.
        setupFilterViews();
    }

    @Override
    protected void initFragmentData() {
        // With a known book id, top-level chapters are requested with an empty parent id;
        // otherwise books are requested so that onGetBookList can choose one.
        if (!ObjectUtils.isEmpty(presenter.getBook().getBookId()))
            presenter.loadChapters(mActivity, "", 1);
        else
            presenter.loadBooks(mActivity, gradeId);

        bookFilterView.updateLeftData(presenter.toGradeItems(grades));
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.tvTextBook.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v))
                    showBookDialog(binding.frameLayoutBook);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvMistakes.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    RaiseWrongListActivity.goHere(mActivity, presenter.getSubject().getSubjectId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onGetBookList(List<Book> bookList) {
        bookFilterView.updateRightData(presenter.toBookItems(bookList));
        Book book = presenter.getBook();
        if (book == null || ObjectUtils.isEmpty(book.getBookId())) {
            if (!bookList.isEmpty()) {
                book = bookList.get(0);
                presenter.selectBook(book);
                updateBookName(book.getBookName());
            }
        }

        // Highlights the row whose id matches the current book; if none matches, the highlight is
        // unchanged.
        for (int i = 0; i < bookList.size(); i++) {
            Book item = bookList.get(i);
            if (TextUtils.equals(item.getBookId(), book.getBookId())) {
                bookFilterView.getRightAdapter().setSelectedPosition(i);
                break;
            }
        }
    }

    @Override
    public void onGetFilterList(int level, List<DictItem> itemList) {
        switch (level) {
            case 1:
                binding.filterView.updateLeftData(itemList);
                // The first flag is whether this response was empty. The second, whether the left
                // column holds nothing, decides if the empty view is shown.
                binding.smartRefresh.noMoreDataDelay(itemList.isEmpty(), binding.filterView.getLeftAdapter().getItemCount() == 0);
                if (!itemList.isEmpty()) {
                    binding.filterView.setLeftSelect(0);
                    DictItem dictItem = itemList.get(0);
                    selectedKnowledge = null;
                    // Auto-selecting row 0 starts the chain down to level 2, which in turn
                    // auto-loads level 3 for its first row.
                    presenter.loadChapters(mActivity, dictItem.getDictId(), 2);
                }
                break;
            case 2:
                binding.filterView.updateRightData(itemList);
                if (!itemList.isEmpty()) {
                    binding.filterView.setRightSelect(0);
                    DictItem dictItem = itemList.get(0);
                    presenter.loadChapters(mActivity, dictItem.getDictId(), 3);
                }
                break;
            case 3:
                // In exercise mode, a clicked right item with no children opens its exercise
                // directly, and the break skips expansion. In every other case, including
                // auto-selection where selectedKnowledge is null, the children are expanded.
                if (isExercise && itemList.isEmpty()) {
                    if (selectedKnowledge != null) {
                        presenter.openExercise(mActivity, selectedKnowledge, gradeId, exerciseType);
                        break;
                    }
                }
                binding.filterView.expandSelected(itemList);
                break;
        }
    }

    @Subscribe
    public void eventbus(Subject subject) {
        LogUtils.d("eventbus , 科目切换: " + subject.toString());
        presenter.setSubject(subject);
        binding.tvMistakes.setText(String.format("%s错题本", subject.getSubjectName()));
        // The grade is read again after the subject changes, before reloadBookData uses it to load
        // books.
        gradeId = presenter.getSavedGradeId();

        reloadBookData();
    }

    @Subscribe
    public void eventbus(RaiseFilterBus bus) {
        LogUtils.d("eventbus , :练习类型 " + bus.getType());
        exerciseType = bus.getType();
        // Same rule as in initViews: only "1" turns menu mode on.
        presenter.setMenuMode("1".equals(exerciseType));
        reloadBookData();
    }
    @Override
    protected boolean haveBus() {
        return true;
    }
}
