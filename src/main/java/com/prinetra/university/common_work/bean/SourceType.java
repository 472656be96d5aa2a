package com.prinetra.university.common_work.bean;

/**
 * The kinds of downloadable sources, with the type code the server uses for each.
 */
public enum SourceType {
    DATABASE("1"),
    EXAM("2"),
    ANSWER("3"),
    VOLUNTEER("4");

    private final String type;

    SourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
