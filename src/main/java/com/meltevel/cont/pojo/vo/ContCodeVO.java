/*
 * Carries integer counters: three totals (allCount, allSignCount, allunUsed) and three numbered
 * groups, each with its own count, sign count and unused count. All of them are plain getters and
 * setters.
 */
package com.meltevel.cont.pojo.vo;

public class ContCodeVO {
/**
 * Every counter starts at 0, so a counter that is never set reads as 0.
 */
private int allunUsed =0;
public int getAllunUsed() {
	return allunUsed;
}
public void setAllunUsed(int allunUsed) {
	this.allunUsed = allunUsed;
}
private int allCount =0;
private int allSignCount =0;
/**
 * Groups 1 to 3 differ only by suffix. Nothing here derives the all* totals from them, so a caller
 * must set the totals separately: for example, count1=3 and count2=4 leave allCount at 0 until it
 * is set to 7.
 */
private int count1 =0;
private int signCount1 =0;
private int unUsed1 =0;
private int count2 =0;
private int signCount2 =0;
private int unUsed2 =0;
private int count3 =0;
private int signCount3 =0;
private int unUsed3 =0;

public int getAllCount() {
	return allCount;
}
public void setAllCount(int allCount) {
	this.allCount = allCount;
}
public int getAllSignCount() {
	return allSignCount;
}
public void setAllSignCount(int allSignCount) {
	this.allSignCount = allSignCount;
}
public int getCount1() {
	return count1;
}
public void setCount1(int count1) {
	this.count1 = count1;
}
public int getSignCount1() {
	return signCount1;
}
public void setSignCount1(int signCount1) {
	this.signCount1 = signCount1;
}
public int getUnUsed1() {
	return unUsed1;
}
public void setUnUsed1(int unUsed1) {
	this.unUsed1 = unUsed1;
}
public int getCount2() {
	return count2;
}
public void setCount2(int count2) {
	this.count2 = count2;
}
public int getSignCount2() {
	return signCount2;
}
public void setSignCount2(int signCount2) {
	this.signCount2 = signCount2;
}
public int getUnUsed2() {
	return unUsed2;
}
public void setUnUsed2(int unUsed2) {
	this.unUsed2 = unUsed2;
}
public int getCount3() {
	return count3;
}
public void setCount3(int count3) {
	this.count3 = count3;
}
public int getSignCount3() {
	return signCount3;
}
public void setSignCount3(int signCount3) {
	this.signCount3 = signCount3;
}
public int getUnUsed3() {
	return unUsed3;
}
public void setUnUsed3(int unUsed3) {
	this.unUsed3 = unUsed3;
}
}
