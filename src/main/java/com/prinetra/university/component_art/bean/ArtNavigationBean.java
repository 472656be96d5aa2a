/*
 * Holds the data behind the navigation list: a list of subjects and a list of catalogs. Each
 * catalog pairs a pici with its ksxs options, which ArtNavigationAdapter shows as groups and
 * children.
 */
package com.prinetra.university.component_art.bean;

import java.util.ArrayList;
import java.util.List;

public class ArtNavigationBean {

    /**
     * Both lists start empty, so the getters return a non-null list unless a setter is given null.
     */
    private List<String> subject_list = new ArrayList<>();
    private List<CatalogListBean> catalog_list = new ArrayList<>();

    public List<CatalogListBean> getCatalog_list() {
        return catalog_list;
    }

    public List<String> getSubject_list() {
        return subject_list;
    }

    public void setCatalog_list(List<CatalogListBean> catalog_list) {
        this.catalog_list = catalog_list;
    }

    public void setSubject_list(List<String> subject_list) {
        this.subject_list = subject_list;
    }

    public static class CatalogListBean {

        private String pici;
        /**
         * Has no default. ArtNavigationAdapter reads its size and its elements for every group it
         * shows.
         */
        private List<String> ksxs_list;

        public List<String> getKsxs_list() {
            return ksxs_list;
        }

        public String getPici() {
            return pici;
        }

        public void setKsxs_list(List<String> ksxs_list) {
            this.ksxs_list = ksxs_list;
        }

        public void setPici(String pici) {
            this.pici = pici;
        }
    }
}
