/*
 * Holds one question as strings: its id, the library it belongs to, the title text, a type code,
 * and fields for the creating organisation, scope, reference key and right-answer flag. getTypeDes
 * builds a label by matching the type code against the QUESTION_TYPE_ constants. getTitleEx
 * derives a plain-text title from title by stripping tags and markers. Both of these getters
 * overwrite their backing field on every call, so a value passed to setTypeDes or setTitleEx is
 * never what they return. InitPararm sets the id to null and the other core fields to empty
 * strings.
 */
package com.meltevel.eLearn.pojo.bo;

public class QuestionBO {
	
	/**
	 * The codes are compared with questionType by String.equals, so the stored text must match
	 * exactly: "0" matches QUESTION_TYPE_SINGLE, but " 0" matches nothing.
	 */
	public static String QUESTION_TYPE_NO="-1"; //注释文字
	public static String QUESTION_TYPE_SINGLE="0";  //单选题
	public static String QUESTION_TYPE_MUTL="1";  //多选题
	public static String QUESTION_TYPE_ATT="2";  //可以附加内容
	public static String QUESTION_TYPE_REPLAY="3"; //问答题
	public static String QUESTION_TYPE_BLANK="4"; //填空题
	public static String QUESTION_TYPE_JUDGE="5"; //判断题
	
	private String questionID;
	private String libID;
	private String title;
	private String questionType; 
	private String lowChars;
	private String createOrguid;
	private String Orgscope;
	private String titleEx;
	private String typeDes;
	private String referKey;
	private String isRight;
	
	/**
	 * Resets only the first seven fields, setting questionID to null and the rest to empty.
	 * titleEx, typeDes, referKey and isRight are left untouched.
	 */
	public void InitPararm()
	{
		this.questionID=null;
		this.libID="";
		this.title="";
		this.questionType="";
		this.lowChars="";
		this.createOrguid="";
		this.Orgscope="";
	}
	
	public String getIsRight() {
		return isRight;
	}

	public void setIsRight(String isRight) {
		this.isRight = isRight;
	}

	public String getReferKey() {
		return referKey;
	}

	public void setReferKey(String referKey) {
		this.referKey = referKey;
	}

	/**
	 * Every branch assigns typeDes, so the result depends only on questionType. For example, "4"
	 * gives 填空题, while null or an unknown code such as "9" gives an empty string.
	 */
	public String getTypeDes() {
		if(QuestionBO.QUESTION_TYPE_NO.equals(this.questionType)) this.typeDes="注释文字";
		else if(QuestionBO.QUESTION_TYPE_SINGLE.equals(this.questionType)) this.typeDes="单选题";
		else if(QuestionBO.QUESTION_TYPE_MUTL.equals(this.questionType)) this.typeDes="多选题";
		else if(QuestionBO.QUESTION_TYPE_ATT.equals(this.questionType)) this.typeDes="可以附加内容";
		else if(QuestionBO.QUESTION_TYPE_REPLAY.equals(this.questionType)) this.typeDes="问答题";
		else if(QuestionBO.QUESTION_TYPE_BLANK.equals(this.questionType)) this.typeDes="填空题";
		else if(QuestionBO.QUESTION_TYPE_JUDGE.equals(this.questionType)) this.typeDes="判断题";
		else this.typeDes="";
		return typeDes;
	}

	public void setTypeDes(String typeDes) {
		this.typeDes = typeDes;
	}

	/**
	 * Plain-text form of the title, rebuilt on each call. It removes <br>, <strong>, the red
	 * <font> tag, &nbsp; and the $A$ to $N$ markers, so "Pick $A$<br>&nbsp;one" gives "Pick one".
	 * title must not be null, or replaceAll throws.
	 */
	public String getTitleEx() {
			 // replaceAll treats its first argument as a regex, which is why each $ is escaped.
			 // Matching is exact and case-sensitive, so <BR> or a font tag written with quotes
			 // around red is left in the text.
			 titleEx=title.replaceAll("<br>", "");
			 titleEx=titleEx.replaceAll("\\$A\\$", "");
			 titleEx=titleEx.replaceAll("\\$B\\$", "");
			 titleEx=titleEx.replaceAll("\\$C\\$", "");
			 titleEx=titleEx.replaceAll("\\$D\\$", "");
			 titleEx=titleEx.replaceAll("\\$E\\$", "");
			 titleEx=titleEx.replaceAll("\\$F\\$", "");
			 titleEx=titleEx.replaceAll("\\$G\\$", "");
			 titleEx=titleEx.replaceAll("\\$H\\$", "");
			 titleEx=titleEx.replaceAll("\\$I\\$", "");
			 titleEx=titleEx.replaceAll("\\$J\\$", "");
			 titleEx=titleEx.replaceAll("\\$K\\$", "");
			 titleEx=titleEx.replaceAll("\\$L\\$", "");
			 titleEx=titleEx.replaceAll("\\$M\\$", "");
			 titleEx=titleEx.replaceAll("\\$N\\$", "");
			 titleEx=titleEx.replaceAll("<strong>", "");
			 titleEx=titleEx.replaceAll("</strong>", "");
			 titleEx=titleEx.replaceAll("&nbsp;", "");
			 titleEx=titleEx.replaceAll("<font color=red>","");
			 titleEx=titleEx.replaceAll("</font>", "");
		return titleEx;
	}

	public void setTitleEx(String titleEx) {
		this.titleEx = titleEx;
	}

	public String getCreateOrguid() {
		return createOrguid;
	}

	public void setCreateOrguid(String createOrguid) {
		this.createOrguid = createOrguid;
	}

	public String getOrgscope() {
		return Orgscope;
	}

	/**
	 * The field name starts with a capital letter and the parameter with a lowercase one, so the
	 * names differ and the assignment needs no this. prefix.
	 */
	public void setOrgscope(String orgscope) {
		Orgscope = orgscope;
	}

	public String getQuestionID() {
		return questionID;
	}

	public void setQuestionID(String questionID) {
		this.questionID = questionID;
	}

	public String getLibID() {
		return libID;
	}

	public void setLibID(String libID) {
		this.libID = libID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public String getLowChars() {
		return lowChars;
	}

	public void setLowChars(String lowChars) {
		this.lowChars = lowChars;
	}
	
}
