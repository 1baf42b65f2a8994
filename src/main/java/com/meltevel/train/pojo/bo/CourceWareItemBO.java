package com.meltevel.train.pojo.bo;

/**
 * 课件项：课程学习记录显示用，不存库
 */
public class CourceWareItemBO {
}
