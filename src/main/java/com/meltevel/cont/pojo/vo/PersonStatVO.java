/*
 * Holds one organisation's row of contract-signing statistics, split into long-term and short-term
 * figures. Each term has a total, a signed count and percentage, and an unsigned count and
 * percentage. All figures are Strings and every setter stores its argument unchanged, so any
 * formatting and arithmetic belong to the caller.
 */
package com.meltevel.cont.pojo.vo;

/**
 * 人员合同签订情况统计
 */
public class PersonStatVO {

   /**
    * The organisation id and name have no default and read as null until set.
    */
   private String orgId;
   private String orgName;
   /**
    * The ten figures default to "0", so an unset figure reads as "0" rather than null.
    */
   private String longCount="0";
   private String longSignCount="0";
   /**
    * Percentages are independent fields: setting longSignCount and longCount does not change
    * longSignPercent, which stays "0" until it is set explicitly.
    */
   private String longSignPercent="0";
   private String longNoSignCount="0";
   private String longNoSignPercent="0";
   private String shortCount="0";
   private String shortSignCount="0";
   private String shortSignPercent="0";
   private String shortNoSignCount="0";
   private String shortNoSignPercent="0";
   /**
    * 单位Id
    */
   public String getOrgId() {
	   return orgId;
   }
   
   public void setOrgId(String s) {
	   orgId = s;
   }
   	   
   /**
    * 已签长期合同人员数量
    */
   public String getLongSignCount() {
	   return longSignCount;
   }
   
   public void setLongSignCount(String s) {
	   longSignCount = s;
   }
   	   
   /**
    * 未签长期合同人员数量
    */
   public String getLongNoSignCount() {
	   return longNoSignCount;
   }
   
   public void setLongNoSignCount(String s) {
	   longNoSignCount = s;
   }
   	   
   /**
    * 已签短期合同人员数量
    */
   public String getShortSignCount() {
	   return shortSignCount;
   }
   
   public void setShortSignCount(String s) {
	   shortSignCount = s;
   }
   	   
   /**
    * 未签短期合同人员数量
    */
   public String getShortNoSignCount() {
	   return shortNoSignCount;
   }
   
   public void setShortNoSignCount(String s) {
	   shortNoSignCount = s;
   }

	public String getLongCount() {
		return longCount;
	}
	
	public void setLongCount(String s) {
		longCount = s;
	}
	public String getShortCount() {
		return shortCount;
	}
	
	public void setShortCount(String s) {
		shortCount = s;
	}

	public String getOrgName() {
		return orgName;
	}
	
	public void setOrgName(String s) {
		orgName = s;
	}

	public String getLongSignPercent() {
		return longSignPercent;
	}
	
	public void setLongSignPercent(String s) {
		longSignPercent = s;
	}

	public String getLongNoSignPercent() {
		return longNoSignPercent;
	}
	
	public void setLongNoSignPercent(String s) {
		longNoSignPercent = s;
	}

	public String getShortSignPercent() {
		return shortSignPercent;
	}
	
	public void setShortSignPercent(String s) {
		shortSignPercent = s;
	}

	public String getShortNoSignPercent() {
		return shortNoSignPercent;
	}
	
	public void setShortNoSignPercent(String s) {
		shortNoSignPercent = s;
	}
}
