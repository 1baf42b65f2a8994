/*
 * Static helpers for employee records: building a person code from an organisation code, looking
 * up cached person names, indexing table rows by user id, and producing an introduction-letter
 * spreadsheet. The letter runs in two steps. introLetter turns an IntroLetter into a Hashtable
 * from placeholder token to text. filefillCardForIntroLetter then writes those texts into a copy
 * of the Excel template and returns the copy's path relative to realPath. The lookup helpers catch
 * exceptions and return an empty string instead.
 */
package com.meltevel.emp.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.emp.pojo.vo.IntroLetter;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.util.SequenceGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class PersonTool {

	/**
	 * 获得ID
	 * @param orgCode
	 * @param sysTime
	 * @return
	 */
	public static String getPersonCode(String orgCode,String sysTime){
		// Any failure, including one from the sequence generator, yields an empty string rather
		// than an exception, so callers must treat "" as no code.
		try{
			if(orgCode==null||"".equals(orgCode)){
				return "";
			}
			// At least five characters are needed for the prefix taken below.
			if(orgCode.length()<5){
				return "";
			}
			
			// The code joins three parts: the first five characters of orgCode, then sysTime
			// unchanged, then a sequence key drawn for orgCode with 1000 as the second argument.
			// For orgCode "1234567" and sysTime "X" the result starts "12345X".
			return new StringBuffer().append(orgCode.substring(0, 5)).append(sysTime).append(SequenceGenerator.getKeyIdByInit(orgCode,1000)).toString();
		}catch(Exception e){
			return "";
		}
	}
	
	/**
	 * Returns the cached person's name, or an empty string when the id is not found or the cache
	 * lookup throws.
	 */
	public static String getPerName(String perId){
		try{
			PersonBO bo = SysCacheTool.findPersonById(perId);
			if(bo==null){
				return "";
			}
			return bo.getName();
		}catch(Exception e){
			return "";
		}
	}
	
	/**
	 * Indexes the table's rows by their foreign-key cell value. The map is first seeded so that
	 * every given user id is a key, and ids without a matching row keep a null value. A row whose
	 * key is not among the ids is still added, and with duplicate keys the later row wins.
	 */
	public static HashMap setTable(TableVO table,String[] userId ){
		HashMap  mymap=new HashMap();
		int k = userId.length;
		int m =table.getRowData().length;
		String fk = "";
		// When no foreign-key column is set the primary-key column is used, and this choice is
		// written back onto the passed table.
		if (table.getSetFk() == null)
			table.setSetFk(table.getSetPk());
		RecordVO re=null;
		for(int j=0;j<k;j++){
			mymap.put(userId[j],null);
		}
		for(int i=0;i<m;i++){
		       re = table.getRowData()[i];
				// The key is the value of this row's cell in the foreign-key column.
				fk =((CellVO)re.cellArray2Hash().get(table.getSetFk())).getValue() ;
				mymap.put(fk, re);		  
		   }
	    return mymap;	
	}

	
	/**
	 * Numbered tokens such as <name1> and <name2> carry the same value as the base token, so the
	 * template can show one field in several cells. Each value passes through
	 * CommonFuns.filterNull before storage, since a Hashtable cannot hold a null value.
	 */
	public static Hashtable introLetter(IntroLetter info){
		Hashtable ht = new Hashtable();
		ht.put("<name>", CommonFuns.filterNull(info.getName()));
		ht.put("<dept>", CommonFuns.filterNull(info.getDept()));
		ht.put("<name1>", CommonFuns.filterNull(info.getName()));
		ht.put("<dept1>", CommonFuns.filterNull(info.getDept()));
		ht.put("<name2>", CommonFuns.filterNull(info.getName()));
		ht.put("<dept2>", CommonFuns.filterNull(info.getDept()));
		ht.put("<name3>", CommonFuns.filterNull(info.getName()));
		ht.put("<name4>", CommonFuns.filterNull(info.getName()));
		ht.put("<name5>", CommonFuns.filterNull(info.getName()));
        ht.put("<sex>", CommonFuns.filterNull(info.getSex()));
        ht.put("<sex1>", CommonFuns.filterNull(info.getSex()));
        ht.put("<sex2>", CommonFuns.filterNull(info.getSex()));
		ht.put("<folk>", CommonFuns.filterNull(info.getFolk()));
		ht.put("<folk1>", CommonFuns.filterNull(info.getFolk()));
		ht.put("<folk2>", CommonFuns.filterNull(info.getFolk()));
		ht.put("<party>", CommonFuns.filterNull(info.getParty()));
		ht.put("<party1>", CommonFuns.filterNull(info.getParty()));
		ht.put("<party2>", CommonFuns.filterNull(info.getParty()));
		ht.put("<edu>", CommonFuns.filterNull(info.getEdu()));
		ht.put("<edu1>", CommonFuns.filterNull(info.getEdu()));
		ht.put("<edu2>", CommonFuns.filterNull(info.getEdu()));
		ht.put("<edu2>", CommonFuns.filterNull(info.getEdu()));
		ht.put("<degree>", CommonFuns.filterNull(info.getDegree()));
		ht.put("<degree1>", CommonFuns.filterNull(info.getDegree()));
		ht.put("<degree2>", CommonFuns.filterNull(info.getDegree()));
		ht.put("<school>", CommonFuns.filterNull(info.getSchool()));
		ht.put("<school1>", CommonFuns.filterNull(info.getSchool()));
		ht.put("<school2>", CommonFuns.filterNull(info.getSchool()));
		ht.put("<special>", CommonFuns.filterNull(info.getSpecial()));
		ht.put("<special1>", CommonFuns.filterNull(info.getSpecial()));
		ht.put("<special2>", CommonFuns.filterNull(info.getSpecial()));
		ht.put("<time>", CommonFuns.filterNull(info.getTime()));
		ht.put("<time1>", CommonFuns.filterNull(info.getTime()));
		ht.put("<time2>", CommonFuns.filterNull(info.getTime()));
		ht.put("<idcard>", CommonFuns.filterNull(info.getIdcrard()));
		ht.put("<docnum>", CommonFuns.filterNull(info.getIntroCode()));
		ht.put("<docnum1>", CommonFuns.filterNull(info.getIntroCode()));
		return ht;
	}
	
	
	/**
	 * The output file is named after userID, or TempFile when userID is null or empty, so two
	 * calls for the same user write to the same download file.
	 */
	public static String filefillCardForIntroLetter(String userID,Hashtable ht,String realPath,String introCode) throws SysException{
		try{
			Date date = new Date();
			//获取PATH地址  保存临时文件
			String instanceId = userID;
			if (instanceId == null || instanceId.equals(""))
				instanceId = "TempFile";
			instanceId +=".xls";
			// Template and output are both resolved under realPath, while the path returned below
			// leaves realPath out.
			String old=realPath+"/file/emp/template/员工入职介绍信.xls";
			String newfile = realPath+"/file/emp/download/"+instanceId;
			
			FileInputStream fin = null;
			FileOutputStream fout = null;
			Workbook template = null;
			WritableWorkbook  xls = null;
			File ofile=new File(old);
			try {
				fin = new FileInputStream(ofile);
				fout = new FileOutputStream(newfile);
				template = Workbook.getWorkbook(fin);
				xls = Workbook.createWorkbook(fout,template);
				WritableSheet  sheet = xls.getSheet(0);
				// Each key is searched as cell text on the first sheet. A matching cell is cast to
				// a text Label and its text is replaced, and keys not found in the template are
				// skipped.
				Enumeration et = ht.keys();
				while( et.hasMoreElements() ){
						String key = (String)et.nextElement();
						Label lb = (Label)sheet.findCell(key);
						if( lb != null ){
							lb.setString((String)ht.get(key));
						}
				}
				// The workbook must be written before it is closed in the finally block, or the
				// filled copy is not saved.
				xls.write();
			}finally{
				if (xls != null)
					xls.close();
				if (template != null)
					template.close();
				if (fin != null)
					fin.close();
				if (fout != null)
					fout.close();
			}
			return "/file/emp/download/"+instanceId;
		}catch (Exception ie) {
			// Every error, from a missing template to a failed write, reaches the caller as a
			// SysException with code E1400004.
			throw new SysException("E1400004","读取文件错误",ie,PersonTool.class);
		}
	}

}
