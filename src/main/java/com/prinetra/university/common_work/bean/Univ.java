/*
 * Holds one college entry from server JSON, which Gson maps onto string fields, several of them
 * reachable under an alternate key. The untyped major field keeps the raw major payload. getMajor
 * and getMajorFromJson turn it into Major objects, while getMajorListTip, isHasMajor and
 * getMajorList read it as a list of names, and the parsed results are cached in majors,
 * majorFromJson and majorNames. Display getters turn raw values into text such as "-"
 * placeholders, HTML font snippets and percentages. Static helpers match entries by cid and major
 * group code, and createUnivWithOneMajor clones an entry into a one-major row.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Setters such as setId, setPici and setWuli, used in createUnivWithOneMajor, are not declared in
 * this class, so they come through GradeRankBean.
 */
public class Univ extends GradeRankBean {
	/**
	 * Fixes the serialized form's version, so stored instances stay readable while the fields
	 * remain compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Gson fills this from either the "name" or the "college_name" key, so both response shapes
	 * land in one field.
	 */
	@SerializedName(value = "name", alternate = {"college_name"})
	private String name;
	private String college_code;
	private String ascore;//院校分析卷分数
	private String avg_score;//平均分（排名）

	public String getAscore() {
		return ascore;
	}

	public String getAvg_score() {
		return avg_score;
	}

	public void setAvg_score(String avg_score) {
		this.avg_score = avg_score;
	}

	public String getCollege_code() {
		return college_code;
	}

	public void setCollege_code(String college_code) {
		this.college_code = college_code;
	}

	private String hotel_money;//食宿费
	public String getHotel_money() {
		return hotel_money;
	}

	public ArrayList<Major> getTb_major() {
		return tb_major;
	}
	public void setTb_major(ArrayList<Major> tb_major) {
		this.tb_major = tb_major;
	}
	private String lk_lqrs;
	public String getLk_lqrs() {
		return lk_lqrs;
	}
	public void setLk_lqrs(String lk_lqrs) {
		this.lk_lqrs = lk_lqrs;
	}
	private String unlimit;
	public String getUnlimit() {
		return unlimit;
	}

	private String is_intention;

	public String getIs_intention() {
		return is_intention;
	}

	public void setIs_intention(String is_intention) {
		this.is_intention = is_intention;
	}

	private String luqu;
    public String getLuqu() {
        return luqu;
    }

	/**
	 * 选考要求科目
	 */
	private String select_grade;

	public String getSelect_grade() {
		return select_grade;
	}
	private String explain;//院校介绍
	/**
	 * Read raw by getLowScore and getCollegeYear; getYear instead falls back to plan_year when
	 * this is empty.
	 */
	private String year;
	private String is211;//是否211
	private String is985;//是否985
	/**
	 * Either key fills the field; issyl() treats only the exact value "1" as set.
	 */
	@SerializedName(value = "issyl", alternate = {"isDoubleA"})
	private String issyl;//是否双一流
	@SerializedName(value = "iszs", alternate = {"is_zs"})
    private String iszs;

	/**
	 * Separate from typeid below: getType_id and the three-argument constructor use this field,
	 * while getTypeId and getLevelAndType read typeid.
	 */
	private String type_id;

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	private String typeid;
	private String level;
	@SerializedName(value = "img", alternate = {"logo"})
	private String img;//院校LOGO
	private String location;//院校所在地
    private String city;
    private String count;
    private String color;
	private String gl;//概率
	private String gl_sort;//概率评级
	private String gl_num;//概率百分比
	private String gl_type;//概率分布
	private String gl_type_name;
	private String kq;
	private String beiz;
	private String major_code;//专业编号
	private String major_money;
	private String major_year;
	/**
	 * Either key fills the field; the same value is returned by getDifen and getScore and is
	 * embedded in getLowScore.
	 */
	@SerializedName(value = "difen", alternate = {"score"})
	private String difen;
	public String getDifen() {
		return difen;
	}
	public void setDifen(String difen) {
		this.difen = difen;
	}

	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public String getYear() {
		// A null or empty year falls back to plan_year, which may itself be null; e.g. year ""
		// with plan_year set returns plan_year.
		return TextUtils.isEmpty(year) ? plan_year : year;
	}
	public void setYear(String year) {
		this.year = year;
	}

