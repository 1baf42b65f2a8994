/*
 * Looks up field definitions (InfoItemBO) and field-reference links with HQL through the inherited
 * hibernatetemplate. Single lookups return null when nothing matches, and list queries return
 * arrays or lists that may be empty. Any failure is rethrown as SysException with a read-error
 * message.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.InfoItemBO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:信息项(指标)及指标参照关联的查询</p>
 */
public class InfoItemDAO extends BaseDAO {

    /**
     * 按信息集ID和指标ID查询指标
     * @param setId 信息集ID，为空时只按指标ID查（取第一条）
     * @param itemId 指标ID
     * @return InfoItemBO，不存在时返回null
     * @throws SysException
     */
    public InfoItemBO findInfoItem(String setId, String itemId) throws SysException {
        try {
            List list;
            // A null or blank setId drops the set condition. Key fields such as ID are registered
            // once per set, so the itemId alone can match several rows; only the first one
            // returned is kept, and the query sets no order among them.
            if (setId == null || "".equals(setId.trim())) {
                list = this.hibernatetemplate.find("from InfoItemBO ii where ii.itemId=?",
                        new Object[] {itemId});
            } else {
                list = this.hibernatetemplate.find("from InfoItemBO ii where ii.setId=? and ii.itemId=?",
                        new Object[] {setId, itemId});
            }
            // No match yields null rather than an exception, so callers must check the result.
            if (list == null || list.size() == 0) {
                return null;
            }
            return (InfoItemBO) list.get(0);
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, InfoItemDAO.class);
        }
    }

    /**
     * 查询信息项，按信息集、指标ID排序
     * @param setId 信息集ID，为空时查询全部信息集
     * @param querywhere 其他条件（别名ii的HQL条件），为空时不加
     * @param itemDataType 数据类型，为空时不限
     * @param itemCodeSet 代码集ID，为空时不限
     * @param all true时包括未启用的指标，false时只取启用的指标
     * @return InfoItemBO[]
     * @throws SysException
     */
    public InfoItemBO[] queryInfoItems(String setId, String querywhere, String itemDataType,
            String itemCodeSet, boolean all) throws SysException {
        try {
            StringBuffer sb = new StringBuffer();
            List params = new ArrayList();
            // The constant "1=1" lets every optional filter below begin with " and", whether or
            // not an earlier filter was added.
            sb.append("from InfoItemBO ii where 1=1");
            if (setId != null && !"".equals(setId.trim())) {
                sb.append(" and ii.setId=?");
                params.add(setId);
            }
            if (itemDataType != null && !"".equals(itemDataType.trim())) {
                sb.append(" and ii.itemDataType=?");
                params.add(itemDataType);
            }
            if (itemCodeSet != null && !"".equals(itemCodeSet.trim())) {
                sb.append(" and ii.itemCodeSet=?");
                params.add(itemCodeSet);
            }
            if (!all) {
                sb.append(" and ii.itemStatus=?");
                // params grows in the same order as the "?" marks appear, which positional binding
                // needs. Reordering these blocks means moving the condition and its parameter
                // together.
                params.add(InfoItemBO.STATUS_OPEN);
            }
            if (querywhere != null && !"".equals(querywhere.trim())) {
                // querywhere is inserted as written, after the bound conditions and with no
                // parameters of its own, so it must carry its own values and use the alias ii. The
                // parentheses keep an "or" inside it from loosening the earlier conditions.
                sb.append(" and (").append(querywhere).append(")");
            }
            sb.append(" order by ii.setId,ii.itemId");
            // For setId "A001" with all false, the query is "from InfoItemBO ii where 1=1 and
            // ii.setId=? and ii.itemStatus=? order by ii.setId,ii.itemId", bound to "A001" and
            // "1".
            List list = this.hibernatetemplate.find(sb.toString(), params.toArray());
            return (InfoItemBO[]) list.toArray(new InfoItemBO[list.size()]);
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, InfoItemDAO.class);
        }
    }

    /**
     * 查询信息集中可导入导出的信息项（启用的指标）
     * @param setId 信息集ID
     * @return InfoItemBO[]
     * @throws SysException
     */
    public InfoItemBO[] queryInportInfoItem(String setId) throws SysException {
        try {
            // Unlike queryInfoItems, setId is always bound here, so a null setId matches no rows
            // rather than every set. Only enabled fields are returned.
            List list = this.hibernatetemplate.find(
                    "from InfoItemBO ii where ii.setId=? and ii.itemStatus=? order by ii.itemId",
                    new Object[] {setId, InfoItemBO.STATUS_OPEN});
            return (InfoItemBO[]) list.toArray(new InfoItemBO[list.size()]);
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, InfoItemDAO.class);
        }
    }

    /**
     * 目标指标在该信息集中的指标参照关联(InfoItemRefBO.itemId以信息集ID开头)
     * @param setId 信息集ID
     * @return List of InfoItemRefBO
     * @throws SysException
     */
    public List getDesRefItemListBySet(String setId) throws SysException {
        try {
            // Prefix match on itemId: setId "A001" finds links whose target field starts with
            // "A001". A "%" or "_" inside setId also acts as a wildcard.
            return this.hibernatetemplate.find(
                    "from InfoItemRefBO r where r.itemId like ? order by r.itemId",
                    new Object[] {setId + "%"});
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, InfoItemDAO.class);
        }
    }

    /**
     * 参照指标在该信息集中的指标参照关联(InfoItemRefBO.refId以信息集ID开头)
     * @param setId 信息集ID
     * @return List of InfoItemRefBO
     * @throws SysException
     */
    public List getSourceRefItemListBySet(String setId) throws SysException {
        try {
            // The same prefix match is applied to refId, while results stay ordered by the target
            // itemId.
            return this.hibernatetemplate.find(
                    "from InfoItemRefBO r where r.refId like ? order by r.itemId",
                    new Object[] {setId + "%"});
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, InfoItemDAO.class);
        }
    }
}
