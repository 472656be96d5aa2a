package com.prinetra.university.bean;

import com.prinetra.university.common_work.bean.MajorCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The major tree: the categories (dalei), the classes of each category by its code (lei) and the
 * majors of each class by its code (major).
 */
public class CommonJsonD implements Serializable {
    private List<MajorSubject> dalei;
    private LinkedHashMap<String, ArrayList<MajorCategory>> lei;
    private LinkedHashMap<String, ArrayList<MajorCategory>> major;

    public List<MajorSubject> getDalei() {
        return dalei;
    }

    public LinkedHashMap<String, ArrayList<MajorCategory>> getLei() {
        return lei;
    }

    public LinkedHashMap<String, ArrayList<MajorCategory>> getMajor() {
        return major;
    }
}
