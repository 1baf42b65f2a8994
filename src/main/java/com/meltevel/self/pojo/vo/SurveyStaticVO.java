/*
 * Per-question survey tally: a question id, title and respondent count, then a description, a
 * count and a result string for each of fourteen option letters A to N. Only A to E also carry a
 * boolean flag. Every count is a String, so sorting or totalling needs parsing first. Fields are
 * declared in letter groups between accessors, and the letter getters and setters follow in letter
 * order, each a plain read or write.
 */
package com.meltevel.self.pojo.vo;

public class SurveyStaticVO {
    private String questionID;//问题主键
    private String title;//题目
    /**
     * Text, not a number; nothing here ties it to the sum of the per-option counts.
     */
    private String count;//人数

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Option A group: description, count and result stay null until set, and the boolean flag
     * starts false.
     */
    private String desA;
    private String countA;//题目选项A计数
    private String staticResultA;//记录题目选项A
    private boolean isAttA;

    /**
     * Named getIsAttA rather than isIsAttA. JavaBeans accepts a get-prefixed boolean reader, so
     * the property name is isAttA.
     */
    public boolean getIsAttA() {
        return isAttA;
    }

    public void setIsAttA(boolean isAttA) {
        this.isAttA = isAttA;
    }

    /**
     * Option B group, laid out like A, with its flag defaulting to false.
     */
    private String desB;//描述B
    private String countB;
    private String staticResultB;
    private boolean isAttB;

    public boolean getIsAttB() {
        return isAttB;
    }

    public void setIsAttB(boolean isAttB) {
        this.isAttB = isAttB;
    }

    /**
     * Option C group, same layout as A and B.
     */
    private String desC;//描述C
    private String countC;
    private String staticResultC;
    private boolean isAttC;

    public boolean getIsAttC() {
        return isAttC;
    }

    public void setIsAttC(boolean isAttC) {
        this.isAttC = isAttC;
    }

    /**
     * Option D group; its flag also starts false until set.
     */
    private String desD;//描述D
    private String countD;
    private String staticResultD;
    private boolean isAttD;

    public boolean getIsAttD() {
        return isAttD;
    }

    public void setIsAttD(boolean isAttD) {
        this.isAttD = isAttD;
    }

    /**
     * Option E group, the last letter that has a boolean flag.
     */
    private String desE;//描述E
    private String countE;
    private String staticResultE;
    private boolean isAttE;

    public boolean getIsAttE() {
        return isAttE;
    }

    public void setIsAttE(boolean isAttE) {
        this.isAttE = isAttE;
    }

    /**
     * From F on, each option has only description, count and result. There is no flag field or
     * accessor, so code looping over letters must stop flag handling after E.
     */
    private String desF;//描述F
    private String countF;
    private String staticResultF;
    private String desG;//描述G
    private String countG;
    private String staticResultG;
    private String desH;//描述H
    private String countH;
    private String staticResultH;
    private String desI;//描述I
    private String countI;
    private String staticResultI;
    private String desJ;//描述J
    private String countJ;
    private String staticResultJ;
    private String desK;//描述K
    private String countK;
    private String staticResultK;
    private String desL;//描述L
    private String countL;
    private String staticResultL;
    private String desM;//描述M
    private String countM;
    private String staticResultM;
    private String desN;//描述N
    private String countN;
    private String staticResultN;


    /**
     * Accessors for the question id and title, both stored unchanged.
     */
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

    /**
     * From here the letter accessors come in description, count, result order for each letter,
     * except C, where result comes before count; the order has no effect on behaviour.
     */
    public String getDesA() {
        return desA;
    }

    public void setDesA(String desA) {
        this.desA = desA;
    }

    /**
     * Returns the count as stored text; an unset count is null, not "0".
     */
    public String getCountA() {
        return countA;
    }

    public void setCountA(String countA) {
        this.countA = countA;
    }

    /**
     * Result text is independent of countA; setting one does not change the other.
     */
    public String getStaticResultA() {
        return staticResultA;
    }

    public void setStaticResultA(String staticResultA) {
        this.staticResultA = staticResultA;
    }

    public String getDesB() {
        return desB;
    }

    public void setDesB(String desB) {
        this.desB = desB;
    }

    public String getCountB() {
        return countB;
    }

    public void setCountB(String countB) {
        this.countB = countB;
    }

    public String getStaticResultB() {
        return staticResultB;
    }

    public void setStaticResultB(String staticResultB) {
        this.staticResultB = staticResultB;
    }

    public String getDesC() {
        return desC;
    }

    public void setDesC(String desC) {
        this.desC = desC;
    }

    /**
     * Declared before getCountC; only the order differs from the other letters.
     */
    public String getStaticResultC() {
        return staticResultC;
    }

    public void setStaticResultC(String staticResultC) {
        this.staticResultC = staticResultC;
    }

