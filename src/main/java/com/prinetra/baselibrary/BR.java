/*
 * Declares integer ids for data-binding variable and property names, one public static final int
 * per name. The ids run from 0 to 183 with no gaps, assigned in case-sensitive character-code
 * order of the names. _all takes 0, and DataBinderMapperImpl's InnerBrLookup maps that same 0 back
 * to the string "_all". The class holds no state or methods beyond these constants, so other code
 * only reads the numbers.
 */
package com.prinetra.baselibrary;

/**
 * Every field is a compile-time constant, so Java copies the numbers into each class that reads
 * them. Renumbering, inserting or removing a name only reaches callers that are recompiled
 * together with this class.
 */
public class BR {
  /**
   * Id 0 comes first because '_' (code 95) sorts before any lowercase letter (97 and up). It is
   * the only id that DataBinderMapperImpl.convertBrIdToString turns back into a name.
   */
  public static final int _all = 0;

  public static final int all_tb_num = 1;

  public static final int already_tb_num = 2;

  public static final int audioProgress = 3;

  public static final int baseInfo = 4;

  public static final int batch = 5;

  public static final int batchBean = 6;

  public static final int bean = 7;

  public static final int buyNeedKnowShow = 8;

  public static final int calCountShow = 9;

  public static final int cancelTip = 10;

  public static final int catalog = 11;

  public static final int childSelected = 12;

  public static final int chooseTip = 13;

  public static final int click = 14;

  public static final int clickAudio = 15;

  public static final int clickImage = 16;

  public static final int clickResend = 17;

  public static final int clickSender = 18;

  public static final int clickText = 19;

  public static final int clickUnRead = 20;

  public static final int collegeBean = 21;

  public static final int collegeName = 22;

  public static final int collegeScore = 23;

  public static final int commonClick = 24;

  public static final int control = 25;

  public static final int count = 26;

  public static final int course = 27;

  public static final int courseBind = 28;

  public static final int currentKqName = 29;

  public static final int currentZnppBean = 30;

  public static final int data = 31;

  public static final int dataCount = 32;

  public static final int degree = 33;

  public static final int dictItem = 34;

  public static final int domain = 35;

  public static final int editable = 36;

  public static final int expert = 37;

  public static final int explainMsg = 38;

  public static final int gkYear = 39;

  public static final int grade = 40;

  public static final int gradeInfo = 41;

  public static final int hasDeleted = 42;

  public static final int hasFollow = 43;

  public static final int havePermission = 44;

  public static final int icon = 45;

  public static final int isAdviceBatch = 46;

  public static final int isAdvise = 47;

  /**
   * isAdviceBatch (46) and this name differ by one letter but hold separate ids, so a reference to
   * one never resolves to the other's number.
   */
  public static final int isAdviseBatch = 48;

  public static final int isChecked = 49;

  public static final int isClockIn = 50;

  public static final int isEditMode = 51;

  public static final int isEnable = 52;

  public static final int isFirstYear = 53;

  public static final int isForm = 54;

  public static final int isGaoKao = 55;

  public static final int isHaveBatchList = 56;

  public static final int isHomePage = 57;

  public static final int isMajorGroup = 58;

  public static final int isMatch = 59;

  public static final int isNormalKq = 60;

  public static final int isOpenDataUpgrade = 61;

  public static final int isOpenVip = 62;

  public static final int isPass = 63;

  public static final int isProb = 64;

  public static final int isReportPay = 65;

  public static final int isReporting = 66;

  public static final int isSecondChoiceType = 67;

  public static final int isSelf = 68;

  public static final int isSpecial = 69;

  public static final int isStuInfoCollect = 70;

  public static final int isSubject = 71;

  public static final int isVipUpgrade = 72;

  public static final int isWaving = 73;

  public static final int isWhite = 74;

  public static final int item = 75;

  public static final int itemNum = 76;

  public static final int itemTitle = 77;

  public static final int itemValue = 78;

  public static final int keyword = 79;

  public static final int kqName = 80;

  public static final int lesson = 81;

  public static final int lessonIMBean = 82;

  public static final int lessonIMBind = 83;

  public static final int likeNum = 84;

  public static final int live = 85;

