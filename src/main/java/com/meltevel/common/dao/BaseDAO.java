/*
 * Generic data access for mapped objects through a Spring HibernateTemplate, which must be
 * injected by setHibernatetemplate before any call. Each method wraps failures in
 * RollbackableException with a short message and the DAO class, so callers handle one exception
 * kind.
 */
package com.meltevel.common.dao;

import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.type.Type;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * DAO基类：通过HibernateTemplate存取BO
 */
public class BaseDAO {
	protected HibernateTemplate hibernatetemplate;

	public HibernateTemplate getHibernatetemplate() {
		return hibernatetemplate;
	}

	public void setHibernatetemplate(HibernateTemplate hibernatetemplate) {
		this.hibernatetemplate = hibernatetemplate;
	}

	/**
	 * 保存新对象，返回生成的主键
	 */
	public String createBo(Object bo) throws SysException {
		try {
			// save returns the generated identifier. The cast means the entity's id must be a
			// String; otherwise the ClassCastException is wrapped like any other save error.
			return (String) hibernatetemplate.save(bo);
		} catch (Exception e) {
			throw new RollbackableException("保存数据出错", "", e, this.getClass());
		}
	}

	public void deleteBo(Class clazz, String id) throws SysException {
		deleteBoAndReturnIt(clazz, id);
	}

	/**
	 * 删除对象并返回它，没有该对象时返回null
	 */
	public Object deleteBoAndReturnIt(Class clazz, String id) throws SysException {
		try {
			// Loads first, so a missing id returns null instead of failing. deleteBo discards that
			// result.
			Object bo = hibernatetemplate.get(clazz, id);
			if (bo != null)
				hibernatetemplate.delete(bo);
			return bo;
		} catch (Exception e) {
			throw new RollbackableException("删除数据出错", "", e, this.getClass());
		}
	}

	/**
	 * 按主键取对象，没有时返回null
	 */
	public Object findBoById(Class clazz, String id) throws SysException {
		try {
			return hibernatetemplate.get(clazz, id);
		} catch (Exception e) {
			throw new RollbackableException("查询数据出错", "", e, this.getClass());
		}
	}

	/**
	 * 把bo的属性写到主键为id的记录上
	 */
	public void updateBo(String id, Object bo) throws SysException {
		try {
			// The entity class comes from bo's runtime class, and the record must already exist,
			// or the not-found error is raised.
			Object po = hibernatetemplate.get(bo.getClass(), id);
			if (po == null)
				throw new RollbackableException("要修改的数据不存在", "", null, this.getClass());
			// Copies every readable property of bo onto the loaded record, nulls included, so a
			// field left null in bo clears that field on update.
			PropertyUtils.copyProperties(po, bo);
			hibernatetemplate.update(po);
		} catch (SysException e) {
			throw e;
		} catch (Exception e) {
			throw new RollbackableException("修改数据出错", "", e, this.getClass());
		}
	}

	public void saveOrUpdateBo(Object bo) throws SysException {
		try {
			hibernatetemplate.saveOrUpdate(bo);
		} catch (Exception e) {
			throw new RollbackableException("保存数据出错", "", e, this.getClass());
		}
	}

	public List pageQuery(PageVO vo, String countHql, String hql) throws SysException {
		return pageQuery(vo, countHql, hql, null, null);
	}

	/**
	 * 分页查询：countHql取总数填入vo，hql取vo当前页的记录
	 */
	public List pageQuery(final PageVO vo, final String countHql, final String hql, final Object[] values,
			final Type[] types) throws SysException {
		try {
			return (List) hibernatetemplate.execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					// The count query and the page query share one session and the same bound
					// values. A null count is read as 0, and setTotalRecord also recomputes the
					// page total.
					Object count = bind(session.createQuery(countHql), values, types).uniqueResult();
					vo.setTotalRecord(count == null ? 0 : ((Number) count).intValue());
					Query q = bind(session.createQuery(hql), values, types);
					// Pages start at 1: page 3 with 20 rows a page skips 40 rows and returns at
					// most 20.
					q.setFirstResult((vo.getCurrentPage() - 1) * vo.getPageSize());
					q.setMaxResults(vo.getPageSize());
					return q.list();
				}
			});
		} catch (Exception e) {
			throw new RollbackableException("分页查询出错", "", e, this.getClass());
		}
	}

	private static Query bind(Query q, Object[] values, Type[] types) {
		// Parameters are positional from 0. When types is given, it needs an entry for each value.
		for (int i = 0; values != null && i < values.length; i++) {
			if (types != null)
				q.setParameter(i, values[i], types[i]);
			else
				q.setParameter(i, values[i]);
		}
		return q;
	}
}
