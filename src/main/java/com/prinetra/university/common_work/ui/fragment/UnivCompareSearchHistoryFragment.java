/*
 * Shows the history of university search keys that UnivRecordManager keeps for one
 * UnivRecord.SOURCE, read from the fragment's arguments, and saves and clears keys only under that
 * source. The static helpers all build the same arguments Bundle, which the caller attaches to the
 * fragment.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;

import com.prinetra.university.common_work.db.record.UnivRecordManager;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The universities searched before from one place of the app (the UnivRecord.SOURCE its
 * arguments name: university compare, art exam, smart form, spring plans), newest first, as
 * COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY hands it to the search screen.
 */
public class UnivCompareSearchHistoryFragment extends KeyHistoryFragment {
    private static final String KEY_SOURCE = "source";

    public static class SearchHistoryFactory {
        public static Bundle create(UnivRecord.SOURCE source) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_SOURCE, source);
            return bundle;
        }

        public static Bundle newArguments(UnivRecord.SOURCE source) {
            return create(source);
        }
    }

    /**
     * Returns the arguments Bundle, not a fragment instance.
     */
    public static Bundle newInstance(UnivRecord.SOURCE source) {
        return SearchHistoryFactory.create(source);
    }

    public static Bundle create(UnivRecord.SOURCE source) {
        return SearchHistoryFactory.create(source);
    }

    private UnivRecord.SOURCE source() {
        UnivRecord.SOURCE source = getArguments() == null ? null : (UnivRecord.SOURCE) getArguments().getSerializable(KEY_SOURCE);
        // Missing arguments or a missing source fall back to COMPARE, so a fragment created
        // without arguments reads and writes the compare history.
        return source == null ? UnivRecord.SOURCE.COMPARE : source;
    }

    @Override
    protected List<String> loadKeys() {
        List<String> keys = new ArrayList<>();
        for (UnivRecord record : UnivRecordManager.getInstance().getRecords(source())) {
            // Each key is the record's getProvince value, in the order the manager returns the
            // records.
            keys.add(record.getProvince());
        }
        return keys;
    }

    @Override
    protected void saveKey(String key, String id) {
        UnivRecordManager.getInstance().addRecord(id, key, source());
    }

    @Override
    protected void clearKeys() {
        // Removes only this source's records; the histories of other sources stay.
        UnivRecordManager.getInstance().clearSource(source());
    }
}
