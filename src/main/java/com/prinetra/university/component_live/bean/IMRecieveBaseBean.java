/*
 * Common envelope of every socket frame: code says whether the server accepted the connection,
 * command picks how the client handles a frame, and cmd is set on outgoing heartbeats.
 */
package com.prinetra.university.component_live.bean;

import java.io.Serializable;

public class IMRecieveBaseBean implements Serializable {
    private int code;//0 OK ，10000 用户连接成功 ，10001 用户连接失败 ，10002账户异常 ，10003其他异常
    private int cmd;//13心跳包
    private int command;//9公告，10禁言，11消息，12消息确认,13心跳 ，29 sessionId

    public int getCmd() {
        return cmd;
    }

    public int getCode() {
        return code;
    }

    public int getCommand() {
        return command;
    }


    public void setCommand(int command) {
        this.command = command;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
