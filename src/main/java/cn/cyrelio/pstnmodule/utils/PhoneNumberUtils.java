/*
 * Splits a space-separated dial string, as built by NumberProcesser.processFinalNumber, into
 * outside-line prefix, zero prefix and the real number. It then moves any leading area code out of
 * the real number into its own bean field.
 */
package cn.cyrelio.pstnmodule.utils;

import cn.cyrelio.pstnmodule.bean.PhoneNumberBean;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.StringUtils;

/**
 * Description:
 * 把号码按空格拆分为外线前缀、加0前缀和实际号码，并去掉实际号码中的区号
 */
public class PhoneNumberUtils {

    private static final String TAG = "PhoneNumberUtils";

    public static PhoneNumberBean getPhoneNumberBean(String number){

        PhoneNumberBean bean = new PhoneNumberBean();
        // Null or empty input returns a bean with only its default field values.
        if (!StringUtils.isEmpty(number)) {

            // 数据准备
            String[] numberList = number.split(" ");
            if (numberList.length == 1) {
                bean.setPri_outofarea("");
                bean.setPri_addzero("");
                bean.setNeed_outofarea(false);
                bean.setNeed_addzero(false);
                bean.setRealnumber(numberList[0]);
            } else if (numberList.length == 2) {
                // With two tokens, a first token of exactly "0" is read as the zero prefix, and
                // anything else as the outside-line number.
                if(numberList[0].equals("0")){
                    bean.setPri_outofarea("");
                    bean.setPri_addzero(numberList[0]);
                    bean.setNeed_addzero(true);
                    bean.setNeed_outofarea(false);
                }else{
                    bean.setPri_outofarea(numberList[0]);
                    bean.setPri_addzero("");
                    bean.setNeed_outofarea(true);
                    bean.setNeed_addzero(false);
                }
                bean.setRealnumber(numberList[1]);
            } else if (numberList.length == 3) {
                bean.setPri_outofarea(numberList[0]);
                bean.setPri_addzero(numberList[1]);
                bean.setRealnumber(numberList[2]);
                bean.setNeed_addzero(true);
                bean.setNeed_outofarea(true);
            }

            //是否包含区号
            String phoneareaNumber = PhoneAreaNumberUtils.existPhoneAreaNumber(bean.getRealnumber());
            if (!StringUtils.isEmpty(phoneareaNumber)) {
                // replaceFirst removes the first occurrence of the area code and treats it as a
                // regular expression, which is plain text for a string of digits.
                String realnumber = bean.getRealnumber().replaceFirst(phoneareaNumber, "");
                LogUtil.debug(TAG, "dialtag,去掉区号:" + realnumber);
                bean.setRealnumber(realnumber);
                bean.setNeet_areanumber(true);
                bean.setPri_areanumber(phoneareaNumber);
            }
        }


        LogUtil.debug(TAG, "最终输出的号码：" + bean.getPri_outofarea() + " " + bean.getPri_addzero() + " " + bean.getPri_areanumber() + " " + bean.getRealnumber() + " \n needoutofarea:" + bean.isNeed_outofarea() + " needaddzero:" + bean.isNeed_addzero() + " needareanumber:" + bean.isNeet_areanumber() + " \n showoutofnumber:" + bean.isShow_outofarea() + " showaddzero:" + bean.isShow_addzero() + " showareanumber:" + bean.isShow_areanumber());

        return bean;
    }
}