	private String plan_year;
	public String getPlan_year() {
		return plan_year;
	}
	public void setPlan_year(String plan_year) {
		this.plan_year = plan_year;
	}
	public String getIs211() {
		return is211;
	}
	public String getIs985() {
		return is985;
	}

	public String getIssyl() {
		return issyl;
	}

	public String getIszs() {
		return iszs;
	}

	public String getTypeId() {
		return typeid;
	}
	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Uses typeid through getTypeId, not type_id; each part is mapped to a name by CommonUtils and
	 * the two are joined with a slash, as "level/type".
	 */
	public String getLevelAndType() {
		return String.format("%s/%s", CommonUtils.getLevelName(getLevel()), CommonUtils.getTypeName(getTypeId()));
	}

	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * Returns the shared placeholder constant whatever this entry holds; getImgPlace2 does the
	 * same with the second constant.
	 */
	public int getImgPlace() {
		return Constants.DEFAULT_IMG_PLACE;
	}

	public int getImgPlace2() {
		return Constants.DEFAULT_IMG_PLACE_2;
	}

	/**
	 * The stored img stays as received; only this getter passes it through
	 * ConfigUtil.toFullImageUrl to build the full address.
	 */
	public String getImgUrl() {
		return ConfigUtil.toFullImageUrl(img);
	}

