/*
 * Static Spring bean lookup by name through the cached context.
 */
package com.meltevel.common.web;

import com.meltevel.sys.cache.SysCache;

import org.springframework.context.ApplicationContext;

/**
 * 取Spring容器中的bean
 */
public class SysContext {

	/**
	 * 按名称取bean，名称不存在时返回null
	 */
	public static Object getBean(String name) {
		ApplicationContext ctx = SysCache.getApplicationContext();
		// Returns null instead of throwing when the context is not yet set or the name is unknown.
		if (ctx == null || name == null || !ctx.containsBean(name))
			return null;
		return ctx.getBean(name);
	}
}
