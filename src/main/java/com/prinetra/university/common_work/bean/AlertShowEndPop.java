package com.prinetra.university.common_work.bean;

//开屏活动弹窗结束 事件
public class AlertShowEndPop {
}
