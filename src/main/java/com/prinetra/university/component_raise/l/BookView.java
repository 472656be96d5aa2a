/*
 * Callbacks that hand a view a list of Book items, or a list of DictItem filter options tagged
 * with an int flag.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.widget.DictItem;

import java.util.List;

public interface BookView extends BaseView {
    void onGetBookList(List<Book> list);
    void onGetFilterList(int flag, List<DictItem> list);
}
