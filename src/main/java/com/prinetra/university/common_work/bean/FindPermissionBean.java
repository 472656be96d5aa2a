/*
 * Holds four ban_ time values as strings, one each for dynamics, clockin dynamics, comment and
 * clockin, with plain getters and setters and no parsing.
 */
package com.prinetra.university.common_work.bean;

public class FindPermissionBean {
    /**
     * ban_dynamics_time : 0
     * ban_clockin_dynamics_time : 0
     * ban_comment_time : 0
     * ban_clockin_time : 0
     */

    private String ban_dynamics_time;
    /**
     * All four sample values are "0". They stay strings here, so a caller that needs a number
     * parses them first, and a value that is never set stays null.
     */
    private String ban_clockin_dynamics_time;
    private String ban_comment_time;
    private String ban_clockin_time;

    public String getBan_clockin_dynamics_time() {
        return ban_clockin_dynamics_time;
    }

    public String getBan_clockin_time() {
        return ban_clockin_time;
    }

    public String getBan_comment_time() {
        return ban_comment_time;
    }

    public String getBan_dynamics_time() {
        return ban_dynamics_time;
    }

    public void setBan_clockin_dynamics_time(String ban_clockin_dynamics_time) {
        this.ban_clockin_dynamics_time = ban_clockin_dynamics_time;
    }

    public void setBan_clockin_time(String ban_clockin_time) {
        this.ban_clockin_time = ban_clockin_time;
    }

    public void setBan_comment_time(String ban_comment_time) {
        this.ban_comment_time = ban_comment_time;
    }

    public void setBan_dynamics_time(String ban_dynamics_time) {
        this.ban_dynamics_time = ban_dynamics_time;
    }
}
