/*
 * Rewrites template content by finding each <...> span, looking up that span's escaped characters
 * in a map given to the constructor, and putting the mapped value in place of the span.
 * returnNewContent scans the whole byte array and calls itemMapValue for each span. Bytes are
 * widened to chars 0–255 and written back as ISO-8859-1, so text outside any span comes back byte
 * for byte.
 */
package com.meltevel.cont.util;

import java.util.Hashtable;

public class RTFParser {
	

	
	/**
	 * Keys are the joined escape text of a span. Values must be Strings because they are cast on
	 * lookup.
	 */
	private Hashtable MapRelation;

	public RTFParser(java.util.Hashtable mapRelation) {
		super();
		MapRelation = mapRelation;
	}
	
		
	public byte[] returnNewContent(byte fileContent[]){
	
		StringBuffer TempContent = new StringBuffer();		
		char TempChar=0;
		for(int i =0;i<fileContent.length;i++){
			
			TempChar = (char)(fileContent[i] & 0xFF);
			TempContent.append(TempChar);						
		}
		String content = new String(TempContent);
		StringBuffer newContent = new StringBuffer();
		for(int i=0;i<content.length();i++){
			if (content.charAt(i)=='<'){
				int pos_start = i;
				// A '<' with no later '>' is copied as a plain character. Otherwise the span ends
				// at the first '>' after it, and scanning resumes past that '>'.
				if (content.indexOf('>',i)!=-1){// 以符合"<" 并且能出现">"则定为一个变量
					int pos_end = content.indexOf('>',i);
					//出现变量时，将数据映射到新的内容中
					String value = itemMapValue(content.substring(pos_start,pos_end+1));		
					newContent.append(value);	
					//指定下一次扫描起始位置
				    i = pos_end;
				}else
				{
				   //直接写入
				   newContent.append(content.charAt(i));	
				}
			}else
			{
			   //直接写入
			   newContent.append(content.charAt(i));	
			}
		}
		// Characters of a mapped value that ISO-8859-1 cannot represent are replaced by the
		// charset's replacement byte.
		return new String(newContent).getBytes(java.nio.charset.Charset.forName("ISO-8859-1"));
		
	}
	
	//根据RTF变量名返回其实际值
	public String itemMapValue(String item){
		// Returns the span unchanged when it has no \' escape or its key is not in the map; on a
		// hit, the angle brackets are dropped. For example, "<pre\'ab\'cdpost>" gives
		// start_content "pre", end_content "post" and key "\'ab\'cd", so the result is "pre" +
		// mapped value + "post".
		StringBuffer temp_sb = new StringBuffer(item);
		StringBuffer content_item = new StringBuffer();
		
		int start;//查找 \' 的开始位置
		int end;  //查找 \' 的结束位置
		
		//查找是否有 \' 如果没有则直接返回，不进行字头的转换
		start = item.indexOf("\\'");
		if (start==-1){
		  return item;
		}
		//如果能查找到了 \' 标志，则找出其开始和结束位置
		if (start!=-1){
		   //开始标志符
		   String start_content= item.substring(1,start);
		   //结束标志符 \' + 十六进制字符(2) = 4
		   end = item.lastIndexOf("\\'")+4;
		   String end_content = item.substring(end,item.length()-1);
		   for(int i =0;i<temp_sb.length();i++){
			//当前字符
			char cur_ch = temp_sb.charAt(i);
			if ((i+1)>=temp_sb.length()){
			   break;
			}
			//下一个字符
			char next_ch = temp_sb.charAt(i+1);
			
			if (cur_ch == '\\' && next_ch =='\'' ){
				// Each \' starts an eight-character chunk, that is, two four-character escapes,
				// and the index then skips past the chunk. The chunks are joined to form the
				// lookup key.
				for (int ii=i;ii<i+8 && ii<temp_sb.length();ii++){
					//取八位为一个单位的判断
					content_item.append(temp_sb.charAt(ii));
				}
				i = i+7;//下一次扫描指针
			}
			
		  }//for	
		  if (MapRelation.containsKey(new String(content_item))){
			 return new StringBuffer()
			 				.append(start_content)
			 				.append((String)MapRelation.get(new String(content_item)))
			 				.append(end_content)
			 				.toString();
		  }

		}
		return item;	
	}
	
	
}
