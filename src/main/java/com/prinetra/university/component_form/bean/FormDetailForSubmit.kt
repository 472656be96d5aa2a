/*
 * Converts a list of Univ objects into one JSON string: each Univ becomes a FormUnivForSubmit that
 * carries a FormMajorForSubmit list built from its major_list.
 */
package com.prinetra.university.component_form.bean

import com.google.gson.Gson
import com.prinetra.university.common_work.bean.Univ

object FormDetailForSubmit {

    fun convert(univList: List<Univ>): String {
        val submit = arrayListOf<FormUnivForSubmit>()
        univList.forEach { univ ->
            val majorList = arrayListOf<FormMajorForSubmit>()
            // The (i + 1) value restarts at 1 for each university, so the first major of every
            // Univ gets "1", the second "2", and so on.
            univ.major_list.forEachIndexed { i, item ->
                majorList.add(item.run {
                    FormMajorForSubmit(
                        gl, num, lqrs, major, major_code, major_language, zsjh_major_money, major_score_year, zsjh_major_year, (i + 1).toString(), type_id, version, year,hotel_money,city,difen,zdwc
                    )
                })
            }
            submit.add(
                univ.run {
                    FormUnivForSubmit(
                        cid, difen, pjfen, lscore, ascore, select_grade, pici, college_code, luqu, college_score_year, name, locationSimple, getIs211(), getIs985(), issyl, typeId, level, city, img, paiming, gl, gl_type, sort, is_tj, majorList, major_score_year, lqrs
                    )
                })
        }
        // The whole list is serialized in one call, so an empty univList gives "[]".
        return Gson().toJson(submit)
    }
}
