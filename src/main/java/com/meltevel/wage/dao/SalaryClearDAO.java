/*
 * Declares lookups of people and of detail lists for account clearing, split into salary, insure,
 * housing and rente. Each takes a unit id or a person id plus a begin and end date as strings.
 * Every query method returns null for all arguments and none reads the template, so callers must
 * treat null as the result. The class holds its own hibernatetemplate field, set through
 * setHibernatetemplate, which hides the inherited one of the same name.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.wage.pojo.bo.SalaryRelationBO;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class SalaryClearDAO extends BaseDAO{
    private HibernateTemplate hibernatetemplate;
    /**
     * 根据查询条件查询账户清理的人员列表（未保存）
     * @param deptId
     * @param startDate
     * @param endDate
     * @return
     */
    public SalaryRelationBO[] querySalaryPerson(String deptId,String startDate,
            String endDate){
        // Returns null whatever the unit and dates, as do the three sibling person queries below.
        return null;
    }
    
    public SalaryRelationBO[] queryInsurePerson(String deptId,String startDate,
            String endDate){
        return null;
    }
    
    public SalaryRelationBO[] queryHousingPerson(String deptId,String startDate,
            String endDate){
        return null;
    }
    
    public SalaryRelationBO[] queryRentePerson(String deptId,String startDate,
            String endDate){
        return null;
    }
    
    /**
     * 查询工资清理明细，根据人员和时限查询
     * @param personID
     * @param beginTime
     * @param endTime
     * @return List
     */
    public List querySalaryDetail(String personID, String beginTime,
            String endTime){
        // Like the person queries, the four detail queries return null regardless of person and
        // time range.
        return null;
    }
    
    public List queryInsureDetail(String personID, String beginTime,
            String endTime){
        return null;
    }
    
    public List queryHousingDetail(String personID, String beginTime,
            String endTime){
        return null;
    }
    
    public List queryRenteDetail(String personID, String beginTime,
            String endTime){
        return null;
    }
    
    /**
     * 查询离退休的人员a.在职职员转退休 b.退休返聘转在职 c.退休转退休 d.退休返聘转在职退休
     * @param deptId
     * @param flag
     * @return List
     */
    public List querySCPerson(String deptId,int flag){
        // The flag argument is not read, so the result is null for every one of the four transfer
        // cases.
        return null;
    }
    public HibernateTemplate getHibernatetemplate() {
        return hibernatetemplate;
    }

    public void setHibernatetemplate(HibernateTemplate hibernatetemplate) {
        this.hibernatetemplate = hibernatetemplate;
    }
}
