/*
 * Builds JSON payloads from a list of Univ objects in three shapes: major-group entries with
 * nested majors, grouped entries whose majors come from tb_major, and flat records with one per
 * Univ. Each method maps fields by position into a submit type and replaces most null values with
 * empty strings. Majors, and in the grouped form the groups too, are numbered from 1 by list
 * position. The result is serialized with a new Gson instance. The methods share no state and can
 * be called in any order.
 */
package com.prinetra.university.component_form.bean

import com.google.gson.Gson
import com.prinetra.university.common_work.bean.Univ

object FormDetailListUtils {

    /**
     * 专业组 提交列表
     */
    fun convertDetailListOfMajorGroup(univList: List<Univ>): String {
        val submit = arrayListOf<UnivOfMajorGroup>()
        univList.forEach { univ ->
            val majorList = arrayListOf<MajorOfMajorGroup>()
            // Majors are numbered by their position in major_list starting at 1, restarting for
            // every university; for example, the second major becomes "2".
            univ.major_list.forEachIndexed { i, item ->
                majorList.add(item.run {
                    // gl and gl_num are passed as they are, while every other field here falls
                    // back to "" when null.
                    MajorOfMajorGroup(
                        gl,
                        gl_type ?: "",
                        gl_num,
                        hotel_money ?: "",
                        is_new_major ?: "",
                        num ?: "",
                        lk_lqrs ?: "",
                        lqrs ?: "",
                        lscore ?: "",
                        lzdwc ?: "",
                        major_code ?: "",
                        major_language ?: "",
                        zsjh_major_money ?: "",
                        major ?: "",
                        major_score_year ?: "",
                        zsjh_major_year ?: "",
                        min_score ?: "",
                        (i + 1).toString(),
                        type_id ?: "",
                        wk_lqrs ?: "",
                        wscore ?: "",
                        wzdwc ?: "",
                        year ?: "",
                        zdwc ?: ""
                    )
                })
            }
            submit.add(
                    univ.run {
                        // getIsTj() falls back to "" here, unlike convertMajorUnivKqDetailList,
                        // which uses "1".
                        UnivOfMajorGroup(
                            cid?:"" , city?:"" , gl_num?:"" , college_code?:"" , name?:"" , gl?:"" , img?:"" , getIsTj()?:"" , locationSimple?:"" , lqrs?:"" , major_group_code?:"" , major_mark?:"" , major_mark_second?:"" , paiming?:"" , sort?:"" , majorList , gl_type ?:""
                        )
                    })
        }
        return Gson().toJson(submit)
    }

    /**
     * 专业组 集合 提交列表
     */
    fun convertDetailListOfMajorGroupSpring(univList: List<Univ>): String {
        val submit = arrayListOf<UnivOfMajorGroupSpring>()
        // The index gives each group a 1-based order; for example, the third Univ in the list is
        // sent with "3".
        univList.forEachIndexed { index, univ ->
            val majorList = arrayListOf<MajorOfSpring>()
            // Majors come from tb_major rather than major_list, and each one copies the parent's
            // plan_year and major_score_year, so every major in a group shares those two values.
            univ.tb_major.forEachIndexed { i, item ->
                majorList.add(item.run {
                    // The univ. qualifier matters inside item.run, where unqualified names resolve
                    // against the major first.
                    MajorOfSpring(
                        major?:"",
                        major_code?:"",
                        num?:"",
                        zsjh_major_year?:"",
                        zsjh_major_money?:"" ,
                        (i + 1).toString(),
                        univ.plan_year?:"",
                        univ.major_score_year?:""
                    )
                })
            }
            submit.add(
                    univ.run {
                        UnivOfMajorGroupSpring(
                                cid?:"",
                                college_code?:"",
                                getIsTj()?:"",
                                major_group_code?:"",
                                group_min_score?:"",
                                group_zdwc?:"",
                                group_jhrs?:"",
                                (index + 1).toString(),
                                gl_num?:"",
                                gl_type ?:"",
                                majorList
                    )
                })
        }
        return Gson().toJson(submit)
    }

    /**
     * Produces one flat UnivSummit per Univ with no nested major list; a null getIsTj() becomes
     * "1" and every other null field becomes "".
     */
    fun convertMajorUnivKqDetailList(univList: List<Univ>): String {
        val submit = arrayListOf<UnivSummit>()
        univList.forEach { univ ->
            submit.add(
                univ.run {
                    UnivSummit(
                        avg_score ?: "", beiz ?: "", cid ?: "", locationSimple ?: "", city ?: "", college_code ?: "", name ?: "", gl ?: "", gl_num ?: "", gl_type ?: "", hotel_money ?: "", img ?: "", is_new_major ?: "", getIsTj() ?: "1", jhrs ?: "", lk_lqrs ?: "", lpjfen ?: "", lqrs ?: "", lscore ?: "", lzdwc ?: "", major_name ?: "", major_code ?: "", major_language ?: "", major_mark ?: "", major_mark_second ?: "", major_money ?: "", major_score_year ?: "", major_year ?: "", min_score ?: "", plan_year ?: "", sort ?: "", type_id ?: "", wk_lqrs ?: "", wpjfen ?: "", wscore ?: "", wzdwc ?: "", zdwc ?: ""
                    )
                })
        }
        // An empty univList serializes to "[]".
        return Gson().toJson(submit)
    }

}
