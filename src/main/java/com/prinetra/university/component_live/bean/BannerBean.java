/*
 * Read-only holder for one banner entry's address, classroom guid and image path; it has no
 * setters.
 */
package com.prinetra.university.component_live.bean;

public class BannerBean{
    private String addr;
    private String classroom_guid;
    private String img;
    
    public String getAddr() {
        return addr;
    }
    
    public String getClassroom_guid() {
        return classroom_guid;
    }
    
    public String getImg() {
        return img;
    }
}
