/*
 * Event object pairing a module type with an id; both are set only by the constructor, and there
 * are no setters.
 */
package com.prinetra.university.common_work.bean;

//模块弹窗事件
public class AlertShowBeginPop {

    private String moduleType;
    private String id;

    public AlertShowBeginPop(String moduleType, String id){
        this.moduleType = moduleType;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getModuleType(){
        return this.moduleType;
    }


}