    public String getCountC() {
        return countC;
    }

    public void setCountC(String countC) {
        this.countC = countC;
    }

    public String getDesD() {
        return desD;
    }

    public void setDesD(String desD) {
        this.desD = desD;
    }

    public String getCountD() {
        return countD;
    }

    public void setCountD(String countD) {
        this.countD = countD;
    }

    public String getStaticResultD() {
        return staticResultD;
    }

    public void setStaticResultD(String staticResultD) {
        this.staticResultD = staticResultD;
    }

    public String getDesE() {
        return desE;
    }

    public void setDesE(String desE) {
        this.desE = desE;
    }

    public String getCountE() {
        return countE;
    }

    public void setCountE(String countE) {
        this.countE = countE;
    }

    public String getStaticResultE() {
        return staticResultE;
    }

    public void setStaticResultE(String staticResultE) {
        this.staticResultE = staticResultE;
    }

    /**
     * F through N accessors mirror those of A, minus any flag accessor.
     */
    public String getDesF() {
        return desF;
    }

    public void setDesF(String desF) {
        this.desF = desF;
    }

    public String getCountF() {
        return countF;
    }

    public void setCountF(String countF) {
        this.countF = countF;
    }

    public String getStaticResultF() {
        return staticResultF;
    }

    public void setStaticResultF(String staticResultF) {
        this.staticResultF = staticResultF;
    }

    public String getDesG() {
        return desG;
    }

    public void setDesG(String desG) {
        this.desG = desG;
    }

    public String getCountG() {
        return countG;
    }

    public void setCountG(String countG) {
        this.countG = countG;
    }

    public String getStaticResultG() {
        return staticResultG;
    }

    public void setStaticResultG(String staticResultG) {
        this.staticResultG = staticResultG;
    }

    public String getDesH() {
        return desH;
    }

    public void setDesH(String desH) {
        this.desH = desH;
    }

    public String getCountH() {
        return countH;
    }

    public void setCountH(String countH) {
        this.countH = countH;
    }

    public String getStaticResultH() {
        return staticResultH;
    }

    public void setStaticResultH(String staticResultH) {
        this.staticResultH = staticResultH;
    }

    public String getDesI() {
        return desI;
    }

    public void setDesI(String desI) {
        this.desI = desI;
    }

    public String getCountI() {
        return countI;
    }

    public void setCountI(String countI) {
        this.countI = countI;
    }

    public String getStaticResultI() {
        return staticResultI;
    }

    public void setStaticResultI(String staticResultI) {
        this.staticResultI = staticResultI;
    }

    /**
     * Letters J to M follow the same three-accessor pattern, each a plain read or write.
     */
    public String getDesJ() {
        return desJ;
    }

    public void setDesJ(String desJ) {
        this.desJ = desJ;
    }

    public String getCountJ() {
        return countJ;
    }

    public void setCountJ(String countJ) {
        this.countJ = countJ;
    }

    public String getStaticResultJ() {
        return staticResultJ;
    }

    public void setStaticResultJ(String staticResultJ) {
        this.staticResultJ = staticResultJ;
    }

    public String getDesK() {
        return desK;
    }

    public void setDesK(String desK) {
        this.desK = desK;
    }

    public String getCountK() {
        return countK;
    }

    public void setCountK(String countK) {
        this.countK = countK;
    }

    public String getStaticResultK() {
        return staticResultK;
    }

    public void setStaticResultK(String staticResultK) {
        this.staticResultK = staticResultK;
    }

    public String getDesL() {
        return desL;
    }

    public void setDesL(String desL) {
        this.desL = desL;
    }

    public String getCountL() {
        return countL;
    }

    public void setCountL(String countL) {
        this.countL = countL;
    }

    public String getStaticResultL() {
        return staticResultL;
    }

    public void setStaticResultL(String staticResultL) {
        this.staticResultL = staticResultL;
    }

    public String getDesM() {
        return desM;
    }

    public void setDesM(String desM) {
        this.desM = desM;
    }

    public String getCountM() {
        return countM;
    }

    public void setCountM(String countM) {
        this.countM = countM;
    }

    public String getStaticResultM() {
        return staticResultM;
    }

    public void setStaticResultM(String staticResultM) {
        this.staticResultM = staticResultM;
    }

    /**
     * N is the last option, so a question with more than fourteen options has no field for the
     * rest.
     */
    public String getDesN() {
        return desN;
    }

    public void setDesN(String desN) {
        this.desN = desN;
    }

    /**
     * Like every count here, returned as stored text; it is null when never set.
     */
    public String getCountN() {
        return countN;
    }

    public void setCountN(String countN) {
        this.countN = countN;
    }

    public String getStaticResultN() {
        return staticResultN;
    }

    public void setStaticResultN(String staticResultN) {
        this.staticResultN = staticResultN;
    }
}
