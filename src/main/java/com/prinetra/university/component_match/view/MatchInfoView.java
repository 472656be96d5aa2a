/*
 * Callback contract extending BaseView with one method for each kind of match information it
 * delivers: normal, major group and special info objects, plus pay notes as a list of strings.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;

import java.util.List;

public interface MatchInfoView extends BaseView {
    void onGetNormalInfo(MatchNormalInfo info);

    void onGetMajorGroupInfo(MatchMajorGroupInfo info);

    /**
     * Despite the get prefix, this method receives data: the pay notes as plain strings rather
     * than a bean.
     */
    void getPayListNotes(List<String> list);

    void onGetSpecialInfo(MatchSpecialInfo info);
}
