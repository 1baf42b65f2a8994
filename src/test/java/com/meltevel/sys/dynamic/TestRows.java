/*
 * Shared by the dynamic tests: fill writes values into the first record of a table by matching
 * item ids, and cell reads one cell's value from a record.
 */
package com.meltevel.sys.dynamic;

import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;

/** Sets and reads cells of a record in the tests. */
class TestRows {
	static TableVO fill(TableVO t, String[] items, String[] values) {
		CellVO[] cells = t.getRowData()[0].getCell();
		for (int i = 0; i < items.length; i++)
			for (int j = 0; j < cells.length; j++)
				if (cells[j].getItemId().equals(items[i]))
					cells[j].setValue(values[i]);
		return t;
	}

	static String cell(RecordVO r, String item) {
		return ((CellVO) r.cellArray2Hash().get(item)).getValue();
	}
}