  public static final int luqvScore = 86;

  public static final int major = 87;

  public static final int majorBean = 88;

  public static final int majorListBean = 89;

  public static final int majorName = 90;

  public static final int majorNum = 91;

  public static final int majorType = 92;

  public static final int maxCount = 93;

  public static final int maxDqCount = 94;

  public static final int maxMajorCount = 95;

  public static final int maxUnivCount = 96;

  public static final int memberInfo = 97;

  public static final int money = 98;

  public static final int moreVisible = 99;

  public static final int name = 100;

  public static final int noDataShouldGone = 101;

  public static final int noMore = 102;

  public static final int normalKqBean = 103;

  public static final int notice = 104;

  public static final int onClick = 105;

  public static final int openZhuanke = 106;

  public static final int order = 107;

  public static final int overtime = 108;

  public static final int pici = 109;

  public static final int piciName = 110;

  public static final int planBean = 111;

  public static final int planInfo = 112;

  public static final int planYear = 113;

  public static final int position = 114;

  public static final int positionStr = 115;

  public static final int price = 116;

  public static final int provinceData = 117;

  public static final int ratio = 118;

  public static final int report = 119;

  /**
   * Names containing underscores are sorted by character code as well: school_name lands between
   * report (119) and score (121) because 'h' precedes 'o'.
   */
  public static final int school_name = 120;

  public static final int score = 121;

  public static final int searchTip = 122;

  public static final int secTitleVisible = 123;

  public static final int selected = 124;

  public static final int selectedBatch = 125;

  public static final int selectedCount = 126;

  public static final int selectedIds = 127;

  public static final int seniorDq = 128;

  public static final int seniorMajor = 129;

  public static final int seniorType = 130;

  public static final int seniorUniv = 131;

  public static final int showBack = 132;

  public static final int showBottom = 133;

  public static final int showCommit = 134;

  public static final int showDeleteIcon = 135;

  public static final int showExamFormat = 136;

  public static final int showExplain = 137;

  public static final int showIcon = 138;

  public static final int showIndicator = 139;

  public static final int showInput = 140;

  public static final int showLikeIcon = 141;

  public static final int showName = 142;

  public static final int showOneKeyBtn = 143;

  public static final int showReduce = 144;

  public static final int showRisk = 145;

  public static final int showShrink = 146;

  public static final int showTime = 147;

  /**
   * showTip and showTips (149) are distinct ids one apart; the shorter name sorts first because a
   * prefix precedes any longer name that extends it.
   */
  public static final int showTip = 148;

  public static final int showTips = 149;

  public static final int showType = 150;

  public static final int showView = 151;

  public static final int showVipTjLayout = 152;

  public static final int skxTitle = 153;

  public static final int specialBean = 154;

  public static final int stateStr = 155;

  public static final int step = 156;

  public static final int subjectEdit = 157;

  public static final int subjectRange = 158;

  public static final int subjectRangeSecond = 159;

  public static final int task = 160;

  public static final int tbStyle = 161;

  /**
   * The ordering is case-sensitive: tbStyle (161) precedes tb_num because uppercase 'S' (83) sorts
   * before '_' (95).
   */
  public static final int tb_num = 162;

  public static final int text = 163;

  public static final int textForUnRead = 164;

  public static final int tip = 165;

  /**
   * Digits and uppercase letters sort before lowercase, so tip (165) is followed by tip1, tip2,
   * tipContent and tipExplain, and only then by tips (170).
   */
  public static final int tip1 = 166;

  public static final int tip2 = 167;

  public static final int tipContent = 168;

  public static final int tipExplain = 169;

  public static final int tips = 170;

  public static final int title = 171;

  public static final int topTip = 172;

  public static final int totalNum = 173;

  public static final int type = 174;

  public static final int typeName = 175;

  public static final int typeShow = 176;

  public static final int univ = 177;

  public static final int univBean = 178;

  public static final int univBind = 179;

  public static final int unreadNum = 180;

  public static final int userGrade = 181;

  public static final int video = 182;

  /**
   * This is the highest id. With _all at 0 and no gaps, the class declares 184 ids, so any id
   * above 183 is not one of these names.
   */
  public static final int znppBean = 183;
}
