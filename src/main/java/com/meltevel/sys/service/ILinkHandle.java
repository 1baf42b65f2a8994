/*
 * Declares the three hooks that link handlers implement, each receiving the table involved in an
 * add, update or delete.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.vo.TableVO;

public interface ILinkHandle {
    //添加时
    public void whenAdd(TableVO table) throws SysException;

    //修改时
    public void whenUpdate(TableVO table) throws SysException;

    //删除时
    public void whenDel(TableVO table) throws SysException; 
}
