/*
 * Base for the request classes. It reflects over the runtime subclass's own fields, reads each
 * through its getter and emits the values that are not empty, either as a map or as an "a=b&c=d"
 * string. When the subclass declares a field named sign, that field's value is never read; a new
 * one is computed from the other URL-encoded pairs plus a secret passed in by the caller. A field
 * named random gets a fresh six-character string on every conversion, so repeated calls differ.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接拜客户端－请求参数基类:
 * {@linkplain ReqBase}
 */
public class ReqBase {
    /*字串常量*/
    private final static String TAG = ReqBase.class.getSimpleName();
    /**
     * This value marks an int as unset: an Integer whose getter returns -2046 is left out of both
     * conversions and the signature. Double and float values are never compared with it.
     */
    public final static int INT_NULL = -2046;

    public final static String FIELD_RANDOM = "random";
    public final static String FIELD_SIGN = "sign";

    /*
     *  随机数发生器 生成6位随机字符串
     */
    private String genRadomString() {
        //生成6位随机字符串
        return CommonUtils.randomString(6);
    }

    /*
     * 签名生成器（参数排序后用"&"串联，再拼接密钥做摘要）
     */
    private String genSign(List<String> attributes, String secrete) {
        // The caller's list is sorted in place by String order, joined with "&", and the secret is
        // appended with no separator before hashing with CommonUtils.sha1. For "token=t" and
        // "beautician_id=7" the hashed text is "beautician_id=7&token=t" followed by the secret,
        // and an empty list hashes the secret alone.
        StringBuffer sb = new StringBuffer();
        //对序列进行排序
        Collections.sort(attributes);
        //使用"&"符号串联参数
        for (int i = 0; i < attributes.size(); i++) {
            sb.append(attributes.get(i));
            if (i != attributes.size() - 1) {
                sb.append("&");
            }
        }

        sb.append(secrete);
        String sign = CommonUtils.sha1(sb.toString());
        return sign;
    }

