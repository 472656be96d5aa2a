/*
 * Models one search result group, made of a type id, a type name and a data list. Static helpers
 * pull every group of a given type out of a mixed response and convert its items to a requested
 * element type.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.GaoKaoTiFenType;
import com.prinetra.university.common_work.constant.SearchType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchOneTypeBean<T> {
    private String type_id;
    private String type_name;
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * Gathers data from every group whose type_id, read as an int, equals type.getId(), keeping list
     * order. A matching group with null data throws on addAll.
     */
    public static <DATA> List<DATA> findDatas(List<SearchOneTypeBean<Object>> list, SearchType type, Type resultType) {
        // A null list throws in the for-each. When no group matches, objects stays empty, so the
        // result is parsed from [] into an empty list.
        List<Object> objects = new ArrayList<>();
        for (SearchOneTypeBean<Object> t : list) {
            if (type.getId() == DataUtils.str2Int(t.type_id)) {
                objects.addAll(t.data);
            }
        }
        // Items parsed as Object are Gson maps and lists; serializing them and parsing again with
        // resultType, such as a TypeToken for a list of a bean, yields typed elements.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(objects), resultType);
    }

    /**
     * Same filter and conversion as the SearchType overload, keyed by CareerPlanningType ids.
     */
    public static <DATA> List<DATA> findDatas(List<SearchOneTypeBean<Object>> list, CareerPlanningType type, java.lang.reflect.Type resultType) {
        List<Object> objects = new ArrayList<>();
        for (SearchOneTypeBean<Object> t : list) {
            if (type.getId() == DataUtils.str2Int(t.type_id)) {
                objects.addAll(t.data);
            }
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(objects), resultType);
    }

    /**
     * Same filter and conversion again, keyed by GaoKaoTiFenType ids; the three method bodies are
     * identical.
     */
    public static <DATA> List<DATA> findDatas(List<SearchOneTypeBean<Object>> list, GaoKaoTiFenType type, java.lang.reflect.Type resultType) {
        List<Object> objects = new ArrayList<>();
        for (SearchOneTypeBean<Object> t : list) {
            if (type.getId() == DataUtils.str2Int(t.type_id)) {
                objects.addAll(t.data);
            }
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(objects), resultType);
    }
}
