package com.prinetra.university.common_work.constant;

/**
 * The kinds of score-raising content a search returns: the name shown in its tab and empty state,
 * and getId(), the type id the search request sends and the result groups carry as type_id.
 */
public enum GaoKaoTiFenType {
    LESSON(15, "课程"),
    PRACTICE(16, "练习");

    private final int id;
    private final String typeName;

    GaoKaoTiFenType(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    /**
     * The type id of this content.
     */
    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
