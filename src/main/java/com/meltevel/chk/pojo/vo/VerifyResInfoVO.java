package com.meltevel.chk.pojo.vo;

import com.meltevel.chk.pojo.bo.VerifyResBO;

/**
 * VerifyResInfoVO 校验结果查询条件: 与VerifyResBO同属性(operatorId, checkDate)
 */
public class VerifyResInfoVO extends VerifyResBO {
}
