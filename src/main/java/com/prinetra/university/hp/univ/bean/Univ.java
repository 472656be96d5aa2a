/*
 * Carries one university's details: ids, name, 211 and 985 flags, type, research level, image,
 * location, managing body, difficulty, explanation, year, sort order, special flag, tip text and a
 * display mark, plus its list of majors. Flags arrive as strings, and the boolean getters return
 * true only for the exact text "1".
 */
package com.prinetra.university.hp.univ.bean;

import com.prinetra.university.hp.form.bean.Major;

import java.io.Serializable;
import java.util.Vector;

public class Univ implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 高校项目id */
	private String id;
	/** 高校id */
	private String cid;
	/** 学校名称 */
	private String name;
	/** 是否211学校 */
	private String is211;
	/** 是否985学校 */
	private String is985;
	/** 高校类型id */
	private String typeid;
	/** 学校对应的研究级别 */
	/** 博士硕士学位授予、研究生培养（含中科院） */
	private String level;
	/** 高校图片 */
	private String img;
	/** 地理位置 */
	private String location;
	/** 所属管理机构 */
	private String gl;
	/** 难易程度 */
	private String difen;
	/** 解释字段(标记的tip) */
	private String explain;
	/** 年份 */
	private String year;
	/** 类型 */
	private String type;
	/** 专业列表 */
	private Vector<Major> major;
	/** 排序 */
	private String sort;
	/**是否特殊 0否 1 是*/
	private String istj;

	/** 温馨提示 */
	private String tishi;
	/** 查询条件的显示标记 */
	private String mark;

	public String getTishi() {
		return tishi;
	}

	public String getMark() {
		return mark;
	}

	/**
	 * Fields start null; only id, istj, gl, difen, explain, year and the majors list have setters.
	 */
	public Univ() {

	}
	
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
	
	public String getType() {
		return type;
	}

	/**
	 * Stores the given vector itself, so changes the caller makes afterwards show through
	 * getMajor.
	 */
	public void setMajor(Vector<Major> major) {
		this.major = major;
	}

	public Vector<Major> getMajor() {
		return major;
	}

	public String getYear() {
		return year;
	}

	public String getSort() {
		return sort;
	}
	
	/**
	 * Returns the raw flag text, unlike isTj, which reduces it to a boolean.
	 */
	public String getIsTj(){
		return istj;
	}
	
	/**
	 * Only the exact string "1" counts; null, "0" or any other text, such as " 1", gives false.
	 */
	public boolean isTj(){
		if("1".equals(istj)){
			return true;
		}
		return false;
	}
	
	public void setIstj(String istj){
		this.istj = istj;
	}

	public void setGl(String gl) {
		this.gl = gl;
	}

	public void setDifen(String difen) {
		this.difen = difen;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getCid() {
		return cid;
	}

	public String getName() {
		return name;
	}

	/**
	 * Same rule as isTj: true only for "1", so a missing value reads as not 211.
	 */
	public boolean is211() {
		if ("1".equals(is211))
			return true;
		else
			return false;
	}

	public boolean is985() {
		if ("1".equals(is985))
			return true;
		else
			return false;
	}

	public String getTypeId() {
		return typeid;
	}

	public String getLevel() {
		return level;
	}

	public String getLocation() {
		return location;
	}

	public String getImg() {
		return img;
	}

	public String getDifen() {
		return difen;
	}

	public String getExplain() {
		return explain;
	}

	public String getGl() {
		return gl;
	}

	@Override
	public String toString() {
		// Lists every field; the majors vector prints through its own toString, which in turn
		// calls toString on each Major.
		return "Univ{" + "id='" + id + '\'' + ", cid='" + cid + '\'' + ", name='" + name + '\'' + ", is211='" + is211 + '\'' + ", is985='" + is985 + '\'' + ", typeid='" + typeid + '\''
				+ ", level='" + level + '\'' + ", img='" + img + '\'' + ", location='" + location + '\'' + ", gl='" + gl + '\'' + ", difen='" + difen + '\'' + ", explain='" + explain + '\''
				+ ", year='" + year + '\'' + ", type='" + type + '\'' + ", major=" + major + ", sort='" + sort + '\'' + ", istj='" + istj + '\'' + ", tishi='" + tishi + '\''
				+ ", mark='" + mark + '\'' + '}';
	}

}
