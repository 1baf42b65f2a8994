package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.WFDefineBO;
import com.meltevel.sys.pojo.vo.WFTransaction;

/**
 * <p>
 * <b>流程自定义函数基类</b>
 * </p>
 */
public interface IWFFunction {

    /**
     * 判断数据是否符合条件
     */
    public boolean judgeFlow(WFTransaction trans, WFDefineBO wf) throws SysException;
    /**
     * 流程开始时
     */
    public void whenStart(WFTransaction trans) throws SysException;

    /**
     * 流程结束时
     */
    public void whenEnd(WFTransaction trans) throws SysException;
}
