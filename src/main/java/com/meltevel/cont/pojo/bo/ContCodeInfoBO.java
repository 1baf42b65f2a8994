package com.meltevel.cont.pojo.bo;

/**
 * 合同号编码规则
 */
public class ContCodeInfoBO {

  //编码规则名称
  private String name;
  //编码规则代码
  private String code;
  //具有合同编码权限的组织
  private String orguid;
  //流水号1起始值
  private String low1;
  //流水号1终止值
  private String high1;
  //流水号2起始值
  private String low2;
  //流水号2终止值
  private String high2;
  //流水号3起始值
  private String low3;
  //流水号3终止值
  private String high3;



  /**
   * 取得编码规则名称
   * @return  编码规则名称
   */
  public String getName() {
    return name;
  }

  /**
   * 设定编码规则名称
   * @param name String
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 取得编码规则代码
   * @return  编码规则代码
   */
  public String getCode() {
    return code;
  }

  /**
   * 设定编码规则代码
   * @param code
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * 取得具有合同编码权限的组织
   * @return 具有合同编码权限的组织
   */
  public String getOrguid() {
    return orguid;
  }

  /**
   * 设定具有合同编码权限的组织
   * @param orguid
   */
  public void setOrguid(String orguid) {
    // orguid is stored as given, with no check for null or an empty value.
    this.orguid = orguid;
  }

  /**
   * 取得流水号1起始值
   * @return 流水号1起始值
   */
  public String getLow1() {
    // Serial bounds are text, so they must be parsed before comparing. As strings, "9" sorts after
    // "10".
    return low1;
  }

  /**
   * 设定流水号1起始值
   * @param low1
   */
  public void setLow1(String low1) {
    // No setter checks that a low bound is not above its high bound, or that the value is numeric.
    this.low1 = low1;
  }

  /**
   * 取得流水号1终止值
   * @return 流水号1终止值
   */
  public String getHigh1() {
    return high1;
  }

  /**
   * 设定流水号1终止值
   * @param high1
   */
  public void setHigh1(String high1) {
    this.high1 = high1;
  }
  /**
   * 取得流水号2起始值
   * @return 流水号2起始值
   */
  public String getLow2() {
    // Each of the three low/high pairs is independent. Setting one pair leaves the other two
    // unchanged.
    return low2;
  }

  /**
   * 设定流水号2起始值
   * @param low2
   */
  public void setLow2(String low2) {
    this.low2 = low2;
  }

  /**
   * 取得流水号2终止值
   * @return 流水号2终止值
   */
  public String getHigh2() {
    return high2;
  }

  /**
   * 设定流水号2终止值
   * @param high2
   */
  public void setHigh2(String high2) {
    this.high2 = high2;
  }

  /**
   * 取得流水号3起始值
   * @return 流水号3起始值
   */
  public String getLow3() {
    return low3;
  }

  /**
   * 设定流水号3起始值
   * @param low3
   */
  public void setLow3(String low3) {
    this.low3 = low3;
  }

  /**
   * 取得流水号3终止值
   * @return 流水号3终止值
   */
  public String getHigh3() {
    return high3;
  }

  /**
   * 设定流水号3终止值
   * @param high3
   */
  public void setHigh3(String high3) {
    this.high3 = high3;
  }
}
