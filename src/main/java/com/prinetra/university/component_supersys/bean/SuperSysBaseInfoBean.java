/*
 * Holds a set of personal profile values (name, gender, school, body measures, contact details,
 * status and timestamps) as plain strings. Each field has a getter, a setter and a place in
 * toString. Every field starts as an empty string, so a fresh instance returns "" rather than null
 * from each getter. Nothing here parses, validates or converts a value.
 */
package com.prinetra.university.component_supersys.bean;

public class SuperSysBaseInfoBean {

    // base info
    private String id = "", user_name = "", gender = "", native_place = "", nation = "",
            high_school = "", subject = "", height = "", weight = "", vision = "",
            color_blindness = "", color_weakness = "", other_physical_condition = "", phone = "",
            email = "", address = "", status = "", insert_time = "", update_time = "";

    /**
     * Getters return the stored reference as is; once a setter has been given null, the matching
     * getter returns null, because no setter turns null back into "".
     */
    public String getAddress() {
        return address;
    }

    public String getColor_blindness() {
        return color_blindness;
    }

    public String getColor_weakness() {
        return color_weakness;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getHigh_school() {
        return high_school;
    }

    /**
     * The id is a string like every other field, so it is compared as text, and "" means no id has
     * been set yet.
     */
    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getNation() {
        return nation;
    }

    public String getNative_place() {
        return native_place;
    }

    public String getOther_physical_condition() {
        return other_physical_condition;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVision() {
        return vision;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Setters assign without checks, so empty, null or badly formed values are kept exactly as
     * given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setColor_blindness(String color_blindness) {
        this.color_blindness = color_blindness;
    }

    public void setColor_weakness(String color_weakness) {
        this.color_weakness = color_weakness;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Height stays text: a value such as "175" is stored as a string and never turned into a
     * number, so any arithmetic must parse it first and handle "" as well.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public void setHigh_school(String high_school) {
        this.high_school = high_school;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Timestamps are plain strings with no format enforced here; setInsert_time and setUpdate_time
     * do not touch each other.
     */
    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public void setOther_physical_condition(String other_physical_condition) {
        this.other_physical_condition = other_physical_condition;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Prints the fields in declaration order, each as name='value'. A field set to null prints as
     * 'null', for example gender='null', because string concatenation turns null into the text
     * "null".
     */
    @Override
    public String toString() {
        return "SuperSysBaseInfoBean{" +
                "id='" + id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", gender='" + gender + '\'' +
                ", native_place='" + native_place + '\'' +
                ", nation='" + nation + '\'' +
                ", high_school='" + high_school + '\'' +
                ", subject='" + subject + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", vision='" + vision + '\'' +
                ", color_blindness='" + color_blindness + '\'' +
                ", color_weakness='" + color_weakness + '\'' +
                ", other_physical_condition='" + other_physical_condition + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", address='" + address + '\'' +
                ", status='" + status + '\'' +
                ", insert_time='" + insert_time + '\'' +
                ", update_time='" + update_time + '\'' +
                '}';
    }
}
