/*
 * Holds one insurance setting record keyed by setID. For each of seven schemes (endowment,
 * medicare, compo, unemploy, procreate, annuity and house) it keeps a Base, a Rate and a Last
 * value. Every value is a String with a plain getter and setter and no conversion, so parsing
 * numbers and handling null or empty values falls to callers.
 */
package com.meltevel.wage.pojo.bo;

public class WageOrgInsuraceBO {
        /**
         * The only field that is not part of a scheme triple.
         */
        private String setID;
		/**
		 * Each scheme follows the naming pattern <scheme>Base, <scheme>Rate and <scheme>Last.
		 * Adding a scheme means adding all three fields plus their six accessors.
		 */
		private String endowmentBase;
		private String endowmentRate;
		private String endowmentLast;
		private String medicareBase;
		private String medicareRate;
		private String medicareLast;
		private String compoBase;
		private String compoRate;
		private String compoLast;
		private String unemployBase;
		private String unemployRate;
		private String unemployLast;
		/**
		 * The procreate fields are declared as Base, Last, Rate rather than Base, Rate, Last, but
		 * all three are still present.
		 */
		private String procreateBase;
		private String procreateLast;
		private String procreateRate;
		
		/**
		 * The annuity and house groups use the same triple as the five schemes above.
		 */
		private String annuityBase;
		private String annuityLast;
		private String annuityRate;
		
		private String houseBase;
		private String houseLast;
		private String houseRate;
		
		
		
		/**
		 * Accessors are grouped by scheme, starting with house and ending with endowment and
		 * medicare. Nothing in this class depends on member order.
		 */
		public String getHouseRate() {
			return houseRate;
		}
		public void setHouseRate(String houseRate) {
			this.houseRate = houseRate;
		}
		public String getHouseBase() {
			return houseBase;
		}
		public void setHouseBase(String houseBase) {
			this.houseBase = houseBase;
		}
		public String getHouseLast() {
			return houseLast;
		}
		public void setHouseLast(String houseLast) {
			this.houseLast = houseLast;
		}
		public String getAnnuityBase() {
			return annuityBase;
		}
		public void setAnnuityBase(String annuityBase) {
			this.annuityBase = annuityBase;
		}
		public String getAnnuityLast() {
			return annuityLast;
		}
		public void setAnnuityLast(String annuityLast) {
			this.annuityLast = annuityLast;
		}
		public String getAnnuityRate() {
			return annuityRate;
		}
		public void setAnnuityRate(String annuityRate) {
			this.annuityRate = annuityRate;
		}
		public String getProcreateBase() {
			return procreateBase;
		}
		public void setProcreateBase(String procreateBase) {
			this.procreateBase = procreateBase;
		}
		public String getProcreateLast() {
			return procreateLast;
		}
		public void setProcreateLast(String procreateLast) {
			this.procreateLast = procreateLast;
		}
		public String getProcreateRate() {
			return procreateRate;
		}
		public void setProcreateRate(String procreateRate) {
			this.procreateRate = procreateRate;
		}
		public String getUnemployLast() {
			return unemployLast;
		}
		public void setUnemployLast(String unemployLast) {
			this.unemployLast = unemployLast;
		}
		public String getUnemployRate() {
			return unemployRate;
		}
		public void setUnemployRate(String unemployRate) {
			this.unemployRate = unemployRate;
		}
		public String getUnemployBase() {
			return unemployBase;
		}
		public void setUnemployBase(String unemployBase) {
			this.unemployBase = unemployBase;
		}
		public String getCompoRate() {
			return compoRate;
		}
		public void setCompoRate(String compoRate) {
			this.compoRate = compoRate;
		}
		public String getCompoLast() {
			return compoLast;
		}
		public void setCompoLast(String compoLast) {
			this.compoLast = compoLast;
		}
		public String getCompoBase() {
			return compoBase;
		}
		public void setCompoBase(String compoBase) {
			this.compoBase = compoBase;
		}
		public String getSetID() {
			return setID;
		}
		public void setSetID(String setID) {
			this.setID = setID;
		}
		public String getEndowmentBase() {
			return endowmentBase;
		}
		public void setEndowmentBase(String endowmentBase) {
			this.endowmentBase = endowmentBase;
		}
		public String getEndowmentRate() {
			return endowmentRate;
		}
		public void setEndowmentRate(String endowmentRate) {
			this.endowmentRate = endowmentRate;
		}
		public String getEndowmentLast() {
			return endowmentLast;
		}
		public void setEndowmentLast(String endowmentLast) {
			this.endowmentLast = endowmentLast;
		}
		public String getMedicareBase() {
			return medicareBase;
		}
		public void setMedicareBase(String medicareBase) {
			this.medicareBase = medicareBase;
		}
		public String getMedicareRate() {
			return medicareRate;
		}
		public void setMedicareRate(String medicareRate) {
			this.medicareRate = medicareRate;
		}
		public String getMedicareLast() {
			return medicareLast;
		}
		public void setMedicareLast(String medicareLast) {
			this.medicareLast = medicareLast;
		}
		
	
		
		
}
