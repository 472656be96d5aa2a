/*
 * Wraps a response holding a list of Msg entries plus a nickname and a len value. len is stored on
 * its own and is not derived from the size of info.
 */
package com.prinetra.university.component_mine.bean;

import java.util.ArrayList;

public class MsgListHttpBean {
  private ArrayList<Msg> info;
  private String nickname;
  private int len;
  
  public ArrayList<Msg> getInfo() {
    return info;
  }

  public int getLen() {
    return len;
  }

  public String getNickname() {
    return nickname;
  }

  public void setInfo(ArrayList<Msg> info) {
    this.info = info;
  }

  public void setLen(int len) {
    this.len = len;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }
  
}