    /*
    * 获取类中声明的所有字段名
    */
    private List<String> getFieldNames() {
        List<String> fieldNames = new ArrayList<String>();
        // getDeclaredFields on the runtime class sees only that subclass's own fields, not
        // ReqBase's constants, and pairs are emitted in the order it returns.
        Field[] fields = this.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            // Field.toString ends with the class name, a dot and the field name, so the last piece
            // is the bare name, for example "bp_id".
            String[] elements = fields[i].toString().split("\\.");
            fieldNames.add(elements[elements.length - 1]);
        }
        return fieldNames;
    }

    /*
    * 通过getter获取类的成员的属性值
    */
    private Object getFieldValue(String fieldName) {
        Object result = null;
        // Subtracting 32 from the first character upper-cases an ASCII lowercase letter, turning
        // "page_index" into getPage_index, so field names must start with one.
        if (fieldName != null) {
            //使用ASCII转换为首字母大写
            char firstChar = (char) (fieldName.charAt(0) - 32);
            String nextChar = fieldName.substring(1);
            //获取该字段的getter方法
            Method getter = null;
            try {
                // The no-argument getter must be declared on the subclass itself. If it is missing
                // or it throws, the stack trace is printed and the result is null, which the
                // conversions skip.
                getter = this.getClass().getDeclaredMethod("get" + firstChar + nextChar);
                result = getter.invoke(this);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /*
    * 利用反射给类的成员设置值
    * @param fieldName     类的成员变量的名字
    * @param value         给成员变量设置的值
    */
    private boolean setFieldValue(String fieldName, Object value) {
        boolean res = false;
        if (fieldName != null) {
            //使用ASCII转换为首字母大写
            char firstChar = (char) (fieldName.charAt(0) - 32);
            String nextChar = fieldName.substring(1);
            Method setter;
            try {
                setter = this.getClass().getDeclaredMethod("set" + firstChar + nextChar);
                setter.invoke(this, value);
                res = true;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /* 将对象转换成Map结构
     * 带有签名字段
     * @params secrete 密钥
     */
    public Map<String, String> convertToMap(String secrete) {
        // Map values are the raw toString of each value, while the signature uses URL-encoded
        // pairs, so the two differ for text that needs encoding.
        Map<String, String> map = new HashMap<String, String>();
        //使用getFieldNames获取类中所有的字段
        List<String> fieldNames = getFieldNames();
        List<String> attributes = new ArrayList<String>();
        boolean hasSign = false;

        for (String fieldName : fieldNames) {
            Object value = null;
            //字段名为“sign”
            if (fieldName.equals(FIELD_SIGN)) {
                //跳过，最后再生成签名
                hasSign = true;
                continue;
            } else if (fieldName.equals(FIELD_RANDOM)) {
                //字段名为“random”
                //就生成一个随机数
                value = genRadomString();
            } else {
                // 使用getFieldValue获取该字段的值
                value = getFieldValue(fieldName);
                //值为空时跳过
                if (value instanceof String && value == null ||
                        value instanceof Integer && (Integer) value == INT_NULL ||
                        value == null) {
                    // Null values and Integers equal to INT_NULL are skipped, but 0 and an empty
                    // String are kept.
                    continue;
                }
            }

            //将该字段的名称和值存储在键值对中
            map.put(fieldName, value.toString());
            //并转码成UTF-8格式
            try {
                // Name and value are each URL-encoded as UTF-8 before signing, so a value of "a b"
                // is signed as "a+b".
                attributes.add(
                        URLEncoder.encode(fieldName, "UTF-8")
                                + "="
                                + URLEncoder.encode(value + "", "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        //有签名字段
        if (hasSign) {
            //使用genSign生成签名
            String sign = genSign(attributes, secrete);
            map.put(FIELD_SIGN, sign);
        }
        return map;
    }

    /*
     * 将成员属性值转换成请求字符串
     * 带有签名字段
     * (请求的)属性是指对象中为非空值的成员属性
     * r1=xxxx&r2=yyy&r3=ccc...
     */
    public String convertToParamString(String secrete) {
        // Values are appended URL-encoded as UTF-8 in declaration order. The signature is computed
        // over the same encoded pairs in sorted order, and sign, if present, comes last.
        StringBuffer sb = new StringBuffer();
        //获取类中所有的字段
        List<String> fieldNames = getFieldNames();
        // These pairs are collected apart from the output buffer because genSign sorts them, while
        // the output keeps the reflection order.
        List<String> attributes = new ArrayList<String>();
        boolean hasSign = false;

        for (String fieldName : fieldNames) {
            Object value = null;
            // 字段名为“sign”
            if (fieldName.equals(FIELD_SIGN)) {
                hasSign = true;
                continue;
            }
            else if (fieldName.equals(FIELD_RANDOM)) {
                value = genRadomString();//产生一个随机数
            }
            //否则
            else {
                //获取该字段的值
                value = getFieldValue(fieldName);
                //值为空时跳过
                if (value instanceof String && value == null
                        || value instanceof Integer && (Integer) value == INT_NULL
                        || value == null) {
                    continue;
                }
            }
            //将字段名和值加入到缓冲区
            //并转码成UTF-8存储
            try {
                // Only the value is encoded here; the name is written as it is, and each pair ends
                // with "&", which is trimmed below.
                sb.append(fieldName).append("=")
                        .append(URLEncoder.encode(value + "", "UTF-8")).append("&");
                attributes.add(
                        URLEncoder.encode(fieldName, "UTF-8")
                                + "="
                                + URLEncoder.encode(value + "", "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }


        if (hasSign) {
            //使用genSign生成签名
            String sign = genSign(attributes, secrete);
            // The sign is written last and is not encoded. ReqBeauticianInfo with token "t" and id
            // 7 gives token=t and beautician_id=7 in reflection order, followed by "sign=" and the
            // hash.
            sb.append(FIELD_SIGN).append("=").append(sign);
        }

        // With no sign field, this removes the "&" left after the last pair; an object that emits
        // no pairs gives an empty string.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '&') {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }
}
