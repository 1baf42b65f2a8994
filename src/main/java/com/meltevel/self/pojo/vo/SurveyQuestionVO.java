/*
 * Describes one survey question: its paper id, title, type, an answer list and two extra strings,
 * all through plain accessors.
 */
package com.meltevel.self.pojo.vo;

import java.util.List;

public class SurveyQuestionVO {
    private String questionID;//问题主键
    private String paperID;//问卷主键
    private String title;//标题
    private String type;//类型
    /**
     * Raw List, so the element type is unchecked. The reference is stored and returned as is, so
     * changes made through either reference show through the other.
     */
    private List answer;
    /**
     * No description; both strings are stored and returned unchanged and stay null until set.
     */
    private String lowChars;
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLowChars() {
        return lowChars;
    }

    public void setLowChars(String lowChars) {
        this.lowChars = lowChars;
    }

    public String getPaperID() {
        return paperID;
    }

    public void setPaperID(String paperID) {
        this.paperID = paperID;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List getAnswer() {
        return answer;
    }

    public void setAnswer(List answer) {
        this.answer = answer;
    }
}
