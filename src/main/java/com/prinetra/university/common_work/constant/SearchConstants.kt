/*
 * Supplies ordered lists of SearchType values, plus checks on single values; each getter builds a
 * new list on every call.
 */
package com.prinetra.university.common_work.constant

class SearchConstants {
    companion object {

        fun getBasicSearchTypes() = listOf(
            SearchType.ALL,
            SearchType.Colleges,
            SearchType.Major,
            SearchType.Profession,
            SearchType.Message,
            SearchType.CareerPlanning
        )

        /**
         * Adds Subject and GaoKaoTiFen to the basic list, placed before CareerPlanning.
         */
        fun getSubjectSearchTypes() = listOf(
            SearchType.ALL,
            SearchType.Colleges,
            SearchType.Major,
            SearchType.Profession,
            SearchType.Message,
            SearchType.Subject,
            SearchType.GaoKaoTiFen,
            SearchType.CareerPlanning
        )

        /**
         * Holds the same eight entries, in the same order, as getSubjectSearchTypes.
         */
        fun getFullSearchTypes() = listOf(
            SearchType.ALL,
            SearchType.Colleges,
            SearchType.Major,
            SearchType.Profession,
            SearchType.Message,
            SearchType.Subject,
            SearchType.GaoKaoTiFen,
            SearchType.CareerPlanning
        )

        /**
         * Only ALL and ProbColleges are rejected, so every other value counts as searchable,
         * including values that appear in no list here.
         */
        fun isSearchable(searchType: SearchType) =
            searchType != SearchType.ALL && searchType != SearchType.ProbColleges

        /**
         * Builds the full list again on each call and scans its eight entries.
         */
        fun isInFullSearchTypes(searchType: SearchType) =
            getFullSearchTypes().contains(searchType)

    }
}
