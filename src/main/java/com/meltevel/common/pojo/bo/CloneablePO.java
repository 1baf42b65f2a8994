/*
 * Base class that lets subclasses call Object's shallow field-by-field copy publicly.
 */
package com.meltevel.common.pojo.bo;

/**
 * <p>Description: 使BO/PO可以自定义克隆方式</p>
 */
public class CloneablePO implements Cloneable{

    public CloneablePO() {
    }


    public Object clone() throws CloneNotSupportedException {
       return super.clone();
    }

}
