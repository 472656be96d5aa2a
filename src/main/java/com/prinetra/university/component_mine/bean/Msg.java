/*
 * Serializable record of one message entry: its author's role, nickname, ids and avatar, a time,
 * title, type, status, two content strings and an image. Only isgz has a setter, so it is the one
 * field that callers can change through this class after the object is filled.
 */
package com.prinetra.university.component_mine.bean;

import java.io.Serializable;

public class Msg implements Serializable {
  /**
   * A fixed serialVersionUID keeps the serialized form readable across changes to the class,
   * instead of relying on a computed default.
   */
  private static final long serialVersionUID = 1L;
  private String role;
  private String nickname;
  private String id;
  private String uid;
  private String head;
  private String time;
  private String isgz;
  private String title;
  private String type;
  private String status;
  private String content;
  private String content_a;
  private String img;

  public String getContent() {
    return content;
  }

  public String getContent_a() {
    return content_a;
  }

  public String getHead() {
    return head;
  }

  public String getId() {
    return id;
  }

  public String getImg() {
    return img;
  }

  public String getIsgz() {
    return isgz;
  }

  public String getNickname() {
    return nickname;
  }

  public String getRole() {
    return role;
  }

  public String getStatus() {
    return status;
  }

  public String getTime() {
    return time;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public String getUid() {
    return uid;
  }

  public void setIsgz(String isgz) {
    this.isgz = isgz;
  }
}
