/*
 * Holds a number's province, city and operator as three independent strings; fields left unset
 * stay null, and toString prints them as 'null' inside the quotes.
 */
package cn.cyrelio.pstnmodule.bean;

/**
 * 号码归属地：省、市、运营商（以 JSON 返回给调用方）
 */
public class NumberLocationBean {

    private String province;

    private String city;

    private String operator;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @Override
    public String toString() {
        return "NumberLocationBean{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", operator='" + operator + '\'' +
                '}';
    }
}
