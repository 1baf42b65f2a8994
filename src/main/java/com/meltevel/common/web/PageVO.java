/*
 * Paging state filled in by BaseDAO.pageQuery; pages count from 1.
 */
package com.meltevel.common.web;

import com.meltevel.common.Constants;

/**
 * 分页信息
 */
public class PageVO {
	private int currentPage = 1; // 当前页

	private int runtimePageSize; // 页面指定的每页条数，0取默认值

	private int totalRecord; // 总记录数

	private int totalPage; // 总页数

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getRuntimePageSize() {
		return runtimePageSize;
	}

	public void setRuntimePageSize(int runtimePageSize) {
		this.runtimePageSize = runtimePageSize;
	}

	public int getPageSize() {
		return runtimePageSize > 0 ? runtimePageSize : Constants.COMMON_PAGE_SIZE;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
		// Ceiling division: 45 records at 20 a page gives (45 + 19) / 20 = 3 pages, and 0 records
		// gives 0. Set the page size first, because later changes to it do not recompute this
		// value.
		this.totalPage = (totalRecord + getPageSize() - 1) / getPageSize();
	}

	public int getTotalPage() {
		return totalPage;
	}
}
