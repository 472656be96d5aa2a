/*
 * Holds one daily task's progress as strings: finished count, required count, points, status and
 * task type. It does no parsing or comparison, so checks such as whether finish_num has reached
 * required_num must be done by callers after converting them.
 */
package com.prinetra.university.common_work.bean;

public class FindDailyTaskBean {

    private String finish_num;
    private String points_num;
    private String required_num;
    private String task_status;
    private String task_type;

    public String getFinish_num() {
        return finish_num;
    }

    public String getPoints_num() {
        return points_num;
    }

    public String getRequired_num() {
        return required_num;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setFinish_num(String finish_num) {
        this.finish_num = finish_num;
    }

    public void setPoints_num(String points_num) {
        this.points_num = points_num;
    }

    public void setRequired_num(String required_num) {
        this.required_num = required_num;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }
}
