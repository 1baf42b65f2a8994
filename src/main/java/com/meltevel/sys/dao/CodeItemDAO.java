/*
 * Reads and writes CodeItemBO rows through the inherited hibernatetemplate. The rows are grouped
 * by setId and arranged as a tree through treeId codes and itemSuper parent links. Check methods
 * report clashes of itemId, or of treeId within a set. getNewTreeId derives a four-character
 * treeId for a new child, and the tree queries return items with shorter treeId strings first.
 * Read failures in several methods are wrapped in SysException and write failures in
 * RollbackableException.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:对代码项进行基本操作</p>
 */
public class CodeItemDAO extends BaseDAO {

    /**
     * 创建信息项ID时，判断输入的信息项ID是否与已存在的代码冲突
     * @param ItemID 信息项ID
     * @return boolean true表示冲突，false表示不冲突
     * @throws SysException
     */
    public boolean checkCodeItemID(String ItemID) throws SysException {

        try {
            StringBuffer sb = new StringBuffer();
            sb.append("from CodeItemBO cItem where cItem.itemId=?");
            List list = this.hibernatetemplate.find(sb.toString(), new Object[] {ItemID});
            list = (List) CommonFuns.filterNull(ArrayList.class, list);

            // The result is true as soon as any row already holds this itemId, whatever its set.
            // The list passes through CommonFuns.filterNull before its size is read.
            return (list.size() > 0);
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, CodeItemDAO.class);
        }
    }

    /**
     * 创建代码项时，同一个代码项系列中不允许出现相同的层次码
     * @param treeID
     * @param setID
     * @param itemID 代码项ID
     * @return boolean true表示层次码重复，false表示层次码无重复
     * @throws SysException
     */
    public boolean checkCodeTreeID(String treeID, String setID, String itemID)
            throws SysException {
        try {
            StringBuffer sb = new StringBuffer();
            List params = new ArrayList();
            sb.append("from CodeItemBO cItem where cItem.setId=?");
            params.add(setID);
            sb.append(" and cItem.treeId = ?");
            params.add(treeID);
            // When an existing item is edited, its own id is excluded so that its unchanged treeId
            // does not clash with itself. A null or empty itemID checks every item of the set.
            if (itemID != null && !itemID.equals("")) {
                sb.append(" and cItem.itemId<>?");
                params.add(itemID);
            }
            List list = this.hibernatetemplate.find(sb.toString(), params.toArray());
            list = (List) CommonFuns.filterNull(ArrayList.class, list);

            return (list.size() > 0);
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, CodeItemDAO.class);
        }

    }

    /**
     * 自动生成代码项的层次码
     * @param setId
     * @param superId 代码项父ID
     * @return
     * @throws SysException
     */
    public String getNewTreeId(String setId, String superId)
            throws SysException {
        try {
            StringBuffer sb = new StringBuffer();
            // The database computes the highest treeId among the parent's children within the set,
            // plus 5, and this becomes the basis of the new code.
            sb.append(
                    "select max(cItem.treeId+5) from CodeItemBO cItem where cItem.itemSuper=?")
                    .append(" and cItem.setId = ?");

            List list = this.hibernatetemplate.find(sb.toString(), new Object[] {superId, setId});
            if (list == null || list.size() == 0) {
                return "0001";
            } else {
                // max(treeId+5) comes back as a number
                Object o = list.get(0);
                String newTreeId = o == null ? null : o.toString();
                // A parent with no children in the set gives a null max, which yields "0001" just
                // like an empty result list.
                if (("".equals(newTreeId)) || (newTreeId == null)) {
                    return "0001";
                } else {
                    // The code is forced to exactly four characters, so a max of 12 becomes
                    // "0012", while 12345 keeps only its last four digits, "2345".
                    int length = newTreeId.length();
                    if (length < 4) {
                        for (int i = 0; i < (4 - length); i++) {
                            newTreeId = "0" + newTreeId;
                        }
                    } else if (length > 4) {
                        newTreeId = newTreeId.substring(newTreeId.length() - 4);
                    }
                    return newTreeId;
                }
            }

        } catch (Exception e) {
            throw new SysException("", "生成新层次码时，出现读取数据错误！", e, CodeItemDAO.class);
        }
    }

    /**
     * 修改代码项状态
     * @param itemID 代码项ID
     * @param status true 启用，false 停用
     * @throws SysException
     */
    public void makeStatus(String itemID, boolean status) throws SysException {
        try {
            // hibernatetemplate.get returns null for an unknown itemID, so setItemStatus then
            // throws and the caller receives a RollbackableException.
            CodeItemBO c = (CodeItemBO) this.hibernatetemplate.get(
                    CodeItemBO.class, itemID);
            if (status) {
                c.setItemStatus(CodeItemBO.STATUS_OPEN);
            } else {
                c.setItemStatus(CodeItemBO.STATUS_BAN);
            }
            this.hibernatetemplate.update(c);
        } catch (Exception e) {
            throw new RollbackableException("", "修改失败", e, CodeItemDAO.class);
        }
    }

    /**
     * 查询代码setID下的所有代码项
     * @param codeSetID
     * @return List
     * @throws SysException
     */
    public List queryAllCodeItemForTree(String codeSetID) throws SysException {
        StringBuffer sf = new StringBuffer();
        sf.append("from CodeItemBO ci ");
        sf.append(" where ci.setId=?");
        // Sorting by length first and then by text puts "0002" before "00010001", although plain
        // text order would put it after.
        sf.append(" order by len(ci.treeId),ci.treeId");
        return this.hibernatetemplate.find(sf.toString(), new Object[] {codeSetID});
    }

    /**
     * 得到codeSetID下的代码子项
     * @param codeSetID
     * @param superID 上级代码项ID
     * @return List
     * @throws SysException
     */
    public List queryCodeItems(String codeSetID, String superID)
            throws SysException {
        return queryCodeItems(codeSetID, superID, false);
    }

    /**
     * 得到codeSetID下的代码子项
     * @param codeSetID
     * @param superID 上级代码项ID
     * @param orderByNames 是否按照代码名称排序
     * @return List
     * @throws SysException
     */
    public List queryCodeItems(String codeSetID, String superID,
            boolean orderByNames) throws SysException {
        try {
            StringBuffer sf = new StringBuffer();
            List params = new ArrayList();
            sf.append("from CodeItemBO ci ");
            codeSetID = CommonFuns.filterNull(codeSetID);
            superID = CommonFuns.filterNull(superID);
            // An empty codeSetID drops the whole where clause, so superID is ignored and the code
            // items of every set are returned.
            if (!codeSetID.equals("")) {

                sf.append(" where ci.setId=?");
                params.add(codeSetID);
                if (!superID.equals("")) {
                    sf.append(" and ci.itemSuper = ?");
                    params.add(superID);
                }
            }
            if (orderByNames) {
                sf.append(" order by ci.itemName ");
            } else {
                sf.append(" order by ci.setId,ci.treeId");
            }

            List list = this.hibernatetemplate.find(sf.toString(), params.toArray());
            list = (List) CommonFuns.filterNull(ArrayList.class, list);
            int len = list.size();
            List itemList = new ArrayList();
            // Each result is copied into a fresh CodeItemBO through CommonFuns.copyProperties, so
            // the returned list holds new instances rather than the objects the query loaded.
            for (int i = 0; i < len; i++) {

                Object o = list.get(i);
                CodeItemBO item = new CodeItemBO();
                CommonFuns.copyProperties(item, o);
                itemList.add(item);
            }
            return itemList;
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, CodeItemDAO.class);
        }
    }

    /**
     * 往左树下加载代码
     * @param codeSetID
     * @param superIDs
     * @return List
     * @throws SysException
     */
    public List queryCodeItems(String codeSetID, String superIDs[])
            throws SysException {
        StringBuffer sf = new StringBuffer();
        List params = new ArrayList();
        sf.append("select ci from CodeItemBO ci ");
        codeSetID = CommonFuns.filterNull(codeSetID);
        if (!codeSetID.equals("")) {
            sf.append(" where ci.setId=?");
            params.add(codeSetID);
        }

        if (superIDs != null && superIDs.length > 0) {
            // Because the chain starts with 1=0, it matches nothing unless at least one superID is
            // found through SysCacheTool. Each item that is found adds a prefix match on its
            // treeId, covering that item and every item whose treeId begins with it; for example,
            // a cached treeId "0003" adds the parameter "0003%".
            String idCondition = " 1=0 ";
            for (int i = 0; i < superIDs.length; i++) {
                CodeItemBO cb = SysCacheTool.findCodeItem(codeSetID,
                        superIDs[i]);
                if (cb != null) {
                    idCondition += " or ci.treeId like ?";
                    params.add(cb.getTreeId() + "%");
                }

            }
            // The where keyword is written here only when the set filter above was skipped.
            sf.append(codeSetID.equals("") ? " where (" : " and (").append(idCondition).append(") ");
        }
        sf.append(" order by len(ci.treeId),ci.treeId");
        return this.hibernatetemplate.find(sf.toString(), params.toArray());
    }

    /**
     * 删除一个代码序列的所有代码
     * @param codeSetID
     * @throws SysException
     */
    public void deleteCodeItems(String codeSetID) throws SysException {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("from CodeItemBO cdItem where cdItem.setId =?");
            List list = this.hibernatetemplate.find(sb.toString(), new Object[] {codeSetID});
            // The rows are loaded first and then removed through deleteAll. Any failure, including
            // one in the query, surfaces as a RollbackableException.
            this.hibernatetemplate.deleteAll(list);
        } catch (Exception e) {
            throw new RollbackableException("", "在删除信息项权限时出现错误！", e, CodeItemDAO.class);
        }
    }

    public boolean checkUsing(String itemId) throws SysException {
        return false;
    }

    /**
     * 查询父节点的treeId
     * @param superId
     * @return
     * @throws SysException
     */
    public String getSuperTreeId(String superId) throws SysException {
        List list = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("select cdItem.treeId from CodeItemBO cdItem where cdItem.itemId =?");
            list = this.hibernatetemplate.find(sb.toString(), new Object[] {superId});
        } catch (Exception e) {
            throw new SysException("", "查询数据错误！", e, getClass());
        }
        // A missing parent is raised as an error rather than returned as null, and only the treeId
        // from the first row is used.
        if (list == null || list.size() == 0) {
            throw new SysException("没有找到父节点的顺序号！");
        } else {
            return list.get(0).toString();
        }
    }

    /**
     * 传进来一个代码序列ID，返回这个代码序列下所有代码并以userItemId排序后的代码列表
     * @param setID
     * @return
     */
    public List getItemsOrderByUserCode(String setID) throws SysException {
        // Items of the set come back sorted by userItemId rather than by treeId.
        String sql = "select bo from CodeItemBO bo where bo.setId=?"
                + " order by bo.userItemId";
        return this.hibernatetemplate.find(sql, new Object[] {setID});
    }
}
