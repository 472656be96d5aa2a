/*
 * Groups the three filter lists of the exam screens. Major and Version each pair an id with a
 * name, while Year holds only its year, as text. Getters return the held lists themselves, not
 * copies.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The filters of the exam lists: subjects (xueke), text book versions and years.
 */
public class ExamPropertyBean implements Serializable {
    /**
     * Any of the three lists is null unless filled; nothing here replaces a missing one with an
     * empty list.
     */
    private List<Major> xueke;
    private List<Version> version;
    private List<Year> years;

    public List<Major> getXueke() {
        return xueke;
    }

    public List<Version> getVersion() {
        return version;
    }

    public List<Year> getYears() {
        return years;
    }

    /** A subject. */
    public static class Major implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** A text book version. */
    public static class Version implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** A year. */
    public static class Year implements Serializable {
        /**
         * Kept as a string.
         */
        private String year;

        public String getYear() {
            return year;
        }
    }
}