	public void setLocation(String location) {
		this.location = location;
	}
	public String getCity() {
		return city;
	}
	public String getCount() {
		return count;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getGl() {
		return gl;
	}
	public void setGl(String gl) {
		this.gl = gl;

	}
	public String getGl_num() {
		return gl_num;
	}

	public String getKq() {
		return kq;
	}
	public void setKq(String kq) {
		this.kq = kq;
	}
	public String getBeiz() {
		return beiz;
	}
	public void setBeiz(String beiz) {
		this.beiz = beiz;
	}
	private String type_name;
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	/**
	 * Declared as Object so any JSON shape under "major" is accepted: text, a list of Major
	 * objects or a list of names. The getters below each read it in their own way, and some cache
	 * the result.
	 */
	private Object major;

	/**
	 * Returned as whatever Gson produced for "paiming"; callers must check its runtime type.
	 */
	public Object getPaiming() {
		return paiming;
	}

	private Object paiming;


	private String type;

	public String getType_name() {
		return type_name;
	}

	@SerializedName(value = "tb_major", alternate = {"major_info"})
	private ArrayList<Major> tb_major = new ArrayList<>();

	public String getGl_type_name() {
		return gl_type_name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The major field carries different shapes depending on the response: a hint text, a JSON list
	 * of Major, or a JSON list of names. A String is returned as is; null gives ""; anything else
	 * goes through toString().
	 */
	public String getMajorIntro() {
		//直接返回提示语，详细专业信息为json格式List<String>，根据需要进行解析
		if (major instanceof String) {
			return ((String) major);
		} else {
			return major == null ? "" : major.toString();
		}
	}

    /**
     * Unlike getMajorIntro it does not special-case String, but for a String both give the same
     * text; other values give their toString form. getMajor_name falls back to this.
     */
    public String getMajorNameOfSpecial() {
            if (major != null) {
                return major.toString();
        }
        return "";
    }
	private String sort;
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * Either key fills istj; setIs_tj and setIstj both write it, and getIs_tj, getIsTj and isTj
	 * all read it.
	 */
	@SerializedName(value = "istj", alternate = {"is_tj"})
	private String istj;
	public String getIs_tj() {
		return istj;
	}
	public void setIs_tj(String istj) {
		this.istj = istj;
	}
	public void setIstj(String istj) {
		this.istj = istj;
	}
	private String tishi;//提示
	public String getTishi() {
		return tishi;
	}
	public void setTishi(String tishi) {
		this.tishi = tishi;
	}
	private String tupian;
	public String getTupian() {
		return tupian;
	}
	private String mark;//招生代码

	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	private String is_goal;//是不是目标院校
	public String getIs_goal() {
		return is_goal;
	}

    public String getIsTj() {
        return istj;
    }

	public void setIs_goal(String is_goal) {
		this.is_goal = is_goal;
	}

	private String goal_order;//目标院校排名
	public String getGoal_order() {
		return goal_order;
	}

	/**
	 * Only "1", "2" and "3" map to the matching Chinese numeral; any other value, including null
	 * or "4", gives an empty string.
	 */
	public String getGoal_order_chinese() {
		String chinese = "";
		if (TextUtils.equals(goal_order, "1")) {
			chinese += ("一");
		} else if (TextUtils.equals(goal_order, "2")) {
			chinese += ("二");
		} else if (TextUtils.equals(goal_order, "3")) {
			chinese += ("三");
		}
		return chinese;
	}

	public void setGoal_order(String goal_order) {
		this.goal_order = goal_order;
	}

	private String beizhu;//享受的优惠
	public String getBeizhu() {
		return beizhu;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}

	private String is_enjoy;//是否享受过优惠
	public String getIs_enjoy() {
		return is_enjoy;
	}
	public void setIs_enjoy(String is_enjoy) {
		this.is_enjoy = is_enjoy;
	}

	private String lqrs;
	public String getLqrs() {
		return lqrs;
	}
	public void setLqrs(String lqrs) {
		this.lqrs = lqrs;
	}

	private String zdwc;//总对位差
	public String getZdwc() {
		return zdwc;
	}
	public void setZdwc(String zdwc) {
		this.zdwc = zdwc;
	}

	private String wzdwc;//文总对位差
	public String getWzdwc() {
		return wzdwc;
	}
	public void setWzdwc(String wzdwc) {
		this.wzdwc = wzdwc;
	}

	private String lzdwc;//理总对位差
	public String getLzdwc() {
		return lzdwc;
	}
	public void setLzdwc(String lzdwc) {
		this.lzdwc = lzdwc;
	}

	private String pjfen;//平均分
	public String getPjfen() {
		return pjfen;
	}

	private String wpjfen;//文科平均分
	public String getWpjfen() {
		return wpjfen;
	}
	public void setWpjfen(String wpjfen) {
		this.wpjfen = wpjfen;
	}

	private String lpjfen;//理科平均分
	public String getLpjfen() {
		return lpjfen;
	}
	public void setLpjfen(String lpjfen) {
		this.lpjfen = lpjfen;
	}

	private String jhrs;//计划人数

	public String getJhrs() {
		return jhrs;
	}

    public String getLowScore() {
        // Reads the raw year and difen fields, so the plan_year fallback of getYear does not apply
        // here, and a null field shows as the text "null" inside the HTML.
        return "<font color='#333333'>" + year + "年最低分:</font><font color='#fb4242'>" + difen + "</font>";
    }

    public String getCode() {
        // The color comes from the color_theme string resource at call time through the
        // application context, so it follows that resource rather than a fixed value.
        return "<font color='#333333'>代码：</font><font color='" + Utils.getApp().getString(R.string.color_theme) + "'>" + college_code + "</font>";
    }

	public void setJhrs(String jhrs) {
		this.jhrs = jhrs;
	}

    private String major_num;//专业数量
    private String major_score_year;//专业录取年份
	@SerializedName(value = "major_mark", alternate = {"subjectRange"})
    private String major_mark;
	public String getMajor_mark() {
		return major_mark;
	}
	public void setMajor_mark(String major_mark) {
		this.major_mark = major_mark;
	}

	@SerializedName(value = "major_mark_second", alternate = {"subjectRangeSecond"})
	private String major_mark_second;
	public String getMajor_mark_second() {
		return major_mark_second;
	}
	public void setMajor_mark_second(String major_mark_second) {
		this.major_mark_second = major_mark_second;
	}

    public String getZy_sort() {
        return zy_sort;
    }

    public void setZy_sort(String zy_sort) {
        this.zy_sort = zy_sort;
    }

    private String zy_sort;//专业排名

    public String getCollege_mark() {
        return college_mark;
    }

    public void setCollege_mark(String college_mark) {
        this.college_mark = college_mark;
    }

    private String college_mark;//院校招生代码

    public String getCollege_score_year() {
        return college_score_year;
    }

    public void setCollege_score_year(String college_score_year) {
        this.college_score_year = college_score_year;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public void setMajor_score_year(String major_score_year) {
        this.major_score_year = major_score_year;
    }

	private String college_score_year;//院校录取年份

	/**
	 * Appends without checking for an existing entry; callers that need uniqueness check
	 * containMajorGroupIndex first.
	 */
	public static void addMajorGroup(List<Univ> majorList, Univ newMajorGroup) {
		majorList.add(newMajorGroup);
	}

	/**
	 * Matches on both cid and major group code and removes only the first hit, returning at once
	 * so the indexes shifted by remove are never walked; later duplicates stay in the list.
	 */
	public static void removeMajorGroup(List<Univ> majorList, Univ newMajorGroup) {
		for (int i = 0; i < majorList.size(); i++) {
			Univ majorGroup = majorList.get(i);
			if (TextUtils.equals(majorGroup.getCid(), newMajorGroup.getCid()) && TextUtils.equals(majorGroup.getMajor_group_code(), newMajorGroup.getMajor_group_code())) {
				majorList.remove(i);
				return;
			}
		}
	}

	/**
	 * Same match rule as removeMajorGroup; returns the first matching index, or -1 when nothing
	 * matches or the list is empty.
	 */
	public static int containMajorGroupIndex(List<Univ> majorList, Univ newMajorGroup) {
		for (int i = 0; i < majorList.size(); i++) {
			Univ majorGroup = majorList.get(i);
			if (TextUtils.equals(majorGroup.getCid(), newMajorGroup.getCid()) && TextUtils.equals(majorGroup.getMajor_group_code(), newMajorGroup.getMajor_group_code())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Deep-copies this entry first so the per-major values written below never touch the original,
	 * then overwrites the listed fields with the given Major's values. Fields not listed, such as
	 * tb_major and major, keep the copied college values.
	 */
	public Univ createUnivWithOneMajor(Major eachMajor) {
		Univ newUniv = CommonUtils.deepCopy(this);
		newUniv.setId(eachMajor.getId());
		// String.valueOf turns whatever getKq returns into text, since the field here is a String.
		newUniv.setKq(String.valueOf(eachMajor.getKq()));
		newUniv.setYear(eachMajor.getYear());
		newUniv.setPici(eachMajor.getPici());
		newUniv.setMajor_code(eachMajor.getMajor_code());
		newUniv.setMajor_name(eachMajor.getMajor());
		newUniv.setMajor_mark(eachMajor.getMajor_mark());
		newUniv.setMajor_year(eachMajor.getZsjh_major_year());
		newUniv.setMajor_money(eachMajor.getZsjh_major_money());
		newUniv.setJhrs(eachMajor.getNum());
		newUniv.setWuli(eachMajor.getWl());
		newUniv.setSw(eachMajor.getSw());
		newUniv.setHx(eachMajor.getHx());
		newUniv.setJs(eachMajor.getJs());
		newUniv.setLs(eachMajor.getLs());
		newUniv.setDl(eachMajor.getDl());
		newUniv.setZz(eachMajor.getZz());
		newUniv.setIstj(eachMajor.getIs_tj());
		return newUniv;
	}

	// the second pair counts as equal when both are empty
	public static boolean isEqual(String majorCode1, String majorGroup1, String majorCode2, String majorGroup2) {
		boolean isMajorGroupEqual;
		// Null and empty groups count as equal; e.g. ("101", null, "101", "") is true, while
		// ("101", "A", "101", "") is false because the groups differ and are not both empty.
		if (TextUtils.equals(majorGroup1, majorGroup2) || (TextUtils.isEmpty(majorGroup1) && TextUtils.isEmpty(majorGroup2))) {
			isMajorGroupEqual = true;
		} else {
			isMajorGroupEqual = false;
		}
		return TextUtils.equals(majorCode1, majorCode2) && isMajorGroupEqual;
	}

	/**
	 * Unlike isEqual, a null code and an empty code differ here, since TextUtils.equals compares
	 * them as given; e.g. ("c1", null, "c1", "") is false.
	 */
	public static boolean isEqualByMajorGroup(String cid1, String majorGroupCode1, String cid2, String majorGroupCode2) {
		return TextUtils.equals(cid1, cid2) && TextUtils.equals(majorGroupCode1, majorGroupCode2);
	}

	/**
	 * Matches on cid and major name, both compared exactly with TextUtils.equals.
	 */
	public static boolean isEqualBySpecial(String cid1, String majorName1, String cid2, String majorName2) {
		return TextUtils.equals(cid1, cid2) && TextUtils.equals(majorName1, majorName2);
	}

	/**
	 * Applies the same checks as isEqual and gives the same result for every input.
	 */
	public static boolean isEqual1(String majorCode1, String majorGroup1, String majorCode2, String majorGroup2) {
		boolean isMajorGroupEqual;
		if (TextUtils.equals(majorGroup1, majorGroup2) || (TextUtils.isEmpty(majorGroup1) && TextUtils.isEmpty(majorGroup2))) {
			isMajorGroupEqual = true;
		} else {
			isMajorGroupEqual = false;
		}
		return TextUtils.equals(majorCode1, majorCode2) && isMajorGroupEqual;
	}


	/**
	 * Copies into the existing vector instead of swapping it, so a vector handed out earlier by
	 * getMajor sees the new contents.
	 */
	public void setMajor(List<Major> majorList) {
		majors.clear();
		majors.addAll(majorList);
	}

	/**
	 * Replaces the vector reference; a vector returned before this call is no longer the one
	 * getMajor returns.
	 */
	public void setMajor(Vector<Major> majors) {
		this.majors = majors;
	}

	/**
	 * A non-null majors is returned as is; only when it is null is major's toString text parsed as
	 * a Major vector, with a null major or a parse failure giving an empty vector, and the result
	 * is stored for later calls.
	 */
	public Vector<Major> getMajor() {
		if (majors != null) {
			return majors;
		}
		if (major == null) {
			majors = new Vector<>();
		} else {
			try {
				majors = new Gson().fromJson(major.toString(), new TypeToken<Vector<Major>>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
				majors = new Vector<>();
			}
		}

		return majors;
	}

	private Vector<Major> majors = new Vector<>();

	/**
	 * The first call re-serializes major with toJson and parses that as Major objects; a String
	 * major becomes a JSON string, fails to parse as an array and yields an empty list. A null
	 * major gives the text "null", which parses to null, so nothing is cached and the next call
	 * parses again.
	 */
	public List<Major> getMajorFromJson() {
		if (majorFromJson != null) {
			return majorFromJson;
		}
		try {
			Gson gson=new Gson();
			String json = gson.toJson(major);
			majorFromJson =new Gson().fromJson(json, new TypeToken<Vector<Major>>() {

			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			majorFromJson = new ArrayList<>();
		}

		return majorFromJson;
	}

	/**
	 * Starts null, which is what makes the first getMajorFromJson call parse.
	 */
	private List<Major> majorFromJson;

    private String min_score;//历年最低分
    private String wscore;//文科
    private String wk_lqrs;

	public String getMin_score() {
		// Null, empty and "0" all show as "-"; e.g. "0" gives "-" and "512" is returned as is.
		// getMin_score_sample returns the raw value.
		return TextUtils.isEmpty(min_score) || TextUtils.equals("0", min_score) ? "-" : min_score;
	}

	public String getMin_score_sample() {
		return min_score;
	}

	/**
	 * Same "-" rule as getMin_score, and getLscore below follows it too; the _simple getters
	 * return the raw values.
	 */
	public String getWscore() {
		return TextUtils.isEmpty(wscore) || TextUtils.equals("0", wscore) ? "-" : wscore;
	}

	public String getWscore_simple() {
		return wscore;
	}

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public void setWk_lqrs(String wk_lqrs) {
        this.wk_lqrs = wk_lqrs;
    }

	/**
	 * A non-empty city wins over location; getLocationSimple and getProvince return location
	 * unchanged.
	 */
	public String getLocation() {
		if (!TextUtils.isEmpty(city)) {
			return city;
		}
		return location;
	}

	public String getLocationSimple() {
		return location;
	}

    /**
     * Shows "--" when location is null or empty.
     */
    public String getFormLocation() {
        if (!TextUtils.isEmpty(location)) {
            return location;
        }
        return "--";
    }

    public String getProvince() {
        return location;
    }

    /**
     * Strips one trailing 市 character from the city before joining; e.g. location "A" and city
     * "B市" give "A-B". A null on either side appears as "null", since String.format prints null
     * that way.
     */
    public String getProvinceAndCity() {
        String provinceLocation = location;
        String cityLocation = city;
        if (city != null && city.endsWith("市")) {
            cityLocation = city.substring(0, city.length() - 1);
        }
        return String.format("%s-%s",provinceLocation,cityLocation);
    }

    private String lscore;//理科

	public String getLscore() {
		return TextUtils.isEmpty(lscore) || TextUtils.equals("0", lscore) ? "-" : lscore;
	}

	public String getLscore_simple() {
		return lscore;
	}

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

	private String is_new_major;//是否是新专业  1 新专业  0 非新专业

	private String is_baoyan;//是否是保研名额 1:是,0:不是
	private int match_num;//匹配专业数
    private String major_group_code;//专业组代码
    private String major_group_sort;//专业组序号
    private String major_group_num;
    private String major_group_lqrs;
    private String major_group_lk_lqrs;
    private String major_group_wk_lqrs;
    private String major_language;
	/**
	 * Initialized to an empty list and has no setter here, so only deserialization replaces it.
	 */
	private List<Major> major_group = new ArrayList<>();
	/**
	 * Filled by setMajorNames or by the first parse in getMajorListTip or getMajorList, then
	 * reused by those and by isHasMajor.
	 */
	private List<String> majorNames;//院校信息中简单专业列表信息，只有专业名称无其他属性

	public String getMajor_language() {
		return major_language;
	}
	public void setMajor_language(String major_language) {
		this.major_language = major_language;
	}
	public List<Major> getMajor_group() {
		return major_group;
	}
	public String getMajor_group_code() {
		return major_group_code;
	}
	public void setMajor_group_code(String major_group_code) {
		this.major_group_code = major_group_code;
	}
	public String getMajor_group_sort() {
		return major_group_sort;
	}
	public void setMajor_group_sort(String major_group_sort) {
		this.major_group_sort = major_group_sort;
	}

	public String getIs_national_key() {
		return is_national_key;
	}

	public void setIs_national_key(String is_national_key) {
		this.is_national_key = is_national_key;
	}

	public String getIs_new_major() {
		return is_new_major;
	}
	public void setIs_new_major(String is_new_major) {
		this.is_new_major = is_new_major;
	}
	public String getIs_baoyan() {
		return is_baoyan;
	}
	public void setIs_baoyan(String is_baoyan) {
		this.is_baoyan = is_baoyan;
	}
	public String getMajor_num() {
		return major_num;
	}
	public void setMajor_num(String major_num) {
		this.major_num = major_num;
	}
	public String getMajor_name() {
		// An empty major_name falls back to getMajorNameOfSpecial, so a name-less entry shows the
		// raw major text, or "" when major is null.
		return TextUtils.isEmpty(major_name) ? getMajorNameOfSpecial() : major_name;
	}
    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }
    private String major_name;
	public int getMatch_num() {
		return match_num;
	}
	public void setMatch_num(int match_num) {
		this.match_num = match_num;
	}
	public String getCollegeYear() {
		// Reads the raw year field, so unlike getYear it falls back to college_score_year rather
		// than plan_year.
		return !TextUtils.isEmpty(year) ? year : college_score_year;
    }
    public String getMajor_year() {
        return major_year;
    }
    public void setMajor_year(String major_year) {
        this.major_year = major_year;
    }
	public String getMajor_money() {
		return major_money;
	}
	public void setMajor_money(String major_money) {
		this.major_money = major_money;
	}
	private String is_national_key;//是否是国家特色专业 1是，0否

    public String getMajor_group_num() {
		return major_group_num;
	}
	public String getGroup_min_score() {
		return group_min_score;
	}
	public String getGroup_zdwc() {
		return group_zdwc;
	}
	public String getMajor_group_lqrs() {
		return major_group_lqrs;
	}
	public String getMajor_group_lk_lqrs() {
		return major_group_lk_lqrs;
	}

	public String getGroup_jhrs() {
		return group_jhrs;
	}

	public String getGroup_major_num() {
		return group_major_num;
	}

	public String getMajor_group_wk_lqrs() {
		return major_group_wk_lqrs;
	}
    public List<Major> getMajor_list() {
        return major_list;
    }
    public void setMajor_list(List<Major> major_list) {
        this.major_list = major_list;
    }


    /**
     * Prefers cached majorNames; otherwise parses major's text as a list of names and caches it,
     * so three names give a count of 3 in the tip. A null major returns the fixed tip text without
     * parsing, and a parse failure is not caught here.
     */
    public String getMajorListTip() {
        List<String> majors = this.majorNames;
        if (majors == null) {
            if (major == null) {
                return "该院校暂未填报专业";
            }
            majors = new Gson().fromJson(
                major.toString(),
                new TypeToken<ArrayList<String>>() {
                }.getType()
            );
            this.majorNames = majors;
        }
        return String.format("该院校已填报%s个专业",majors.size());
    }

    public void setMajorNames(List<String> majorNames) {
        this.majorNames = majorNames;
    }
    /**
     * Unlike getMajorList it parses without storing the result, so repeated calls on an uncached
     * entry parse each time; an empty cached list gives false.
     */
    public boolean isHasMajor() {
        if (majorNames != null) {
            return majorNames.size() > 0;
        }
        if (major == null) {
            return false;
        }
        List<String> majors = new Gson().fromJson(
            major.toString(),
            new TypeToken<ArrayList<String>>() {
            }.getType()
        );
        return majors != null && majors.size() > 0;
    }
    /**
     * Parses major once and caches it in majorNames; a null major returns a new empty list that is
     * not cached.
     */
    public List<String> getMajorList() {
        if (majorNames != null) {
            return majorNames;
        }
        if (major == null) {
            return new ArrayList<>();
        }
        majorNames = new Gson().fromJson(
            major.toString(),
            new TypeToken<ArrayList<String>>() {
            }.getType()
        );
        return majorNames;
    }
    private List<Major> major_list;
	private String  group_jhrs;
	private String group_min_score;
	private String group_zdwc;
	private String group_major_num;



	/**
	 * Prints a subset of fields; major appears through its own toString, so a parsed list shows in
	 * its collection form.
	 */
	@Override
    public String toString() {
        return "Univ{" +
                " cid='" + cid + '\'' +
                ", name='" + name + '\'' +
                ", is211='" + is211 + '\'' +
                ", is985='" + is985 + '\'' +
                ", issyl='" + issyl + '\'' +
                ", typeid='" + typeid + '\'' +
                ", level='" + level + '\'' +
                ", img='" + img + '\'' +
                ", location='" + location + '\'' +
                ", gl='" + gl + '\'' +
                ", difen='" + difen + '\'' +
                ", explain='" + explain + '\'' +
                ", year='" + year + '\'' +
                ", type='" + type + '\'' +
                ", major=" + major +
                ", sort='" + sort + '\'' +
                ", istj='" + istj + '\'' +
                ", tishi='" + tishi + '\'' +
                ", mark='" + mark + '\'' +
                ", is_enjoy='" + is_enjoy + '\'' +
                ", beizhu='" + beizhu + '\'' +
                ", is_baoyan='" + is_baoyan + '\'' +
                ", is_national_key='" + is_national_key + '\'' +
                '}';
    }

    public void setCid(String cid) {
		this.cid = cid;
	}

	private String cid;

	public String getGl_sort() {
		return gl_sort;
	}

	/**
	 * Gson uses this no-argument constructor when present, so field initializers such as the empty
	 * majors vector and tb_major list run before fields are filled.
	 */
	public Univ() {}
	public Univ(String cid, String name) {
		this.cid = cid;
		this.name = name;
	}

	public Univ(String cid, String name, String type_id) {
		this.cid = cid;
		this.name = name;
		this.type_id = type_id;
	}

	public String getGl_type() {
		return gl_type;
	}

	public void setGl_type(String gl_type) {
		this.gl_type = gl_type;
	}

	public String getCid() {
		return cid;
	}
	public String getName() {
		return name;
	}
    public void setName(String name) {
        this.name = name;
    }

    private String school_type;
    public void setSchoolType(String school_type) {
        this.school_type = school_type;
    }
    public String getSchoolType() {
        return school_type;
    }

	public String getScore() {
		return difen;
	}

	public String getGlShow() {
		// gl is formatted with formatPercent's true flag, unlike convertClassifyValue, which
		// passes false, and the result then goes through getValueOrNoData.
		return CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(gl, true), true);
	}

	/**
	 * Only the exact string "1" counts as true here and in the other flag checks below; null, "0",
	 * "true" or " 1" all give false.
	 */
	public boolean is211() {
		return TextUtils.equals("1", is211);
	}

	public boolean is985() {
		return TextUtils.equals("1", is985);
	}
	public boolean hasZs(){
		return TextUtils.equals("1",iszs);
	}


	public boolean issyl() {//双一流
		return TextUtils.equals("1", issyl);
	}

	public boolean isTj() {
		return TextUtils.equals("1", istj);
	}

	public boolean isBaoYan() {
		return TextUtils.equals("1", is_baoyan);
	}

	public boolean isNationalKey() {
		return TextUtils.equals("1", is_national_key);
	}

	public boolean isIntention() {
		return TextUtils.equals("1", is_intention);
	}

	public String getMajor_code() {
		return major_code;
	}

	public void setMajor_code(String major_code) {
		this.major_code = major_code;
	}

	/**
	 * The mapping from gl_type to a category is left entirely to ProbClassify.getClassify.
	 */
	public static ProbClassify convertClassify(Univ univ) {
		return ProbClassify.getClassify(univ.getGl_type());
	}

	/**
	 * Takes the first non-empty of gl_num, gl_sort and gl, in that order; e.g. gl_num "" and
	 * gl_sort "0.35" format "0.35" and ignore gl. When all three are empty the result is "".
	 */
	public static String convertClassifyValue(Univ univ) {
		if (!TextUtils.isEmpty(univ.getGl_num())) {
			return CommonUtils2.formatPercent(univ.getGl_num(), false);
		} else if (!TextUtils.isEmpty(univ.getGl_sort())) {
			return CommonUtils2.formatPercent(univ.getGl_sort(), false);
		} else if (!TextUtils.isEmpty(univ.getGl())) {
			return CommonUtils2.formatPercent(univ.getGl(), false);
		}
		return "";
	}
}
