/*
 * Offers helpers for the analysis code: a strict yyyy-MM-dd date check, building chart image names
 * and paths, and finding a class's parent package. The date check and the package lookup are
 * static; the two file-name helpers need an instance.
 */
package com.meltevel.lead;

/**
 * 本类提供一些处理数据时所要用到的方法.
 *
 */
public class LeadPublicFun {

    /**
     * 验证日期格式
     * @param dayString 验证的日期.
     * @return 日期格式是否符合要求.
     */
    public static boolean chkdate8(String dayString) {
        String digit = "0123456789";
        int[] datelist = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int m;
        int d;
        int y;
        int i;

        // A null argument throws NullPointerException here, and any string that is not exactly ten
        // characters long is rejected.
        if (dayString.length() != 10) {
            return false;
        }
        // Positions 0-3, 5-6 and 8-9 must be digits and positions 4 and 7 must be hyphens, so the
        // parses below cannot fail.
        for (i = 0; i < 4; i++) {
            if (digit.indexOf(dayString.charAt(i), 0) == -1) {
                return false;
            }
        }
        if (dayString.charAt(4) != '-') {
            return false;
        }
        for (i = 5; i < 7; i++) {
            if (digit.indexOf(dayString.charAt(i), 0) == -1) {
                return false;
            }
        }
        if (dayString.charAt(7) != '-') {
            return false;
        }
        for (i = 8; i < 10; i++) {
            if (digit.indexOf(dayString.charAt(i), 0) == -1) {
                return false;
            }
        }

        y = Integer.valueOf(dayString.substring(0, 4)).intValue();
        m = Integer.valueOf(dayString.substring(5, 7)).intValue();
        d = Integer.valueOf(dayString.substring(8, 10)).intValue();

        if (y > 2200 || y < 1900 || m > 12 || m < 1 || d > 31 || d < 1) {
            return false;
        } else {
            // The table allows 29 days for February, so February 29 passes here and the leap-year
            // test below decides it.
            if (d > datelist[m - 1]) {
                return false;
            }
            // Gregorian rule: 2000 is a leap year (divisible by 400) and allows the 29th; 1900 is
            // not (divisible by 100 only) and stops at 28; 2024 (divisible by 4) allows the 29th.
            if (m == 2) {
                if ((y % 400) == 0) {
                    if (d > 29) {
                        return false;
                    }
                } else if ((y % 4) == 0 && (y % 100) != 0) {
                    if (d > 29) {
                        return false;
                    }
                } else {
                    if (d > 28) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 为给定的名字加上相对路径.
     */
    public String fullFileNameForLead(String baseName) {
        return LeadConstants.CHARTPATH + baseName;
    }

    /**
     * 生成一个文件名，不带有路径.
     * @param orgCode 实例标识
     * @param srchiveDate 归档日期
     * @return 生成的图片名称
     */
    public String generalNameForLead(String orgCode, String srchiveDate) {
        // Math.random() is below 1, so rounding the product gives a whole number from 0 to 1000,
        // added without padding.
        String randomStr = "" + Math.round(Math.random() * 1000);
        // Hyphens become underscores, and then orgCode, the date and the number are joined with a
        // .jpg suffix. The result has no directory, so pass it to fullFileNameForLead to get a
        // path.
        srchiveDate = srchiveDate.replace('-', '_');
        String fileName = orgCode + srchiveDate + randomStr + ".jpg";
        return fileName;
    }

   /**
    * 获取一个类的上级包的名称.如com.meltevel.test.TestBean则返回com.meltevel
    * @param clazz 类
    * @return 上级包的名称
    */
    public static String getUpPackageName(Class clazz){
        String fullPackageName = clazz.getPackage().getName();
        if (null == fullPackageName){
            return null;
        }
        // Cuts off the last segment, so com.meltevel.lead gives com.meltevel. If the package name
        // has no dot, lastIndexOf returns -1 and substring throws.
        int upperPackageNameIndex =  fullPackageName.lastIndexOf(".");
        String upperPackageName = fullPackageName.substring(0,upperPackageNameIndex);
        System.out.println(upperPackageName);
        return upperPackageName;
    }

}
