/*
 * Reads ChangeInfoBO records by person and receiving organisation, by letter number and type, by
 * sending organisation, or by receiving organisation. The organisation searches share one pattern.
 * An Id of "-1" or Constants.ORG_BENBU drops the organisation filter, date is matched as a prefix
 * of applyDate, and a non-empty status adds a status filter, giving four query shapes per method.
 * The unpaged variants bind values as positional parameters. The paged variant escapes values with
 * quoteLiteral, writes them into the query text and builds a matching count query for pageQuery.
 * Results come newest applyDate first.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.ChangeInfoBO;

import java.util.List;

public class ChangeInfoDAO extends BaseDAO {

    /**
     * Returns the first record for that person and receiving organisation, or null when none
     * match. With several matches, which one comes first depends on the database, since the query
     * has no order by.
     */
    public ChangeInfoBO getChangeInfoByPidToOrg(String pid,String toOrg)throws SysException{
        String sql=new StringBuffer()
            .append("select bo from ChangeInfoBO bo where bo.personId=?")
            .append(" and bo.toOrgId=?")
            .toString();
        List list=this.hibernatetemplate.find(sql, new Object[]{pid, toOrg});
        if(list!=null&&list.size()>0){
            return (ChangeInfoBO)list.get(0);
        }else{
            return null;
        }
    }
    
    /**
     * The work letter type is fixed in the query text and only the letter number is bound; matches
     * come newest application first.
     */
    public List getWorkInfoByLetterNO(String no)throws SysException{
        String sql=new StringBuffer()
            .append("select bo from ChangeInfoBO bo where bo.letterType='")
            .append(ChangeInfoBO.LETTERTYPE_WORK)
            .append("' and bo.letterNo=?")
            .append(" order by bo.applyDate desc")
            .toString();
        return this.hibernatetemplate.find(sql, new Object[]{no});
    }
    
    /**
     * Same as getWorkInfoByLetterNO, but for the cadres letter type.
     */
    public List getCadresInfoByLetterNO(String no)throws SysException{
        String sql=new StringBuffer()
            .append("select bo from ChangeInfoBO bo where bo.letterType='")
            .append(ChangeInfoBO.LETTERTYPE_CADRES)
            .append("' and bo.letterNo=?")
            .append(" order by bo.applyDate desc")
            .toString();
        return this.hibernatetemplate.find(sql, new Object[]{no});
    }
    
    /**
     * Status is pasted into an IN list, so it must read as HQL list syntax such as '1','2', while
     * Id and date are bound. For example, Id "O1", date "D" and an empty status give params {"O1",
     * "D%"} and no status filter.
     */
    public List findInfoByOrg(String Id,String date,String status)throws SysException{
        String sql = "";
        Object[] params;
        if(status!=null && !"".equals(status)){
            // A null Id also lands in this branch, since neither equals check matches null.
            if(!"-1".equals(Id)&&!Constants.ORG_BENBU.equals(Id)){
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.fromOrgId=?")
                    .append(" and bo.applyDate like ?")
                    .append(" and bo.applyStatus in (")
                    .append(status)
                    .append(") order by bo.applyDate desc")
                    .toString();
                // The trailing % makes the date a prefix match, so "D" finds any applyDate
                // beginning with D.
                params=new Object[]{Id, date+"%"};
            }else{
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where " +
                            " bo.applyDate like ?")
                    .append(" and bo.applyStatus in (")
                    .append(status)
                    .append(") order by bo.applyDate desc")
                    .toString();
                params=new Object[]{date+"%"};
            }
        }else{
            if(!"-1".equals(Id)&&!Constants.ORG_BENBU.equals(Id)){
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.fromOrgId=?")
                    .append(" and bo.applyDate like ?")
                    .append(" order by bo.applyDate desc")
                    .toString();
                params=new Object[]{Id, date+"%"};
            }else{
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where " +
                            " bo.applyDate like ?")
                    .append(" order by bo.applyDate desc")
                    .toString();
                params=new Object[]{date+"%"};
            }
        }
        return this.hibernatetemplate.find(sql, params);
    }
    
    /**
     * Paged form of findInfoByOrg. Unlike the unpaged form, status is compared with = against a
     * single value, and every value is written into the query text rather than bound.
     */
    public List findInfoByOrg(String Id,String date,String status,PageVO vo)throws SysException{
        String sql = "";
        String countsql="";
        // Escaping runs before the branch tests, and since "-1" contains no quote, the
        // organisation check is unaffected.
        Id=quoteLiteral(Id);
        date=quoteLiteral(date);
        status=quoteLiteral(status);
        if(status!=null && !"".equals(status)){
            if(!"-1".equals(Id)&&!Constants.ORG_BENBU.equals(Id)){
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.fromOrgId='")
                    .append(Id)
                    .append("' and bo.applyDate like '")
                    .append(date)
                    .append("%' and bo.applyStatus='")
                    .append(status)
                    .append("' order by bo.applyDate desc")
                    .toString();
                
                // The count query repeats the select's where clause without order by, so the total
                // that pageQuery receives counts the same rows.
                countsql=new StringBuffer()
                    .append("select count(bo) from ChangeInfoBO bo where bo.fromOrgId='")
                    .append(Id)
                    .append("' and bo.applyDate like '")
                    .append(date)
                    .append("%' and bo.applyStatus='")
                    .append(status)
                    .append("'")
                    .toString();
            }else{
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where " +
                            " bo.applyDate like '")
                    .append(date)
                    .append("%' and bo.applyStatus='")
                    .append(status)
                    .append("' order by bo.applyDate desc")
                    .toString();
                
                countsql=new StringBuffer()
                    .append("select count(bo) from ChangeInfoBO bo where " +
                            " bo.applyDate like '")
                    .append(date)
                    .append("%' and bo.applyStatus='")
                    .append(status)
                    .append("'")
                    .toString();
               
            }
        }else{
            if(!"-1".equals(Id)&&!Constants.ORG_BENBU.equals(Id)){
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.fromOrgId='")
                    .append(Id)
                    .append("' and bo.applyDate like '")
                    .append(date)
                    .append("%' order by bo.applyDate desc")
                    .toString();
                
                countsql=new StringBuffer()
                    .append("select count(bo) from ChangeInfoBO bo where bo.fromOrgId='")
                    .append(Id)
                    .append("' and bo.applyDate like '")
                    .append(date)
                    .append("%'")
                    .toString();
            }else{
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where " +
                            " bo.applyDate like '")
                    .append(date)
                    .append("%' order by bo.applyDate desc")
                    .toString();
                
                countsql=new StringBuffer()
                    .append("select count(bo) from ChangeInfoBO bo where " +
                            " bo.applyDate like '")
                    .append(date)
                    .append("%'")
                    .toString();
            }
        }
        return this.pageQuery(vo, countsql, sql);
    }
    
    /**
     * Doubles each single quote so the value stays inside an HQL string literal; for example, a'b
     * becomes a''b. Null stays null.
     */
    private static String quoteLiteral(String value){
        return value==null?null:value.replaceAll("'", "''");
    }
    
    /**
     * Like findInfoByOrg, but keyed on toOrgId, with status bound as one value compared by =.
     * Every shape also requires fromOpinion '1'.
     */
    public List findInfoByReceiveOrg(String Id,String date,String status)throws SysException{
         String sql = "";
         Object[] params;
        if(status!=null && !"".equals(status)){
            if(!"-1".equals(Id)&&!Constants.ORG_BENBU.equals(Id)){
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.toOrgId=?")
                    .append(" and bo.applyDate like ?")
                    .append(" and bo.applyStatus=?")
                    .append(" and bo.fromOpinion='1' order by bo.applyDate desc")
                    .toString();
                // The order matches the placeholders: toOrgId, applyDate prefix, applyStatus.
                params=new Object[]{Id, date+"%", status};
            }else{
                // With Id "-1" or ORG_BENBU any receiving organisation matches, leaving the date
                // prefix and status as the only bound values.
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.applyDate like ?")
                    .append(" and bo.applyStatus=?")
                    .append(" and bo.fromOpinion='1' order by bo.applyDate desc")
                    .toString();
                params=new Object[]{date+"%", status};
            }
        }else{
            if(!"-1".equals(Id)&&!Constants.ORG_BENBU.equals(Id)){
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where bo.toOrgId=?")
                    .append(" and bo.applyDate like ?")
                    .append(" and bo.fromOpinion='1' order by bo.applyDate desc")
                    .toString();
                params=new Object[]{Id, date+"%"};
            }else{
                sql=new StringBuffer()
                    .append("select bo from ChangeInfoBO bo where " +
                            " bo.applyDate like ?")
                    .append(" and bo.fromOpinion='1' order by bo.applyDate desc")
                    .toString();
                params=new Object[]{date+"%"};
            }
        }
        return this.hibernatetemplate.find(sql, params);
    }
}
