/*
 * Models a grade and its classes so both fit a generic tree. The grade identifies itself by
 * gradeId. Each class gives classId as its own id and gradeId as its parent id, so a tree builder
 * can attach each class under the grade whose self id matches.
 */
package com.prinetra.university.component_children.bean;

import com.prinetra.university.common_work.util.tree.ParentChildIdentifiable;
import com.prinetra.university.common_work.util.tree.SelfIdentifiable;

import java.util.ArrayList;
import java.util.List;

public class LevelAndClassBean implements SelfIdentifiable {
    /**
     * Initialized to an empty list, so a new grade reports no classes instead of null.
     */
    private List<ClassListBean> classes = new ArrayList<>();

    private String gradeName;

    private String gradeId;

    public static class ClassListBean implements ParentChildIdentifiable {
        private String className;

        private String classId;
        private String gradeId;

        @Override
        public String getSelfId() {
            return classId;
        }

        /**
         * The parent link. It must equal the owning grade's gradeId, or the class will not attach
         * under that grade.
         */
        @Override
        public String getParentId() {
            return gradeId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassId() {
            return classId;
        }

        public String getGradeId() {
            return gradeId;
        }

        /**
         * Lets callers re-point a class to another grade, which moves it when the tree is next
         * built.
         */
        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }
    }

    public List<ClassListBean> getClasses() {
        return classes;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    @Override
    public String getSelfId() {
        return gradeId;
    }
}
