/*
 * Stores a list of strings as one database text value by joining the entries with newlines, and
 * splits that value back into a list when reading. Entries that themselves contain a newline come
 * back as separate entries.
 */
package com.prinetra.university.common_work.database.converter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // A null or empty value gives an immutable empty list. Otherwise split drops trailing
        // empty pieces, so ["a", ""] is stored as "a\n" and read back as ["a"]. Arrays.asList
        // returns a fixed-size list.
        return ObjectUtils.isEmpty(databaseValue) ? Collections.emptyList() : Arrays.asList(databaseValue.split("\n"));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            // A null list is stored as an empty string, which reads back as an empty list.
            entityProperty = new ArrayList<>();
        }
        final StringBuilder builder = new StringBuilder();
        for (String pic : entityProperty) {
            builder.append(pic);
            builder.append('\n');
        }
        if (builder.length() > 0) {
            // Removes the separator added after the last entry, so ["a", "b"] is stored as "a\nb".
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }
}
