/*
 * Carries one person's result for one paper item, along with the item's question type, its label,
 * the reference key and both score fields, all as strings with plain accessors. It extends
 * CloneablePO and adds no logic of its own. Nothing here compares result with referKey or derives
 * score from allscore.
 */
package com.meltevel.eLearn.pojo.vo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class TestPersonResultVO extends CloneablePO {
    /**
     * Identifier of this result record, kept as a string like every other field.
     */
    private String resultID;
    /** 测试人员ID **/
    private String testPersonID;
    /** 试题ID **/
    private String paperItemID;
    /** 默认答案**/
    private String result;
    /** 总分**/
    private String allscore;
    /** 默认分数 **/
    private String score;
    /** 问题类型 **/
    private String questionType;
    /** 问题类型中文表示 **/
    private String typeDes;
    /** 标准答案**/
    private String referKey;
    public String getAllscore() {
        return allscore;
    }
    public void setAllscore(String allscore) {
        this.allscore = allscore;
    }
    public String getTypeDes() {
        return typeDes;
    }
    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }
    public String getQuestionType() {
        return questionType;
    }
    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
    public String getReferKey() {
        return referKey;
    }
    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }
    public String getResultID() {
        return resultID;
    }
    public void setResultID(String resultID) {
        this.resultID = resultID;
    }
    public String getTestPersonID() {
        return testPersonID;
    }
    public void setTestPersonID(String testPersonID) {
        this.testPersonID = testPersonID;
    }
    public String getPaperItemID() {
        return paperItemID;
    }
    public void setPaperItemID(String paperItemID) {
        this.paperItemID = paperItemID;
    }
    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
    /**
     * Scores are stored as strings, so any arithmetic on score or allscore needs a parse by the
     * caller, and null is passed through as is.
     */
    public String getScore() {
        return score;
    }
    public void setScore(String score) {
        this.score = score;
    }
}
