package com.prinetra.university.common_work.constant;

/**
 * The kinds of career-planning content a search returns: the name shown in its tab and empty
 * state, and getId(), the type id the search request sends and the result groups carry as type_id.
 */
public enum CareerPlanningType {
    ARTICLE(12, "文章"),
    VIDEO(13, "视频"),
    TEST(14, "测评");

    private final int id;
    private final String typeName;

    CareerPlanningType(int id, String typeName) {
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
