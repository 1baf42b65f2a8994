/*
 * Mutable bean of nine string properties keyed by personID and subID; the seven remaining fields
 * hold whatever text the caller sets and are null until then. There is no validation, conversion
 * or identity override, so two instances with equal values are still distinct in sets and maps,
 * and any numeric or date meaning of a field must be parsed by callers.
 */
package com.meltevel.wage.pojo.bo;

public class ManyDeptLogBO {
	private String personID;
	private String subID;
	private String a816000;
	private String a816001;
	private String a816005;
	private String a816006;
	private String a816010;
	private String a816015;
	private String a816016;

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

	public String getA816000() {
		return a816000;
	}

	public void setA816000(String a816000) {
		this.a816000 = a816000;
	}

	public String getA816001() {
		return a816001;
	}

	public void setA816001(String a816001) {
		this.a816001 = a816001;
	}

	public String getA816005() {
		return a816005;
	}

	public void setA816005(String a816005) {
		this.a816005 = a816005;
	}

	public String getA816006() {
		return a816006;
	}

	public void setA816006(String a816006) {
		this.a816006 = a816006;
	}

	public String getA816010() {
		return a816010;
	}

	public void setA816010(String a816010) {
		this.a816010 = a816010;
	}

	public String getA816015() {
		return a816015;
	}

	public void setA816015(String a816015) {
		this.a816015 = a816015;
	}

	public String getA816016() {
		return a816016;
	}

	public void setA816016(String a816016) {
		this.a816016 = a816016;
	}
}
