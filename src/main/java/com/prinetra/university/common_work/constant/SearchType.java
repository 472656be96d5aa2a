package com.prinetra.university.common_work.constant;

/**
 * What a search looks for: the name shown in tabs and hints ("请输入%s名称进行搜索") and getId(), the
 * type id the search request sends and the result groups carry as type_id.
 */
public enum SearchType {
    ALL(0, "全部"),
    Colleges(1, "院校"),
    Major(2, "专业"),
    Profession(3, "职业"),
    Message(4, "资讯"),
    Subject(5, "选科"),
    GaoKaoTiFen(6, "高考提分"),
    CareerPlanning(7, "生涯规划"),
    ClassroomOnline(8, "在线课堂"),
    ProbColleges(9, "院校"),
    FormColleges(10, "院校"),
    IntentColleges(11, "意向院校");

    private final int id;
    private final String name;

    SearchType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The type id of this search.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
