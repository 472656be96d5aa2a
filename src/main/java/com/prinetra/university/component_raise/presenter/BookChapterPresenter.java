/*
 * Drives book and chapter selection for one subject. It fetches books for a grade, then either
 * menu entries or knowledge points for the chosen book, turns them into DictItem lists for
 * BookView, and opens an exercise page built from the choice. setSubject must run before anything
 * that reads subject, because requests and SPUtils keys use its subject id. book must be set
 * through selectBook before loadChapters or openExercise. menuMode chooses which chapter source
 * those two methods use, and grade, book and knowledge choices are stored per subject under a
 * fixed prefix plus the subject id.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.ExerciseSet;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.Knowledge;
import com.prinetra.university.component_raise.bean.RaiseMenuBean;
import com.prinetra.university.component_raise.l.BookView;
import com.prinetra.university.component_raise.widget.DictItem;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BookChapterPresenter extends BasePresent<BookView> {

    /**
     * False until setMenuMode(true), so loadChapters and openExercise use the knowledge path by
     * default.
     */
    private boolean menuMode;
    /**
     * Used only by selectBook. Every other request method takes its own Context argument, which
     * shadows this field.
     */
    private Context context;
    private Subject subject;
    /**
     * Set only by selectBook and null before that. loadChapters and openExercise read its id and
     * name.
     */
    private Book book;

    public BookChapterPresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends an empty publishId. The raw Book list goes to onGetBookList, and callers convert it
     * with toBookItems if they need DictItems.
     */
    public void loadBooks(Context context, final String gradeId) {
        RaiseApi.getBookList(context, gradeId, subject.getSubjectId(), "",
                new SimpleCallback<RaiseBaseBean<List<Book>>>(context) {
                    @Override
                    public void onSuccess(Response<RaiseBaseBean<List<Book>>> response) {
                        super.onSuccess(response);
                        List<Book> books = response.body().getMessage();
                        view.onGetBookList(books);
                    }
                });
    }

    /**
     * Each converter makes one DictItem per element in input order. An empty list gives an empty
     * result, and a null list throws NullPointerException.
     */
    public List<DictItem> toGradeItems(List<Grade> grades) {
        List<DictItem> items = new ArrayList<>();
        for (Grade grade : grades) {
            items.add(new DictItem(grade.getGradeId(), grade.getGradeName()));
        }
        return items;
    }

    public List<DictItem> toBookItems(List<Book> books) {
        List<DictItem> items = new ArrayList<>();
        for (Book book : books) {
            items.add(new DictItem(book.getBookId(), book.getBookName()));
        }
        return items;
    }

    public List<DictItem> toKnowledgeItems(List<Knowledge> knowledges) {
        List<DictItem> items = new ArrayList<>();
        for (Knowledge knowledge : knowledges) {
            // Knowledge items use the level as the dict id and the knowledge index as the group
            // id.
            DictItem item = new DictItem(knowledge.getKnowledgeLevel(), knowledge.getKnowledgeName());
            item.setGroupId(knowledge.getKnowledgeIndex());
            items.add(item);
        }
        return items;
    }

    public List<DictItem> toMenuItems(List<RaiseMenuBean> menuList) {
        List<DictItem> items = new ArrayList<>();
        for (RaiseMenuBean menu : menuList) {
            // Menu items use the menu level for both the dict id and the group id.
            DictItem item = new DictItem(menu.getMenuLevel(), menu.getMenuName());
            item.setGroupId(menu.getMenuLevel());
            items.add(item);
        }
        return items;
    }

    /**
     * filterType is not used to build the request. It is only passed back to onGetFilterList so
     * the view knows which filter the items belong to.
     */
    public void loadChapters(Context context, String level, final int filterType) {
        if (menuMode) {
            RaiseApi.getMenuList(context, book.getBookId(), level,
                    new SimpleCallback<RaiseBaseBean<List<RaiseMenuBean>>>(context) {
                        @Override
                        public void onSuccess(Response<RaiseBaseBean<List<RaiseMenuBean>>> response) {
                            super.onSuccess(response);
                            List<RaiseMenuBean> menuList = response.body().getMessage();
                            List<DictItem> items = toMenuItems(menuList);
                            view.onGetFilterList(filterType, items);
                        }
                    });
        } else {
            RaiseApi.getKnowledgeList(context, book.getBookId(), level,
                    new SimpleCallback<RaiseBaseBean<List<Knowledge>>>(context) {
                        @Override
                        public void onSuccess(Response<RaiseBaseBean<List<Knowledge>>> response) {
                            super.onSuccess(response);
                            List<Knowledge> knowledges = response.body().getMessage();
                            List<DictItem> items = toKnowledgeItems(knowledges);
                            view.onGetFilterList(filterType, items);
                        }
                    });
        }
    }

    public Book getBook() {
        return book;
    }

    /**
     * Returns a fresh Book whose id and name default to "" when nothing was saved for this
     * subject. It does not change the book field.
     */
    public Book getSavedBook() {
        Book book = new Book();
        String bookId = SPUtils.getInstance().getString("RAISE_BOOK_ID" + subject.getSubjectId(), "");
        String bookName = SPUtils.getInstance().getString("RAISE_BOOK_NAME" + subject.getSubjectId(), "");
        book.setBookId(bookId);
        book.setBookName(bookName);
        return book;
    }

    public String getSavedGradeId() {
        // No default is given here, unlike getSavedBook. Depending on ObjectUtils.isEmpty, the profile's grade
        // replaces the stored value.
        String gradeId = SPUtils.getInstance().getString("RAISE_GRADE_ID" + subject.getSubjectId());
        if (ObjectUtils.isEmpty(gradeId)) {
            gradeId = UserInstance.getInstance().getProfile().getGrade();
        }
        return gradeId;
    }

    public Subject getSubject() {
        return subject;
    }

    /**
     * Fetches the user's exercise settings first. The URL is built only after they arrive, and
     * only on success.
     */
    public void openExercise(Context context, DictItem filterDict, String knowledgeIds, String menuIds) {
        RaiseApi.getExerciseSet(context, UserUtils.getUid(), new SimpleCallback<RaiseBaseBean<ExerciseSet>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<ExerciseSet>> response) {
                super.onSuccess(response);
                ExerciseSet exerciseSet = response.body().getMessage();
                // True only when exerciseNumber is exactly "0". A null number gives false, because
                // TextUtils.equals accepts nulls.
                boolean isZeroNumber = TextUtils.equals(exerciseSet.getExerciseNumber(), "0");
                String degreeId = exerciseSet.getExerciseDegree();
                // Menu mode fills the three slots after menuIds with filterDict's id, group id and
                // name, and leaves the next two empty. Knowledge mode leaves those three empty and
                // puts the group id and name in the next two. For a knowledge item built with
                // level "2" and index "5", the group id "5" and its name go in that later pair.
                if (getMenuMode()) {
                    String url = ApiUrls.buildExerciseUrl(isZeroNumber, false, "", knowledgeIds, subject.getSubjectId(), subject.getSubjectName(),
                            book.getBookId(), book.getBookName(), menuIds,
                            filterDict.getDictId(), filterDict.getGroupId(), filterDict.getDictName(),
                            "", "", degreeId);
                    WebLauncher.openValidatedUrl(context, url);
                } else {
                    String url = ApiUrls.buildExerciseUrl(isZeroNumber, false, "", knowledgeIds, subject.getSubjectId(), subject.getSubjectName(),
                            book.getBookId(), book.getBookName(), menuIds,
                            "", "", "",
                            filterDict.getGroupId(), filterDict.getDictName(), degreeId);
                    WebLauncher.openValidatedUrl(context, url);
                }
            }
        });

    }

    public boolean getMenuMode() {
        return menuMode;
    }

    /**
     * Writes RAISE_KNOWLEDGE_ID and RAISE_KNOWLEDGE_NAME under the current subject id. A later
     * write for the same subject replaces them.
     */
    public void saveKnowledgeSelection(String knowledgeId, String knowledgeName) {
        SPUtils.getInstance().put("RAISE_KNOWLEDGE_ID" + subject.getSubjectId(), knowledgeId);
        SPUtils.getInstance().put("RAISE_KNOWLEDGE_NAME" + subject.getSubjectId(), knowledgeName);
    }

    /**
     * Uses the same keys that getSavedBook reads. After saveBook, getSavedBook returns this book's
     * id and name for the same subject.
     */
    public void saveBook(Book book) {
        SPUtils.getInstance().put("RAISE_BOOK_ID" + subject.getSubjectId(), book.getBookId());
        SPUtils.getInstance().put("RAISE_BOOK_NAME" + subject.getSubjectId(), book.getBookName());
    }

    /**
     * getSavedGradeId reads this key back and falls back to the profile grade when the key is
     * empty.
     */
    public void saveGradeId(String gradeId) {
        SPUtils.getInstance().put("RAISE_GRADE_ID" + subject.getSubjectId(), gradeId);
    }

    /**
     * Only affects later loadChapters and openExercise calls. Items already delivered to the view
     * are not rebuilt.
     */
    public void setMenuMode(boolean menuMode) {
        this.menuMode = menuMode;
    }

    /**
     * The book is stored and persisted even when no chapters are loaded. Chapters load only when
     * ObjectUtils.isEmpty returns false for the book id, and then with an empty level and filter type 1.
     */
    public void selectBook(Book book) {
        this.book = book;
        saveBook(book);
        if (!ObjectUtils.isEmpty(book.getBookId())) {
            // Uses the context given to the constructor. Filter type 1 reaches the view through
            // onGetFilterList.
            loadChapters(context, "", 1);
        }
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }
}
