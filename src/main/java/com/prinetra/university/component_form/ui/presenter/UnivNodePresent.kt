/*
 * Presenter helper that turns a list of Univ into a fixed-length FormNode array, padding unused
 * slots with add placeholders.
 */
package com.prinetra.university.component_form.ui.presenter

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.ui.view.LayerBaseView
import com.prinetra.university.view.voluntary_view.HtRvType

class UnivNodePresent : BasePresent<LayerBaseView>() {
    fun buildFormNodes(data: List<Univ>, maxCount: Int, groupFlag: Int): Array<FormNode> {
        // Every slot starts as an RV_UNIV_ADD placeholder. With maxCount 5 and 3 universities,
        // slots 0 to 2 become RV_UNIV nodes and slots 3 and 4 stay placeholders; entries past
        // maxCount are dropped.
        val resultNodes = Array(maxCount) {
            FormNode(HtRvType.RV_UNIV_ADD.type.toString(), HtRvType.RV_UNIV_ADD, groupFlag, false)
        }
        for (i in data.indices) {
            val univ = data[i]
            if (i < maxCount) {
                val univFormNode = resultNodes[i]
                univFormNode.nodeType = HtRvType.RV_UNIV
                univFormNode.setNodeValue(univ)
                val majors = univ.tb_major
                // Only a university with at least one major is marked expandable. Each major
                // becomes an RV_MAJOR child with group flag 0.
                univFormNode.expands = majors != null && majors.isNotEmpty()
                univFormNode.childs = ArrayList()
                for (major in majors) {
                    univFormNode.childs.add(FormNode(major, HtRvType.RV_MAJOR, 0, false))
                }
            }

        }
        return resultNodes
    }
}
