/*
 * Holds a selectable item keyed by id, with display names, a selected flag, a disabled flag and a
 * child list it owns. Equality and hashing look only at id.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdAndName implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty and has no setter. getList returns this same list, so children are added
	 * through it.
	 */
	private List<IdAndName> list= new ArrayList<>();
	private String id;
	private String cid;
	private String name;
	private String code;
	private String nameForSpinnerShow;//在spinner显示的名字
	private boolean isSelected;//表示是否在RecyclerView中被点击

	//special保存专业类别
	private String special;
	private String type;//后台传的type

	private boolean isDisable = false;//是否可点

	public IdAndName() {
		super();
	}

	public IdAndName(String id, String name) {
		this(id, name, name);
	}

	public IdAndName(String id, String name, boolean isSelected){
		this(id,name, name);
		this.isSelected = isSelected;
	}

	/**
	 * Every constructor except the no-argument one ends here. For example, new IdAndName("7", "A")
	 * gives id, cid and code "7" and both names "A".
	 */
	public IdAndName(String id, String name, String nameForSpinnerShow){
		this.id = id;
		this.cid = id;
		this.code = id;
		this.name = name;
		this.nameForSpinnerShow = nameForSpinnerShow;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	/**
	 * setName also overwrites nameForSpinnerShow, so a custom spinner name must be set after
	 * calling it or it is lost.
	 */
	public void setName(String name) {
		this.name = name;
		nameForSpinnerShow = name;
	}

	public String getNameForSpinnerShow() {
		return nameForSpinnerShow;
	}

	public void setNameForSpinnerShow(String nameForSpinnerShow) {
		this.nameForSpinnerShow = nameForSpinnerShow;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public int hashCode() {
		// Only id counts, so items ("1","A") and ("1","B") are equal and a HashSet keeps just one
		// of them. Calling setId while an item sits in a hash collection strands it in the wrong
		// bucket.
		return id != null ? id.hashCode() : 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || IdAndName.class != o.getClass()) return false;

		IdAndName idAndName = (IdAndName) o;

		// Two items whose ids are both null compare equal.
		return id != null ? id.equals(idAndName.id) : idAndName.id == null;
	}

	public String getSpecial() {
		return special;
	}

	public void setSpecial(String special) {
		this.special = special;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<IdAndName> getList() {
		return list;
	}

	public IdAndName setDisable(boolean disable) {
		isDisable = disable;
		return this;
	}

	public boolean isDisable() {
		return isDisable;
	}
}
